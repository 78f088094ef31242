/*
 * Handles one AppEvent as a suspending step. invoke casts its arguments and calls create, which
 * returns a fresh instance carrying the same navigation controller, snackbar state, context and
 * variant plus the event, then runs invokeSuspend on it. label keeps the resume point: 0 handles
 * the event, 1 returns after a snackbar call that suspended, and any other value takes the error
 * path. Variants 1 to 3 act on Navigate and ShowSnackbarAction only, and let other events end with
 * Unit.
 */
package app.profile

import android.content.Context
import app.template.AppEvent
import events.Navigate
import events.NavigateUp
import app.template.ShowSnackbarAction

/**
 * Handles one collected [AppEvent]: shows a snackbar or navigates. Variant 0 also
 * handles navigating up and fails on unknown events; other variants ignore them.
 */
class ProfilePictureUploadJob(
    val navController: f5.c0_2,
    val snackbarHostState: a1.ab_2,
    val context: Context,
    completion: qc.c_2<Any?>?,
    val variant: Int
) : sc.i_2(2, completion), (Any?, Any?) -> Any? {

    /**
     * Holds 0 before the event is handled and 1 once a snackbar call has started; it is set only
     * just before that call.
     */
    var label = 0
    var event: Any? = null

    /**
     * Takes the same values in another order and always gives variant 0; create uses it only for
     * variant 0.
     */
    constructor(
        snackbarHostState: a1.ab_2,
        context: Context,
        navController: f5.c0_2,
        completion: qc.c_2<Any?>?
    ) : this(navController, snackbarHostState, context, completion, 0)

    override fun create(value: Any?, completion: qc.c_2<*>): qc.c_2<Unit> {
        @Suppress("UNCHECKED_CAST")
        val continuation = completion as qc.c_2<Any?>
        when (variant) {
            0 -> {
                val job = ProfilePictureUploadJob(snackbarHostState, context, navController, continuation)
                job.event = value
                return job
            }
            1 -> {
                val job = ProfilePictureUploadJob(navController, snackbarHostState, context, continuation, 1)
                job.event = value
                return job
            }
            2 -> {
                val job = ProfilePictureUploadJob(navController, snackbarHostState, context, continuation, 2)
                job.event = value
                return job
            }
            else -> {
                // Any variant other than 0, 1 or 2 is recreated as 3, which behaves like 1 and 2.
                val job = ProfilePictureUploadJob(navController, snackbarHostState, context, continuation, 3)
                job.event = value
                return job
            }
        }
    }

    /**
     * eventArg must be an AppEvent and completionArg a qc.c_2, or the casts throw
     * ClassCastException.
     */
    override fun invoke(eventArg: Any?, completionArg: Any?): Any? {
        val event = eventArg as AppEvent
        val completion = completionArg as qc.c_2<*>
        return (create(event, completion) as ProfilePictureUploadJob).invokeSuspend(Unit)
    }

    override fun invokeSuspend(result: Any?): Any? {
        when (variant) {
            0 -> {
                val event = this.event as AppEvent?
                val label = this.label
                if (label != 0) {
                    if (label != 1) {
                        okio.a_2.t("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                    mc.a_2.e(result)
                } else {
                    mc.a_2.e(result)
                    if (event is ShowSnackbarAction) {
                        val message = event.uiText.asString(context)
                        // Clearing the event and setting label to 1 before the call means a resume
                        // lands in the label 1 branch and does not handle the event again.
                        this.event = null
                        this.label = 1
                        val outcome = a1.ab_2.b(snackbarHostState, message, this)
                        val suspended = rc.a_2.COROUTINE_SUSPENDED
                        // If the snackbar call suspends, its marker is passed up so the caller
                        // suspends too; otherwise the method goes on to return Unit.
                        if (outcome === suspended) {
                            return suspended
                        }
                    } else {
                        val isNavigate = event is Navigate
                        val navController = this.navController
                        if (isNavigate) {
                            f5.c0_2.e(navController, (event as Navigate).route)
                        } else {
                            // Navigate goes to its route and NavigateUp calls f() on the
                            // controller. Any other event goes to a1.y4_2.n(), and the method
                            // returns null.
                            if (event !is NavigateUp) {
                                a1.y4_2.n()
                                return null
                            }
                            navController.f()
                        }
                    }
                }
                return Unit
            }
            else -> {
                val event = this.event as AppEvent?
                val label = this.label
                if (label != 0) {
                    if (label != 1) {
                        okio.a_2.t("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                    mc.a_2.e(result)
                } else {
                    mc.a_2.e(result)
                    if (event is Navigate) {
                        val route = event.route
                        f5.c0_2.e(this.navController, route)
                    } else if (event is ShowSnackbarAction) {
                        val message = event.uiText.asString(context)
                        this.event = null
                        this.label = 1
                        val outcome = a1.ab_2.b(snackbarHostState, message, this)
                        val suspended = rc.a_2.COROUTINE_SUSPENDED
                        if (outcome === suspended) {
                            return suspended
                        }
                    }
                }
                return Unit
            }
        }
    }
}
