/*
 * Turns a ResumeData record into a complete standalone HTML page. buildResumeHtml writes the body
 * markup and a resume stylesheet into two builders, then wrapDocument places both inside a
 * document with a base stylesheet, a language and a text direction. Values this class writes
 * directly pass through escapeHtml, while list items are formatted by ResumeTagFormatter. Each
 * section appears only when its source fields are not blank, so a record with every field blank
 * yields a page holding just the dash placeholder name. The isCopy flag travels unchanged from
 * buildResumeHtml to wrapDocument.
 */
package app.resume;

import android.content.Context;

import com.selnenix.app.R;

import java.util.ArrayList;
import java.util.Objects;

/**
 * Builds the HTML for a resume.
 */
public final class ResumeHtmlBuilder {
    /**
     * A shared instance; the builder methods are static and keep no state, so they can also be
     * called without it.
     */
    public static final ResumeHtmlBuilder INSTANCE = new ResumeHtmlBuilder();

    /**
     * Builds the body in reading order: header, academic fields, languages, summary, experience
     * and skills, followed by the stylesheet. isCopy affects only wrapDocument's language and
     * direction. Labels come from the context's resources, so their language follows the device's
     * resource configuration.
     */
    public static String buildResumeHtml(ResumeData resumeData, Context context, boolean isCopy) {
        String summary = resumeData.summary;
        String degreeCountry = resumeData.degreeCountry;
        String gpa = resumeData.gpa;
        String major = resumeData.major;
        String degree = resumeData.degree;
        StringBuilder html = new StringBuilder();
        html.append("<div class='page'><div class='header'><div class='header-left'>");
        // Each label is looked up once up front. requireNonNull turns a missing string into an
        // immediate NullPointerException rather than the text null appearing in the page.
        Objects.requireNonNull(context.getResources());
        String personalInfoLabel = context.getResources().getString(R.string.personal_information);
        Objects.requireNonNull(personalInfoLabel);
        String academicInfoLabel = context.getResources().getString(R.string.academic_information);
        Objects.requireNonNull(academicInfoLabel);
        String languageInfoLabel = context.getResources().getString(R.string.language_info);
        Objects.requireNonNull(languageInfoLabel);
        String countryLabel = context.getResources().getString(R.string.current_country);
        Objects.requireNonNull(countryLabel);
        String targetLabel = context.getResources().getString(R.string.ai_resume_target_label);
        Objects.requireNonNull(targetLabel);
        String degreeLabel = context.getResources().getString(R.string.degree);
        Objects.requireNonNull(degreeLabel);
        String majorLabel = context.getResources().getString(R.string.major);
        Objects.requireNonNull(majorLabel);
        String gpaLabel = context.getResources().getString(R.string.gpa);
        Objects.requireNonNull(gpaLabel);
        // The degree-country field has its own caption, as the other resume templates write it.
        String degreeCountryLabel = "Degree Country";
        Objects.requireNonNull(degreeCountryLabel);
        String nameLabel = context.getResources().getString(R.string.name);
        Objects.requireNonNull(nameLabel);
        String ageLabel = context.getResources().getString(R.string.age);
        Objects.requireNonNull(ageLabel);
        String genderLabel = context.getResources().getString(R.string.gender);
        Objects.requireNonNull(genderLabel);
        // A blank name, whether empty or only whitespace, is replaced by a dash, so the header
        // never shows an empty name line.
        String name = resumeData.name;
        if (kotlin.text.StringsKt.isBlank(name)) {
            name = "—";
        }
        html.append("<div class='name'>" + escapeHtml(name) + "</div>");
        // Collects the optional age and gender entries in that order. Each entry is the resource
        // label, a colon and the escaped value; for example, an age of 31 gives the label followed
        // by ': 31'.
        ArrayList arrayList = new ArrayList();
        String age = resumeData.age;
        if (!kotlin.text.StringsKt.isBlank(age)) {
            arrayList.add(ageLabel + ": " + escapeHtml(age));
        }
        String gender = resumeData.gender;
        if (!kotlin.text.StringsKt.isBlank(gender)) {
            arrayList.add(genderLabel + ": " + escapeHtml(gender));
        }
        // The subtitle block is written only when at least one entry exists. joinToString gets an
        // empty separator, prefix and postfix and a limit of -1, so no item is dropped and the
        // ellipsis argument never appears; ResumeTagFormatter's result for each item is what lands
        // in the page.
        if (!arrayList.isEmpty()) {
            html.append("<div class='subtitle'>");
            html.append(kotlin.collections.CollectionsKt.joinToString(arrayList, "", "", "", -1, "...", new ResumeTagFormatter(12)));
            html.append("</div>");
        }
        // Closes header-left and opens the right column for the country and target lines; if both
        // are blank, the column is still written, empty.
        html.append("</div><div class='header-right'>");
        String currentCountry = resumeData.currentCountry;
        if (!kotlin.text.StringsKt.isBlank(currentCountry)) {
            html.append(concat("<div>", countryLabel, ": ", escapeHtml(currentCountry), "</div>"));
        }
        String targetUniversity = resumeData.targetUniversity;
        if (!kotlin.text.StringsKt.isBlank(targetUniversity)) {
            html.append(concat("<div>", targetLabel, ": ", escapeHtml(targetUniversity), "</div>"));
        }
        html.append("</div></div>");
        // The academic section is written when at least one of the four fields is non-blank, and
        // inside it each non-blank field adds its own label and value pair. For example, a record
        // with only a GPA of 3.8 produces a section holding a single GPA field.
        if (!kotlin.text.StringsKt.isBlank(degree) || !kotlin.text.StringsKt.isBlank(major) || !kotlin.text.StringsKt.isBlank(gpa) || !kotlin.text.StringsKt.isBlank(degreeCountry)) {
            html.append("<div class='section'>");
            html.append("<div class='section-title'>" + academicInfoLabel + "</div>");
            html.append("<div class='grid-2'>");
            if (!kotlin.text.StringsKt.isBlank(degree)) {
                html.append(concat("<div class='field'><span class='field-label'>", degreeLabel, "</span><span class='field-value'>", escapeHtml(degree), "</span></div>"));
            }
            if (!kotlin.text.StringsKt.isBlank(major)) {
                html.append(concat("<div class='field'><span class='field-label'>", majorLabel, "</span><span class='field-value'>", escapeHtml(major), "</span></div>"));
            }
            if (!kotlin.text.StringsKt.isBlank(gpa)) {
                html.append(concat("<div class='field'><span class='field-label'>", gpaLabel, "</span><span class='field-value'>", escapeHtml(gpa), "</span></div>"));
            }
            if (!kotlin.text.StringsKt.isBlank(degreeCountry)) {
                html.append(concat("<div class='field'><span class='field-label'>", degreeCountryLabel, "</span><span class='field-value'>", escapeHtml(degreeCountry), "</span></div>"));
            }
            html.append("</div></div>");
        }
        // The section test uses the raw languages and certificate strings, while the lists come
        // from ResumeData's parsers. Each non-empty list gets its own row, and the certificate row
        // has a small top margin.
        if (!kotlin.text.StringsKt.isBlank(resumeData.languages) || !kotlin.text.StringsKt.isBlank(resumeData.languageCert)) {
            html.append("<div class='section'>");
            html.append("<div class='section-title'>" + languageInfoLabel + "</div>");
            ArrayList languages = resumeData.languageList();
            ArrayList parseLanguageCerts = resumeData.languageCertList();
            if (!languages.isEmpty()) {
                html.append("<div class='lang-list'>");
                html.append(kotlin.collections.CollectionsKt.joinToString(languages, "", "", "", -1, "...", new ResumeTagFormatter(13)));
                html.append("</div>");
            }
            if (!parseLanguageCerts.isEmpty()) {
                html.append("<div class='lang-list' style='margin-top:2mm;'>");
                html.append(kotlin.collections.CollectionsKt.joinToString(parseLanguageCerts, "", "", "", -1, "...", new ResumeTagFormatter(14)));
                html.append("</div>");
            }
            html.append("</div>");
        }
        // The summary is escaped, but its line breaks stay as plain characters, which HTML
        // collapses into spaces inside the paragraph.
        if (!kotlin.text.StringsKt.isBlank(summary)) {
            html.append("<div class='section'>");
            html.append("<div class='section-title'>" + context.getResources().getString(R.string.professional_summary) + "</div>");
            html.append("<p style='font-size:9.5pt;color:#1f2937;line-height:1.5;'>" + escapeHtml(summary) + "</p>");
            html.append("</div>");
        }
        // Experience and skills each check the raw string first and then the parsed list, so their
        // section title is written only when at least one entry was parsed.
        if (!kotlin.text.StringsKt.isBlank(resumeData.experience)) {
            ArrayList experiences = resumeData.experienceEntries();
            if (!experiences.isEmpty()) {
                html.append("<div class='section'>");
                html.append("<div class='section-title'>" + context.getResources().getString(R.string.work_experience) + "</div>");
                for (Object item : experiences) {
                    ExperienceEntry experienceEntry = (ExperienceEntry) item;
                    html.append("<div style='margin-bottom:3mm;'>");
                    // The title line and the company and date line are written for each entry even
                    // if blank, while the description line is added only when non-blank. Company
                    // and date range are joined by the &bull; entity.
                    String title = experienceEntry.title;
                    String description = experienceEntry.description;
                    html.append("<div style='font-size:10pt;font-weight:600;color:#1f2937;'>" + escapeHtml(title) + "</div>");
                    html.append(concat("<div style='font-size:9pt;color:#555;'>", escapeHtml(experienceEntry.company), " &bull; ", escapeHtml(experienceEntry.dateRange), "</div>"));
                    if (!kotlin.text.StringsKt.isBlank(description)) {
                        html.append("<div style='font-size:9pt;color:#374151;margin-top:1mm;'>" + escapeHtml(description) + "</div>");
                    }
                    html.append("</div>");
                }
                html.append("</div>");
            }
        }
        if (!kotlin.text.StringsKt.isBlank(resumeData.skills)) {
            ArrayList skills = resumeData.skillList();
            if (!skills.isEmpty()) {
                html.append("<div class='section'>");
                html.append("<div class='section-title'>" + context.getResources().getString(R.string.skills) + "</div>");
                html.append("<div class='lang-list'>");
                html.append(kotlin.collections.CollectionsKt.joinToString(skills, "", "", "", -1, "...", new ResumeTagFormatter(15)));
                html.append("</div>");
                html.append("</div>");
            }
        }
        // Closes the page div opened at the very start; each section above was closed before this
        // point.
        html.append("</div>");
        // The resume stylesheet sizes the page as an A4 sheet, 210mm by 297mm. It lands after
        // wrapDocument's base rules, so for equal selectors such as .page its min-height of 297mm
        // overrides the base min-height: auto on screen. The print media rule sets it back to auto
        // when printing.
        StringBuilder css = new StringBuilder();
        css.append(".page { width: 100%; max-width: 210mm; min-height: 297mm; margin: 0 auto; box-sizing: border-box; display: flex; flex-direction: column; gap: 4mm; word-break: break-word; overflow-wrap: anywhere; }\n");
        css.append(".header { display: flex; justify-content: space-between; align-items: flex-start; gap: 6mm; flex-wrap: wrap; border-bottom: 1px solid #ddd; padding-bottom: 3mm; }\n");
        css.append(".header-left { flex: 1 1 200px; min-width: 0; }\n");
        css.append(".name { font-size: 22pt; font-weight: 700; letter-spacing: -0.5px; line-height: 1.15; word-break: break-word; overflow-wrap: anywhere; }\n");
        css.append(".subtitle { font-size: 10pt; color: #555; margin-top: 2mm; display: flex; flex-wrap: wrap; gap: 3mm; word-break: break-word; }\n");
        css.append(".subtitle span::before { content: \"• \"; color: #2563eb; margin-right: 1.5mm; }\n");
        css.append(".header-right { flex: 0 1 auto; text-align: end; font-size: 9pt; color: #444; word-break: break-word; overflow-wrap: anywhere; min-width: 0; }\n");
        css.append(".section { margin-top: 3mm; }\n");
        css.append(".section-title { font-size: 10pt; font-weight: 700; text-transform: uppercase; letter-spacing: 1px; color: #2563eb; border-bottom: 1px solid #e5e7eb; padding-bottom: 1.5mm; margin-bottom: 2.5mm; }\n");
        css.append(".grid-2 { display: grid; grid-template-columns: repeat(auto-fit, minmax(140px, 1fr)); gap: 3mm 6mm; }\n");
        css.append(".field { display: flex; flex-direction: column; gap: 0.5mm; min-width: 0; }\n");
        css.append(".field-label { font-size: 7.5pt; font-weight: 600; text-transform: uppercase; letter-spacing: 0.5px; color: #6b7280; }\n");
        css.append(".field-value { font-size: 9.5pt; color: #1f2937; word-break: break-word; overflow-wrap: anywhere; }\n");
        css.append(".lang-list { display: flex; flex-wrap: wrap; gap: 2mm; margin-top: 1mm; }\n");
        css.append(".lang-tag { font-size: 8.5pt; background: #eff6ff; color: #2563eb; padding: 1.5mm 4mm; border-radius: 9999px; border: 1px solid #bfdbfe; word-break: break-word; }\n");
        css.append(".cert-tag { font-size: 8.5pt; background: #f0fdf4; color: #16a34a; padding: 1.5mm 4mm; border-radius: 9999px; border: 1px solid #86efac; word-break: break-word; }\n");
        css.append("@media print { .page { min-height: auto; } }");
        // The stylesheet is passed as wrapDocument's first argument and the body markup as its
        // second.
        return wrapDocument(css.toString(), html.toString(), isCopy);
    }

