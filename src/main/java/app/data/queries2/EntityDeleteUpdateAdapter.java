/*
 * Binds entity objects to one of thirty SQL statements, chosen by a kind code fixed at
 * construction: twenty-six are DELETE statements keyed on the primary key, and four (kinds 3, 5,
 * 24 and 28) are full-row UPDATE OR ABORT statements. s() returns the SQL text for the kind, and
 * l() casts the entity to the model class for that kind and fills the placeholders in the order
 * that text expects. The two switches must stay in step, since each kind maps to one table and one
 * column order in both. Any kind outside 0 to 28 falls through to the UserDocument delete in both
 * methods.
 */
package app.data.queries2;

import b6.c_2;
import com.selnenix.app.data.model.Quote;
import com.selnenix.app.data.model.Reminder;
import com.selnenix.app.data.model.Translation;
import com.selnenix.app.data.model.UserDocument;
import xe.g_2;

/**
 * One instance serves one statement for its whole life, because kind is final and both overrides
 * switch on it.
 */
public final class EntityDeleteUpdateAdapter extends g_2 {
    // Selects which entity's delete or update statement this adapter binds.
    public final int kind;

    /**
     * No range check is made here, so a kind like 29 or -1 does not fail; both switches treat it
     * as UserDocument.
     */
    public EntityDeleteUpdateAdapter(int kind) {
        super();
        this.kind = kind;
    }

