/*
 * Writes one entity's fields into a statement object and supplies the matching INSERT OR REPLACE
 * text, for one of five tables picked by the kind given at construction. r() returns the SQL and
 * n() fills its placeholders by position, so for every kind the numbers used in n must line up
 * with the column list in r. Nullable fields go through d at their position instead of s or a.
 * LocalDate fields are first formatted with the formatter of a converter read from source. Both
 * fields are final, so one instance serves one table.
 */
package app.data.queries2;

import com.selnenix.app.data.model.Appointment;
import com.selnenix.app.data.model.AppointmentStatus;
import com.selnenix.app.data.model.Deadline;
import com.selnenix.app.data.model.Exam;
import com.selnenix.app.data.model.GeneratedResume;
import com.selnenix.app.data.model.Notification;
import com.selnenix.app.data.model.NotificationType;

import java.time.LocalDate;
import java.util.List;

/**
 * Any kind outside 0 to 3, such as 4 or -1, falls to the Notification branch in both n and r, so
 * the two methods agree on the table for a given kind.
 */
public final class EntityInsertAdapter extends xe.u_2 {
    // 0 Appointment, 1 Deadline, 2 Exam, 3 GeneratedResume, otherwise Notification
    public final int kind;
    // DAO implementation that owns this adapter
    public final Object source;

    /**
     * Nothing here ties kind to the type of source: inside n, kind 1 casts source to
     * DeadlineDaoImpl and kind 2 casts it to TemplateOption. A mismatch therefore surfaces as
     * ClassCastException at bind time rather than here, and other kinds never read source.
     */
    public EntityInsertAdapter(int kind, Object source) {
        this.kind = kind;
        this.source = source;
    }

