package app.resume

import android.content.Context

/**
 * The recommendation letter as a printable HTML page: the letter text (body) and, below it, the
 * recommender's signature table from the remaining fields (blank ones are left out).
 */
suspend fun buildLetterHtml(
    context: Context?,
    body: String?,
    recommenderName: String?,
    recommenderTitle: String?,
    institution: String?,
    email: String?,
    phone: String?,
    studentName: String?,
    program: String?,
    date: String?
): String {
    // Labels are fixed text and only the values are escaped. A null or blank value drops its row,
    // so all-blank fields give no table.
    val rows = listOf(
        "Name" to recommenderName, "Position" to recommenderTitle, "Institution" to institution,
        "Email" to email, "Phone" to phone, "Date" to date
    ).filter { !it.second.isNullOrBlank() }
        .joinToString("\n") { (label, value) -> "<tr><th>$label</th><td>${HtmlText.escape(value)}</td></tr>" }
    // Student and program join with " - ", as in "name - program"; when one is blank the other
    // stands alone, and when both are blank the subject line is left out.
    val subject = listOfNotNull(studentName?.takeIf { it.isNotBlank() }, program?.takeIf { it.isNotBlank() })
        .joinToString(" - ") { HtmlText.escape(it) }
    val content = buildString {
        append("<h1>Letter of Recommendation</h1>\n")
        if (subject.isNotEmpty()) append("<p class='subject'>").append(subject).append("</p>\n")
        append("<div class='body'>").append(paragraphs(body)).append("</div>\n")
        if (rows.isNotEmpty()) append("<table class='signature'>\n").append(rows).append("\n</table>\n")
    }
    // The page direction follows the body text's language, not the names.
    return documentPage("Letter of Recommendation", body, content)
}

/**
 * The statement of purpose as a printable HTML page: a heading from the applicant, program and
 * university, then the statement text.
 */
suspend fun buildSopHtml(
    context: Context?,
    body: String?,
    applicantName: String?,
    program: String?,
    university: String?,
    country: String?,
    degree: String?,
    major: String?,
    email: String?,
    date: String?
): String {
    // The heading joins program, university and country with commas, and the meta line joins the
    // rest with bullets. Blank parts are skipped, and an all-blank line is left out.
    val heading = listOf(program, university, country).filter { !it.isNullOrBlank() }
        .joinToString(", ") { HtmlText.escape(it) }
    val meta = listOf(applicantName, degree, major, email, date).filter { !it.isNullOrBlank() }
        .joinToString(" &bull; ") { HtmlText.escape(it) }
    val content = buildString {
        append("<h1>Statement of Purpose</h1>\n")
        if (heading.isNotEmpty()) append("<p class='subject'>").append(heading).append("</p>\n")
        if (meta.isNotEmpty()) append("<p class='meta'>").append(meta).append("</p>\n")
        append("<div class='body'>").append(paragraphs(body)).append("</div>\n")
    }
    return documentPage("Statement of Purpose", body, content)
}

/** Blank-line separated paragraphs of the text, escaped, single line breaks kept. */
private fun paragraphs(text: String?): String =
    (text ?: "").split(Regex("\\n\\s*\\n")).map { it.trim() }.filter { it.isNotEmpty() }
        .joinToString("\n") { "<p>" + HtmlText.escape(it).replace("\n", "<br/>") + "</p>" }

/**
 * The title goes in unescaped, so only fixed text may be passed.
 */
private fun documentPage(title: String, text: String?, content: String): String {
    // The page is right-to-left only when validToLanguage gives "fa"; any other result gives
    // left-to-right English.
    val rtl = (text ?: "").validToLanguage() == "fa"
    return """<!DOCTYPE html>
<html lang="${if (rtl) "fa" else "en"}" dir="${if (rtl) "rtl" else "ltr"}">
<head>
<meta charset="UTF-8">
<title>$title</title>
<style>
@page { size: A4 portrait; margin: 20mm; }
body { font-family: 'Times New Roman', 'Vazirmatn', serif; line-height: 1.6; color: #1a1a1a; }
h1 { font-size: 18pt; margin-bottom: 8px; }
.subject { font-weight: bold; }
.meta { color: #555; font-size: 10pt; }
.body p { margin: 0 0 12px; text-align: justify; }
table.signature { margin-top: 24px; border-collapse: collapse; }
table.signature th { text-align: start; padding: 2px 12px 2px 0; color: #555; }
</style>
</head>
<body>
$content</body>
</html>"""
}

/** The recommendation-letter builder: recommender and student, AI draft, preview and export. */
@androidx.compose.runtime.Composable
fun LetterScreen(navController: androidx.navigation.NavController, viewModel: AiToolViewModel?) {
    LetterForm(navController, viewModel ?: androidx.hilt.navigation.compose.hiltViewModel())
}
