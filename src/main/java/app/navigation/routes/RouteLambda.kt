package app.navigation.routes

import androidx.activity.ComponentActivity
import androidx.activity.OnBackPressedCallback
import androidx.compose.runtime.DisposableEffectResult
import androidx.compose.runtime.DisposableEffectScope
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.focus.FocusManager
import androidx.compose.ui.platform.SoftwareKeyboardController
import androidx.navigation.NamedNavArgument
import androidx.navigation.NavGraphBuilder
import androidx.navigation.NavHostController
import androidx.navigation.NavType
import androidx.navigation.compose.composable
import androidx.navigation.navArgument
import androidx.navigation.toRoute
import androidx.hilt.navigation.compose.hiltViewModel
import app.calculator2.CalculatorViewModel
import app.calculator2.ComposeScreens
import app.ui.screen2.CallbackScreenHost
import app.ui.screen2.ScreenContentRouter
import app.ui.screen2.ScreenRouter
import app.ui.screen2.ScreenRouter2
import app.ui.screens2.UniversityDetailTitle
import com.selnenix.app.ui.navigation.AcademicInfo
import com.selnenix.app.ui.navigation.AdLanding
import com.selnenix.app.ui.navigation.Compare
import com.selnenix.app.ui.navigation.CompleteProfile
import com.selnenix.app.ui.navigation.ConsultantBooking
import com.selnenix.app.ui.navigation.ContentDetail
import com.selnenix.app.ui.navigation.CountryComparison
import com.selnenix.app.ui.navigation.DeadlineCalendar
import com.selnenix.app.ui.navigation.DeadlineDetail
import com.selnenix.app.ui.navigation.MarketPage
import com.selnenix.app.ui.navigation.PaymentScreen
import com.selnenix.app.ui.navigation.ProCourse
import com.selnenix.app.ui.navigation.ProInterview
import com.selnenix.app.ui.navigation.ProLor
import com.selnenix.app.ui.navigation.ProPortfolio
import com.selnenix.app.ui.navigation.ProResume
import com.selnenix.app.ui.navigation.ProSop
import com.selnenix.app.ui.navigation.PublicProfile
import com.selnenix.app.ui.navigation.StageSelection
import com.selnenix.app.ui.navigation.UniversityDetailList
import com.selnenix.app.ui.navigation.VisaInfo

/**
 * Lambdas of the navigation shell, chosen by kind:
 * 15 hides the keyboard and clears the focus when the screen leaves (AppScreenKt's DisposableEffect);
 * 20 registers MainActivity's back callback while the effect lasts (DisposableEffect body);
 * 22 builds the navigation graph (NavHost builder) with the route bodies of ScreenRouter,
 * ScreenRouter2, ScreenContentRouter and CallbackScreenHost.
 */
class RouteLambda(private val target: Any?, private val kind: Int, private val captured: Any?) : (Any?) -> Any? {

    override fun invoke(arg: Any?): Any? = when (kind) {
        15 -> {
            val focusManager = target as FocusManager
            val keyboard = captured as SoftwareKeyboardController?
            object : DisposableEffectResult {
                override fun dispose() {
                    keyboard?.hide()
                    focusManager.clearFocus(true)
                }
            }
        }
        20 -> {
            val activity = target as ComponentActivity
            val callback = captured as OnBackPressedCallback
            activity.onBackPressedDispatcher.addCallback(callback)
            object : DisposableEffectResult {
                override fun dispose() {
                    callback.remove()
                }
            }
        }
        22 -> {
            @Suppress("UNCHECKED_CAST")
            buildGraph(arg as NavGraphBuilder, target as NavHostController, captured as (String) -> Unit)
        }
        else -> throw IllegalArgumentException("RouteLambda kind $kind")
    }

    private fun string(name: String, default: String? = null) = navArgument(name) {
        type = NavType.StringType
        if (default != null) defaultValue = default
    }

    private fun int(name: String) = navArgument(name) { type = NavType.IntType }

    /** A destination whose body is one of the routers (a Function4 of scope, entry, composer, changed). */
    private fun NavGraphBuilder.screen(route: String, body: Any, arguments: List<NamedNavArgument> = emptyList()) {
        @Suppress("UNCHECKED_CAST")
        val content = body as Function4<Any?, Any?, Any?, Any?, Any?>
        composable(route, arguments) { entry -> content(this, entry, currentComposer, 0) }
    }

    private inline fun <reified T : Any> NavGraphBuilder.typed(body: Any) {
        @Suppress("UNCHECKED_CAST")
        val content = body as Function4<Any?, Any?, Any?, Any?, Any?>
        composable<T> { entry -> content(this, entry, currentComposer, 0) }
    }

