/*
 * Copies one model object's fields into the positional parameters of a prepared SQL INSERT, with
 * one branch per entity table. The kind value is fixed at construction and picks the same branch
 * in both methods: createQuery supplies the statement text with its column list, and bind fills
 * that statement's numbered placeholders for one entity. The two switches must agree, because the
 * Nth parameter bound in a bind branch lands in the Nth column named by the matching createQuery
 * branch. Nullable fields go in as SQL NULL, booleans as 1 or 0, and integer or floating wrapper
 * values are widened to long or double before binding.
 */
package app.data.queries2;

import sqlite.DbStatement;
import com.selnenix.app.data.local.CourseOverrideEntity;
import com.selnenix.app.data.model.BlockedUser;
import com.selnenix.app.data.model.ChecklistItem;
import com.selnenix.app.data.model.City;
import com.selnenix.app.data.model.Consultant;
import com.selnenix.app.data.model.ConsultationAppointment;
import com.selnenix.app.data.model.Content;
import com.selnenix.app.data.model.Country;
import com.selnenix.app.data.model.Embassy;
import com.selnenix.app.data.model.ImportantLocation;
import com.selnenix.app.data.model.InterviewQuestion;
import com.selnenix.app.data.model.MarketAd;
import com.selnenix.app.data.model.PartnerConnection;
import com.selnenix.app.data.model.PartnerRequest;
import com.selnenix.app.data.model.PortfolioProject;
import com.selnenix.app.data.model.ProfessionalSession;
import com.selnenix.app.data.model.Program;
import com.selnenix.app.data.model.Quote;
import com.selnenix.app.data.model.Reminder;
import com.selnenix.app.data.model.Report;
import com.selnenix.app.data.model.Scholarship;
import com.selnenix.app.data.model.StudentEventEntity;
import com.selnenix.app.data.model.SubscriptionPlan;
import com.selnenix.app.data.model.Translation;
import com.selnenix.app.data.model.University;
import com.selnenix.app.data.model.User;
import com.selnenix.app.data.model.UserDevice;
import database.ComposeItemUtils;

// One insert adapter for many entities; kind selects the entity type and the insert statement.
public final class AppEntityInsertionAdapter extends ComposeItemUtils {
    /**
     * Set once by the constructor and read by both switches, so one adapter instance always pairs
     * the same column list with the same binding order. Values 0 to 27 each have an explicit
     * branch, and every other int, negative or too large, falls to the default UserDevice branch
     * in both methods.
     */
    public final int kind;

    /**
     * Accepts any int without a range check. For example, passing 28 or -1 does not fail here; it
     * gives an adapter that binds and inserts UserDevice rows, the same as any other value outside
     * 0 to 27.
     */
    public AppEntityInsertionAdapter(int i) {
        this.kind = i;
    }

