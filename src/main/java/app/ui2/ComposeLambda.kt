/*
 * Implements a two-argument function whose body is chosen by the integer `kind` given at
 * construction, with `captured` holding the one value that body works on. Kinds 0, 1, 5 and 6 pass
 * `captured` and the first argument to a single screen call together with `e1.b_2.C(1)`. Kinds 2,
 * 3, 4 and 7 also read the second argument as an Int of change bits and call `composer.V()`
 * instead of their work when the `S` check fails. Kind 8 reports a gateway result to a
 * `ConsultationViewModel`. Any other kind starts a coroutine on `captured` with two floats.
 */
package app.ui2

import aitool.AiToolScreenKt
import aitool.TextLabel
import android.content.Context
import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt
import app.ui.screen2.AppContentLambda
import callbacks.StateCallback
import com.selnenix.app.MainActivity
import com.selnenix.app.R
import com.selnenix.app.data.model.AiToolUiState
import app.consult.ui.ConsultationViewModel
import app.consult.ui.ShowError
import helpers.ComposeHelpers
import app.checklist.components.ReminderOpenAction
import screens.DismissibleDialogKt
import screens.ResultScreenKt
import java.util.Locale

// Several lambda bodies share this class; `kind` selects which one runs.
class ComposeLambda(val kind: Int, val captured: Any?) : Function2<Any?, Any?, Any> {

    // The first argument is ignored.
    constructor(variantTag: Int, kind: Int, captured: Any?) : this(kind, captured)

