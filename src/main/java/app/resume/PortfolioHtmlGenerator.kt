/*
 * Builds a complete printable portfolio HTML document from one snapshot of the view model's UI
 * state, then passes it to the callback. generate first derives text pieces from the user record
 * and inputs: the name, an education summary, skills, a degree line and languages. It then waits
 * for the view model to prepare portfolio images on the IO dispatcher. Next it packs everything
 * into PortfolioData and pairs each image URI with its parsed caption as a ParsedProject. The
 * portfolio field picks the layout: three are built inline here, and the rest go to shared
 * builders with the same arguments. The chosen body is wrapped in a doctype, head and body and
 * handed to onHtmlReady.
 */
package app.resume

import com.selnenix.app.data.model.LanguageInfo
import java.util.Calendar
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * Builds the portfolio HTML document from the current AI tool state and hands it to [onHtmlReady].
 *
 * Fine arts, architecture and urban planning layouts are built inline here; the other
 * portfolio fields use the shared builders.
 */
internal class PortfolioHtmlGenerator(
    private val viewModel: AiToolViewModel,
    private val onHtmlReady: (String?) -> Unit
) {
    /**
     * Suspends while images are prepared on Dispatchers.IO, then does the rest on the caller's
     * dispatcher. The one onHtmlReady call in this method passes a non-null string.
     */
    suspend fun generate() {
        // Read once before image preparation; every later field in this method is taken from this
        // same reference.
        val state = viewModel.uiState.value

        // Null or whitespace-only names fall back to the placeholder, so "   " renders as "Student
        // / Portfolio Author".
        val userName =
            state.user?.name?.takeIf { it.isNotBlank() } ?: "Student / Portfolio Author"

        // Builds a multi-line summary: the first line is flush, later lines are indented four
        // spaces, and there is no trailing newline after Budget. Each null field prints "Not
        // specified", and a null user gives an empty string. The inline layouts show this as the
        // profile text when the overview is blank.
        val userEducationSnippet = state.user?.let { user ->
            val educationBuilder = StringBuilder()
            educationBuilder.append("Education: ${user.major ?: "Not specified"}\n")
            educationBuilder.append("    Degree: ${user.degree ?: "Not specified"}\n")
            educationBuilder.append("    GPA: ${user.gpa?.toString() ?: "Not specified"}\n")
            educationBuilder.append("    Current Country: ${user.currentCountry ?: "Not specified"}\n")
            educationBuilder.append("    Preferred Countries: ${user.preferredCountries ?: "Not specified"}\n")
            educationBuilder.append("    Language Certificate: ${user.languageCert?.toString() ?: "Not specified"}\n")
            educationBuilder.append("    Budget: ${user.budget?.toString() ?: "Not specified"}")
            educationBuilder.toString()
        } ?: ""

        // generate does not continue until preparePortfolioImages returns, so whatever it does is
        // finished before project URIs are resolved to file paths below.
        withContext(Dispatchers.IO) {
            viewModel.preparePortfolioImages(state)
        }

        // Comma-separated input is trimmed and empties are dropped: "Sketching, , CAD ," gives
        // ["Sketching", "CAD"], and an empty input gives an empty list.
        val skillLines =
            state.skillsInput.split(",").map { it.trim() }
                .filter { it.isNotBlank() }
        // Joins whichever of degree, major and degreeCountry are non-blank with " - ": degree
        // "BSc", blank major and country "Italy" give "BSc - Italy". If none are set, the result
        // is an empty string. The layouts show this value under cv-meta or Education.
        val softwareLines =
            listOfNotNull(state.user?.degree?.takeIf { it.isNotBlank() },
                state.user?.major?.takeIf { it.isNotBlank() },
                state.user?.degreeCountry?.takeIf { it.isNotBlank() }).joinToString(" - ")
        // Parses the certificate JSON into entries such as "English (C1), German (B2)",
        // upper-casing only the first letter of each language name. Any exception while parsing or
        // formatting, or a null certificate, gives an empty string.
        val languageLines = state.user?.languageCert?.let { jsonStr ->
            try {
                LanguageInfo.parseFromJson(jsonStr)
                    .joinToString(", ") { "${it.language.replaceFirstChar { c -> c.uppercase() }} (${it.level})" }
            } catch (e: Exception) {
                ""
            }
        } ?: ""

        // course carries portfolioField, which selects the layout below. overview carries
        // keyPointsInput, and software carries the degree line built above.
        val pdfData = PortfolioData(
            userName = userName,
            course = state.portfolioField,
            overview = state.keyPointsInput,
            uris = state.selectedImageUris,
            captions = state.portfolioCaptions,
            education = userEducationSnippet,
            template = state.portfolioTemplate,
            pageSize = state.portfolioPageSize,
            email = state.user?.email.orEmpty(),
            skills = skillLines,
            software = softwareLines,
            languages = languageLines
        )
        // Bound reference on a new AiToolEventHandler, used to turn each project URI into an image
        // path. Callers treat a null result as "" and then leave out the img tag.
        val getInternalFilePath = AiToolEventHandler(viewModel)::onLocalFileRequest
        // Only the exact value "landscape" swaps to 297mm × 210mm; any other value, including null
        // or a different case, gives portrait 210mm × 297mm.
        val isLandscape = pdfData.pageSize == "landscape"
        val pgW = if (isLandscape) "297mm" else "210mm"
        val pgH = if (isLandscape) "210mm" else "297mm"
        // Only the exact template "editorial" flips the palettes chosen in each inline layout.
        val editorial = pdfData.template == "editorial"

        // index is 1-based and total is the URI count. Missing captions become "" through
        // getOrElse, and extra captions are ignored: 3 URIs with 2 captions parse the third
        // project from an empty caption.
        val projects = pdfData.uris.mapIndexed { i, uri ->
            ParsedProject(
                uri = uri,
                index = i + 1,
                total = pdfData.uris.size,
                parsed = parseImageCaption(
                    pdfData.captions.getOrElse(i) { "" })
            )
        }

        val softwareTools: List<String> = emptyList()
        // civil_engineering, graphic_design and any unmatched field are delegated to shared
        // builders; fine_arts, architecture and urban_planning are assembled below. Each branch
        // yields the inner body markup.
        val bodyHtml = when (pdfData.course) {
            "civil_engineering" -> buildResumeHtml(
                pdfData, projects, pgW, pgH, editorial, getInternalFilePath
            )
            "graphic_design" -> buildBoldHtml(
                pdfData, projects, pgW, pgH, editorial, getInternalFilePath
            )
            "fine_arts" -> {
                // Minimal Solution: white space, centred single column.
                val pageBg = if (editorial) "#efefef" else "#111111"
                // In this layout paper is the page background, while pageBg is used in the CSS as
                // the body text colour and the cover rule colour.
                val paper = if (editorial) "#0e0e0e" else "#ffffff"
                // Secondary colour for page numbers, contact row, section titles, lists and work
                // labels.
                val muted = if (editorial) "#999999" else "#8a8a8a"
                // Applied as the text colour of the cover statement.
                val panelLine = if (editorial) "#ccc" else "#333"
                // Each .page is exactly pgW × pgH with overflow hidden, so content that does not
                // fit is clipped rather than moved to a new page. Breaks come after every page but
                // the last. The pg counter increments once per page and prints in ::after,
                // numbering cover, profile, works and back in sequence.
                val css = """
                        @page{ size:$pgW $pgH; margin:0; }
                        *{ margin:0; padding:0; box-sizing:border-box; }
                        body{ font-family:Georgia,'Times New Roman',serif; color:$pageBg; counter-reset:pg; }
                        .page{ width:$pgW; height:$pgH; background:$paper; position:relative; overflow:hidden;
                               page-break-after:always; page-break-inside:avoid; display:flex; flex-direction:column; }
                        .page:last-child{ page-break-after:auto; }
                        .page::after{ content:counter(pg); counter-increment:pg; position:absolute; bottom:10mm; right:10mm; font-size:8pt; color:$muted; font-family:'Helvetica Neue',Arial,sans-serif; }
                        .contact-row{ display:flex; flex-wrap:wrap; gap:5mm; font-size:8pt; color:$muted; font-family:'Helvetica Neue',Arial,sans-serif; justify-content:center; }

                        /* Cover: centered, minimal */
                        .cover{ justify-content:center; align-items:center; text-align:center; padding:20mm; }
                        .cover-name{ font-size:30pt; font-weight:400; letter-spacing:1px; }
                        .cover-title{ font-size:11pt; color:$muted; margin-top:3mm; font-style:italic; }
                        .cover-rule{ width:16mm; height:0.5px; background:$pageBg; margin:8mm auto; }
                        .cover-statement{ font-size:10.5pt; line-height:2; max-width:65%; color:$panelLine; }
                        .cover-contact{ margin-top:10mm; }

                        /* Profile: quiet, centered list */
                        .profile{ padding:22mm; display:flex; flex-direction:column; justify-content:center; }
                        .sec-title{ font-size:9pt; letter-spacing:4px; text-transform:uppercase; text-align:center; color:$muted; margin-bottom:8mm; font-family:'Helvetica Neue',Arial,sans-serif; }
                        .sec-body{ font-size:10.5pt; line-height:2; text-align:center; max-width:80%; margin:0 auto 8mm; white-space:pre-line; }
                        .plain-list{ text-align:center; font-size:9.5pt; color:$muted; line-height:2; font-family:'Helvetica Neue',Arial,sans-serif; }
                        .cv-block{ text-align:center; margin-bottom:6mm; }
                        .cv-role{ font-size:10pt; }
                        .cv-meta{ font-size:8.5pt; color:$muted; font-family:'Helvetica Neue',Arial,sans-serif; }

                        /* Works: one large centered image + museum label */
                        .work{ justify-content:center; align-items:center; padding:16mm; }
                        .work-img-wrap{ max-width:88%; max-height:74%; display:flex; align-items:center; justify-content:center; }
                        .work-img-wrap img{ max-width:100%; max-height:100%; object-fit:contain; box-shadow:0 2px 24px rgba(0,0,0,0.08); }
                        .label{ margin-top:8mm; text-align:center; font-family:'Helvetica Neue',Arial,sans-serif; }
                        .label-title{ font-size:10pt; font-style:italic; }
                        .label-meta{ font-size:8pt; color:$muted; margin-top:1mm; letter-spacing:0.5px; }
                        .label-desc{ font-size:8pt; color:$muted; margin-top:2mm; max-width:70%; margin-left:auto; margin-right:auto; line-height:1.6; }
                        .label-num{ font-size:7.5pt; color:$muted; margin-top:3mm; letter-spacing:1px; }

                        /* Back */
                        .back{ justify-content:flex-end; align-items:center; text-align:center; padding:20mm; }
                        .back-name{ font-size:18pt; }
                        .back-sub{ font-size:9pt; color:$muted; margin-top:2mm; font-style:italic; }
                        """.trimIndent()

                // Pages are emitted in a fixed order (style, cover, profile, one page per work,
                // back), so the printed page number of work n is n + 2.
                val body = buildString {
                    append("<style>$css</style>")
                    // Every user-supplied value is passed through escapeHtml or
                    // escapeHtmlWithBreaks before being interpolated into markup.
                    val safeName = escapeHtml(pdfData.userName)
                    val courseTitle = if ("".isNotBlank())
                        "" else escapeHtml(courseDisplayName(pdfData.course))

                    // Cover
                    val keyPointsArt =
                        if (pdfData.overview.isNotBlank())
                            "<div class='cover-statement'>${escapeHtmlWithBreaks(pdfData.overview)}</div>" else ""
                    // The same contact row helper serves all three inline layouts; only each
                    // layout's .contact-row CSS differs.
                    val contactRow = buildContactRow(pdfData)
                    // When the overview is non-blank it appears here as the cover statement and
                    // again on the profile page.
                    append(
                        """
<div class="page cover">
    <div class="cover-name">$safeName</div>
    <div class="cover-title">$courseTitle</div>
    <div class="cover-rule"></div>
    $keyPointsArt
    <div class="cover-contact">$contactRow</div>
</div>"""
                    )

                    // Profile
                    val overviewText =
                        if (pdfData.overview.isNotBlank()) escapeHtmlWithBreaks(
                            pdfData.overview
                        ) else escapeHtmlWithBreaks(
                            pdfData.education
                        )
                    // Each tool becomes an inline-block span with small margins. With an empty
                    // list this is an empty string, and softwareBlock below is then omitted.
                    val softwareLineLocal = softwareTools.joinToString("") { tag ->
                        "<span style='display:inline-block;margin:1mm 2mm;'>${escapeHtml(tag)}</span>"
                    }
                    // Skills and tools share one centred line separated by spaced middle dots:
                    // ["Oil", "Charcoal"] gives "Oil &nbsp;&middot;&nbsp; Charcoal". When both
                    // lists are empty the div is left out entirely.
                    val plainList =
                        if (pdfData.skills.isEmpty() && softwareTools.isEmpty()) ""
                        else "<div class='plain-list'>" + (pdfData.skills + softwareTools).joinToString(
                            " &nbsp;&middot;&nbsp; "
                        ) { escapeHtml(it) } + "</div>"
                    // Wrapped with a top margin only when there is at least one tool span.
                    val softwareBlock =
                        if (softwareLineLocal.isNotBlank()) "<div style='margin-top:8mm;'>$softwareLineLocal</div>" else ""
                    // Shows the degree line from pdfData.software in muted meta style; left out
                    // when it is blank.
                    val degreeBlock =
                        if (pdfData.software.isNotBlank()) "<div class='cv-block'><div class='cv-meta'>${
                            escapeHtmlWithBreaks(
                                pdfData.software
                            )
                        }</div></div>" else ""
                    // The Statement body shows the overview when it is non-blank and the education
                    // summary otherwise. If both are empty, the heading still renders over an
                    // empty body.
                    append(
                        """
<div class="page profile">
    <div class="sec-title">Statement</div>
    <div class="sec-body">$overviewText</div>
    $plainList
    $softwareBlock
    $degreeBlock
</div>"""
                    )

                    // Works (one per page)
                    projects.forEach { proj ->
                        val uri = getInternalFilePath(proj.uri) ?: ""
                        // A blank caption title becomes "Untitled", used both as the alt text and
                        // as the label title.
                        val t = proj.parsed.title.ifBlank { "Untitled" }
                        // When the path lookup gives null or blank, the image wrapper stays empty
                        // but the label is still printed.
                        val imgTag = if (uri.isNotBlank())
                            "<img src='$uri' alt='${escapeHtml(t)}' />" else ""
                        val safeTitle = escapeHtml(t)
                        // The year follows the title after a comma, so title "Dusk" with year
                        // "2023" reads "Dusk, 2023".
                        val yearSuffix =
                            if (proj.parsed.year.isNotBlank()) ", ${escapeHtml(proj.parsed.year)}" else ""
                        // The role line is emitted only when the caption has a non-blank role.
                        val metaLine =
                            if (proj.parsed.role.isNotBlank()) "<div class='label-meta'>${
                                escapeHtml(
                                    proj.parsed.role
                                )
                            }</div>" else ""
                        // Descriptions keep their line breaks through escapeHtmlWithBreaks and are
                        // centred under the title at 70% width.
                        val descLine =
                            if (proj.parsed.desc.isNotBlank()) "<div class='label-desc'>${
                                escapeHtmlWithBreaks(
                                    proj.parsed.desc
                                )
                            }</div>" else ""
                        // Zero-pads to two digits: project 3 of 12 prints "03 / 12", and counts of
                        // 100 or more print three digits.
                        val indexLabel = "%02d".format(proj.index)
                        val totalLabel = "%02d".format(proj.total)
                        // One centred work per page, image first and museum-style label below.
                        append(
                            """
<div class="page work">
    <div class="work-img-wrap">$imgTag</div>
    <div class="label">
        <div class="label-title">$safeTitle$yearSuffix</div>
        $metaLine
        $descLine
        <div class="label-num">$indexLabel / $totalLabel</div>
    </div>
</div>"""
                        )
                    }

                    // Back
                    append(
                        """
<div class="page back">
    <div class="back-name">${escapeHtml(pdfData.userName)}</div>
    <div class="back-sub">${escapeHtml(courseDisplayName(pdfData.course))}</div>
</div>"""
                    )
                }
                // The built string is this branch's value for bodyHtml.
                body
            }
            "architecture" -> {
                // Technical Solution: grid overlay, title block, monospace labels.
                val pageBg = if (editorial) "#e9e9e6" else "#1a1a1a"
                // Page background colour. pageBg serves as the body text colour and the
                // title-block rule.
                val paper = if (editorial) "#101214" else "#fdfdfb"
                // Used for the drawing grid lines, the image borders and the spec separators.
                val muted = if (editorial) "#333333" else "#c9c9c2"
                // The current calendar year at generation time, shown in the cover title block; it
                // is not taken from any project.
                val year = Calendar.getInstance().get(Calendar.YEAR)
                // The blend mode used to combine the grid gradients with the page background; it
                // switches together with the editorial palette.
                val gridBlend = if (editorial) "screen" else "multiply"
                // Only the non-editorial palette applies the slight grayscale to the cover hero
                // image.
                val heroFilter = if (editorial) "none" else "grayscale(12%)"
                // Two repeating gradients draw a 0.2mm line every 8mm, both horizontally and
                // vertically, across every page. Contact spans get a "/ " prefix except the first.
                // The title block is a four-column grid, and project pages split image and sidebar
                // 2.3 : 1.
                val css = """
                        @page{ size:$pgW $pgH; margin:0; }
                        *{ margin:0; padding:0; box-sizing:border-box; }
                        body{ font-family:'Helvetica Neue',Arial,sans-serif; color:$pageBg; counter-reset:pg; }
                        .page{ width:$pgW; height:$pgH; background:$paper; position:relative; overflow:hidden;
                               page-break-after:always; page-break-inside:avoid; display:flex; flex-direction:column;
                               background-image:
                                 repeating-linear-gradient(0deg, $muted 0 0.2mm, transparent 0.2mm 8mm),
                                 repeating-linear-gradient(90deg, $muted 0 0.2mm, transparent 0.2mm 8mm);
                               background-blend-mode:$gridBlend; }
                        .page:last-child{ page-break-after:auto; }
                        .page::after{ content:counter(pg); counter-increment:pg; position:absolute; bottom:8mm; right:12mm;
                                      font:8pt 'Courier New',monospace; opacity:0.55; }
                        .contact-row{ display:flex; flex-wrap:wrap; gap:3mm 5mm; font:7.5pt 'Courier New',monospace; opacity:0.65; }
                        .contact-row span::before{ content:"/ "; color:#b5551f; }
                        .contact-row span:first-child::before{ content:""; }

                        /* Cover: drawing title block */
                        .cover{ padding:18mm; justify-content:space-between; }
                        .cover-top{ display:flex; justify-content:space-between; align-items:flex-start; }
                        .cover-tag{ font:8pt 'Courier New',monospace; letter-spacing:2px; color:#b5551f; border:0.5px solid #b5551f; padding:1mm 3mm; height:fit-content; }
                        .cover-hero{ width:100%; height:44%; object-fit:cover; margin:8mm 0; border:0.5px solid $muted;
                                     filter:$heroFilter; }
                        .cover-name{ font-size:32pt; font-weight:200; letter-spacing:5px; text-transform:uppercase; }
                        .cover-title{ font:10pt 'Courier New',monospace; opacity:0.65; margin-top:2mm; letter-spacing:1px; }
                        .titleblock{ border-top:1px solid $pageBg; margin-top:auto; padding-top:4mm; display:grid; grid-template-columns:repeat(4,1fr); gap:4mm; }
                        .titleblock div{ font:7.5pt 'Courier New',monospace; opacity:0.65; }
                        .titleblock b{ display:block; opacity:1; font-size:9pt; margin-bottom:1mm; font-family:'Helvetica Neue',Arial,sans-serif; }

                        /* Profile page */
                        .profile{ padding:18mm; }
                        .sec-title{ font:9.5pt 'Courier New',monospace; letter-spacing:3px; text-transform:uppercase; color:#b5551f; border-bottom:0.5px solid $muted; padding-bottom:2mm; margin-bottom:4mm; }
                        .cols{ display:grid; grid-template-columns:1.2fr 1fr; gap:12mm; flex:1; }
                        .sec-body{ font-size:9pt; line-height:1.8; opacity:0.85; white-space:pre-line; }
                        .block{ margin-bottom:7mm; }
                        .tags{ display:flex; flex-wrap:wrap; gap:2mm; margin-top:2mm; }
                        .tag{ font:7.5pt 'Courier New',monospace; border:0.5px solid $pageBg; padding:1.5mm 3mm; opacity:0.8; }
                        .timeline-item{ padding-left:4mm; border-left:1px solid #b5551f; margin-bottom:4mm; }
                        .timeline-role{ font-size:9pt; font-weight:700; }
                        .timeline-company{ font-size:8.5pt; opacity:0.75; }
                        .timeline-period{ font:7.5pt 'Courier New',monospace; opacity:0.55; margin-top:0.5mm; }

                        /* Project pages */
                        .proj{ padding:14mm; flex:1; display:grid; grid-template-columns:2.3fr 1fr; gap:8mm; }
                        .proj-img{ overflow:hidden; border:0.5px solid $muted; }
                        .proj-img img{ width:100%; height:100%; object-fit:cover; }
                        .proj-sidebar{ display:flex; flex-direction:column; }
                        .proj-num{ font:8pt 'Courier New',monospace; color:#b5551f; letter-spacing:1px; }
                        .proj-title{ font-size:15pt; font-weight:600; margin:2mm 0 4mm; line-height:1.25; }
                        .spec{ border-top:0.5px solid $muted; padding:3mm 0; }
                        .spec b{ display:block; font:7pt 'Courier New',monospace; letter-spacing:1px; opacity:0.55; text-transform:uppercase; margin-bottom:1mm; }
                        .spec span{ font-size:9pt; opacity:0.9; }
                        .proj-desc{ font-size:8.5pt; line-height:1.7; opacity:0.75; margin-top:4mm; }

                        /* Back */
                        .back{ padding:18mm; justify-content:flex-end; align-items:flex-start; }
                        .back-name{ font-size:22pt; font-weight:200; letter-spacing:3px; }
                        .back-sub{ font:9pt 'Courier New',monospace; opacity:0.6; margin-top:3mm; }
                        """.trimIndent()

                // Same page order as the other inline layouts: cover, profile, one sheet per
                // project, back.
                val body = buildString {
                    append("<style>$css</style>")
                    val safeName = escapeHtml(pdfData.userName)
                    val courseTitle = if ("".isNotBlank())
                        "" else escapeHtml(courseDisplayName(pdfData.course))

                    // The cover image markup comes from a shared helper and is placed between the
                    // name block and the title block.
                    val heroHtml = coverImageHtml(pdfData, getInternalFilePath)
                    // Cover — drawing title block
                    val scaleVal = escapeHtml(courseDisplayName(pdfData.course))
                    // Matches the pages actually emitted: 5 projects give 8 sheets (cover,
                    // profile, 5 projects, back).
                    val sheetCount = projects.size + 3  // cover + profile + projects + back
                    // Placed after the title block, with its spans prefixed by the orange "/ "
                    // separator from the CSS.
                    val contactRow = buildContactRow(pdfData)
                    append(
                        """
<div class="page cover">
    <div class="cover-top">
        <div>
            <div class="cover-name">$safeName</div>
            <div class="cover-title">$courseTitle</div>
        </div>
        <div class="cover-tag">SHEET&nbsp;A-00</div>
    </div>
    $heroHtml
    <div class="titleblock">
        <div><b>Portfolio</b>$year</div>
        <div><b>Discipline</b>$scaleVal</div>
        <div><b>Scale</b>N.T.S.</div>
        <div><b>Sheets</b>$sheetCount</div>
    </div>
    $contactRow
</div>"""
                    )

                    // Profile page
                    val overviewText =
                        if (pdfData.overview.isNotBlank()) escapeHtmlWithBreaks(
                            pdfData.overview
                        ) else escapeHtmlWithBreaks(
                            pdfData.education
                        )
                    // Tools win when present. Otherwise the education summary is shown here only
                    // if the overview is also present, because with a blank overview the summary
                    // is already the profile body. For example, overview "Housing studies" with a
                    // non-empty summary shows the summary here, but a blank overview leaves this
                    // block empty.
                    val toolsBlock = when {
                        softwareTools.isNotEmpty() -> softwareTools.joinToString("") { tag ->
                            "<span class='tag'>${escapeHtml(tag)}</span>"
                        }

                        // Both conditions must hold; either one blank falls through to an empty
                        // block.
                        pdfData.education.isNotBlank() &&
                            pdfData.overview.isNotBlank() ->
                            "<div class='sec-body'>${escapeHtmlWithBreaks(pdfData.education)}</div>"

                        else -> ""
                    }
                    // The skills heading uses an inline monospace style, and the tag markup comes
                    // from tagsHtml; the block is skipped for an empty list.
                    val skillsBlock =
                        if (pdfData.skills.isNotEmpty()) "<div class='block'><b style='font:7pt Courier New,monospace;letter-spacing:1px;opacity:.55;text-transform:uppercase;'>Skills</b>${
                            tagsHtml(
                                pdfData.skills
                            )
                        }</div>" else ""
                    // Same structure as skillsBlock, built from the tools list.
                    val softwareBlock =
                        if (softwareTools.isNotEmpty()) "<div class='block'><b style='font:7pt Courier New,monospace;letter-spacing:1px;opacity:.55;text-transform:uppercase;'>Software</b>${
                            tagsHtml(
                                softwareTools
                            )
                        }</div>" else ""
                    // Whatever toolsBlock produced, tags or the education summary, is shown under
                    // an Experience heading; the block is omitted when it is blank.
                    val experienceBlock =
                        if (toolsBlock.isNotBlank()) "<div class='block'><div class='sec-title' style='font-size:8pt;'>Experience</div>$toolsBlock</div>" else ""
                    // The Education heading here shows the degree line from pdfData.software, not
                    // the education summary.
                    val educationBlock =
                        if (pdfData.software.isNotBlank()) "<div class='block'><div class='sec-title' style='font-size:8pt;'>Education</div><div class='sec-body'>${
                            escapeHtmlWithBreaks(
                                pdfData.software
                            )
                        }</div></div>" else ""
                    // Shows the formatted languages only when parsing produced a non-empty string.
                    val languagesBlock =
                        if (pdfData.languages.isNotBlank()) "<div class='block'><div class='sec-title' style='font-size:8pt;'>Languages</div><div class='sec-body'>${
                            escapeHtmlWithBreaks(
                                pdfData.languages
                            )
                        }</div></div>" else ""
                    // Two-column profile: overview, skills and tools on the left; experience,
                    // education and languages on the right.
                    append(
                        """
<div class="page profile">
    <div class="sec-title">Project&nbsp;Data / Profile</div>
    <div class="cols">
        <div>
            <div class="block"><div class="sec-body">$overviewText</div></div>
            $skillsBlock
            $softwareBlock
        </div>
        <div>
            $experienceBlock
            $educationBlock
            $languagesBlock
        </div>
    </div>
</div>"""
                    )

                    // Project pages (one per page, drawing-sheet style)
                    projects.forEach { proj ->
                        val uri = getInternalFilePath(proj.uri) ?: ""
                        // Blank titles fall back to "Untitled Project" in this layout, unlike the
                        // fine-arts "Untitled".
                        val t = proj.parsed.title.ifBlank { "Untitled Project" }
                        val imgTag = if (uri.isNotBlank())
                            "<img src='$uri' alt='${escapeHtml(t)}' />" else ""
                        // Zero-padded numbering works as in the other layouts: the 1st of 4 prints
                        // "01 / 04".
                        val indexLabel = "%02d".format(proj.index)
                        val totalLabel = "%02d".format(proj.total)
                        val safeTitle = escapeHtml(t)
                        // Year and role rows are each included only when non-blank, so the sidebar
                        // can shrink to just number and title.
                        val yearSpec =
                            if (proj.parsed.year.isNotBlank()) "<div class='spec'><b>Year</b><span>${
                                escapeHtml(
                                    proj.parsed.year
                                )
                            }</span></div>" else ""
                        val roleSpec =
                            if (proj.parsed.role.isNotBlank()) "<div class='spec'><b>Role</b><span>${
                                escapeHtml(
                                    proj.parsed.role
                                )
                            }</span></div>" else ""
                        val descBlock =
                            if (proj.parsed.desc.isNotBlank()) "<div class='proj-desc'>${
                                escapeHtmlWithBreaks(
                                    proj.parsed.desc
                                )
                            }</div>" else ""
                        // Image cell left, sidebar right; with no image the bordered image cell
                        // remains empty.
                        append(
                            """
<div class="page">
    <div class="proj">
        <div class="proj-img">$imgTag</div>
        <div class="proj-sidebar">
            <div class="proj-num">$indexLabel / $totalLabel</div>
            <div class="proj-title">$safeTitle</div>
            $yearSpec
            $roleSpec
            $descBlock
        </div>
    </div>
</div>"""
                        )
                    }

                    // Back
                    append(
                        """
<div class="page back">
    <div class="back-name">${escapeHtml(pdfData.userName)}</div>
    <div class="back-sub">END OF SET &middot; ${escapeHtml(courseDisplayName(pdfData.course))}</div>
</div>"""
                    )
                }
                // This branch's value for bodyHtml.
                body
            }
            "urban_planning" -> {
                // Infographic: editorial, sans-serif, amber accent + stat panels.
                val pageBg = if (editorial) "#1c1a15" else "#f5f2e9"
                // In this layout paper fills only the glance panels; page backgrounds use pageBg.
                val paper = if (editorial) "#262319" else "#ffffff"
                // Body text colour for every page.
                val ink = if (editorial) "#e7e4da" else "#2c2a22"
                // Border colour for section titles and glance panels.
                val rule = if (editorial) "#3a3627" else "#e0dccc"
                // The .page rules match the other layouts: fixed size, clipped overflow and a
                // per-page counter. Project pages add a three-column glance row for Year, Role and
                // Scope, and contact spans get a dash prefix except the first.
                val css = """
                        @page{ size:$pgW $pgH; margin:0; }
                        *{ margin:0; padding:0; box-sizing:border-box; }
                        body{ font-family:'Helvetica Neue',Arial,sans-serif; color:$ink; counter-reset:pg; }
                        .page{ width:$pgW; height:$pgH; background:$pageBg; position:relative; overflow:hidden;
                               page-break-after:always; page-break-inside:avoid; display:flex; flex-direction:column; }
                        .page:last-child{ page-break-after:auto; }
                        .page::after{ content:counter(pg); counter-increment:pg; position:absolute; bottom:8mm; right:14mm; font-size:8pt; opacity:0.5; }
                        .contact-row{ display:flex; flex-wrap:wrap; gap:4mm 6mm; font-size:8pt; opacity:0.65; }
                        .contact-row span::before{ content:"\2014 "; color:#8a6d3b; }
                        .contact-row span:first-child::before{ content:""; }

                        /* Cover */
                        .cover{ padding:20mm; justify-content:center; }
                        .cover-eyebrow{ font-size:8.5pt; letter-spacing:3px; text-transform:uppercase; color:#8a6d3b; }
                        .cover-name{ font-size:30pt; font-weight:300; margin-top:3mm; }
                        .cover-title{ font-size:11pt; opacity:0.7; margin-top:2mm; }
                        .cover-hero{ width:100%; height:42%; object-fit:cover; margin:8mm 0; filter:sepia(8%); }
                        .cover-statement{ font-size:10pt; line-height:1.9; max-width:80%; opacity:0.85; }

                        /* Profile: single wide reading column */
                        .profile{ padding:18mm 22mm; }
                        .sec-title{ font-size:9.5pt; letter-spacing:3px; text-transform:uppercase; color:#8a6d3b; border-bottom:0.5px solid $rule; padding-bottom:2mm; margin-bottom:4mm; }
                        .sec-body{ font-size:9.5pt; line-height:2; opacity:0.85; white-space:pre-line; }
                        .block{ margin-bottom:7mm; }
                        .tag-line{ font-size:9pt; opacity:0.8; }
                        .timeline-item{ margin-bottom:4mm; padding-left:4mm; border-left:1px solid #8a6d3b; }
                        .timeline-role{ font-size:9.5pt; font-weight:600; }
                        .timeline-company{ font-size:8.5pt; opacity:0.7; }
                        .timeline-period{ font-size:8pt; opacity:0.5; }

                        /* Project pages: image + at-a-glance stat row + long-form text */
                        .proj-img-full{ width:100%; height:38%; object-fit:cover; filter:sepia(6%); }
                        .proj-body{ padding:8mm 18mm; flex:1; display:flex; flex-direction:column; }
                        .proj-num{ font-size:8pt; color:#8a6d3b; letter-spacing:1px; }
                        .proj-title{ font-size:15pt; font-weight:600; margin-top:1mm; }
                        .glance-row{ display:grid; grid-template-columns:repeat(3,1fr); gap:4mm; margin:5mm 0; }
                        .glance{ background:$paper; border:0.5px solid $rule; padding:4mm; }
                        .glance b{ display:block; font-size:8pt; text-transform:uppercase; letter-spacing:0.5px; opacity:0.55; margin-bottom:1mm; }
                        .glance span{ font-size:9.5pt; }
                        .proj-desc{ font-size:9pt; line-height:1.9; opacity:0.85; column-count:1; }

                        /* Back */
                        .back{ padding:20mm; justify-content:flex-end; }
                        .back-name{ font-size:18pt; font-weight:300; }
                        .back-sub{ font-size:9pt; color:#8a6d3b; margin-top:2mm; }
                        """.trimIndent()

                // Cover, profile, one study page per project, then back, in that order.
                val body = buildString {
                    append("<style>$css</style>")
                    val safeName = escapeHtml(pdfData.userName)
                    val courseTitle = if ("".isNotBlank())
                        "" else escapeHtml(courseDisplayName(pdfData.course))

                    // Cover
                    val heroHtml = coverImageHtml(pdfData, getInternalFilePath)
                    // As in fine arts, a non-blank overview appears on the cover and again as the
                    // profile body.
                    val keyPointsArt =
                        if (pdfData.overview.isNotBlank())
                            "<div class='cover-statement'>${escapeHtmlWithBreaks(pdfData.overview)}</div>" else ""
                    // The contact row is placed under the statement with a 6mm top margin.
                    val contactRow = buildContactRow(pdfData)
                    // Eyebrow, name, course title, hero image, statement and contact row stack
                    // vertically, centred on the page.
                    append(
                        """
<div class="page cover">
    <div class="cover-eyebrow">Portfolio &amp; Research</div>
    <div class="cover-name">$safeName</div>
    <div class="cover-title">$courseTitle</div>
    $heroHtml
    $keyPointsArt
    <div style="margin-top:6mm;">$contactRow</div>
</div>"""
                    )

                    // Profile
                    val overviewText =
                        if (pdfData.overview.isNotBlank()) escapeHtmlWithBreaks(
                            pdfData.overview
                        ) else escapeHtmlWithBreaks(
                            pdfData.education
                        )
                    // Escaped tool names are concatenated with no separator or wrapping element.
                    val experienceHtml = softwareTools.joinToString("") { tag ->
                        escapeHtml(tag)
                    }
                    // Skills are shown as one line joined by middle dots: ["Transit", "GIS"] gives
                    // "Transit &middot; GIS".
                    val focusBlock: String = if (pdfData.skills.isNotEmpty()) {
                        val focusLine = pdfData.skills.joinToString(" &middot; ") { escapeHtml(it) }
                        "<div class='block'><div class='sec-title' style='font-size:8.5pt;'>Focus Areas</div><div class='tag-line'>$focusLine</div></div>"
                    } else {
                        ""
                    }
                    // Same dotted line format as focusBlock, under a "Tools & GIS" heading.
                    val toolsBlock: String = if (softwareTools.isNotEmpty()) {
                        val toolsLine = softwareTools.joinToString(" &middot; ") { escapeHtml(it) }
                        "<div class='block'><div class='sec-title' style='font-size:8.5pt;'>Tools &amp; GIS</div><div class='tag-line'>$toolsLine</div></div>"
                    } else {
                        ""
                    }
                    // Omitted when experienceHtml is blank.
                    val experienceBlock: String = if (experienceHtml.isNotBlank()) {
                        "<div class='block'><div class='sec-title' style='font-size:8.5pt;'>Experience</div>$experienceHtml</div>"
                    } else {
                        ""
                    }
                    // The degree line from pdfData.software, shown under Education only when
                    // non-blank.
                    val educationBlock: String = if (
                        pdfData.software.isNotBlank()
                    ) {
                        "<div class='block'><div class='sec-title' style='font-size:8.5pt;'>Education</div><div class='sec-body'>${
                            escapeHtmlWithBreaks(
                                pdfData.software
                            )
                        }</div></div>"
                    } else {
                        ""
                    }
                    // Single reading column: Background text, then focus, tools, experience and
                    // education. This layout has no languages block.
                    append(
                        """
<div class="page profile">
    <div class="sec-title">Background</div>
    <div class="block"><div class="sec-body">$overviewText</div></div>
    $focusBlock
    $toolsBlock
    $experienceBlock
    $educationBlock
</div>"""
                    )

                    // Project pages
                    projects.forEach { proj ->
                        val uri = getInternalFilePath(proj.uri) ?: ""
                        // Blank titles fall back to "Untitled Project".
                        val t = proj.parsed.title.ifBlank { "Untitled Project" }
                        // A full-width image at 38% of the page height tops each study page; it is
                        // left out when no path resolves.
                        val imgTag = if (uri.isNotBlank())
                            "<img class='proj-img-full' src='$uri' alt='${escapeHtml(t)}' />" else ""
                        val indexLabel = "%02d".format(proj.index)
                        val totalLabel = "%02d".format(proj.total)
                        val safeTitle = escapeHtml(t)
                        // A blank year becomes an em dash so the Year panel is never empty.
                        val yearText =
                            if (proj.parsed.year.isBlank()) "—" else proj.parsed.year
                        val year = escapeHtml(yearText)
                        // Role uses the same em dash fallback, so all three glance panels always
                        // render.
                        val role =
                            escapeHtml(if (proj.parsed.role.isNotBlank()) proj.parsed.role else "—")
                        // Scope is the course display name, so it is identical on every study
                        // page.
                        val scope = escapeHtml(courseDisplayName(pdfData.course))
                        // The long-form description is included only when non-blank, keeping its
                        // line breaks.
                        val desc = if (proj.parsed.desc.isNotBlank()) "<div class='proj-desc'>${
                            escapeHtmlWithBreaks(
                                proj.parsed.desc
                            )
                        }</div>" else ""
                        // Study page: optional image, then number, title, the three-panel glance
                        // row and the description.
                        append(
                            """
<div class="page">
    $imgTag
    <div class="proj-body">
        <div class="proj-num">STUDY $indexLabel / $totalLabel</div>
        <div class="proj-title">$safeTitle</div>
        <div class="glance-row">
            <div class="glance"><b>Year</b><span>$year</span></div>
            <div class="glance"><b>Role</b><span>$role</span></div>
            <div class="glance"><b>Scope</b><span>$scope</span></div>
        </div>
        $desc
    </div>
</div>"""
                        )
                    }

                    // Back
                    append(
                        """
<div class="page back">
    <div class="back-name">${escapeHtml(pdfData.userName)}</div>
    <div class="back-sub">${escapeHtml(courseDisplayName(pdfData.course))} &middot; References available on request</div>
</div>"""
                    )
                }
                // This branch's value for bodyHtml.
                body
            }
            else -> buildClassicHtml(
                pdfData, projects, pgW, pgH, editorial, getInternalFilePath
            )
        }

        // The head carries only charset and viewport. Each inline layout places its style element
        // at the start of bodyHtml instead.
        val portfolioHtml = buildString {
            append("<!DOCTYPE html>\n<html lang=\"en\">\n<head>\n")
            append("<meta charset=\"UTF-8\">\n")
            append("<meta name=\"viewport\" content=\"width=device-width, initial-scale=1.0, maximum-scale=5.0, user-scalable=yes\">\n")
            append("</head>\n<body>\n")
            append(bodyHtml)
            append("\n</body>\n</html>")
        }

        // Runs on the dispatcher that called generate, because only the image step switched to IO.
        onHtmlReady(portfolioHtml)
    }
}
