package app.coroutines.state

import android.content.Context
import androidx.navigation.NavController
import app.academic.state.CountryViewModel
import app.academic.state.FormViewModel
import app.academic.state.NavigationEffect
import app.resume.AiToolScreen
import app.resume.buildPortfolioHtml
import com.selnenix.app.data.model.PortfolioProject
import kotlin.coroutines.Continuation
import kotlinx.coroutines.flow.collectLatest

/**
 * The screen effects among app/coroutines/state/ResumableTask.kt's kinds, moved here with their
 * kind numbers: 19 opens the portfolio HTML preview, 20 and 26 route the stage and country screens'
 * navigation events. They are apart from ResumableTask so that the service and checklist kinds
 * build without the screens.
 */
@Suppress("UNCHECKED_CAST")
class ScreenEffectTask(
    val kind: Int,
    val owner: Any?,
    val captured: Any? = null,
) : suspend (Any?) -> Any? {

    /**
     * The compiled callers' form: captured, owner, a completion (always null at the call sites)
     * and kind last.
     */
    constructor(captured: Any?, owner: Any?, completion: Continuation<*>?, kind: Int) : this(kind, owner, captured)

    override suspend fun invoke(receiver: Any?): Any? {
        return when (kind) {
            19 -> {
                val project = owner as PortfolioProject
                val context = captured as Context
                val html = buildPortfolioHtml(project)
                // A blank student name falls back to the title "Portfolio".
                AiToolScreen.openHtmlPreview(context, html, project.studentName.ifBlank { "Portfolio" })
                Unit
            }
            20 -> (captured as FormViewModel).events.collectLatest(NavigationEffect(owner as NavController, null, 0) as suspend (Any?) -> Unit)
            26 -> (captured as CountryViewModel).eventFlow.collectLatest(NavigationEffect(owner as NavController, null, 2) as suspend (Any?) -> Unit)
            else -> throw IllegalArgumentException("ScreenEffectTask kind $kind")
        }
    }
}
