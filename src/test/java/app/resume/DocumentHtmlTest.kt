/*
 * Builds each of the three documents from literal input and checks the returned HTML as a string,
 * using the Robolectric application context that every builder takes. The resume builder is called
 * directly, while the letter and statement builders are suspend functions, so their tests run
 * inside runBlocking. The checks cover entity escaping, which experience text is kept or dropped,
 * the field labels, the signature table and the text direction.
 */
package app.resume

import androidx.test.core.app.ApplicationProvider
import android.content.Context
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** The resume, recommendation letter and statement of purpose HTML builders. */
@RunWith(RobolectricTestRunner::class)
class DocumentHtmlTest {
    private val context: Context = ApplicationProvider.getApplicationContext()

    @Test
    fun resumeHoldsTheFormAndItsExperience() {
        val data = ResumeData(
            "Sara <Ahmadi>", "24", "", "Bachelor", "Iran", "17.5", "Computer Science", "English, French",
            "IELTS 7.5", "Iran", "TU Munich", "Curious engineer", "Developer | Acme | 2020-2023 | Built apps\nbad line",
            "Kotlin, SQL", "2563eb"
        )
        // The resume form mixes an escaped name, a pipe-separated experience line and a second
        // line that has no pipe fields.
        val html = ResumeHtmlBuilder.buildResumeHtml(data, context, false)

        // The angle brackets in the name must come out as entities, not as markup.
        assertTrue(html.contains("Sara &lt;Ahmadi&gt;"))
        assertTrue(html.contains("Acme"))
        assertTrue(html.contains("Built apps"))
        // The second experience line, which has no pipe-separated fields, must not reach the
        // output.
        assertFalse(html.contains("bad line"))
        assertTrue(html.contains("dir=\"ltr\""))
    }

    @Test
    fun resumeLabelsTheDegreeCountry() {
        val data = ResumeData("Sara", "", "", "Bachelor", "Italy", "", "", "", "", "", "", "", "", "", "2563eb")
        val html = ResumeHtmlBuilder.buildResumeHtml(data, context, false)

        // The country in the fifth slot must be rendered as a label and value span pair under the
        // Degree Country label.
        assertTrue(html.contains("<span class='field-label'>Degree Country</span><span class='field-value'>Italy</span>"))
        assertFalse(html.contains("Current country"))
    }

    @Test
    fun letterHasBodyAndSignatureTable() = runBlocking {
        // Blank lines in the body separate paragraphs, and the ampersand checks escaping inside a
        // paragraph.
        val html = buildLetterHtml(
            context, "First paragraph.\n\nSecond & last.", "Dr. Brown", "Professor", "MIT", "", null,
            "Sara", "MSc AI", "2026-01-05"
        )

        assertTrue(html.contains("<p>First paragraph.</p>"))
        assertTrue(html.contains("<p>Second &amp; last.</p>"))
        assertTrue(html.contains("<td>Dr. Brown</td>"))
        // With these arguments, the signature table must not gain an Email header.
        assertFalse(html.contains("<th>Email</th>"))
    }

    @Test
    fun persianStatementIsRightToLeft() = runBlocking {
        // A Persian body must make the whole statement right-to-left.
        val html = buildSopHtml(context, "سلام", "Sara", "MSc AI", "TU Delft", null, null, null, null, null)

        assertTrue(html.contains("dir=\"rtl\""))
        // The program and the university are joined by a comma and a space.
        assertTrue(html.contains("MSc AI, TU Delft"))
    }
}