    /**
     * Fills the placeholders of the statement built from createQuery, using 1-based indices that
     * match its column order. The caller must pass an entity whose runtime class matches kind;
     * otherwise the cast at the start of the branch throws ClassCastException before anything is
     * bound. Every branch ends in a return, so control never falls through into the next case.
     */
    @Override
    public final void bind(DbStatement statement, Object entity) {
        // Dispatches on the same kind value that createQuery uses, so a branch here and the branch
        // with the same label there describe the same table, the same column count and the same
        // parameter order.
        switch (this.kind) {
            case 0:
                // The cast is the only type check. A wrong entity type for this kind fails here,
                // not partway through binding.
                BlockedUser blockedUser = (BlockedUser) entity;
                // Calling getClass on both references throws NullPointerException for a null
                // statement or a null entity, so a null input fails before any parameter is set
                // rather than leaving a half-bound statement.
                statement.getClass();
                blockedUser.getClass();
                // Index 1 feeds nullif(?, 0) in the INSERT, so an id of 0 becomes NULL in the id
                // column, which SQLite turns into a generated key when that column is an INTEGER
                // PRIMARY KEY. For example, id 0 is stored as NULL and id 42 is stored as 42.
                statement.bindLong(1, blockedUser.getId());
                String appwriteId = blockedUser.getAppwriteId();
                // Optional text goes through a null check because bindText takes the actual
                // string; a missing value is written as SQL NULL at the same index, so the
                // positions of later parameters do not shift.
                if (appwriteId == null) {
                    statement.bindNull(2);
                } else {
                    statement.bindText(2, appwriteId);
                }
                statement.bindText(3, blockedUser.getBlockerId());
                statement.bindText(4, blockedUser.getBlockedId());
                // createdAt is a Long wrapper here, so it can be absent. A value such as 1700 is
                // unboxed with longValue, while null is bound as SQL NULL at index 5.
                Long createdAt = blockedUser.getCreatedAt();
                // Both arms return because this is the last column of the BlockedUser statement.
                // Returning inside the if and else keeps the case from falling into the
                // ChecklistItem binding below.
                if (createdAt == null) {
                    statement.bindNull(5);
                    return;
                } else {
                    statement.bindLong(5, createdAt.longValue());
                    return;
                }
            case 1:
                // Binds twelve parameters in the order of the ChecklistItem column list, from id
                // at index 1 through targetDegree at index 12.
                ChecklistItem checklistItem = (ChecklistItem) entity;
                statement.getClass();
                checklistItem.getClass();
                statement.bindLong(1, checklistItem.getId());
                String appwriteId2 = checklistItem.getAppwriteId();
                if (appwriteId2 == null) {
                    statement.bindNull(2);
                } else {
                    statement.bindText(2, appwriteId2);
                }
                statement.bindText(3, checklistItem.getUserId());
                statement.bindText(4, checklistItem.getTaskName());
                // An Integer that may be absent is unboxed with intValue and widened to long for
                // bindLong, so a value of 7 is stored as 7, while null is stored as SQL NULL.
                Integer taskNameResId = checklistItem.getTaskNameResId();
                if (taskNameResId == null) {
                    statement.bindNull(5);
                } else {
                    statement.bindLong(5, taskNameResId.intValue());
                }
                String deadline = checklistItem.getDeadline();
                if (deadline == null) {
                    statement.bindNull(6);
                } else {
                    statement.bindText(6, deadline);
                }
                statement.bindText(7, checklistItem.getStageCode());
                // Boolean flags have no boolean binding, so each becomes the integer 1 for true or
                // 0 for false. For example, a completed item with reminders off and not default
                // binds 1, 0, 0 at indices 8, 9 and 10.
                statement.bindLong(8, checklistItem.isCompleted() ? 1L : 0L);
                statement.bindLong(9, checklistItem.getReminderEnabled() ? 1L : 0L);
                statement.bindLong(10, checklistItem.isDefault() ? 1L : 0L);
                String sourceDegree = checklistItem.getSourceDegree();
                if (sourceDegree == null) {
                    statement.bindNull(11);
                } else {
                    statement.bindText(11, sourceDegree);
                }
                // targetDegree is the twelfth and last column, so both arms end the case with a
                // return.
                String targetDegree = checklistItem.getTargetDegree();
                if (targetDegree == null) {
                    statement.bindNull(12);
                    return;
                } else {
                    statement.bindText(12, targetDegree);
                    return;
                }
            case 2:
                // Binds exactly what case 1 binds, in the same order, because createQuery gives
                // both kinds the same ChecklistItem column list. The only difference lies in the
                // conflict clause of the statement, so any change to one binding order must be
                // repeated in the other.
                ChecklistItem checklistItem2 = (ChecklistItem) entity;
                statement.getClass();
                checklistItem2.getClass();
                statement.bindLong(1, checklistItem2.getId());
                String appwriteId3 = checklistItem2.getAppwriteId();
                if (appwriteId3 == null) {
                    statement.bindNull(2);
                } else {
                    statement.bindText(2, appwriteId3);
                }
                statement.bindText(3, checklistItem2.getUserId());
                statement.bindText(4, checklistItem2.getTaskName());
                Integer taskNameResId2 = checklistItem2.getTaskNameResId();
                if (taskNameResId2 == null) {
                    statement.bindNull(5);
                } else {
                    statement.bindLong(5, taskNameResId2.intValue());
                }
                String deadline2 = checklistItem2.getDeadline();
                if (deadline2 == null) {
                    statement.bindNull(6);
                } else {
                    statement.bindText(6, deadline2);
                }
                statement.bindText(7, checklistItem2.getStageCode());
                statement.bindLong(8, checklistItem2.isCompleted() ? 1L : 0L);
                statement.bindLong(9, checklistItem2.getReminderEnabled() ? 1L : 0L);
                statement.bindLong(10, checklistItem2.isDefault() ? 1L : 0L);
                String sourceDegree2 = checklistItem2.getSourceDegree();
                if (sourceDegree2 == null) {
                    statement.bindNull(11);
                } else {
                    statement.bindText(11, sourceDegree2);
                }
                String targetDegree2 = checklistItem2.getTargetDegree();
                if (targetDegree2 == null) {
                    statement.bindNull(12);
                    return;
                } else {
                    statement.bindText(12, targetDegree2);
                    return;
                }
            case 3:
                // Unlike most entities here, City binds appwriteId with bindText and no null check
                // at index 2, and countryId directly as a number at index 3.
                City city = (City) entity;
                statement.getClass();
                city.getClass();
                statement.bindLong(1, city.getId());
                statement.bindText(2, city.getAppwriteId());
                statement.bindLong(3, city.getCountryId());
                statement.bindText(4, city.getName());
                String weather = city.getWeather();
                if (weather == null) {
                    statement.bindNull(5);
                } else {
                    statement.bindText(5, weather);
                }
                String safety = city.getSafety();
                if (safety == null) {
                    statement.bindNull(6);
                } else {
                    statement.bindText(6, safety);
                }
                String costOfLiving = city.getCostOfLiving();
                if (costOfLiving == null) {
                    statement.bindNull(7);
                } else {
                    statement.bindText(7, costOfLiving);
                }
                // Latitude and longitude are Double wrappers. Note that bindDouble takes the value
                // first and the index second, the reverse of bindLong and bindText, so a
                // coordinate of 52.5 is bound as bindDouble(52.5, 8).
                Double latitude = city.getLatitude();
                if (latitude == null) {
                    statement.bindNull(8);
                } else {
                    statement.bindDouble(latitude.doubleValue(), 8);
                }
                Double longitude = city.getLongitude();
                if (longitude == null) {
                    statement.bindNull(9);
                } else {
                    statement.bindDouble(longitude.doubleValue(), 9);
                }
                // Cost and rent amounts are Integer wrappers widened to long. A rent of 900 binds
                // as 900 at index 11, and a null rent binds as SQL NULL, which ends the case
                // either way.
                Integer livingCostEur = city.getLivingCostEur();
                if (livingCostEur == null) {
                    statement.bindNull(10);
                } else {
                    statement.bindLong(10, livingCostEur.intValue());
                }
                Integer rentEur = city.getRentEur();
                if (rentEur == null) {
                    statement.bindNull(11);
                    return;
                } else {
                    statement.bindLong(11, rentEur.intValue());
                    return;
                }
            case 4:
                // Binds fourteen parameters for the Consultant table; agency, cityId, countryId
                // and rating go through bindLong, so their getters return numbers rather than
                // text.
                Consultant consultant = (Consultant) entity;
                statement.getClass();
                consultant.getClass();
                statement.bindLong(1, consultant.getId());
                String appwriteId4 = consultant.getAppwriteId();
                if (appwriteId4 == null) {
                    statement.bindNull(2);
                } else {
                    statement.bindText(2, appwriteId4);
                }
                statement.bindText(3, consultant.getFaName());
                statement.bindText(4, consultant.getEnName());
                statement.bindText(5, consultant.getPhone());
                statement.bindLong(6, consultant.getAgency());
                statement.bindText(7, consultant.getType());
                statement.bindLong(8, consultant.getCityId());
                statement.bindLong(9, consultant.getCountryId());
                // imageUrl, restrictedDates, bio and experience are each optional and get SQL NULL
                // when absent. experience is the fourteenth and last column, so its branch
                // returns.
                String imageUrl = consultant.getImageUrl();
                if (imageUrl == null) {
                    statement.bindNull(10);
                } else {
                    statement.bindText(10, imageUrl);
                }
                statement.bindLong(11, consultant.getRating());
                String restrictedDates = consultant.getRestrictedDates();
                if (restrictedDates == null) {
                    statement.bindNull(12);
                } else {
                    statement.bindText(12, restrictedDates);
                }
                String bio = consultant.getBio();
                if (bio == null) {
                    statement.bindNull(13);
                } else {
                    statement.bindText(13, bio);
                }
                String experience = consultant.getExperience();
                if (experience == null) {
                    statement.bindNull(14);
                    return;
                } else {
                    statement.bindText(14, experience);
                    return;
                }
            case 5:
                // Apart from appwriteId, every ConsultationAppointment field is bound without a
                // null check. The case ends with an ordinary return after the ninth parameter,
                // status.
                ConsultationAppointment consultationAppointment = (ConsultationAppointment) entity;
                statement.getClass();
                consultationAppointment.getClass();
                statement.bindLong(1, consultationAppointment.getId());
                String appwriteId5 = consultationAppointment.getAppwriteId();
                if (appwriteId5 == null) {
                    statement.bindNull(2);
                } else {
                    statement.bindText(2, appwriteId5);
                }
                statement.bindText(3, consultationAppointment.getUserId());
                statement.bindLong(4, consultationAppointment.getConsultantId());
                statement.bindText(5, consultationAppointment.getDate());
                statement.bindText(6, consultationAppointment.getType());
                statement.bindLong(7, consultationAppointment.getCost());
                // needsReminder is passed straight to bindLong, so its getter returns a number
                // rather than a boolean, and no 1 or 0 conversion is applied here.
                statement.bindLong(8, consultationAppointment.getNeedsReminder());
                statement.bindText(9, consultationAppointment.getStatus());
                return;
            case 6:
                // Content binds countryId as optional text at index 8, not as a number, matching
                // how this entity's getter returns it.
                Content content = (Content) entity;
                statement.getClass();
                content.getClass();
                statement.bindLong(1, content.getId());
                String appwriteId6 = content.getAppwriteId();
                if (appwriteId6 == null) {
                    statement.bindNull(2);
                } else {
                    statement.bindText(2, appwriteId6);
                }
                statement.bindText(3, content.getAuthorName());
                statement.bindText(4, content.getTitle());
                statement.bindText(5, content.getContent());
                statement.bindText(6, content.getCategory());
                statement.bindText(7, content.getRelevantStage());
                String countryId = content.getCountryId();
                if (countryId == null) {
                    statement.bindNull(8);
                } else {
                    statement.bindText(8, countryId);
                }
                statement.bindText(9, content.getStatus());
                // lastUpdatedAt is bound as a plain long with no null check and is the tenth and
                // last column, so the case returns right after it.
                statement.bindLong(10, content.getLastUpdatedAt());
                return;
            case 7:
                // Country binds twenty parameters; only id, name and continent, plus appwriteId
                // without a null check, are bound unconditionally, and every later field from jobs
                // onward is optional.
                Country country = (Country) entity;
                statement.getClass();
                country.getClass();
                statement.bindLong(1, country.getId());
                statement.bindText(2, country.getAppwriteId());
                statement.bindText(3, country.getName());
                statement.bindText(4, country.getContinent());
                String jobs = country.getJobs();
                if (jobs == null) {
                    statement.bindNull(5);
                } else {
                    statement.bindText(5, jobs);
                }
                // The two rates are Double wrappers passed to bindDouble, value first then index,
                // so an employment rate of 71.3 binds as bindDouble(71.3, 6), and a missing rate
                // becomes SQL NULL.
                Double empRate = country.getEmpRate();
                if (empRate == null) {
                    statement.bindNull(6);
                } else {
                    statement.bindDouble(empRate.doubleValue(), 6);
                }
                Double unempRate = country.getUnempRate();
                if (unempRate == null) {
                    statement.bindNull(7);
                } else {
                    statement.bindDouble(unempRate.doubleValue(), 7);
                }
                // gdp is a Long wrapper unboxed with longValue, so values beyond the int range
                // keep their full size.
                Long gdp = country.getGdp();
                if (gdp == null) {
                    statement.bindNull(8);
                } else {
                    statement.bindLong(8, gdp.longValue());
                }
                String visaCost = country.getVisaCost();
                if (visaCost == null) {
                    statement.bindNull(9);
                } else {
                    statement.bindText(9, visaCost);
                }
                String visaProcessingTime = country.getVisaProcessingTime();
                if (visaProcessingTime == null) {
                    statement.bindNull(10);
                } else {
                    statement.bindText(10, visaProcessingTime);
                }
                String imageUrl2 = country.getImageUrl();
                if (imageUrl2 == null) {
                    statement.bindNull(11);
                } else {
                    statement.bindText(11, imageUrl2);
                }
                String livingCostRange = country.getLivingCostRange();
                if (livingCostRange == null) {
                    statement.bindNull(12);
                } else {
                    statement.bindText(12, livingCostRange);
                }
                String financialProof = country.getFinancialProof();
                if (financialProof == null) {
                    statement.bindNull(13);
                } else {
                    statement.bindText(13, financialProof);
                }
                String workPermission = country.getWorkPermission();
                if (workPermission == null) {
                    statement.bindNull(14);
                } else {
                    statement.bindText(14, workPermission);
                }
                String immigrationPath = country.getImmigrationPath();
                if (immigrationPath == null) {
                    statement.bindNull(15);
                } else {
                    statement.bindText(15, immigrationPath);
                }
                String scholarshipsSummary = country.getScholarshipsSummary();
                if (scholarshipsSummary == null) {
                    statement.bindNull(16);
                } else {
                    statement.bindText(16, scholarshipsSummary);
                }
                String admissionDifficulty = country.getAdmissionDifficulty();
                if (admissionDifficulty == null) {
                    statement.bindNull(17);
                } else {
                    statement.bindText(17, admissionDifficulty);
                }
                String proofOfFundsEur = country.getProofOfFundsEur();
                if (proofOfFundsEur == null) {
                    statement.bindNull(18);
                } else {
                    statement.bindText(18, proofOfFundsEur);
                }
                String migrationCosts = country.getMigrationCosts();
                if (migrationCosts == null) {
                    statement.bindNull(19);
                } else {
                    statement.bindText(19, migrationCosts);
                }
                // gpaScale is the twentieth and last Country column, so both arms return and the
                // case ends.
                String gpaScale = country.getGpaScale();
                if (gpaScale == null) {
                    statement.bindNull(20);
                    return;
                } else {
                    statement.bindText(20, gpaScale);
                    return;
                }
            case 8:
                // CourseOverrideEntity has no numeric id. Its key courseId is text bound at index
                // 1, and the matching statement has no nullif, so the value is stored exactly as
                // given.
                CourseOverrideEntity courseOverrideEntity = (CourseOverrideEntity) entity;
                statement.getClass();
                courseOverrideEntity.getClass();
                statement.bindText(1, courseOverrideEntity.getCourseId());
                // All other override columns are optional, and each absent value is stored as SQL
                // NULL.
                String nameEn = courseOverrideEntity.getNameEn();
                if (nameEn == null) {
                    statement.bindNull(2);
                } else {
                    statement.bindText(2, nameEn);
                }
                String nameFa = courseOverrideEntity.getNameFa();
                if (nameFa == null) {
                    statement.bindNull(3);
                } else {
                    statement.bindText(3, nameFa);
                }
                String code = courseOverrideEntity.getCode();
                if (code == null) {
                    statement.bindNull(4);
                } else {
                    statement.bindText(4, code);
                }
                Integer credits = courseOverrideEntity.getCredits();
                if (credits == null) {
                    statement.bindNull(5);
                } else {
                    statement.bindLong(5, credits.intValue());
                }
                // ects is a Float, widened to double by bindDouble. Widening keeps the float's own
                // rounding, so 7.5f is stored as exactly 7.5, but 0.1f is stored as about
                // 0.10000000149.
                Float ects = courseOverrideEntity.getEcts();
                if (ects == null) {
                    statement.bindNull(6);
                } else {
                    statement.bindDouble(ects.floatValue(), 6);
                }
                // Hour counts are Integer wrappers widened to long. practicalHours is the eighth
                // and last column, so both of its arms return.
                Integer theoryHours = courseOverrideEntity.getTheoryHours();
                if (theoryHours == null) {
                    statement.bindNull(7);
                } else {
                    statement.bindLong(7, theoryHours.intValue());
                }
                Integer practicalHours = courseOverrideEntity.getPracticalHours();
                if (practicalHours == null) {
                    statement.bindNull(8);
                    return;
                } else {
                    statement.bindLong(8, practicalHours.intValue());
                    return;
                }
            case 9:
                // Embassy binds ten parameters; only id, countryId and address are bound without a
                // null check, alongside the optional appwriteId.
                Embassy embassy = (Embassy) entity;
                statement.getClass();
                embassy.getClass();
                statement.bindLong(1, embassy.getId());
                String appwriteId7 = embassy.getAppwriteId();
                if (appwriteId7 == null) {
                    statement.bindNull(2);
                } else {
                    statement.bindText(2, appwriteId7);
                }
                statement.bindLong(3, embassy.getCountryId());
                statement.bindText(4, embassy.getAddress());
                String contact = embassy.getContact();
                if (contact == null) {
                    statement.bindNull(5);
                } else {
                    statement.bindText(5, contact);
                }
                String visaGuideUrl = embassy.getVisaGuideUrl();
                if (visaGuideUrl == null) {
                    statement.bindNull(6);
                } else {
                    statement.bindText(6, visaGuideUrl);
                }
                String requiredDocuments = embassy.getRequiredDocuments();
                if (requiredDocuments == null) {
                    statement.bindNull(7);
                } else {
                    statement.bindText(7, requiredDocuments);
                }
                // oDate and cDate are bound as optional text, so the column holds whatever string
                // the entity carries, with no date conversion here.
                String oDate = embassy.getODate();
                if (oDate == null) {
                    statement.bindNull(8);
                } else {
                    statement.bindText(8, oDate);
                }
                String cDate = embassy.getCDate();
                if (cDate == null) {
                    statement.bindNull(9);
                } else {
                    statement.bindText(9, cDate);
                }
                // mapCoordinates is stored as optional text and is the tenth and last column, so
                // the case ends with either arm.
                String mapCoordinates = embassy.getMapCoordinates();
                if (mapCoordinates == null) {
                    statement.bindNull(10);
                    return;
                } else {
                    statement.bindText(10, mapCoordinates);
                    return;
                }
            case 10:
                // ImportantLocation binds seven parameters, with name, address and coordinates as
                // required text and countryId as a number at index 6.
                ImportantLocation importantLocation = (ImportantLocation) entity;
                statement.getClass();
                importantLocation.getClass();
                statement.bindLong(1, importantLocation.getId());
                String appwriteId8 = importantLocation.getAppwriteId();
                if (appwriteId8 == null) {
                    statement.bindNull(2);
                } else {
                    statement.bindText(2, appwriteId8);
                }
                statement.bindText(3, importantLocation.getName());
                statement.bindText(4, importantLocation.getAddress());
                statement.bindText(5, importantLocation.getCoordinates());
                statement.bindLong(6, importantLocation.getCountryId());
                statement.bindText(7, importantLocation.getRelevantStage());
                return;
            case 11:
                // Every InterviewQuestion field is bound directly, with no null checks at all, in
                // the column order of the interview_questions statement.
                InterviewQuestion interviewQuestion = (InterviewQuestion) entity;
                statement.getClass();
                interviewQuestion.getClass();
                statement.bindLong(1, interviewQuestion.getId());
                statement.bindText(2, interviewQuestion.getCountryCode());
                statement.bindText(3, interviewQuestion.getLanguage());
                statement.bindText(4, interviewQuestion.getQuestion());
                statement.bindText(5, interviewQuestion.getAnswerHint());
                statement.bindText(6, interviewQuestion.getSampleAnswer());
                statement.bindText(7, interviewQuestion.getCategory());
                // sortOrder is bound through bindLong, so the getter returns a number, and it is
                // the eighth and last parameter.
                statement.bindLong(8, interviewQuestion.getSortOrder());
                return;
            case 12:
                // MarketAd binds thirteen parameters whose order must match the snake-case column
                // names of market_ads, for example getAdUrl at index 5 goes to ad_url.
                MarketAd marketAd = (MarketAd) entity;
                statement.getClass();
                marketAd.getClass();
                statement.bindLong(1, marketAd.getId());
                statement.bindText(2, marketAd.getTitle());
                statement.bindText(3, marketAd.getDescription());
                statement.bindText(4, marketAd.getImageUrl());
                statement.bindText(5, marketAd.getAdUrl());
                // Only the two landing-page fields are optional; absent values become SQL NULL at
                // indices 6 and 7.
                String landingPageUrl = marketAd.getLandingPageUrl();
                if (landingPageUrl == null) {
                    statement.bindNull(6);
                } else {
                    statement.bindText(6, landingPageUrl);
                }
                String landingPageType = marketAd.getLandingPageType();
                if (landingPageType == null) {
                    statement.bindNull(7);
                } else {
                    statement.bindText(7, landingPageType);
                }
                // isPinned and isActive are booleans stored as 1 or 0, while startDate, endDate,
                // maxTitleLength and createdAt are numbers bound as they are.
                statement.bindLong(8, marketAd.isPinned() ? 1L : 0L);
                statement.bindLong(9, marketAd.getStartDate());
                statement.bindLong(10, marketAd.getEndDate());
                statement.bindLong(11, marketAd.isActive() ? 1L : 0L);
                statement.bindLong(12, marketAd.getMaxTitleLength());
                statement.bindLong(13, marketAd.getCreatedAt());
                return;
            case 13:
                // PartnerConnection has no id column, so appwriteId takes index 1 and the
                // statement uses a plain placeholder there with no nullif. A null appwriteId is
                // bound as SQL NULL in that first column.
                PartnerConnection partnerConnection = (PartnerConnection) entity;
                statement.getClass();
                partnerConnection.getClass();
                String appwriteId9 = partnerConnection.getAppwriteId();
                if (appwriteId9 == null) {
                    statement.bindNull(1);
                } else {
                    statement.bindText(1, appwriteId9);
                }
                // requester, receiver and status are bound directly as text at indices 2 to 4; the
                // case then returns.
                statement.bindText(2, partnerConnection.getRequesterId());
                statement.bindText(3, partnerConnection.getReceiverId());
                statement.bindText(4, partnerConnection.getStatus());
                return;
            case 14:
                // PartnerRequest binds twenty-eight parameters, the longest list here along with
                // User, so each index must be checked against the PartnerRequest column list when
                // a field is added or moved.
                PartnerRequest partnerRequest = (PartnerRequest) entity;
                statement.getClass();
                partnerRequest.getClass();
                statement.bindLong(1, partnerRequest.getId());
                String appwriteId10 = partnerRequest.getAppwriteId();
                if (appwriteId10 == null) {
                    statement.bindNull(2);
                } else {
                    statement.bindText(2, appwriteId10);
                }
                statement.bindText(3, partnerRequest.getUserId());
                statement.bindText(4, partnerRequest.getType());
                String description = partnerRequest.getDescription();
                if (description == null) {
                    statement.bindNull(5);
                } else {
                    statement.bindText(5, description);
                }
                // telegramUsername, createdAt and viewCount are bound without null checks, unlike
                // the optional text fields around them.
                statement.bindText(6, partnerRequest.getTelegramUsername());
                statement.bindLong(7, partnerRequest.getCreatedAt());
                statement.bindLong(8, partnerRequest.getViewCount());
                String targetLanguage = partnerRequest.getTargetLanguage();
                if (targetLanguage == null) {
                    statement.bindNull(9);
                } else {
                    statement.bindText(9, targetLanguage);
                }
                String languageLevel = partnerRequest.getLanguageLevel();
                if (languageLevel == null) {
                    statement.bindNull(10);
                } else {
                    statement.bindText(10, languageLevel);
                }
                String talkTime = partnerRequest.getTalkTime();
                if (talkTime == null) {
                    statement.bindNull(11);
                } else {
                    statement.bindText(11, talkTime);
                }
                String interests = partnerRequest.getInterests();
                if (interests == null) {
                    statement.bindNull(12);
                } else {
                    statement.bindText(12, interests);
                }
                String visaType = partnerRequest.getVisaType();
                if (visaType == null) {
                    statement.bindNull(13);
                } else {
                    statement.bindText(13, visaType);
                }
                String destinationCountry = partnerRequest.getDestinationCountry();
                if (destinationCountry == null) {
                    statement.bindNull(14);
                } else {
                    statement.bindText(14, destinationCountry);
                }
                String destinationCity = partnerRequest.getDestinationCity();
                if (destinationCity == null) {
                    statement.bindNull(15);
                } else {
                    statement.bindText(15, destinationCity);
                }
                String housingCity = partnerRequest.getHousingCity();
                if (housingCity == null) {
                    statement.bindNull(16);
                } else {
                    statement.bindText(16, housingCity);
                }
                String housingCountry = partnerRequest.getHousingCountry();
                if (housingCountry == null) {
                    statement.bindNull(17);
                } else {
                    statement.bindText(17, housingCountry);
                }
                // maxRent, hasRoom and isSmoker are Integer wrappers, so each can be absent (SQL
                // NULL) or hold a number such as 0 or 1; isSmoker returns an Integer even though
                // its name starts with is.
                Integer maxRent = partnerRequest.getMaxRent();
                if (maxRent == null) {
                    statement.bindNull(18);
                } else {
                    statement.bindLong(18, maxRent.intValue());
                }
                Integer hasRoom = partnerRequest.getHasRoom();
                if (hasRoom == null) {
                    statement.bindNull(19);
                } else {
                    statement.bindLong(19, hasRoom.intValue());
                }
                Integer isSmoker = partnerRequest.isSmoker();
                if (isSmoker == null) {
                    statement.bindNull(20);
                } else {
                    statement.bindLong(20, isSmoker.intValue());
                }
                String occupation = partnerRequest.getOccupation();
                if (occupation == null) {
                    statement.bindNull(21);
                } else {
                    statement.bindText(21, occupation);
                }
                String partnerGenderPreference = partnerRequest.getPartnerGenderPreference();
                if (partnerGenderPreference == null) {
                    statement.bindNull(22);
                } else {
                    statement.bindText(22, partnerGenderPreference);
                }
                String languageCertificateGoal = partnerRequest.getLanguageCertificateGoal();
                if (languageCertificateGoal == null) {
                    statement.bindNull(23);
                } else {
                    statement.bindText(23, languageCertificateGoal);
                }
                // isHidden and isProfessional are true booleans here, so they are converted to 1
                // or 0, unlike hasRoom and isSmoker above.
                statement.bindLong(24, partnerRequest.isHidden() ? 1L : 0L);
                statement.bindLong(25, partnerRequest.isProfessional() ? 1L : 0L);
                // hourlyRate is an optional Integer widened to long, so a rate of 25 binds as 25
                // at index 26.
                Integer hourlyRate = partnerRequest.getHourlyRate();
                if (hourlyRate == null) {
                    statement.bindNull(26);
                } else {
                    statement.bindLong(26, hourlyRate.intValue());
                }
                String credentialsUrl = partnerRequest.getCredentialsUrl();
                if (credentialsUrl == null) {
                    statement.bindNull(27);
                } else {
                    statement.bindText(27, credentialsUrl);
                }
                // verifiedAt is a Long wrapper and the twenty-eighth and last parameter, so both
                // arms return.
                Long verifiedAt = partnerRequest.getVerifiedAt();
                if (verifiedAt == null) {
                    statement.bindNull(28);
                    return;
                } else {
                    statement.bindLong(28, verifiedAt.longValue());
                    return;
                }
            case 15:
                // PortfolioProject uses a text id at index 1 with no nullif in its statement, so
                // the id is stored exactly as the entity holds it.
                PortfolioProject portfolioProject = (PortfolioProject) entity;
                statement.getClass();
                portfolioProject.getClass();
                // All twenty-six fields are bound without null checks, twenty-four as text and two
                // as numbers.
                statement.bindText(1, portfolioProject.getId());
                statement.bindText(2, portfolioProject.getUserId());
                statement.bindText(3, portfolioProject.getPaperSize());
                statement.bindText(4, portfolioProject.getOrientation());
                statement.bindText(5, portfolioProject.getMargin());
                statement.bindText(6, portfolioProject.getAccentColorHex());
                statement.bindText(7, portfolioProject.getFontFamily());
                statement.bindText(8, portfolioProject.getCoverTitle());
                statement.bindText(9, portfolioProject.getCoverBackgroundPath());
                statement.bindText(10, portfolioProject.getCoverYear());
                statement.bindText(11, portfolioProject.getStudentName());
                statement.bindText(12, portfolioProject.getEmail());
                statement.bindText(13, portfolioProject.getDegree());
                statement.bindText(14, portfolioProject.getMajor());
                statement.bindText(15, portfolioProject.getUniversity());
                statement.bindText(16, portfolioProject.getCountry());
                statement.bindText(17, portfolioProject.getLanguages());
                statement.bindText(18, portfolioProject.getSkills());
                statement.bindText(19, portfolioProject.getSummary());
                statement.bindText(20, portfolioProject.getExperience());
                statement.bindText(21, portfolioProject.getProjectsJson());
                statement.bindText(22, portfolioProject.getSelectedTemplate());
                statement.bindText(23, portfolioProject.getSelectedField());
                // currentPage and lastModified are the only numeric columns, at indices 24 and 26;
                // closingMessage sits between them at 25.
                statement.bindLong(24, portfolioProject.getCurrentPage());
                statement.bindText(25, portfolioProject.getClosingMessage());
                statement.bindLong(26, portfolioProject.getLastModified());
                return;
            case 16:
                // ProfessionalSession binds twelve parameters, with partnerRequestId as a number
                // and the user and partner ids as text.
                ProfessionalSession professionalSession = (ProfessionalSession) entity;
                statement.getClass();
                professionalSession.getClass();
                statement.bindLong(1, professionalSession.getId());
                String appwriteId11 = professionalSession.getAppwriteId();
                if (appwriteId11 == null) {
                    statement.bindNull(2);
                } else {
                    statement.bindText(2, appwriteId11);
                }
                statement.bindLong(3, professionalSession.getPartnerRequestId());
                statement.bindText(4, professionalSession.getUserId());
                statement.bindText(5, professionalSession.getPartnerId());
                statement.bindLong(6, professionalSession.getScheduledAt());
                statement.bindLong(7, professionalSession.getDurationMinutes());
                statement.bindText(8, professionalSession.getStatus());
                // commissionAmount and partnerAmount are bound as plain numbers at indices 9 and
                // 10, with no conversion or check of the figures here.
                statement.bindLong(9, professionalSession.getCommissionAmount());
                statement.bindLong(10, professionalSession.getPartnerAmount());
                statement.bindLong(11, professionalSession.getCreatedAt());
                // completedAt is a Long wrapper, so an absent value binds as SQL NULL; it is the
                // twelfth and last column and both arms return.
                Long completedAt = professionalSession.getCompletedAt();
                if (completedAt == null) {
                    statement.bindNull(12);
                    return;
                } else {
                    statement.bindLong(12, completedAt.longValue());
                    return;
                }
            case 17:
                // Program binds only four parameters: id, optional appwriteId, and the two name
                // texts.
                Program program = (Program) entity;
                statement.getClass();
                program.getClass();
                statement.bindLong(1, program.getId());
                String appwriteId12 = program.getAppwriteId();
                if (appwriteId12 == null) {
                    statement.bindNull(2);
                } else {
                    statement.bindText(2, appwriteId12);
                }
                statement.bindText(3, program.getFaName());
                statement.bindText(4, program.getEnName());
                return;
            case 18:
                // Quote binds fourteen parameters; the twelve text pairs after appwriteId are
                // bound directly, in pairs of a quote and its suggestion, following the column
                // order of the Quote statement.
                Quote quote = (Quote) entity;
                statement.getClass();
                quote.getClass();
                statement.bindLong(1, quote.getId());
                String appwriteId13 = quote.getAppwriteId();
                if (appwriteId13 == null) {
                    statement.bindNull(2);
                } else {
                    statement.bindText(2, appwriteId13);
                }
                statement.bindText(3, quote.getQuoteFa());
                statement.bindText(4, quote.getSuggestionFa());
                statement.bindText(5, quote.getQuoteEn());
                statement.bindText(6, quote.getSuggestionEn());
                statement.bindText(7, quote.getQuoteHi());
                statement.bindText(8, quote.getSuggestionHi());
                statement.bindText(9, quote.getQuoteUr());
                statement.bindText(10, quote.getSuggestionUr());
                statement.bindText(11, quote.getQuoteAr());
                statement.bindText(12, quote.getSuggestionAr());
                statement.bindText(13, quote.getQuoteTr());
                statement.bindText(14, quote.getSuggestionTr());
                return;
            case 19:
                // Reminder binds nine parameters, with the user, related id, type, dates and
                // message all as required text.
                Reminder reminder = (Reminder) entity;
                statement.getClass();
                reminder.getClass();
                statement.bindLong(1, reminder.getId());
                String appwriteId14 = reminder.getAppwriteId();
                if (appwriteId14 == null) {
                    statement.bindNull(2);
                } else {
                    statement.bindText(2, appwriteId14);
                }
                statement.bindText(3, reminder.getUserId());
                statement.bindText(4, reminder.getRelatedId());
                statement.bindText(5, reminder.getType());
                statement.bindText(6, reminder.getReminderDate());
                statement.bindText(7, reminder.getMessage());
                statement.bindText(8, reminder.getRelatedDate());
                // isScheduled is passed straight to bindLong, so this getter returns a number,
                // unlike the boolean flags elsewhere that go through a 1 or 0 conversion.
                statement.bindLong(9, reminder.isScheduled());
                return;
            case 20:
                // Report is bound the same way for kinds 20 and 21; the two differ only in the
                // conflict clause of their statements.
                Report report = (Report) entity;
                statement.getClass();
                report.getClass();
                statement.bindLong(1, report.getId());
                String appwriteId15 = report.getAppwriteId();
                if (appwriteId15 == null) {
                    statement.bindNull(2);
                } else {
                    statement.bindText(2, appwriteId15);
                }
                statement.bindLong(3, report.getItemId());
                statement.bindText(4, report.getItemType());
                statement.bindText(5, report.getMessage());
                statement.bindLong(6, report.getTimestamp());
                return;
            case 21:
                // Same six parameters as kind 20, in the same order, because both statements share
                // one column list.
                Report report2 = (Report) entity;
                statement.getClass();
                report2.getClass();
                statement.bindLong(1, report2.getId());
                String appwriteId16 = report2.getAppwriteId();
                if (appwriteId16 == null) {
                    statement.bindNull(2);
                } else {
                    statement.bindText(2, appwriteId16);
                }
                statement.bindLong(3, report2.getItemId());
                statement.bindText(4, report2.getItemType());
                statement.bindText(5, report2.getMessage());
                statement.bindLong(6, report2.getTimestamp());
                return;
            case 22:
                // Scholarship binds thirteen parameters; name is the only field after id bound
                // without a null check.
                Scholarship scholarship = (Scholarship) entity;
                statement.getClass();
                scholarship.getClass();
                statement.bindLong(1, scholarship.getId());
                String appwriteId17 = scholarship.getAppwriteId();
                if (appwriteId17 == null) {
                    statement.bindNull(2);
                } else {
                    statement.bindText(2, appwriteId17);
                }
                // countryId, cityId and programId are Integer wrappers here, so a scholarship can
                // lack any of them and store SQL NULL, while a present value such as 3 is widened
                // to long.
                Integer countryId2 = scholarship.getCountryId();
                if (countryId2 == null) {
                    statement.bindNull(3);
                } else {
                    statement.bindLong(3, countryId2.intValue());
                }
                Integer cityId = scholarship.getCityId();
                if (cityId == null) {
                    statement.bindNull(4);
                } else {
                    statement.bindLong(4, cityId.intValue());
                }
                Integer programId = scholarship.getProgramId();
                if (programId == null) {
                    statement.bindNull(5);
                } else {
                    statement.bindLong(5, programId.intValue());
                }
                statement.bindText(6, scholarship.getName());
                String degree = scholarship.getDegree();
                if (degree == null) {
                    statement.bindNull(7);
                } else {
                    statement.bindText(7, degree);
                }
                String scholarshipType = scholarship.getScholarshipType();
                if (scholarshipType == null) {
                    statement.bindNull(8);
                } else {
                    statement.bindText(8, scholarshipType);
                }
                String deadline3 = scholarship.getDeadline();
                if (deadline3 == null) {
                    statement.bindNull(9);
                } else {
                    statement.bindText(9, deadline3);
                }
                Integer amount = scholarship.getAmount();
                if (amount == null) {
                    statement.bindNull(10);
                } else {
                    statement.bindLong(10, amount.intValue());
                }
                String website = scholarship.getWebsite();
                if (website == null) {
                    statement.bindNull(11);
                } else {
                    statement.bindText(11, website);
                }
                // countryName and cityName are stored beside the numeric ids as separate optional
                // text; cityName is the last column and ends the case.
                String countryName = scholarship.getCountryName();
                if (countryName == null) {
                    statement.bindNull(12);
                } else {
                    statement.bindText(12, countryName);
                }
                String cityName = scholarship.getCityName();
                if (cityName == null) {
                    statement.bindNull(13);
                    return;
                } else {
                    statement.bindText(13, cityName);
                    return;
                }
            case 23:
                // StudentEventEntity uses a text id at index 1 with no nullif in its statement, so
                // it is stored as given.
                StudentEventEntity studentEventEntity = (StudentEventEntity) entity;
                statement.getClass();
                studentEventEntity.getClass();
                statement.bindText(1, studentEventEntity.getId());
                statement.bindText(2, studentEventEntity.getTitle());
                statement.bindText(3, studentEventEntity.getDescription());
                statement.bindText(4, studentEventEntity.getDate());
                statement.bindText(5, studentEventEntity.getLocation());
                statement.bindText(6, studentEventEntity.getCategory());
                statement.bindText(7, studentEventEntity.getIcon());
                // likes and dislikes are numeric counts at indices 8 and 9, and stage is the tenth
                // and last parameter.
                statement.bindLong(8, studentEventEntity.getLikes());
                statement.bindLong(9, studentEventEntity.getDislikes());
                statement.bindText(10, studentEventEntity.getStage());
                return;
            case 24:
                // SubscriptionPlan has both a numeric id, which goes through nullif, and a
                // separate text planId at index 2.
                SubscriptionPlan subscriptionPlan = (SubscriptionPlan) entity;
                statement.getClass();
                subscriptionPlan.getClass();
                statement.bindLong(1, subscriptionPlan.getId());
                statement.bindText(2, subscriptionPlan.getPlanId());
                statement.bindText(3, subscriptionPlan.getName());
                statement.bindText(4, subscriptionPlan.getDescription());
                statement.bindText(5, subscriptionPlan.getPriceText());
                // iconRes and sortOrder are numbers, isActive is converted to 1 or 0, and
                // amountMinor is bound as a plain number at index 10.
                statement.bindLong(6, subscriptionPlan.getIconRes());
                statement.bindLong(7, subscriptionPlan.isActive() ? 1L : 0L);
                statement.bindLong(8, subscriptionPlan.getSortOrder());
                statement.bindText(9, subscriptionPlan.getCurrency());
                statement.bindLong(10, subscriptionPlan.getAmountMinor());
                return;
            case 25:
                // Translation binds seven parameters; all fields after the optional appwriteId are
                // required text, including keys and value.
                Translation translation = (Translation) entity;
                statement.getClass();
                translation.getClass();
                statement.bindLong(1, translation.getId());
                String appwriteId18 = translation.getAppwriteId();
                if (appwriteId18 == null) {
                    statement.bindNull(2);
                } else {
                    statement.bindText(2, appwriteId18);
                }
                statement.bindText(3, translation.getDocumentId());
                statement.bindText(4, translation.getCollectionType());
                statement.bindText(5, translation.getLanguageCode());
                statement.bindText(6, translation.getKeys());
                statement.bindText(7, translation.getValue());
                return;
            case 26:
                // University binds appwriteId without a null check, and cityId and countryId
                // directly as numbers.
                University university = (University) entity;
                statement.getClass();
                university.getClass();
                statement.bindLong(1, university.getId());
                statement.bindText(2, university.getAppwriteId());
                statement.bindLong(3, university.getCityId());
                statement.bindLong(4, university.getCountryId());
                statement.bindText(5, university.getName());
                // rank is an optional Integer; a rank of 12 binds as 12, and an unranked entry
                // stores SQL NULL.
                Integer rank = university.getRank();
                if (rank == null) {
                    statement.bindNull(6);
                } else {
                    statement.bindLong(6, rank.intValue());
                }
                String url = university.getUrl();
                if (url == null) {
                    statement.bindNull(7);
                } else {
                    statement.bindText(7, url);
                }
                String logoLink = university.getLogoLink();
                if (logoLink == null) {
                    statement.bindNull(8);
                } else {
                    statement.bindText(8, logoLink);
                }
                String faName = university.getFaName();
                if (faName == null) {
                    statement.bindNull(9);
                } else {
                    statement.bindText(9, faName);
                }
                // enName is the tenth and last column, so both arms return.
                String enName = university.getEnName();
                if (enName == null) {
                    statement.bindNull(10);
                    return;
                } else {
                    statement.bindText(10, enName);
                    return;
                }
            case 27:
                // User binds twenty-eight parameters; id, appwriteId, email and name come first
                // and are all bound without null checks.
                User user = (User) entity;
                statement.getClass();
                user.getClass();
                statement.bindLong(1, user.getId());
                statement.bindText(2, user.getAppwriteId());
                statement.bindText(3, user.getEmail());
                statement.bindText(4, user.getName());
                Integer age = user.getAge();
                if (age == null) {
                    statement.bindNull(5);
                } else {
                    statement.bindLong(5, age.intValue());
                }
                String gender = user.getGender();
                if (gender == null) {
                    statement.bindNull(6);
                } else {
                    statement.bindText(6, gender);
                }
                String selectedStage = user.getSelectedStage();
                if (selectedStage == null) {
                    statement.bindNull(7);
                } else {
                    statement.bindText(7, selectedStage);
                }
                String major = user.getMajor();
                if (major == null) {
                    statement.bindNull(8);
                } else {
                    statement.bindText(8, major);
                }
                String degree2 = user.getDegree();
                if (degree2 == null) {
                    statement.bindNull(9);
                } else {
                    statement.bindText(9, degree2);
                }
                String degreeCountry = user.getDegreeCountry();
                if (degreeCountry == null) {
                    statement.bindNull(10);
                } else {
                    statement.bindText(10, degreeCountry);
                }
                // gpa and normalizedGpa are Double wrappers passed value first to bindDouble, for
                // example bindDouble(3.7, 11); gpaScale between them is optional text.
                Double gpa = user.getGpa();
                if (gpa == null) {
                    statement.bindNull(11);
                } else {
                    statement.bindDouble(gpa.doubleValue(), 11);
                }
                String gpaScale2 = user.getGpaScale();
                if (gpaScale2 == null) {
                    statement.bindNull(12);
                } else {
                    statement.bindText(12, gpaScale2);
                }
                Double normalizedGpa = user.getNormalizedGpa();
                if (normalizedGpa == null) {
                    statement.bindNull(13);
                } else {
                    statement.bindDouble(normalizedGpa.doubleValue(), 13);
                }
                String languages = user.getLanguages();
                if (languages == null) {
                    statement.bindNull(14);
                } else {
                    statement.bindText(14, languages);
                }
                String languageCert = user.getLanguageCert();
                if (languageCert == null) {
                    statement.bindNull(15);
                } else {
                    statement.bindText(15, languageCert);
                }
                String budget = user.getBudget();
                if (budget == null) {
                    statement.bindNull(16);
                } else {
                    statement.bindText(16, budget);
                }
                String preferredCountries = user.getPreferredCountries();
                if (preferredCountries == null) {
                    statement.bindNull(17);
                } else {
                    statement.bindText(17, preferredCountries);
                }
                String favorite = user.getFavorite();
                if (favorite == null) {
                    statement.bindNull(18);
                } else {
                    statement.bindText(18, favorite);
                }
                String profilePictureUrl = user.getProfilePictureUrl();
                if (profilePictureUrl == null) {
                    statement.bindNull(19);
                } else {
                    statement.bindText(19, profilePictureUrl);
                }
                String currentCountry = user.getCurrentCountry();
                if (currentCountry == null) {
                    statement.bindNull(20);
                } else {
                    statement.bindText(20, currentCountry);
                }
                String visaCountry = user.getVisaCountry();
                if (visaCountry == null) {
                    statement.bindNull(21);
                } else {
                    statement.bindText(21, visaCountry);
                }
                // subscriptionTier, accountStatus, createdAt and updatedAt are bound without null
                // checks, unlike the optional profile fields before them.
                statement.bindText(22, user.getSubscriptionTier());
                statement.bindText(23, user.getAccountStatus());
                statement.bindLong(24, user.getCreatedAt());
                statement.bindLong(25, user.getUpdatedAt());
                String lastPartnerActionDate = user.getLastPartnerActionDate();
                if (lastPartnerActionDate == null) {
                    statement.bindNull(26);
                } else {
                    statement.bindText(26, lastPartnerActionDate);
                }
                // partnerActionsThisMonth is bound as a plain number at index 27, between the
                // optional lastPartnerActionDate and checkedItems.
                statement.bindLong(27, user.getPartnerActionsThisMonth());
                // checkedItems is the twenty-eighth and last User column, so both arms end the
                // case.
                String checkedItems = user.getCheckedItems();
                if (checkedItems == null) {
                    statement.bindNull(28);
                    return;
                } else {
                    statement.bindText(28, checkedItems);
                    return;
                }
            default:
                // Handles every kind not listed above, not just one value, so an unexpected kind
                // ends up casting the entity to UserDevice.
                UserDevice userDevice = (UserDevice) entity;
                statement.getClass();
                userDevice.getClass();
                // All seven UserDevice fields are bound without null checks, with id through
                // nullif and the rest as text.
                statement.bindLong(1, userDevice.getId());
                statement.bindText(2, userDevice.getUserId());
                statement.bindText(3, userDevice.getDeviceId());
                statement.bindText(4, userDevice.getDeviceName());
                statement.bindText(5, userDevice.getLastLogin());
                statement.bindText(6, userDevice.getToken());
                statement.bindText(7, userDevice.getOs());
                return;
        }
    }