    /**
     * Replaces the five HTML-significant characters with entities, which makes the text usable
     * both inside elements and in quoted attributes. For example, a<b&"c" becomes
     * a&lt;b&amp;&quot;c&quot;. A null input throws.
     */
    public static String escapeHtml(String text) {
        Objects.requireNonNull(text);
        // Sized to the input length as a first guess. Each replaced character adds three to five
        // extra characters, so the builder grows when the text has many of them.
        StringBuilder escaped = new StringBuilder(text.length());
        for (int i = 0; i < text.length(); i++) {
            char charAt = text.charAt(i);
            // Tests each character in turn, the double quote first; every other character,
            // including non-ASCII text, is copied unchanged.
            if (charAt != '\"') {
                if (charAt != '<') {
                    if (charAt != '>') {
                        if (charAt != '&') {
                            if (charAt != '\'') {
                                escaped.append(charAt);
                            } else {
                                escaped.append("&#39;");
                            }
                        } else {
                            escaped.append("&amp;");
                        }
                    } else {
                        escaped.append("&gt;");
                    }
                } else {
                    escaped.append("&lt;");
                }
            } else {
                escaped.append("&quot;");
            }
        }
        return escaped.toString();
    }

    /**
     * Wraps the body markup ({@code selection}) in a full HTML document whose styles end with
     * {@code isOneLiner}; {@code isCopy} selects right-to-left Persian instead of left-to-right English.
     */
    public static String wrapDocument(String isOneLiner, String selection, boolean isCopy) {
        // Both attributes follow the one flag, so a document is either rtl with lang fa or ltr
        // with lang en; no other combination is produced.
        String direction = isCopy ? "rtl" : "ltr";
        String lang = isCopy ? "fa" : "en";
        // The title text is the fixed word Resume run through escapeHtml, so it never depends on
        // the resume's contents.
        String styles = escapeHtml("Resume");
        StringBuilder builder = builderOf(
                "<!DOCTYPE html>\n<html lang=\"",
                lang, "\" dir=\"",
                direction, "\">\n<head>\n<meta charset=\"UTF-8\">\n"
                        + "<meta name=\"viewport\" content=\"width=device-width, initial-scale=1.0\">\n<title>");
        // Appends, in this order, the title, the closing title tag with the base stylesheet, the
        // caller's extra CSS, and the head closing tags. The extra CSS must follow the base rules
        // for its .page settings to take effect.
        append4(builder, styles,
                "</title>\n" + "<style>\n"
                        + "@page { size: A4 portrait; margin: 15mm; }\n"
                        + "* { margin: 0; padding: 0; box-sizing: border-box; }\n"
                        + "body {\n"
                        + "    font-family: 'Helvetica Neue', Arial, 'Noto Sans Arabic', 'Vazirmatn', sans-serif;\n"
                        + "    line-height: 1.6;\n"
                        + "    color: #1a1a1a;\n"
                        + "    counter-reset: page;\n"
                        + "    width: 100%;\n"
                        + "    max-width: 210mm;\n"
                        + "    margin: 0 auto;\n"
                        + "    padding: 10mm 15mm;\n"
                        + "    box-sizing: border-box;\n"
                        + "    word-break: break-word;\n"
                        + "    overflow-wrap: anywhere;\n"
                        + "}\n"
                        + ".page { width: 100%; min-height: auto; page-break-after: always; page-break-inside: avoid; }\n"
                        + ".page:last-child { page-break-after: auto; }\n"
                        + "@media print {\n"
                        + "    body { padding: 0; max-width: 100%; }\n"
                        + "    .page { page-break-after: always; }\n"
                        + "    .page:last-child { page-break-after: auto; }\n"
                        + "}\n",
                isOneLiner, "\n</style>\n</head>\n<body>\n");
        return kotlin.text.StringsKt.trimIndent(builder.append(selection).append("\n</body>\n</html>").toString());
    }

    /**
     * Joins five strings in order; for example, '<div>', a label, ': ', an escaped value and
     * '</div>'.
     */
    private static String concat(String a, String b, String c, String d, String e) {
        return a + b + c + d + e;
    }

    /**
     * Starts a builder with five pieces; wrapDocument uses it for the document head up to the
     * title text.
     */
    private static StringBuilder builderOf(String a, String b, String c, String d, String e) {
        return new StringBuilder(a).append(b).append(c).append(d).append(e);
    }

    /**
     * Appends four pieces in order to an existing builder; wrapDocument uses it between the title
     * and the body.
     */
    private static void append4(StringBuilder sb, String a, String b, String c, String d) {
        sb.append(a).append(b).append(c).append(d);
    }
}