    @Override
    public final void l(c_2 statementWrapper, Object entityObj) {
        switch (this.kind) {
            case 0:
                com.selnenix.app.data.model.Appointment appointment = (com.selnenix.app.data.model.Appointment)entityObj;
                statementWrapper.getClass();
                appointment.getClass();
                // Only the key is bound, because this kind's DELETE text has a single placeholder,
                // WHERE `id` = ?. The delete kinds below follow the same pattern.
                statementWrapper.a(1, appointment.getId());
                return;
            case 1:
                com.selnenix.app.data.model.BlockedUser blockedUser = (com.selnenix.app.data.model.BlockedUser)entityObj;
                statementWrapper.getClass();
                blockedUser.getClass();
                statementWrapper.a(1, blockedUser.getId());
                return;
            case 2:
                com.selnenix.app.data.model.ChecklistItem checklistItem2 = (com.selnenix.app.data.model.ChecklistItem)entityObj;
                statementWrapper.getClass();
                checklistItem2.getClass();
                statementWrapper.a(1, checklistItem2.getId());
                return;
            // ChecklistItem update: placeholders 1 to 12 are the SET columns in the table's order
            // and 13 is the WHERE key, so getId() is bound twice. Nullable getters branch on null,
            // and the rest are bound directly.
            case 3:
                com.selnenix.app.data.model.ChecklistItem checklistItem = (com.selnenix.app.data.model.ChecklistItem)entityObj;
                statementWrapper.getClass();
                checklistItem.getClass();
                statementWrapper.a(1, checklistItem.getId());
                String appwriteId = checklistItem.getAppwriteId();
                // A null appwriteId takes the d(2) branch, so s only ever gets a non-null string
                // for slot 2. The same shape repeats for every nullable column.
                if (appwriteId == null) {
                    statementWrapper.d(2);
                } else {
                    statementWrapper.s(2, appwriteId);
                }
                statementWrapper.s(3, checklistItem.getUserId());
                statementWrapper.s(4, checklistItem.getTaskName());
                Integer taskNameResId = checklistItem.getTaskNameResId();
                if (taskNameResId == null) {
                    statementWrapper.d(5);
                } else {
                    statementWrapper.a(5, taskNameResId);
                }
                String deadline = checklistItem.getDeadline();
                if (deadline == null) {
                    statementWrapper.d(6);
                } else {
                    statementWrapper.s(6, deadline);
                }
                statementWrapper.s(7, checklistItem.getStageCode());
                // Booleans are written as longs, 1 for true and 0 for false; a completed item
                // binds 1 to isCompleted and an open one binds 0.
                statementWrapper.a(8, (long) (checklistItem.isCompleted() ? 1 : 0));
                statementWrapper.a(9, (long) (checklistItem.getReminderEnabled() ? 1 : 0));
                statementWrapper.a(10, (long) (checklistItem.isDefault() ? 1 : 0));
                String sourceDegree = checklistItem.getSourceDegree();
                if (sourceDegree == null) {
                    statementWrapper.d(11);
                } else {
                    statementWrapper.s(11, sourceDegree);
                }
                String targetDegree = checklistItem.getTargetDegree();
                if (targetDegree == null) {
                    statementWrapper.d(12);
                } else {
                    statementWrapper.s(12, targetDegree);
                }
                // Slot 13 is the WHERE `id` = ?; binding the same id as slot 1 leaves the row's
                // key unchanged.
                statementWrapper.a(13, checklistItem.getId());
                return;
            case 4:
                com.selnenix.app.data.model.City city2 = (com.selnenix.app.data.model.City)entityObj;
                statementWrapper.getClass();
                city2.getClass();
                statementWrapper.a(1, city2.getId());
                return;
            // City update: eleven SET slots, then the key at 12. appwriteId, countryId and name
            // are bound with no null check, while the other columns branch on null.
            case 5:
                com.selnenix.app.data.model.City city = (com.selnenix.app.data.model.City)entityObj;
                statementWrapper.getClass();
                city.getClass();
                statementWrapper.a(1, city.getId());
                statementWrapper.s(2, city.getAppwriteId());
                statementWrapper.a(3, city.getCountryId());
                statementWrapper.s(4, city.getName());
                String weather = city.getWeather();
                if (weather == null) {
                    statementWrapper.d(5);
                } else {
                    statementWrapper.s(5, weather);
                }
                String safety = city.getSafety();
                if (safety == null) {
                    statementWrapper.d(6);
                } else {
                    statementWrapper.s(6, safety);
                }
                String costOfLiving = city.getCostOfLiving();
                if (costOfLiving == null) {
                    statementWrapper.d(7);
                } else {
                    statementWrapper.s(7, costOfLiving);
                }
                // The double columns call b with the value first and the index second, the reverse
                // of the argument order used by a and s.
                Double latitude = city.getLatitude();
                if (latitude == null) {
                    statementWrapper.d(8);
                } else {
                    statementWrapper.b(latitude, 8);
                }
                Double longitude = city.getLongitude();
                if (longitude == null) {
                    statementWrapper.d(9);
                } else {
                    statementWrapper.b(longitude, 9);
                }
                // livingCostEur and rentEur are boxed Integers; a missing value takes the d branch
                // instead of being bound as 0.
                Integer livingCostEur = city.getLivingCostEur();
                if (livingCostEur == null) {
                    statementWrapper.d(10);
                } else {
                    statementWrapper.a(10, livingCostEur);
                }
                Integer rentEur = city.getRentEur();
                if (rentEur == null) {
                    statementWrapper.d(11);
                } else {
                    statementWrapper.a(11, rentEur);
                }
                // Slot 12 is the WHERE key, so the same id fills both the SET and the WHERE
                // placeholders.
                statementWrapper.a(12, city.getId());
                return;
            case 6:
                com.selnenix.app.data.model.Consultant consultant = (com.selnenix.app.data.model.Consultant)entityObj;
                statementWrapper.getClass();
                consultant.getClass();
                statementWrapper.a(1, consultant.getId());
                return;
            case 7:
                com.selnenix.app.data.model.ConsultationAppointment consultationAppointment =
                        (com.selnenix.app.data.model.ConsultationAppointment)entityObj;
                statementWrapper.getClass();
                consultationAppointment.getClass();
                statementWrapper.a(1, consultationAppointment.getId());
                return;
            case 8:
                com.selnenix.app.data.model.Content content = (com.selnenix.app.data.model.Content)entityObj;
                statementWrapper.getClass();
                content.getClass();
                statementWrapper.a(1, content.getId());
                return;
            case 9:
                com.selnenix.app.data.model.Country country = (com.selnenix.app.data.model.Country)entityObj;
                statementWrapper.getClass();
                country.getClass();
                statementWrapper.a(1, country.getId());
                return;
            case 10:
                com.selnenix.app.data.model.Deadline deadline2 = (com.selnenix.app.data.model.Deadline)entityObj;
                statementWrapper.getClass();
                deadline2.getClass();
                statementWrapper.a(1, deadline2.getId());
                return;
            case 11:
                com.selnenix.app.data.model.Embassy embassy = (com.selnenix.app.data.model.Embassy)entityObj;
                statementWrapper.getClass();
                embassy.getClass();
                statementWrapper.a(1, embassy.getId());
                return;
            case 12:
                com.selnenix.app.data.model.Exam exam = (com.selnenix.app.data.model.Exam)entityObj;
                statementWrapper.getClass();
                exam.getClass();
                statementWrapper.a(1, exam.getId());
                return;
            case 13:
                com.selnenix.app.data.model.ImportantLocation importantLocation =
                        (com.selnenix.app.data.model.ImportantLocation)entityObj;
                statementWrapper.getClass();
                importantLocation.getClass();
                statementWrapper.a(1, importantLocation.getId());
                return;
            case 14:
                com.selnenix.app.data.model.MarketAd marketAd = (com.selnenix.app.data.model.MarketAd)entityObj;
                statementWrapper.getClass();
                marketAd.getClass();
                statementWrapper.a(1, marketAd.getId());
                return;
            case 15:
                com.selnenix.app.data.model.PartnerConnection partnerConnection =
                        (com.selnenix.app.data.model.PartnerConnection)entityObj;
                statementWrapper.getClass();
                partnerConnection.getClass();
                // PartnerConnection has no single id and is keyed by the pair of user ids, so the
                // requester goes to slot 1 and the receiver to slot 2, matching the order of the
                // AND clause in the DELETE text.
                statementWrapper.s(1, partnerConnection.getRequesterId());
                statementWrapper.s(2, partnerConnection.getReceiverId());
                return;
            case 16:
                com.selnenix.app.data.model.PartnerRequest partnerRequest =
                        (com.selnenix.app.data.model.PartnerRequest)entityObj;
                statementWrapper.getClass();
                partnerRequest.getClass();
                statementWrapper.a(1, partnerRequest.getId());
                return;
            case 17:
                com.selnenix.app.data.model.PortfolioProject portfolioProject =
                        (com.selnenix.app.data.model.PortfolioProject)entityObj;
                statementWrapper.getClass();
                portfolioProject.getClass();
                // This id is bound through s, not a, which matches a string key; kinds 23 and 24
                // do the same for student_events.
                statementWrapper.s(1, portfolioProject.getId());
                return;
            case 18:
                com.selnenix.app.data.model.Program program = (com.selnenix.app.data.model.Program)entityObj;
                statementWrapper.getClass();
                program.getClass();
                statementWrapper.a(1, program.getId());
                return;
            case 19:
                Quote quote = (Quote)entityObj;
                statementWrapper.getClass();
                quote.getClass();
                statementWrapper.a(1, quote.getId());
                return;
            case 20:
                Reminder reminder = (Reminder)entityObj;
                statementWrapper.getClass();
                reminder.getClass();
                statementWrapper.a(1, reminder.getId());
                return;
            case 21:
                com.selnenix.app.data.model.Report report = (com.selnenix.app.data.model.Report)entityObj;
                statementWrapper.getClass();
                report.getClass();
                statementWrapper.a(1, report.getId());
                return;
            case 22:
                com.selnenix.app.data.model.Scholarship scholarship =
                        (com.selnenix.app.data.model.Scholarship)entityObj;
                statementWrapper.getClass();
                scholarship.getClass();
                statementWrapper.a(1, scholarship.getId());
                return;
            case 23:
                com.selnenix.app.data.model.StudentEventEntity studentEventEntity =
                        (com.selnenix.app.data.model.StudentEventEntity)entityObj;
                statementWrapper.getClass();
                studentEventEntity.getClass();
                statementWrapper.s(1, studentEventEntity.getId());
                return;
            // student_events update: ten SET slots, then the key at 11. Every field is bound
            // without a null check, and likes and dislikes are widened to long.
            case 24:
                com.selnenix.app.data.model.StudentEventEntity studentEventEntity2 =
                        (com.selnenix.app.data.model.StudentEventEntity)entityObj;
                statementWrapper.getClass();
                studentEventEntity2.getClass();
                statementWrapper.s(1, studentEventEntity2.getId());
                statementWrapper.s(2, studentEventEntity2.getTitle());
                statementWrapper.s(3, studentEventEntity2.getDescription());
                statementWrapper.s(4, studentEventEntity2.getDate());
                statementWrapper.s(5, studentEventEntity2.getLocation());
                statementWrapper.s(6, studentEventEntity2.getCategory());
                statementWrapper.s(7, studentEventEntity2.getIcon());
                statementWrapper.a(8, (long) studentEventEntity2.getLikes());
                statementWrapper.a(9, (long) studentEventEntity2.getDislikes());
                statementWrapper.s(10, studentEventEntity2.getStage());
                // Slot 11 repeats the id for WHERE `id` = ?.
                statementWrapper.s(11, studentEventEntity2.getId());
                return;
            case 25:
                Translation translation = (Translation)entityObj;
                statementWrapper.getClass();
                translation.getClass();
                statementWrapper.a(1, translation.getId());
                return;
            case 26:
                com.selnenix.app.data.model.University university =
                        (com.selnenix.app.data.model.University)entityObj;
                statementWrapper.getClass();
                university.getClass();
                statementWrapper.a(1, university.getId());
                return;
            case 27:
                com.selnenix.app.data.model.User user2 = (com.selnenix.app.data.model.User)entityObj;
                statementWrapper.getClass();
                user2.getClass();
                statementWrapper.a(1, user2.getId());
                return;
            // User update: 28 SET slots, then the key at 29. appwriteId, email, name,
            // subscriptionTier, accountStatus, createdAt, updatedAt and partnerActionsThisMonth
            // are bound directly, and every other field branches on null.
            case 28:
                com.selnenix.app.data.model.User user = (com.selnenix.app.data.model.User)entityObj;
                statementWrapper.getClass();
                user.getClass();
                statementWrapper.a(1, user.getId());
                statementWrapper.s(2, user.getAppwriteId());
                statementWrapper.s(3, user.getEmail());
                statementWrapper.s(4, user.getName());
                Integer age = user.getAge();
                if (age == null) {
                    statementWrapper.d(5);
                } else {
                    statementWrapper.a(5, age);
                }
                String gender = user.getGender();
                if (gender == null) {
                    statementWrapper.d(6);
                } else {
                    statementWrapper.s(6, gender);
                }
                String selectedStage = user.getSelectedStage();
                if (selectedStage == null) {
                    statementWrapper.d(7);
                } else {
                    statementWrapper.s(7, selectedStage);
                }
                String major = user.getMajor();
                if (major == null) {
                    statementWrapper.d(8);
                } else {
                    statementWrapper.s(8, major);
                }
                String degree = user.getDegree();
                if (degree == null) {
                    statementWrapper.d(9);
                } else {
                    statementWrapper.s(9, degree);
                }
                String degreeCountry = user.getDegreeCountry();
                if (degreeCountry == null) {
                    statementWrapper.d(10);
                } else {
                    statementWrapper.s(10, degreeCountry);
                }
                // gpa, and normalizedGpa below, are Doubles, so they use b with the index as the
                // second argument.
                Double gpa = user.getGpa();
                if (gpa == null) {
                    statementWrapper.d(11);
                } else {
                    statementWrapper.b(gpa, 11);
                }
                String gpaScale = user.getGpaScale();
                if (gpaScale == null) {
                    statementWrapper.d(12);
                } else {
                    statementWrapper.s(12, gpaScale);
                }
                Double normalizedGpa = user.getNormalizedGpa();
                if (normalizedGpa == null) {
                    statementWrapper.d(13);
                } else {
                    statementWrapper.b(normalizedGpa, 13);
                }
                String languages = user.getLanguages();
                if (languages == null) {
                    statementWrapper.d(14);
                } else {
                    statementWrapper.s(14, languages);
                }
                String languageCert = user.getLanguageCert();
                if (languageCert == null) {
                    statementWrapper.d(15);
                } else {
                    statementWrapper.s(15, languageCert);
                }
                String budget = user.getBudget();
                if (budget == null) {
                    statementWrapper.d(16);
                } else {
                    statementWrapper.s(16, budget);
                }
                String preferredCountries = user.getPreferredCountries();
                if (preferredCountries == null) {
                    statementWrapper.d(17);
                } else {
                    statementWrapper.s(17, preferredCountries);
                }
                String favorite = user.getFavorite();
                if (favorite == null) {
                    statementWrapper.d(18);
                } else {
                    statementWrapper.s(18, favorite);
                }
                String profilePictureUrl = user.getProfilePictureUrl();
                if (profilePictureUrl == null) {
                    statementWrapper.d(19);
                } else {
                    statementWrapper.s(19, profilePictureUrl);
                }
                String currentCountry = user.getCurrentCountry();
                if (currentCountry == null) {
                    statementWrapper.d(20);
                } else {
                    statementWrapper.s(20, currentCountry);
                }
                String visaCountry = user.getVisaCountry();
                if (visaCountry == null) {
                    statementWrapper.d(21);
                } else {
                    statementWrapper.s(21, visaCountry);
                }
                statementWrapper.s(22, user.getSubscriptionTier());
                statementWrapper.s(23, user.getAccountStatus());
                // createdAt and updatedAt are passed straight to a with no cast, unlike the int
                // and boolean fields that are widened to long.
                statementWrapper.a(24, user.getCreatedAt());
                statementWrapper.a(25, user.getUpdatedAt());
                String lastPartnerActionDate = user.getLastPartnerActionDate();
                if (lastPartnerActionDate == null) {
                    statementWrapper.d(26);
                } else {
                    statementWrapper.s(26, lastPartnerActionDate);
                }
                // The monthly action count is cast to long before binding.
                statementWrapper.a(27, (long) user.getPartnerActionsThisMonth());
                String checkedItems = user.getCheckedItems();
                if (checkedItems == null) {
                    statementWrapper.d(28);
                } else {
                    statementWrapper.s(28, checkedItems);
                }
                // Slot 29 is the WHERE key and must equal slot 1 for the update to keep the row's
                // identity.
                statementWrapper.a(29, user.getId());
                return;
            // Any kind not listed, including 29 and negative values, lands here and binds a
            // UserDocument id to the one placeholder of the UserDocument delete.
            default:
                UserDocument userDocument = (UserDocument)entityObj;
                statementWrapper.getClass();
                userDocument.getClass();
                statementWrapper.a(1, userDocument.getId());
                return;
        }
    }

