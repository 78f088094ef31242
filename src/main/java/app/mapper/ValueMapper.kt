/*
 * Dispatches on kind to apply the stored string to the argument. Kinds 0 to 3 test whether an
 * item's name or id equals the string, and kind 4 transforms a string. Kind 5 builds a WebView
 * that shows the string as HTML, kinds 6 to 28 copy a PortfolioProject with one field set to the
 * string, and any other kind logs a FocusState. Each branch casts its argument, so an argument of
 * the wrong type for its kind throws ClassCastException.
 */
package app.mapper

import android.content.Context
import android.util.Log
import android.webkit.WebView
import androidx.compose.ui.focus.FocusState
import app.ui.screens2.EmailReminder
import app.ui.screens2.StudyPlan
import app.ui.screens2.UniversityAccount
import com.selnenix.app.data.model.PortfolioProjectItem as PortfolioProject

class ValueMapper(private val value: String, private val kind: Int) : Function1<Any, Any?> {
    /**
     * Results are untyped: Boolean for kinds 0 to 3, String for 4, WebView for 5, PortfolioProject
     * for 6 to 28, and Unit otherwise.
     */
    override fun invoke(value1: Any) = when (kind) {
        0 -> (value1 as UniversityAccount).universityName == value
        1 -> (value1 as EmailReminder).id == value
        2 -> (value1 as UniversityAccount).universityName == value
        3 -> (value1 as StudyPlan).id == value
        // A blank input becomes the value if shorter than it; any other input gets the value as prefix
        4 -> (value1 as String)
            .let { if (it.isBlank()) (if (it.length < value.length) value else it) else value + it }
        // run makes the Context the receiver for WebView(this), and apply returns the configured
        // view as the result.
        5 -> (value1 as Context).run {
            WebView(this).apply {
                settings.javaScriptEnabled = true
                settings.domStorageEnabled = true
                settings.setSupportZoom(true)
                settings.builtInZoomControls = true
                settings.displayZoomControls = false
                // Together with loadWithOverviewMode, this uses the page's viewport width and
                // opens the page zoomed out to fit.
                settings.useWideViewPort = true
                settings.loadWithOverviewMode = true

                // 设置滚动条
                isHorizontalScrollBarEnabled = true
                isVerticalScrollBarEnabled = true

                // 加载内容
                loadDataWithBaseURL(null, value, "text/html", "UTF-8", null)
            }
        }
        // copy returns a new project and leaves the argument unchanged; kind 6 with value "A"
        // yields the same project titled "A".
        6 -> (value1 as PortfolioProject).copy(title = value)
        7 -> (value1 as PortfolioProject).copy(description = value)
        8 -> (value1 as PortfolioProject).copy(client = value)
        9 -> (value1 as PortfolioProject).copy(completedDate = value)
        10 -> (value1 as PortfolioProject).copy(challenge = value)
        11 -> (value1 as PortfolioProject).copy(solution = value)
        12 -> (value1 as PortfolioProject).copy(results = value)
        13 -> (value1 as PortfolioProject).copy(keyFeatures = value)
        14 -> (value1 as PortfolioProject).copy(client = value)
        15 -> (value1 as PortfolioProject).copy(year = value)
        16 -> (value1 as PortfolioProject).copy(roleDuration = value)
        17 -> (value1 as PortfolioProject).copy(image = value)
        18 -> (value1 as PortfolioProject).copy(slug = value)
        19 -> (value1 as PortfolioProject).copy(status = value)
        20 -> (value1 as PortfolioProject).copy(startYear = value)
        21 -> (value1 as PortfolioProject).copy(placeholder = value)
        22 -> (value1 as PortfolioProject).copy(duration = value)
        23 -> (value1 as PortfolioProject).copy(projectUrl = value)
        24 -> (value1 as PortfolioProject).copy(publicProjectUrl = value)
        25 -> (value1 as PortfolioProject).copy(createTime = value)
        26 -> (value1 as PortfolioProject).copy(title = value)
        27 -> (value1 as PortfolioProject).copy(placeholder = value)
        28 -> (value1 as PortfolioProject).copy(updateTime = value)
        else -> (value1 as FocusState).run {
            Log.w(
                "TRACE_KB",
                "FOCUS[${value}] hasFocus=$hasFocus isFocused=$isFocused"
            )
            // Log.w returns an Int, so Unit is named to make the branch's result Unit.
            Unit
        }
    }
}
