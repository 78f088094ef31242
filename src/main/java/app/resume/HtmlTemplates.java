/*
 * Static helpers that turn course, contact, tag and image data into HTML, with no state shared
 * between them. buildCourseHtml sums credits and hours over a CourseData list and escapes each
 * text field with HtmlText.escape. It then wraps the rows in a styled A4 page stamped with today's
 * date. buildContactRow, coverImageHtml and tagsHtml return an empty string when they have nothing
 * to show, so callers can concatenate their results without checks. escapeHtml replaces the five
 * HTML-special characters.
 */
package app.resume;

import android.net.Uri;

import app.ui.screen2.ViewUtils;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Locale;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function1;
import kotlin.text.StringsKt;

public final class HtmlTemplates {
    /**
     * Build a complete HTML document for a course listing (مشخصات دروس).
     */
    public static String buildCourseHtml(String studentName, String universityName, String programName, List<CourseData> courses) {
        // trimIndent drops the blank first and last lines and the 12 spaces shared by every rule,
        // which leaves the nested @media rules indented by four. The accent colour #1a5276 is
        // spliced in at four places, so changing it means editing each one.
        final String css = StringsKt.trimIndent(("\n            @page { size: A4 portrait; margin: 15mm; }\n            * { box-sizing: border-box; margin: 0; padding: 0; }\n            body { font-family: 'Segoe UI', Arial, sans-serif; font-size: 10pt; color: #333; line-height: 1.5; }\n            .page { width: 100%; max-width: 210mm; min-height: 297mm; margin: 0 auto; padding: 12mm 15mm; background: #fff; word-break: break-word; overflow-wrap: anywhere; }\n            .header { text-align: center; border-bottom: 3px solid " + "#1a5276" + "; padding-bottom: 12px; margin-bottom: 16px; }\n            .header h1 { font-size: 16pt; color: " + "#1a5276" + "; margin-bottom: 4px; }\n            .header h2 { font-size: 12pt; font-weight: 400; color: #555; }\n            .student-info { display: flex; justify-content: space-between; flex-wrap: wrap; gap: 8px; margin-bottom: 16px; padding: 10px 14px; background: #f8f9fa; border-radius: 6px; font-size: 9.5pt; }\n            .student-info .item { display: flex; gap: 6px; }\n            .student-info .label { font-weight: 600; color: #555; }\n            table { width: 100%; border-collapse: collapse; margin-bottom: 16px; font-size: 9pt; }\n            thead { background: " + "#1a5276" + "; color: #fff; }\n            th { padding: 8px 6px; text-align: left; font-weight: 600; font-size: 8.5pt; }\n            td { padding: 7px 6px; border-bottom: 1px solid #e0e0e0; }\n            tr:nth-child(even) { background: #f8f9fa; }\n            tr:hover { background: #eef2f7; }\n            .center { text-align: center; }\n            .summary { display: flex; justify-content: flex-end; gap: 24px; margin-top: 8px; padding: 10px 14px; background: #f0f4f8; border-radius: 6px; font-size: 9.5pt; }\n            .summary .item { display: flex; gap: 4px; }\n            .summary .label { color: #666; }\n            .summary .value { font-weight: 700; color: " + "#1a5276" + "; }\n            .footer { margin-top: 24px; padding-top: 12px; border-top: 1px solid #ddd; font-size: 8pt; color: #999; text-align: center; }\n            @media print {\n                body { margin: 0; }\n                .page { box-shadow: none; padding: 0; }\n            }\n        "));
        // The three totals are separate passes over the same list using plain int addition, and an
        // empty list yields 0 for each. For example, two courses of 3 and 2 credits give a
        // totalCredits of 5.
        int totalCredits = 0;
        for (CourseData course : courses) {
            totalCredits += course.credits;
        }
        int totalTheory = 0;
        for (CourseData course : courses) {
            totalTheory += course.theoryHours;
        }
        int totalPractical = 0;
        for (CourseData course : courses) {
            totalPractical += course.practicalHours;
        }
        // Locale.US keeps the date digits ASCII whatever the device locale, and the device's
        // default time zone decides the day. The same string appears in the student-info block and
        // in the footer.
        final String date = new SimpleDateFormat("yyyy-MM-dd", Locale.US).format(new Date());
        final List<String> rowList = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(courses, 10));