    /**
     * Returns the SQL for this adapter's kind. Its column list fixes the parameter order that bind
     * must follow, and its conflict clause decides what happens when a row with the same key
     * already exists.
     */
    @Override
    public final String createQuery() {
        // Mirrors the bind switch label for label, including the catch-all default, so both
        // methods always pick the same table for a given kind.
        switch (this.kind) {
            case 0:
                // OR REPLACE deletes any existing row that conflicts on a unique key and inserts
                // the new one, and nullif(?, 0) turns an id of 0 into NULL so the database can
                // assign a key.
                return "INSERT OR REPLACE INTO `BlockedUser` (`id`,`appwriteId`,`blockerId`,`blockedId`,`createdAt`) VALUES (nullif(?, 0),?,?,?,?)";
            case 1:
                // Kinds 1 and 2 share one column list; this one replaces a conflicting
                // ChecklistItem row.
                return "INSERT OR REPLACE INTO `ChecklistItem` (`id`,`appwriteId`,`userId`,`taskName`,`taskNameResId`,`deadline`,`stageCode`,`isCompleted`,`reminderEnabled`,`isDefault`,`sourceDegree`,`targetDegree`) VALUES (nullif(?, 0),?,?,?,?,?,?,?,?,?,?,?)";
            case 2:
                // OR IGNORE skips the new row when it conflicts with an existing one, so the
                // stored row stays unchanged and no error is raised.
                return "INSERT OR IGNORE INTO `ChecklistItem` (`id`,`appwriteId`,`userId`,`taskName`,`taskNameResId`,`deadline`,`stageCode`,`isCompleted`,`reminderEnabled`,`isDefault`,`sourceDegree`,`targetDegree`) VALUES (nullif(?, 0),?,?,?,?,?,?,?,?,?,?,?)";
            case 3:
                return "INSERT OR REPLACE INTO `City` (`id`,`appwriteId`,`countryId`,`name`,`weather`,`safety`,`costOfLiving`,`latitude`,`longitude`,`livingCostEur`,`rentEur`) VALUES (nullif(?, 0),?,?,?,?,?,?,?,?,?,?)";
            case 4:
                return "INSERT OR REPLACE INTO `Consultant` (`id`,`appwriteId`,`faName`,`enName`,`phone`,`agency`,`type`,`cityId`,`countryId`,`imageUrl`,`rating`,`restrictedDates`,`bio`,`experience`) VALUES (nullif(?, 0),?,?,?,?,?,?,?,?,?,?,?,?,?)";
            case 5:
                return "INSERT OR REPLACE INTO `consultation_appointments` (`id`,`appwriteId`,`userId`,`consultantId`,`date`,`type`,`cost`,`needsReminder`,`status`) VALUES (nullif(?, 0),?,?,?,?,?,?,?,?)";
            case 6:
                return "INSERT OR REPLACE INTO `Content` (`id`,`appwriteId`,`authorName`,`title`,`content`,`category`,`relevantStage`,`countryId`,`status`,`lastUpdatedAt`) VALUES (nullif(?, 0),?,?,?,?,?,?,?,?,?)";
            case 7:
                return "INSERT OR REPLACE INTO `Country` (`id`,`appwriteId`,`name`,`continent`,`jobs`,`empRate`,`unempRate`,`gdp`,`visaCost`,`visaProcessingTime`,`imageUrl`,`livingCostRange`,`financialProof`,`workPermission`,`immigrationPath`,`scholarshipsSummary`,`admissionDifficulty`,`proofOfFundsEur`,`migrationCosts`,`gpaScale`) VALUES (nullif(?, 0),?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
            case 8:
                // No nullif here because the first column is the text courseId, so a conflicting
                // courseId replaces the earlier override row.
                return "INSERT OR REPLACE INTO `course_overrides` (`courseId`,`nameEn`,`nameFa`,`code`,`credits`,`ects`,`theoryHours`,`practicalHours`) VALUES (?,?,?,?,?,?,?,?)";
            case 9:
                return "INSERT OR REPLACE INTO `Embassy` (`id`,`appwriteId`,`countryId`,`address`,`contact`,`visaGuideUrl`,`requiredDocuments`,`oDate`,`cDate`,`mapCoordinates`) VALUES (nullif(?, 0),?,?,?,?,?,?,?,?,?)";
            case 10:
                return "INSERT OR REPLACE INTO `important_locations` (`id`,`appwriteId`,`name`,`address`,`coordinates`,`countryId`,`relevantStage`) VALUES (nullif(?, 0),?,?,?,?,?,?)";
            case 11:
                return "INSERT OR REPLACE INTO `interview_questions` (`id`,`countryCode`,`language`,`question`,`answerHint`,`sampleAnswer`,`category`,`sortOrder`) VALUES (nullif(?, 0),?,?,?,?,?,?,?)";
            case 12:
                return "INSERT OR REPLACE INTO `market_ads` (`id`,`title`,`description`,`image_url`,`ad_url`,`landing_page_url`,`landing_page_type`,`is_pinned`,`start_date`,`end_date`,`is_active`,`max_title_length`,`created_at`) VALUES (nullif(?, 0),?,?,?,?,?,?,?,?,?,?,?,?)";
            case 13:
                // Four columns with no id, so a conflict on any unique key of PartnerConnection
                // replaces the earlier row.
                return "INSERT OR REPLACE INTO `PartnerConnection` (`appwriteId`,`requesterId`,`receiverId`,`status`) VALUES (?,?,?,?)";
            case 14:
                return "INSERT OR REPLACE INTO `PartnerRequest` (`id`,`appwriteId`,`userId`,`type`,`description`,`telegramUsername`,`createdAt`,`viewCount`,`targetLanguage`,`languageLevel`,`talkTime`,`interests`,`visaType`,`destinationCountry`,`destinationCity`,`housingCity`,`housingCountry`,`maxRent`,`hasRoom`,`isSmoker`,`occupation`,`partnerGenderPreference`,`languageCertificateGoal`,`isHidden`,`isProfessional`,`hourlyRate`,`credentialsUrl`,`verifiedAt`) VALUES (nullif(?, 0),?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
            case 15:
                // Twenty-six plain placeholders; the text id is stored as given, with no nullif.
                return "INSERT OR REPLACE INTO `portfolio_projects` (`id`,`userId`,`paperSize`,`orientation`,`margin`,`accentColorHex`,`fontFamily`,`coverTitle`,`coverBackgroundPath`,`coverYear`,`studentName`,`email`,`degree`,`major`,`university`,`country`,`languages`,`skills`,`summary`,`experience`,`projectsJson`,`selectedTemplate`,`selectedField`,`currentPage`,`closingMessage`,`lastModified`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
            case 16:
                return "INSERT OR REPLACE INTO `ProfessionalSession` (`id`,`appwriteId`,`partnerRequestId`,`userId`,`partnerId`,`scheduledAt`,`durationMinutes`,`status`,`commissionAmount`,`partnerAmount`,`createdAt`,`completedAt`) VALUES (nullif(?, 0),?,?,?,?,?,?,?,?,?,?,?)";
            case 17:
                return "INSERT OR REPLACE INTO `Program` (`id`,`appwriteId`,`faName`,`enName`) VALUES (nullif(?, 0),?,?,?)";
            case 18:
                return "INSERT OR REPLACE INTO `Quote` (`id`,`appwriteId`,`quoteFa`,`suggestionFa`,`quoteEn`,`suggestionEn`,`quoteHi`,`suggestionHi`,`quoteUr`,`suggestionUr`,`quoteAr`,`suggestionAr`,`quoteTr`,`suggestionTr`) VALUES (nullif(?, 0),?,?,?,?,?,?,?,?,?,?,?,?,?)";
            case 19:
                return "INSERT OR REPLACE INTO `Reminder` (`id`,`appwriteId`,`userId`,`relatedId`,`type`,`reminderDate`,`message`,`relatedDate`,`isScheduled`) VALUES (nullif(?, 0),?,?,?,?,?,?,?,?)";
            case 20:
                // Kinds 20 and 21 share this column list; this one replaces a conflicting Report
                // row.
                return "INSERT OR REPLACE INTO `Report` (`id`,`appwriteId`,`itemId`,`itemType`,`message`,`timestamp`) VALUES (nullif(?, 0),?,?,?,?,?)";
            case 21:
                // OR ABORT stops the statement with a constraint error on conflict, so the
                // existing Report row is kept and the caller sees a failure.
                return "INSERT OR ABORT INTO `Report` (`id`,`appwriteId`,`itemId`,`itemType`,`message`,`timestamp`) VALUES (nullif(?, 0),?,?,?,?,?)";
            case 22:
                return "INSERT OR REPLACE INTO `Scholarship` (`id`,`appwriteId`,`countryId`,`cityId`,`programId`,`name`,`degree`,`scholarshipType`,`deadline`,`amount`,`website`,`countryName`,`cityName`) VALUES (nullif(?, 0),?,?,?,?,?,?,?,?,?,?,?,?)";
            case 23:
                // Plain placeholders throughout because student_events keys on a text id.
                return "INSERT OR REPLACE INTO `student_events` (`id`,`title`,`description`,`date`,`location`,`category`,`icon`,`likes`,`dislikes`,`stage`) VALUES (?,?,?,?,?,?,?,?,?,?)";
            case 24:
                return "INSERT OR REPLACE INTO `subscription_plans` (`id`,`planId`,`name`,`description`,`priceText`,`iconRes`,`isActive`,`sortOrder`,`currency`,`amountMinor`) VALUES (nullif(?, 0),?,?,?,?,?,?,?,?,?)";
            case 25:
                return "INSERT OR REPLACE INTO `translations` (`id`,`appwriteId`,`documentId`,`collectionType`,`languageCode`,`keys`,`value`) VALUES (nullif(?, 0),?,?,?,?,?,?)";
            case 26:
                return "INSERT OR REPLACE INTO `University` (`id`,`appwriteId`,`cityId`,`countryId`,`name`,`rank`,`url`,`logoLink`,`faName`,`enName`) VALUES (nullif(?, 0),?,?,?,?,?,?,?,?,?)";
            case 27:
                // Twenty-eight columns, matching the twenty-eight User parameters bound in order
                // by bind.
                return "INSERT OR REPLACE INTO `User` (`id`,`appwriteId`,`email`,`name`,`age`,`gender`,`selectedStage`,`major`,`degree`,`degreeCountry`,`gpa`,`gpaScale`,`normalizedGpa`,`languages`,`languageCert`,`budget`,`preferredCountries`,`favorite`,`profilePictureUrl`,`currentCountry`,`visaCountry`,`subscriptionTier`,`accountStatus`,`createdAt`,`updatedAt`,`lastPartnerActionDate`,`partnerActionsThisMonth`,`checkedItems`) VALUES (nullif(?, 0),?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
            default:
                // Reached for every kind outside 0 to 27, the same set of values that reaches the
                // UserDevice branch in bind.
                return "INSERT OR REPLACE INTO `UserDevice` (`id`,`userId`,`deviceId`,`deviceName`,`lastLogin`,`token`,`os`) VALUES (nullif(?, 0),?,?,?,?,?,?)";
        }
    }
}