    /**
     * The entity is cast to the class for this.kind, so passing, say, a Deadline to a kind-0
     * adapter throws ClassCastException before any position is filled; each branch returns right
     * after its last position, with no fall-through.
     */
    @Override
    public void n(b6.c_2 statement, Object entity) {
        switch (this.kind) {
            case 0: {
                Appointment appointment = (Appointment) entity;
                // Position 1 feeds the nullif(?, 0) id slot of the Appointment SQL, so an id of 0
                // reaches the table as NULL rather than 0.
                statement.a(1, appointment.getId());
                statement.s(2, appointment.getLocalUserId());
                String appwriteId = appointment.getAppwriteId();
                // A null appwriteId goes through d(3) instead of s(3); every nullable field below
                // uses the same test with the same position in both branches.
                if (appwriteId == null) {
                    statement.d(3);
                } else {
                    statement.s(3, appwriteId);
                }
                statement.s(4, appointment.getAppwriteUserId());
                statement.a(5, appointment.getEmbassyId());
                statement.a(6, appointment.getCountryId());
                statement.s(7, appointment.getStudentName());
                statement.s(8, appointment.getDate());
                // The boolean is written as a number: true becomes 1L and false becomes 0L.
                statement.a(9, appointment.getEnableNotifications() ? 1L : 0L);
                AppointmentStatus status = appointment.getStatus();
                // The enum is stored by its constant name, so renaming a constant changes the text
                // written; a null status gives a null name and takes the d(10) path.
                String statusName = status != null ? status.name() : null;
                if (statusName == null) {
                    statement.d(10);
                } else {
                    statement.s(10, statusName);
                }
                // Ten positions are filled, one for each of the ten columns in the Appointment
                // statement.
                return;
            }
            case 1: {
                Deadline deadline = (Deadline) entity;
                // The formatter comes from the DeadlineDaoImpl held in source, so dates here are
                // written in whatever pattern that converter holds.
                DateParser converter = ((DeadlineDaoImpl) this.source).converter;
                statement.a(1, deadline.getId());
                String appwriteId = deadline.getAppwriteId();
                if (appwriteId == null) {
                    statement.d(2);
                } else {
                    statement.s(2, appwriteId);
                }
                Integer programId = deadline.getProgramId();
                // Integer fields are unboxed with intValue() only after the null test, which keeps
                // a missing programId from throwing NullPointerException.
                if (programId == null) {
                    statement.d(3);
                } else {
                    statement.a(3, programId.intValue());
                }
                statement.a(4, deadline.getUniversityId());
                Integer cityId = deadline.getCityId();
                if (cityId == null) {
                    statement.d(5);
                } else {
                    statement.a(5, cityId.intValue());
                }
                statement.a(6, deadline.getCountryId());
                // Open and close dates share the same formatter; a null LocalDate skips formatting
                // and takes the d path at its position.
                LocalDate oDate = deadline.getODate();
                String openDate = oDate != null ? oDate.format(converter.formatter) : null;
                if (openDate == null) {
                    statement.d(7);
                } else {
                    statement.s(7, openDate);
                }
                LocalDate cDate = deadline.getCDate();
                String closeDate = cDate != null ? cDate.format(converter.formatter) : null;
                if (closeDate == null) {
                    statement.d(8);
                } else {
                    statement.s(8, closeDate);
                }
                String degree = deadline.getDegree();
                if (degree == null) {
                    statement.d(9);
                } else {
                    statement.s(9, degree);
                }
                Integer fee = deadline.getFee();
                if (fee == null) {
                    statement.d(10);
                } else {
                    statement.a(10, fee.intValue());
                }
                Integer fund = deadline.getFund();
                if (fund == null) {
                    statement.d(11);
                } else {
                    statement.a(11, fund.intValue());
                }
                Double gpa = deadline.getGpa();
                if (gpa == null) {
                    statement.d(12);
                } else {
                    // Unlike the other calls, b takes the value first and the position second.
                    statement.b(gpa, 12);
                }
                String gpaScale = deadline.getGpaScale();
                if (gpaScale == null) {
                    statement.d(13);
                } else {
                    statement.s(13, gpaScale);
                }
                String lang = deadline.getLang();
                if (lang == null) {
                    statement.d(14);
                } else {
                    statement.s(14, lang);
                }
                String earning = deadline.getEarning();
                if (earning == null) {
                    statement.d(15);
                } else {
                    statement.s(15, earning);
                }
                String jobFuture = deadline.getJobFuture();
                if (jobFuture == null) {
                    statement.d(16);
                } else {
                    statement.s(16, jobFuture);
                }
                String contact = deadline.getContact();
                if (contact == null) {
                    statement.d(17);
                } else {
                    statement.s(17, contact);
                }
                String docReq = deadline.getDocReq();
                if (docReq == null) {
                    statement.d(18);
                } else {
                    statement.s(18, docReq);
                }
                String applyLink = deadline.getApplyLink();
                if (applyLink == null) {
                    statement.d(19);
                } else {
                    statement.s(19, applyLink);
                }
                String howToApply = deadline.getHowToApply();
                if (howToApply == null) {
                    statement.d(20);
                } else {
                    statement.s(20, howToApply);
                }
                String colorFrom = deadline.getColorFrom();
                if (colorFrom == null) {
                    statement.d(21);
                } else {
                    statement.s(21, colorFrom);
                }
                String colorTo = deadline.getColorTo();
                if (colorTo == null) {
                    statement.d(22);
                } else {
                    statement.s(22, colorTo);
                }
                Integer tuitionFee = deadline.getTuitionFee();
                if (tuitionFee == null) {
                    statement.d(23);
                } else {
                    statement.a(23, tuitionFee.intValue());
                }
                String fundingCoverage = deadline.getFundingCoverage();
                if (fundingCoverage == null) {
                    statement.d(24);
                } else {
                    statement.s(24, fundingCoverage);
                }
                // Twenty-four positions are filled, one per column in the Deadline statement;
                // adding a column means adding a position here and a column and placeholder in
                // r().
                return;
            }
            case 2: {
                Exam exam = (Exam) entity;
                // Kind 2 reads its converter from a TemplateOption rather than a DeadlineDaoImpl,
                // so source must be of that type when kind is 2.
                DateParser converter = ((TemplateOption) this.source).converter;
                statement.a(1, exam.getId());
                String appwriteId = exam.getAppwriteId();
                if (appwriteId == null) {
                    statement.d(2);
                } else {
                    statement.s(2, appwriteId);
                }
                statement.s(3, exam.getName());
                statement.a(4, exam.getCountryId());
                statement.a(5, exam.getCityId());
                LocalDate examDate = exam.getExamDate();
                String examDateText = examDate != null ? examDate.format(converter.formatter) : null;
                if (examDateText == null) {
                    statement.d(6);
                } else {
                    statement.s(6, examDateText);
                }
                LocalDate registrationDeadline = exam.getRegistrationDeadline();
                String registrationDeadlineText = registrationDeadline != null ? registrationDeadline.format(converter.formatter) : null;
                if (registrationDeadlineText == null) {
                    statement.d(7);
                } else {
                    statement.s(7, registrationDeadlineText);
                }
                Integer fee = exam.getFee();
                if (fee == null) {
                    statement.d(8);
                } else {
                    statement.a(8, fee.intValue());
                }
                String website = exam.getWebsite();
                if (website == null) {
                    statement.d(9);
                } else {
                    statement.s(9, website);
                }
                // Nine positions are filled, matching the nine Exam columns.
                return;
            }
            case 3: {
                GeneratedResume resume = (GeneratedResume) entity;
                // The resume id is a String, and the GeneratedResumes statement has no nullif on
                // its first slot, so the id is written exactly as given.
                statement.s(1, resume.getId());
                statement.s(2, resume.getUserId());
                statement.s(3, resume.getToolType());
                statement.s(4, resume.getTier());
                String templateId = resume.getTemplateId();
                if (templateId == null) {
                    statement.d(5);
                } else {
                    statement.s(5, templateId);
                }
                String focus = resume.getFocus();
                if (focus == null) {
                    statement.d(6);
                } else {
                    statement.s(6, focus);
                }
                String pdfFileId = resume.getPdfFileId();
                if (pdfFileId == null) {
                    statement.d(7);
                } else {
                    statement.s(7, pdfFileId);
                }
                String generatedText = resume.getGeneratedText();
                if (generatedText == null) {
                    statement.d(8);
                } else {
                    statement.s(8, generatedText);
                }
                Integer analysisScore = resume.getAnalysisScore();
                if (analysisScore == null) {
                    statement.d(9);
                } else {
                    statement.a(9, analysisScore.intValue());
                }
                String analysisText = resume.getAnalysisText();
                if (analysisText == null) {
                    statement.d(10);
                } else {
                    statement.s(10, analysisText);
                }
                List<String> analysisSuggestions = resume.getAnalysisSuggestions();
                // suggestions are stored as one comma-separated string
                String savedSuggestions = analysisSuggestions != null
                        ? nc.m_2.G0((Iterable) analysisSuggestions, ",", null, null, null, 62)
                        : null;
                // A null suggestions list skips the join and takes the d(11) path.
                if (savedSuggestions == null) {
                    statement.d(11);
                } else {
                    statement.s(11, savedSuggestions);
                }
                statement.a(12, resume.getCreatedAt());
                // Twelve positions end here, matching the twelve GeneratedResumes columns.
                return;
            }
            // Fills ten positions in the order of the Notification column list in r(); type is
            // stored by enum constant name, as the Appointment status is.
            default: {
                Notification notification = (Notification) entity;
                statement.a(1, notification.getId());
                String appwriteId = notification.getAppwriteId();
                if (appwriteId == null) {
                    statement.d(2);
                } else {
                    statement.s(2, appwriteId);
                }
                statement.s(3, notification.getReceiverId());
                String senderId = notification.getSenderId();
                if (senderId == null) {
                    statement.d(4);
                } else {
                    statement.s(4, senderId);
                }
                statement.s(5, notification.getTitle());
                statement.s(6, notification.getMessage());
                statement.a(7, notification.getTimestamp());
                NotificationType type = notification.getType();
                String typeName = type != null ? type.name() : null;
                if (typeName == null) {
                    statement.d(8);
                } else {
                    statement.s(8, typeName);
                }
                statement.a(9, notification.isRead());
                String relatedItemId = notification.getRelatedItemId();
                if (relatedItemId == null) {
                    statement.d(10);
                } else {
                    statement.s(10, relatedItemId);
                }
                return;
            }
        }
    }