        int index = 0;
        for (CourseData it : courses) {
            // rowNumber fills the 1-based # column. The negative-index check can only trip after
            // int overflow past Integer.MAX_VALUE items, and it then throws instead of numbering
            // rows negatively.
            int rowNumber = index + 1;
            if (index < 0) {
                CollectionsKt.throwIndexOverflow();
            }
            // Text fields go through HtmlText.escape before being placed between tags. Credits and
            // hours are ints appended as they are, so they need no escaping.
            final String nameEn = HtmlText.escape(it.nameEn);
            final String nameFa = HtmlText.escape(it.nameFa);
            final int credits = it.credits;
            final String type = HtmlText.escape(it.courseType);
            final String cat = HtmlText.escape(it.category);
            final int teh = it.theoryHours;
            final int practh = it.practicalHours;
            // For example, the third course with 3 credits, 32 theory hours and 16 practical hours
            // becomes a row starting with <td>3</td>, with 3, 32 and 16 in the centred cells.
            StringBuilder sb = new StringBuilder("<tr>\n                <td>").append(rowNumber).append("</td>\n                <td>").append(nameEn).append("</td>\n                <td>");
            sb.append(nameFa).append("</td>\n                <td class=\"center\">").append(credits).append("</td>\n                <td>");
            sb.append(type).append("</td>\n                <td>").append(cat).append("</td>\n                <td class=\"center\">");
            sb.append(teh).append("</td>\n                <td class=\"center\">").append(practh).append("</td>\n            </tr>");
            String s = sb.toString();
            rowList.add(s);
            index = rowNumber;
        }
        // Rows are joined with newlines. An empty course list leaves the table body empty, while
        // the summary still shows zeros and Courses: 0.
        final String rows = String.join("\n", rowList);
        final String escapedProgram = HtmlText.escape(programName);
        // The degree is the fixed word Bachelor, so the heading reads, for example, Architecture —
        // Bachelor Program.
        final String escapedDegree = HtmlText.escape("Bachelor");
        final String escapedStudent = HtmlText.escape(studentName);
        final String escapedUniversity = HtmlText.escape(universityName);
        final int totalCourses = courses.size();
        StringBuilder sb2 = new StringBuilder("\n<!DOCTYPE html>\n<html lang=\"en\">\n<head>\n    <meta charset=\"UTF-8\">\n    <meta name=\"viewport\" content=\"width=device-width, initial-scale=1.0\">\n    <title>Course Description</title>\n    <style>").append(css).append("</style>\n</head>\n<body>\n<div class=\"page\">\n    <div class=\"header\">\n        <h1>Course Description</h1>\n        <h2>").append(escapedProgram).append(" \u2014 ");
        sb2.append(escapedDegree).append(" Program</h2>\n    </div>\n\n    <div class=\"student-info\">\n        <div class=\"item\"><span class=\"label\">Student:</span> <span>");
        sb2.append(escapedStudent).append("</span></div>\n        <div class=\"item\"><span class=\"label\">University:</span> <span>");
        sb2.append(escapedUniversity).append("</span></div>\n        <div class=\"item\"><span class=\"label\">Date:</span> <span>");
        // The column headers line up with the eight cells each row writes: number, nameEn, nameFa,
        // credits, type, category, theory hours and practical hours.
        sb2.append(date).append("</span></div>\n    </div>\n\n    <table>\n        <thead>\n            <tr>\n                <th>#</th>\n                <th>Course Name</th>\n                <th>\u0646\u0627\u0645 \u062f\u0631\u0633</th>\n                <th class=\"center\">Credits</th>\n                <th>Type</th>\n                <th>Category</th>\n                <th class=\"center\">Theory Hr</th>\n                <th class=\"center\">Practical Hr</th>\n            </tr>\n        </thead>\n        <tbody>\n            ");
        sb2.append(rows).append("\n        </tbody>\n    </table>\n\n    <div class=\"summary\">\n        <div class=\"item\"><span class=\"label\">Total Credits:</span> <span class=\"value\">");
        sb2.append(totalCredits).append("</span></div>\n        <div class=\"item\"><span class=\"label\">Theory Hours:</span> <span class=\"value\">");
        sb2.append(totalTheory).append("</span></div>\n        <div class=\"item\"><span class=\"label\">Practical Hours:</span> <span class=\"value\">");
        sb2.append(totalPractical).append("</span></div>\n        <div class=\"item\"><span class=\"label\">Courses:</span> <span class=\"value\">");
        sb2.append(totalCourses).append("</span></div>\n    </div>\n\n    <div class=\"footer\">\n        Generated on ");
        sb2.append(date).append(" \u2014 This document is for academic reference purposes.\n    </div>\n</div>\n</body>\n</html>\n        ");
        String s2 = sb2.toString();
        // The <!DOCTYPE html> line has no indentation, so trimIndent strips only the leading
        // newline and the trailing blank line and leaves the inner markup's indentation as
        // written.
        return StringsKt.trimIndent(s2);
    }

    /**
     * نام برنامه → نام نمایشی انگلیسی
     */
    public static String courseDisplayName(String key) {
        // A switch on a String calls key.hashCode(), so key must not be null. A key outside the
        // six cases is returned unchanged, and other maps to Creative Works.
        switch (key) {
            case "graphic_design":
                return "Graphic Design";
            case "fine_arts":
                return "Fine Arts";
            case "architecture":
                return "Architecture";
            case "urban_planning":
                return "Urban Planning";
            case "civil_engineering":
                return "Civil Engineering";
            case "other":
                return "Creative Works";
            default:
                break;

        }
        return key;
    }

    public static String buildContactRow(PortfolioData data) {
        // Values keep a fixed order in the row: location, email, phone, then website.
        final String location = data.getLocation();
        final String email = data.getEmail();
        final String phone = data.getPhone();
        final String website = data.getWebsite();

        // blank entries are left out of the row
        final List<String> parts = CollectionsKt.listOfNotNull(new String[]{
                StringsKt.isBlank(location) ? null : location,
                StringsKt.isBlank(email) ? null : email,
                StringsKt.isBlank(phone) ? null : phone,
                !StringsKt.isBlank(website) ? website : null
        });

        // When all four values are blank, the method returns an empty string rather than an empty
        // contact-row div.
        if (parts.isEmpty()) {
            return "";
        }

        // Parts are joined with no separator, prefix, postfix or limit, so the truncation text is
        // never used. ResumeTagFormatter(16) supplies the markup for each part.
        final String content = CollectionsKt.joinToString(parts, "", "", "", -1, "...", new ResumeTagFormatter(16));

        return "<div class='" + "contact-row" + "'>" + content + "</div>";
    }

    public static String coverImageHtml(PortfolioData data, Function1 toDataUrl) {
        // Only the first image URI is used, and an empty list gives null and so an empty string.
        String first = CollectionsKt.firstOrNull(data.getImageUris());
        Uri u = first == null ? null : Uri.parse(first);
        if (u == null) return "";
        // toDataUrl receives the parsed Uri and must return a String or null. A null or blank
        // result also yields an empty string, so a failed conversion leaves no img tag.
        String s = (String) toDataUrl.invoke(u);
        if (s == null || StringsKt.isBlank(s)) return "";

        // class and src use single quotes, and the converter's string goes between them unchanged.
        return ViewUtils.concat3("<img class='cover-hero' src='", s, "' alt='cover' />");
    }

    public static String tagsHtml(List tags) {
        // An empty list returns an empty string instead of an empty tags div.
        if (tags.isEmpty()) {
            return "";
        } else {
            // ResumeTagFormatter(17) supplies the markup for each tag, and the pieces are joined
            // with nothing between them.
            String elements = CollectionsKt.joinToString((Iterable) tags, "", "", "", -1, "...", new ResumeTagFormatter(17));
            return "<div class='" + "tags" + "'>" + elements + "</div>";
        }
    }

    public static String escapeHtml(String text) {
        // The builder is sized to the input and grows as entities are added. For example, a<b &
        // 'c' becomes a&lt;b &amp; &#39;c&#39;.
        StringBuilder sb = new StringBuilder(text.length());
        final int length = text.length();
        for (int i = 0; i < length; i++) {
            char ch = text.charAt(i);
            switch (ch) {
                case '&':
                    sb.append("&amp;");
                    break;
                case '<':
                    sb.append("&lt;");
                    break;
                case '>':
                    sb.append("&gt;");
                    break;
                case '"':
                    sb.append("&quot;");
                    break;
                case '\'':
                    sb.append("&#39;");
                    break;
                default:
                    sb.append(ch);
            }
        }
        final String string = sb.toString();

        return string;
    }

    public static String escapeHtmlWithBreaks(String text) {
        String escaped = escapeHtml(text);
        // Escaping runs first, so the inserted <br/> tags are not themselves escaped. For example,
        // a\nb becomes a<br/>b, while a \r\n line end keeps its \r before the tag.
        String withBreaks = escaped.replace("\n", "<br/>");
        return withBreaks;
    }

}