    private fun buildGraph(builder: NavGraphBuilder, nav: NavHostController, onLanguage: (String) -> Unit) = with(builder) {
        // Sign-in and onboarding. The login root (AppScreenKt.AppContent) takes the language callback.
        screen("login", CallbackScreenHost(nav, onLanguage, 1))
        screen("stage_selection/{userId}", ScreenRouter(nav, 5), listOf(string("userId")))
        typed<StageSelection>(ScreenRouter(nav, 7))
        screen("academic_info/{userId}", ScreenRouter(nav, 8), listOf(string("userId")))
        typed<AcademicInfo>(ScreenRouter(nav, 24))
        screen("visa_info/{userId}", ScreenRouter(nav, 9), listOf(string("userId")))
        typed<VisaInfo>(ScreenContentRouter(nav, 9))
        screen("complete_profile/{userId}?provider={provider}", ScreenRouter(nav, 6), listOf(string("userId"), string("provider", "email")))
        typed<CompleteProfile>(ScreenRouter2(nav, 17))

        // Root tabs and what they open.
        screen("home", ScreenRouter(nav, 19))
        screen("recommendations/{type}", ScreenRouter2(nav, 6), listOf(string("type")))
        screen("Deadline/main", ScreenRouter2(nav, 7))
        typed<DeadlineCalendar>(ScreenRouter2(nav, 8))
        composable<DeadlineDetail> { entry -> com.selnenix.app.ui.screens2.ComposeScreens.showDeadlineDetail(entry.toRoute<DeadlineDetail>().deadlineId) }
        screen("consultation", ScreenRouter(nav, 20))
        screen("appointment_history", ScreenRouter(nav, 22))
        // The assistant's FAQ chat (ScreenRouter 23); nothing navigates to it, reached by selnenix://route/assistant_chat.
        screen("assistant_chat", ScreenRouter(nav, 23))
        typed<ConsultantBooking>(ScreenRouter(nav, 21))
        screen("partnership/main", ScreenRouter2(nav, 9))
        screen("partnership/language?professional={professional}", ScreenRouter2(nav, 10), listOf(string("professional", "false")))
        screen("partnership/migration", ScreenRouter2(nav, 11))
        screen("partnership/housing", ScreenRouter2(nav, 12))
        screen("embassy_appointment", ScreenContentRouter(nav, 8))

        // Lists, details and settings.
        screen("settings", CallbackScreenHost(nav, onLanguage, 0))
        screen("notification_settings", ScreenRouter2(nav, 2))
        screen("university_accounts", ScreenContentRouter(nav, 0))
        screen("email_reminders", ScreenContentRouter(nav, 1))
        screen("study_planner", ScreenContentRouter(nav, 2))
        screen("student_events", ScreenContentRouter(nav, 5))
        screen("support", ScreenContentRouter(nav, 6))
        screen("checklist", ScreenRouter2(nav, 0))
        screen("notifications", ScreenRouter2(nav, 1))
        // The reminders list (ScreenContentRouter 3, SessionViewModel); reached by the link selnenix://route/reminders.
        screen("reminders", ScreenContentRouter(nav, 3))
        screen("profile", ScreenRouter(nav, 26))
        screen("documents", ScreenRouter(nav, 29))
        composable("purchases") { app.ui.profile.purchasesScreen(nav) }
        screen("public_profile/{userId}", ScreenRouter(nav, 10), listOf(string("userId")))
        typed<PublicProfile>(ScreenRouter2(nav, 3))
        screen("ad_landing/{adId}", ScreenContentRouter(nav, 7), listOf(int("adId")))
        typed<AdLanding>(ScreenRouter(nav, 18))
        screen("content_list/{type}", ScreenRouter2(nav, 5), listOf(string("type")))
        screen("visa_experiences", ScreenRouter2(nav, 4))
        screen("content_detail/{contentId}", ScreenRouter(nav, 12), listOf(string("contentId")))
        typed<ContentDetail>(ScreenRouter(nav, 12))
        screen("market_page/{encodedUrl}", ScreenRouter(nav, 17), listOf(string("encodedUrl")))
        // The ad list: the home's ad item (HomeScreenKt.showMarketAd) names the bare route; no router holds its screen.
        composable("market_page") { app.market.MarketScreens.marketScreen(nav, hiltViewModel<app.calculator2.MarketAdViewModel>()) }
        typed<MarketPage>(ScreenRouter(nav, 28))
        screen("university_detail_list/{countryId}", ScreenRouter(nav, 11), listOf(int("countryId")))
        typed<UniversityDetailList>(ScreenRouter(nav, 11))
        composable("university_detail/{universityId}", listOf(int("universityId"))) { entry -> UniversityDetailTitle(entry.arguments!!.getInt("universityId")) }
        typed<Compare>(ScreenRouter(nav, 25))
        screen("country_comparison/{ids}", ScreenRouter(nav, 15), listOf(string("ids")))
        typed<CountryComparison>(ScreenRouter(nav, 27))
        // The ten calculators: no router holds their body, so the screen is called here.
        composable("calculator") { ComposeScreens.CalculatorContent(hiltViewModel<CalculatorViewModel>()) }

        // Payment, and the gateway's return (Authority, Status), reached through selnenix://route/payment_return?...
        screen("payment", ScreenRouter(nav, 3))
        typed<PaymentScreen>(ScreenRouter2(nav, 20))
        screen("payment_return?Authority={Authority}&Status={Status}", ScreenRouter(nav, 4), listOf(string("Authority", ""), string("Status", "")))

        // Tools: a typed route per paid tool, a string route per builder.
        screen("course_description", ScreenRouter(nav, 0))
        screen("portfolio", ScreenRouter(nav, 2))
        screen("interview", ScreenRouter2(nav, 19))
        // The tool hub (ScreenRouter2 18): no first-commit code names its route; reached by selnenix://route/ai_tools.
        screen("ai_tools", ScreenRouter2(nav, 18))
        screen("resume_builder", ScreenRouter2(nav, 27))
        screen("sop_builder", ScreenRouter2(nav, 28))
        screen("recommendation_builder", ScreenRouter2(nav, 29))
        typed<ProResume>(ScreenRouter2(nav, 21))
        typed<ProSop>(ScreenRouter2(nav, 22))
        typed<ProLor>(ScreenRouter2(nav, 23))
        typed<ProCourse>(ScreenRouter2(nav, 24))
        typed<ProPortfolio>(ScreenRouter2(nav, 25))
        typed<ProInterview>(ScreenRouter2(nav, 19))
    }
}
