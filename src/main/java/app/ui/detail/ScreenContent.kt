/*
 * Dispatches on a fixed variant number to compose one of several things: a content summary card,
 * an empty box, one of three navigation detail screens, or the calculator screen. In one case it
 * builds and returns an object instead of UI. Arguments are cast to the type each variant expects,
 * so a mismatched argument throws ClassCastException. Only variant 2 reads p1, p3 and p4. The
 * detail screens take their id from the back stack entry's arguments.
 */
package app.ui.detail

import app.ui.e2_2
import app.ui.sd
import android.content.Context
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.viewmodel.CreationExtras
import androidx.lifecycle.viewmodel.compose.LocalViewModelStoreOwner
import androidx.navigation.NavBackStackEntry
import app.calculator2.CalculatorViewModel
import app.ui.screens2.ComposeScreens
import app.ui.screens2.UniversityDetailScreen
import com.selnenix.app.data.model.ContentWithDetails

class ScreenContent(val variant: Int,) : ad.r_2 {
    @Composable
    override fun b(p1: Any?, p2: Any?, p3: Any?, p4: Any?): Any? {
        when (variant) {
            0 -> {
                // p2 must be a ContentWithDetails. The title is limited to two lines and the body
                // to three, and both end in an ellipsis when cut, which keeps the card height
                // bounded.
                val content = p2 as ContentWithDetails
                Column(
                    modifier = Modifier.fillMaxWidth()
                ) {
                    Text(
                        text = content.getLocalizedTitle(),
                        color = e2_2.a.current.q,
                        fontWeight = e3.k_2.q,
                        overflow = TextOverflow.Ellipsis,
                        maxLines = 2,
                        style = sd.a.current.i
                    )
                    Spacer(modifier = Modifier.height(4.dp))
                    Text(
                        text = content.getLocalizedContent(),
                        color = e2_2.a.current.s,
                        textAlign = TextAlign.Justify,
                        overflow = TextOverflow.Ellipsis,
                        maxLines = 3,
                        style = sd.a.current.k
                    )
                }
            }
            // Emits a Box with no content, so its only effect comes from the modifier built from
            // Modifier and 1f.
            1 -> Box(
                modifier = androidx.compose.foundation.layout.a_2.d(Modifier, 1f)
            )
            // Not a screen: builds and returns a new instance from the four arguments
            2 -> return w0.r_2(
                p1 as qc.g_2,
                p2 as Context,
                p3 as w0.t_2,
                p4 as h3.b_2
            )
            // A null arguments bundle falls back to id 0. Bundle.getInt also yields 0 when the
            // deadlineId key is absent, so the screen receives 0 rather than failing.
            3 -> ComposeScreens.DeadlineDetailScreen(
                (p2 as NavBackStackEntry).arguments?.getInt("deadlineId") ?: 0
            )
            // The same fallback applies here: a missing bundle or a missing universityId key gives
            // 0.
            4 -> UniversityDetailScreen(
                (p2 as NavBackStackEntry).arguments?.getInt("universityId") ?: 0
            )
            // The appointment id is a string. getString returns null for a missing key, and a null
            // bundle also gives null, so the screen receives an empty string in both cases.
            5 -> ComposeScreens.AppointmentDetailScreen(
                (p2 as NavBackStackEntry).arguments?.getString("appointmentId") ?: ""
            )
            else -> CalculatorScreen()
        }
        // Every branch except variant 2 falls through to here and returns Unit.
        return Unit
    }

    /**
     * Obtains a CalculatorViewModel through the current ViewModelStoreOwner and shows the
     * calculator with it. If no owner is present in composition, error throws
     * IllegalStateException.
     */
    @Composable
    private fun CalculatorScreen() {
        val viewModel = LocalViewModelStoreOwner.current?.let { viewModelStoreOwner ->
            val factory = xe.d_2.m(viewModelStoreOwner)
            // Owners that expose default creation extras pass them on to the lookup, and all other
            // owners get CreationExtras.Empty.
            val extras = if (viewModelStoreOwner is HasDefaultViewModelProviderFactory) {
                viewModelStoreOwner.defaultViewModelCreationExtras
            } else {
                CreationExtras.Empty
            }
            xe.e_2.M(
                CalculatorViewModel::class.java,
                viewModelStoreOwner,
                factory,
                extras,
            ) as CalculatorViewModel
        } ?: error("No ViewModelStoreOwner was provided via LocalViewModelStoreOwner")

        // The qualified name calls the calculator package's composable, not this private function
        // of the same name.
        app.calculator2.CalculatorScreen(viewModel = viewModel)
    }

}
