/*
 * Turns a single Bundle, Uri or String argument into an Android action chosen by kind. Kind 0
 * builds a navigation controller and restores its navigator state, back stack and saved back-stack
 * maps from a saved-state Bundle. Kind 3 saves text. Every other kind opens or shares a Uri
 * through an ACTION_VIEW or ACTION_SEND intent that grants read access. Kind 0 returns the
 * controller and all other kinds return Unit. Launch failures are caught and dropped, except that
 * kind 4 falls back to a share chooser and then a toast.
 */
package app.checklist.ui

import app.resume.AiToolScreen
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.widget.Toast
import bundles.BundleErrors
import com.selnenix.app.R
import compat.BundleLists
import navhost.NavHostFactory
import navigation.NavBackStackEntry

/**
 * context creates the controller, starts activities, resolves chooser titles and shows toasts.
 * kind is fixed at construction and selects the branch on every call.
 */
class ViewerActionLambda(context: Context, kind: Int) : Function1<Any?, Any> {
    val kind: Int = kind
    val context: Context = context

    /**
     * Any kind without its own branch, such as 23 or a negative value, falls through to the msword
     * share at the end. The cast of p1 happens before each try, so a wrong type, or null where the
     * cast is to non-null Uri, throws to the caller instead of being swallowed.
     */
    @Suppress("UNCHECKED_CAST")
    override fun invoke(p1: Any?): Any {
        // This Unit is the return value shared by every branch except kind 0.
        val kotlin = Unit
        val context = context
        when (kind) {
            0 -> {
                val bundle = p1 as Bundle?
                val navController = NavHostFactory.createNavController(context)
                // Parcelables nested in the bundle are read with the controller's class loader, so
                // app-defined types inside it can be rebuilt.
                if (bundle != null) {
                    bundle.classLoader = navController.context.classLoader
                }
                val impl = navController.impl
                val backStackStates = impl.backStackStates
                val handledDefault = false
                if (bundle != null) {
                    // A present key holding null counts as corrupt: missingKey is reported and a
                    // NullPointerException ends the restore. An absent key only leaves
                    // navigatorStateToRestore null.
                    val navigatorState: Bundle?
                    if (bundle.containsKey("android-support-nav:controller:navigatorState")) {
                        navigatorState = bundle.getBundle("android-support-nav:controller:navigatorState")
                        if (navigatorState == null) {
                            BundleErrors.missingKey("android-support-nav:controller:navigatorState")
                            throw NullPointerException()
                        }
                    } else {
                        navigatorState = null
                    }
                    impl.navigatorStateToRestore = navigatorState
                    // The saved back stack comes from a parcelable list copied into an array. An
                    // absent key gives null.
                    impl.backStackToRestore =
                        if (!bundle.containsKey("android-support-nav:controller:backStack")) null
                        else {
                            val f = BundleLists.getParcelableList(
                                "android-support-nav:controller:backStack",
                                bundle
                            ) as List<Bundle>
                            f.toTypedArray()
                        }
                    // The map is cleared before refilling, so afterwards it holds only the ids
                    // found in this bundle.
                    backStackStates.clear()
                    // Ids are restored only when both parallel keys exist. They are paired by
                    // index, so the id list must be at least as long as the dest id array or
                    // indexing throws. For example, dest ids [5, 7] with ids ["a", ""] give
                    // backStackMap 5 -> "a" and 7 -> null.
                    if (bundle.containsKey("android-support-nav:controller:backStackDestIds")
                        && bundle.containsKey("android-support-nav:controller:backStackIds")
                    ) {
                        val intArray = bundle.getIntArray("android-support-nav:controller:backStackDestIds")
                        if (intArray == null) {
                            BundleErrors.missingKey("android-support-nav:controller:backStackDestIds")
                            throw NullPointerException()
                        }
                        val stringArrayList =
                            bundle.getStringArrayList("android-support-nav:controller:backStackIds")
                        if (stringArrayList == null) {
                            BundleErrors.missingKey("android-support-nav:controller:backStackIds")
                            throw NullPointerException()
                        }
                        var i = 0
                        for (destId in intArray) {
                            // an empty id is stored as null
                            impl.backStackMap[destId] =
                                if (stringArrayList[i] != "") stringArrayList[i] else null
                            i++
                        }
                    }
                    // Each listed id names a further key with that id as its suffix. Ids whose key
                    // is missing are skipped. The rest map to a deque of NavBackStackEntry rebuilt
                    // from each stored Bundle in saved order.
                    if (bundle.containsKey("android-support-nav:controller:backStackStates")) {
                        val stringArrayList =
                            bundle.getStringArrayList("android-support-nav:controller:backStackStates")
                        if (stringArrayList == null) {
                            BundleErrors.missingKey("android-support-nav:controller:backStackStates")
                            throw NullPointerException()
                        }
                        val iterator = stringArrayList.iterator()
                        while (iterator.hasNext()) {
                            val next = iterator.next()
                            if (bundle.containsKey("android-support-nav:controller:backStackStates:$next")) {
                                val f = BundleLists.getParcelableList(
                                    "android-support-nav:controller:backStackStates:$next",
                                    bundle
                                ) as List<Any?>
                                val deque = ArrayDeque<NavBackStackEntry>(f.size)
                                val iterator2 = f.iterator()
                                while (iterator2.hasNext()) {
                                    deque.addLast(NavBackStackEntry(iterator2.next() as Bundle))
                                }
                                backStackStates.put(next, deque)
                            }
                        }
                    }
                }
                if (bundle != null) {
                    // Reading the flag twice, with defaults false and true, separates a stored
                    // value from an absent key. Stored true gives true and stored false gives
                    // false. Absent gives false then true, so null, which falls back to
                    // handledDefault (false). The net result is the stored flag, or false.
                    val deepLinkHandled =
                        bundle.getBoolean("android-support-nav:controller:deepLinkHandled", false)
                    val handled: Boolean? =
                        if (!deepLinkHandled
                            && bundle.getBoolean("android-support-nav:controller:deepLinkHandled", true)
                        ) null
                        else deepLinkHandled
                    navController.deepLinkHandled = handled ?: handledDefault
                }
                // With a null bundle, the controller comes back with no restored state and
                // deepLinkHandled left untouched.
                return navController
            }
            1, 2, 14 -> {
                // Kinds 1, 2 and 14 view the Uri as HTML. The non-null cast means a null argument
                // throws before the try.
                val uri = p1 as Uri
                try {
                    val intent = Intent(Intent.ACTION_VIEW)
                    intent.setDataAndType(uri, "text/html")
                    // Without this grant the receiving app could not read a content Uri owned by
                    // this app.
                    intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)
                    context.startActivity(intent)
                } catch (e: Exception) {}
                return kotlin
            }
            3 -> {
                // Kind 3 expects a String, which is handed to AiToolScreen under the label
                // AI_Portfolio. Nothing is launched.
                AiToolScreen.saveText(context, p1 as String, "AI_Portfolio")
                return kotlin
            }
            4 -> {
                // Kind 4 tries to view as HTML first. If that launch fails, it offers a share
                // chooser for the same Uri instead.
                val uri = p1 as Uri
                try {
                    val intent = Intent(Intent.ACTION_VIEW)
                    intent.setDataAndType(uri, "text/html")
                    intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)
                    context.startActivity(intent)
                } catch (e: Exception) {
                    try {
                        val intent = Intent(Intent.ACTION_SEND)
                        intent.type = "text/html"
                        intent.putExtra(Intent.EXTRA_STREAM, uri)
                        intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)
                        context.startActivity(
                            Intent.createChooser(intent, "Share Portfolio")
                        )
                    } catch (e2: Exception) {
                        // Reached only when both the view and the share launch have failed. It
                        // shows a long toast rather than failing silently.
                        Toast.makeText(
                                context,
                                "\u062e\u0637\u0627: \u0647\u06cc\u068c \u0628\u0631\u0627\u06cc \u0628\u0627\u0632\u06a9\u0631\u062f\u0646 HTML \u0645\u0648\u062c\u0648\u062f \u0646\u06cc\u0633\u062a.",
                                Toast.LENGTH_LONG
                            )
                            .show()
                    }
                }
                return kotlin
            }
            5,
            9,
            16,
            20 -> {
                // This is the same HTML view as kinds 1, 2 and 14, but the cast allows null, so a
                // null Uri is passed on inside the try.
                val uri = p1 as Uri?
                try {
                    val intent = Intent(Intent.ACTION_VIEW)
                    intent.setDataAndType(uri, "text/html")
                    intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)
                    context.startActivity(intent)
                } catch (e: Exception) {}
                return kotlin
            }
            6,
            10,
            17,
            21 -> {
                // Views the Uri as application/msword. As with kinds 5, 9, 16 and 20, a null Uri
                // is passed on inside the try.
                val uri = p1 as Uri?
                try {
                    val intent = Intent(Intent.ACTION_VIEW)
                    intent.setDataAndType(uri, "application/msword")
                    intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)
                    context.startActivity(intent)
                } catch (e: Exception) {}
                return kotlin
            }
            7,
            11,
            18,
            22 -> {
                // Shares the Uri as an HTML stream through a chooser titled by R.string.share_pdf.
                // FLAG_ACTIVITY_NEW_TASK lets startActivity run from a context that is not an
                // Activity.
                val uri = p1 as Uri?
                try {
                    val intent = Intent(Intent.ACTION_SEND)
                    intent.type = "text/html"
                    intent.putExtra(Intent.EXTRA_STREAM, uri)
                    intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)
                    intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                    val context2 = context
                    context2.startActivity(
                        Intent.createChooser(intent, context2.getString(R.string.share_pdf))
                    )
                } catch (e: Exception) {}
                return kotlin
            }
            13 -> {
                // Does the same share as kinds 7, 11, 18 and 22, except that the non-null cast
                // throws on null before the try.
                val uri = p1 as Uri
                try {
                    val intent = Intent(Intent.ACTION_SEND)
                    intent.type = "text/html"
                    intent.putExtra(Intent.EXTRA_STREAM, uri)
                    intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)
                    intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                    val context2 = context
                    context2.startActivity(
                        Intent.createChooser(intent, context2.getString(R.string.share_pdf))
                    )
                } catch (e: Exception) {}
                return kotlin
            }
            8,
            12,
            19 -> {
                // Shares as application/msword with a share_docx chooser title. A null Uri is
                // allowed through the cast.
                val uri = p1 as Uri?
                try {
                    val intent = Intent(Intent.ACTION_SEND)
                    intent.type = "application/msword"
                    intent.putExtra(Intent.EXTRA_STREAM, uri)
                    intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)
                    intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                    val context2 = context
                    context2.startActivity(
                        Intent.createChooser(intent, context2.getString(R.string.share_docx))
                    )
                } catch (e: Exception) {}
                return kotlin
            }
            15 -> {
                // Does the same as kinds 8, 12 and 19, but a null argument throws before the try.
                val uri = p1 as Uri
                try {
                    val intent = Intent(Intent.ACTION_SEND)
                    intent.type = "application/msword"
                    intent.putExtra(Intent.EXTRA_STREAM, uri)
                    intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)
                    intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                    val context2 = context
                    context2.startActivity(
                        Intent.createChooser(intent, context2.getString(R.string.share_docx))
                    )
                } catch (e: Exception) {}
                return kotlin
            }
        }
        // Reached only by kinds with no branch above. It behaves exactly like kinds 8, 12 and 19.
        val uri = p1 as Uri?
        try {
            val intent = Intent(Intent.ACTION_SEND)
            intent.type = "application/msword"
            intent.putExtra(Intent.EXTRA_STREAM, uri)
            intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            val context2 = context
            context2.startActivity(
                Intent.createChooser(intent, context2.getString(R.string.share_docx))
            )
        } catch (e: Exception) {}
        return kotlin
    }
}