    /**
     * Returns Unit for kinds 0 to 8 and true for the fallback branch; an argument whose type does
     * not match its kind fails the `as` cast with a ClassCastException.
     */
    override fun invoke(p1: Any?, p2: Any?): Any {
        when (kind) {
            0 -> {
                val updateGroup = captured as Color2
                val composer = p1 as e1.o_2

                updateGroup.Content(composer, e1.b_2.C(1))
                return Unit
            }
            1 -> {
                val state = captured as AiToolUiState
                val composer = p1 as e1.o_2

                AiToolScreenKt.AiToolContent(state, composer, e1.b_2.C(1))
                return Unit
            }
            2 -> {
                val onClick = captured as e1.d1_2
                val composer = p1 as e1.t_2
                val changed = p2 as Int

                // The two low bits of `changed` decide the second argument: changed = 2 gives (2
                // and 3) == 0b10, so false, while changed = 3 gives true.
                if (composer.S(changed and 0b1, (changed and 0b11) != 0b10)) {
                    var rememberedValue = composer.P()
                    // A new callback is built only when `P()` returns the exact object `e1.n_2.a`,
                    // compared by identity; any other result is used as is.
                    if (rememberedValue === e1.n_2.a) {
                        rememberedValue = StateCallback(onClick, 3)
                        composer.l0(rememberedValue)
                    }

                    // The remembered callback goes in the first slot and
                    // `AiToolScreenKt.actionButtonContent` in the content slot; the trailing
                    // integers are passed through unchanged.
                    a1.aa_2.n(
                        rememberedValue as () -> Unit,
                        null,
                        false,
                        null,
                        null,
                        null,
                        AiToolScreenKt.actionButtonContent,
                        composer,
                        805306374,
                        510,
                    )
                } else {
                    composer.V()
                }
                return Unit
            }
            3 -> {
                val scoreText = captured as TextLabel
                val composer = p1 as e1.t_2
                val changed = p2 as Int

                // Same change-bit test as kind 2; the label text comes straight from the captured
                // `TextLabel`.
                if (composer.S(changed and 0b1, (changed and 0b11) != 0b10)) {
                    a1.mc_2.b(
                        scoreText.text,
                        null,
                        0L,
                        0L,
                        null,
                        0L,
                        null,
                        0L,
                        0,
                        false,
                        0,
                        0,
                        null,
                        composer,
                        0,
                        0,
                        131070,
                    )
                } else {
                    composer.V()
                }
                return Unit
            }
            4 -> {
                val maxScore = captured as Double?
                val composer = p1 as e1.t_2
                val changed = p2 as Int

                if (composer.S(changed and 0b1, (changed and 0b11) != 0b10)) {
                    // With maxScore = 10.7, `toInt()` truncates to 10 and the label ends in "
                    // (0–10)" with an en dash; a null max shows only the plain score string.
                    val scoreText = if (maxScore != null) {
                        // This branch brackets its lookup with `b0` and `q(false)` under one key,
                        // while the null branch passes its own key to `groupedStringResource`, so
                        // the two branches never share a key.
                        composer.b0(-331091477)
                        val text = cd.a_2.T(composer, R.string.score) + " (0–${maxScore.toInt()})"
                        composer.q(false)
                        text
                    } else {
                        ComposeHelpers.groupedStringResource(composer, -331089364, R.string.score, composer, false)
                    }

                    a1.mc_2.b(
                        scoreText,
                        null,
                        0L,
                        0L,
                        null,
                        0L,
                        null,
                        0L,
                        0,
                        false,
                        0,
                        0,
                        null,
                        composer,
                        0,
                        0,
                        131070,
                    )
                } else {
                    composer.V()
                }
                return Unit
            }
            5 -> {
                val onDismiss = captured as (Any?) -> Unit
                val composer = p1 as e1.o_2

                DismissibleDialogKt.DismissibleDialog(onDismiss, composer, e1.b_2.C(1))
                return Unit
            }
            6 -> {
                val onResult = captured as c.o_2
                val composer = p1 as e1.o_2

                ResultScreenKt.ResultScreen(onResult, composer, e1.b_2.C(1))
                return Unit
            }
            7 -> {
                val mainActivity = captured as MainActivity
                val composer = p1 as e1.t_2
                val changed = p2 as Int

                if (composer.S(changed and 0b1, (changed and 0b11) != 0b10)) {
                    // Each of the following stored values uses the same sentinel test as kind 2,
                    // so its builder runs only when `P()` yields `e1.n_2.a`.
                    var rememberedOpener = composer.P()
                    if (rememberedOpener === e1.n_2.a) {
                        rememberedOpener = a1.ab_2()
                        composer.l0(rememberedOpener)
                    }
                    val externalLinkOpener = rememberedOpener as a1.ab_2

                    var rememberedValue = composer.P()
                    if (rememberedValue === e1.n_2.a) {
                        rememberedValue = e1.b_2.m(composer)
                        composer.l0(rememberedValue)
                    }

                    val coroutineScope = rememberedValue as md.z_2
                    val context = composer.k(AndroidCompositionLocals_androidKt.b) as Context

                    var savedLanguage = composer.P()
                    if (savedLanguage === e1.n_2.a) {
                        // Reads "app_language" from preferences; when it is absent, the device
                        // language is used instead, for example "en" on an English locale.
                        savedLanguage = mainActivity.preferencesManager().prefs.getString("app_language", null)
                        if (savedLanguage == null) savedLanguage = Locale.getDefault().language
                        composer.l0(savedLanguage)
                    }

                    val savedLanguage2 = savedLanguage as String
                    var savedState = composer.P()
                    if (savedState === e1.n_2.a) {
                        savedState = e1.b_2.u(savedLanguage2)
                        composer.l0(savedState)
                    }

                    val savedStateOfLanguage = savedState as e1.e1_2
                    // Only the exact, case-sensitive string "fa" selects Rtl; "en", "FA" or any
                    // other value gives Ltr.
                    val layoutDirection = if (savedStateOfLanguage.value == "fa") m3.m_2.Rtl else m3.m_2.Ltr

                    // Built anew on every run with argument 5, unlike the remembered values around
                    // it.
                    val chooser = g.a_2(5)
                    // A non-short-circuit `or` makes both `i` calls run on every pass; with `||`,
                    // the second call would be skipped whenever the first returned true.
                    val changedKey1 = composer.i(coroutineScope) or composer.i(context)
                    var rememberedValue2 = composer.P()
                    // The action is rebuilt when either key reports a change or when nothing has
                    // been stored yet.
                    if (changedKey1 || rememberedValue2 === e1.n_2.a) {
                        rememberedValue2 = ReminderOpenAction(coroutineScope, externalLinkOpener, context, 3)
                        composer.l0(rememberedValue2)
                    }

                    // The launcher returned here becomes a key and an argument for the task below,
                    // so this call must come before that block.
                    val launcher = xe.e_2.F(chooser, rememberedValue2 as (Any?) -> Unit, composer, 0)

                    // Same non-short-circuit `or` as above, here over the context and the
                    // launcher.
                    val changedKey2 = composer.i(context) or composer.i(launcher)
                    var rememberedValue3 = composer.P()
                    if (changedKey2 || rememberedValue3 === e1.n_2.a) {
                        rememberedValue3 = app.coroutines.state.AppSuspendTask(context, launcher, null, 11)
                        composer.l0(rememberedValue3)
                    }

                    // Unit is passed as the only key, alongside the stored task.
                    e1.b_2.e(rememberedValue3 as (Any?, Any?) -> Any?, composer, Unit)

                    // The content lambda captures the activity, the opener and the language state,
                    // so the content it builds can read the same `e1.e1_2` value that sets the
                    // direction.
                    val composableLambda = m1.d_2.e(
                        1871319194,
                        AppContentLambda(mainActivity, externalLinkOpener, savedStateOfLanguage, 0),
                        composer
                    )

                    // The direction chosen above is passed through `q2.j1_2.n.a` along with the
                    // content lambda.
                    e1.b_2.a(q2.j1_2.n.a(layoutDirection), composableLambda, composer, 56)
                } else {
                    composer.V()
                }
                return Unit
            }
            8 -> {
                val viewModel = captured as ConsultationViewModel
                val success = p1 as Boolean
                val message = p2 as String?

                if (!success || message != "gateway_launched") {
                    // An error is raised unless success is true and the message is exactly
                    // "gateway_launched"; a true result with a null message still produces an
                    // error, and that message, possibly null, is joined to the fixed prefix by
                    // `ComposeHelpers.concat`.
                    viewModel.onEvent(ShowError(ComposeHelpers.concat("خطا در اتصال به درگاه: ", message)))
                }
                return Unit
            }
            else -> {
                val transformState = captured as y.i1_2
                val scroll = p1 as Float
                val yValue = p2 as Float

                // The task is built from the state and both floats and handed to `md.c0_2.x` with
                // the state's coroutine scope; the method then returns true whatever the task
                // does.
                md.c0_2.x(transformState.getCoroutineScope(), null, null, y.h1_2(transformState, scroll, yValue, null), 3)
                return true
            }
        }
    }
}