    @Override
    public final String s() {
        switch (this.kind) {
            case 0: {
                return "DELETE FROM `Appointment` WHERE `id` = ?";
            }
            case 1: {
                return "DELETE FROM `BlockedUser` WHERE `id` = ?";
            }
            case 2: {
                return "DELETE FROM `ChecklistItem` WHERE `id` = ?";
            }
            case 3: {
                // With UPDATE OR ABORT, a constraint conflict aborts the statement instead of
                // replacing or ignoring the row. The SET list starts with `id`, which is why l
                // binds the id at both ends.
                return "UPDATE OR ABORT `ChecklistItem` SET `id` = ?,`appwriteId` = ?,`userId` = ?,`taskName` = ?,`taskNameResId` = ?,`deadline` = ?,`stageCode` = ?,`isCompleted` = ?,`reminderEnabled` = ?,`isDefault` = ?,`sourceDegree` = ?,`targetDegree` = ? WHERE `id` = ?";
            }
            case 4: {
                return "DELETE FROM `City` WHERE `id` = ?";
            }
            case 5: {
                return "UPDATE OR ABORT `City` SET `id` = ?,`appwriteId` = ?,`countryId` = ?,`name` = ?,`weather` = ?,`safety` = ?,`costOfLiving` = ?,`latitude` = ?,`longitude` = ?,`livingCostEur` = ?,`rentEur` = ? WHERE `id` = ?";
            }
            case 6: {
                return "DELETE FROM `Consultant` WHERE `id` = ?";
            }
            case 7: {
                // Table names are the stored ones, which for several entities are snake_case
                // rather than the model class name, e.g. consultation_appointments for
                // ConsultationAppointment.
                return "DELETE FROM `consultation_appointments` WHERE `id` = ?";
            }
            case 8: {
                return "DELETE FROM `Content` WHERE `id` = ?";
            }
            case 9: {
                return "DELETE FROM `Country` WHERE `id` = ?";
            }
            case 10: {
                return "DELETE FROM `Deadline` WHERE `id` = ?";
            }
            case 11: {
                return "DELETE FROM `Embassy` WHERE `id` = ?";
            }
            case 12: {
                return "DELETE FROM `Exam` WHERE `id` = ?";
            }
            case 13: {
                return "DELETE FROM `important_locations` WHERE `id` = ?";
            }
            case 14: {
                return "DELETE FROM `market_ads` WHERE `id` = ?";
            }
            case 15: {
                // This is the only statement whose WHERE clause has two conditions, so it is the
                // only delete kind that binds two values.
                return "DELETE FROM `PartnerConnection` WHERE `requesterId` = ? AND `receiverId` = ?";
            }
            case 16: {
                return "DELETE FROM `PartnerRequest` WHERE `id` = ?";
            }
            case 17: {
                return "DELETE FROM `portfolio_projects` WHERE `id` = ?";
            }
            case 18: {
                return "DELETE FROM `Program` WHERE `id` = ?";
            }
            case 19: {
                return "DELETE FROM `Quote` WHERE `id` = ?";
            }
            case 20: {
                return "DELETE FROM `Reminder` WHERE `id` = ?";
            }
            case 21: {
                return "DELETE FROM `Report` WHERE `id` = ?";
            }
            case 22: {
                return "DELETE FROM `Scholarship` WHERE `id` = ?";
            }
            case 23: {
                return "DELETE FROM `student_events` WHERE `id` = ?";
            }
            case 24: {
                return "UPDATE OR ABORT `student_events` SET `id` = ?,`title` = ?,`description` = ?,`date` = ?,`location` = ?,`category` = ?,`icon` = ?,`likes` = ?,`dislikes` = ?,`stage` = ? WHERE `id` = ?";
            }
            case 25: {
                return "DELETE FROM `translations` WHERE `id` = ?";
            }
            case 26: {
                return "DELETE FROM `University` WHERE `id` = ?";
            }
            case 27: {
                return "DELETE FROM `User` WHERE `id` = ?";
            }
            case 28: {
                // There are 29 placeholders in all: 28 SET columns and the WHERE id, matching
                // slots 1 to 29 in l's case 28.
                return "UPDATE OR ABORT `User` SET `id` = ?,`appwriteId` = ?,`email` = ?,`name` = ?,`age` = ?,`gender` = ?,`selectedStage` = ?,`major` = ?,`degree` = ?,`degreeCountry` = ?,`gpa` = ?,`gpaScale` = ?,`normalizedGpa` = ?,`languages` = ?,`languageCert` = ?,`budget` = ?,`preferredCountries` = ?,`favorite` = ?,`profilePictureUrl` = ?,`currentCountry` = ?,`visaCountry` = ?,`subscriptionTier` = ?,`accountStatus` = ?,`createdAt` = ?,`updatedAt` = ?,`lastPartnerActionDate` = ?,`partnerActionsThisMonth` = ?,`checkedItems` = ? WHERE `id` = ?";
            }
            default: {
                // This matches l's default branch, so kinds outside 0 to 28 stay consistent
                // between the SQL text and the binding.
                return "DELETE FROM `UserDocument` WHERE `id` = ?";
            }
        }
    }
}