    /**
     * Returns fixed SQL per kind. With INSERT OR REPLACE, a row that clashes on a unique key is
     * deleted and the new row is written in its place, so inserting an entity whose id already
     * exists overwrites it.
     */
    @Override
    public String r() {
        switch (this.kind) {
            case 0:
                // nullif(?, 0) turns a bound id of 0 into NULL: id 5 is written as 5 and id 0 as
                // NULL.
                return "INSERT OR REPLACE INTO `Appointment` (`id`,`localUserId`,`appwriteId`,`appwriteUserId`,`embassyId`,`countryId`,`studentName`,`date`,`enableNotifications`,`status`) VALUES (nullif(?, 0),?,?,?,?,?,?,?,?,?)";
            case 1:
                return "INSERT OR REPLACE INTO `Deadline` (`id`,`appwriteId`,`programId`,`universityId`,`cityId`,`countryId`,`oDate`,`cDate`,`degree`,`fee`,`fund`,`gpa`,`gpaScale`,`lang`,`earning`,`jobFuture`,`contact`,`docReq`,`applyLink`,`howToApply`,`colorFrom`,`colorTo`,`tuitionFee`,`fundingCoverage`) VALUES (nullif(?, 0),?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
            case 2:
                return "INSERT OR REPLACE INTO `Exam` (`id`,`appwriteId`,`name`,`countryId`,`cityId`,`examDate`,`registrationDeadline`,`fee`,`website`) VALUES (nullif(?, 0),?,?,?,?,?,?,?,?)";
            case 3:
                // This is the only statement without nullif on the id, matching the String id
                // placed at position 1 in n.
                return "INSERT OR REPLACE INTO `GeneratedResumes` (`id`,`userId`,`toolType`,`tier`,`templateId`,`focus`,`pdfFileId`,`generatedText`,`analysisScore`,`analysisText`,`analysisSuggestions`,`createdAt`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?)";
            default:
                return "INSERT OR REPLACE INTO `Notification` (`id`,`appwriteId`,`receiverId`,`senderId`,`title`,`message`,`timestamp`,`type`,`isRead`,`relatedItemId`) VALUES (nullif(?, 0),?,?,?,?,?,?,?,?,?)";
        }
    }
}
