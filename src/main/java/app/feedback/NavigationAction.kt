/*
 * Maps an integer kind to one navigation step on a shared controller: popping the back stack,
 * navigating to a route, or updating a toggle. Several kinds lead to the same step, and any kind
 * below 0 or above 28 navigates to purchases. invoke returns Unit for every kind except 14, which
 * returns a new GraphInflater.
 */
package app.feedback

import android.content.Context
import com.selnenix.app.ui.navigation.GraphInflater
import com.selnenix.app.ui.navigation.NavController
import com.selnenix.app.ui.navigation.NavOptionsAction
import com.selnenix.app.ui.navigation.PaymentScreen

class NavigationAction(
    private val navController: NavController,
    private val kind: Int
) : () -> Any {
    override fun invoke(): Any {
        when (kind) {
            0 -> navController.popBackStack()
            1 -> navController.navigate("study_planner")
            2 -> navController.navigate("student_events")
            3 -> navController.navigate("recommendations/UNIVERSITY")
            4 -> navController.navigate("recommendations/SCHOLARSHIP")
            5 -> navController.navigate("checklist")
            6 -> navController.navigate("settings")
            7 -> navController.navigate("notifications")
            8 -> navController.popBackStack()
            9 -> navController.navigate("payment")
            10 -> navController.navigate("payment")
            11 -> navController.popBackStack()
            12 -> {
                // Any exception thrown while navigating to the embassy appointment route is caught
                // and ignored, so the current screen stays.
                try {
                    navController.navigate("embassy_appointment")
                } catch (e: Exception) {
                }
            }
            13 -> {
                // The toggle becomes true only when the controller can pop and holds more than one
                // entry, and its change listener, if set, runs after the value is written.
                val toggle = navController.toggleState
                toggle.value = navController.canPop && navController.depth() > 1
                toggle.onChange?.invoke()
            }
            14 -> {
                val context: Context = navController.context
                val provider = navController.graphState.provider
                // Kind 14 is the only one whose result is not Unit.
                return GraphInflater()
            }
            15 -> navController.popBackStack()
            16 -> navController.popBackStack()
            // Kinds 17 and 19 both go home but pass different NavOptionsAction arguments, 4 here
            // and 3 there.
            17 -> navController.navigate("home", NavOptionsAction(4))
            18 -> navController.popBackStack()
            19 -> navController.navigate("home", NavOptionsAction(3))
            20 -> navController.popBackStack()
            21 -> navController.popBackStack()
            22 -> navController.popBackStack()
            23 -> navController.navigate(PaymentScreen("all"))
            24 -> navController.navigate("support")
            25 -> navController.navigate("university_accounts")
            26 -> navController.navigate("profile")
            27 -> navController.navigate("documents")
            28 -> navController.navigate("email_reminders")
            else -> navController.navigate("purchases")
        }
        return Unit
    }
}
