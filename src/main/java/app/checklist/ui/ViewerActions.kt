package app.checklist.ui

import android.content.Context
import android.content.Intent
import android.net.Uri
import android.widget.Toast
import app.resume.AiToolScreen
import com.selnenix.app.R

/**
 * Opens or shares an output of the AI tools; kind picks what p1 is and what happens to it (the
 * app's kinds of the merged ViewerActionLambda.kt, whose kind 0 is the navigation library's state
 * restore and stays with that file, out of the build):
 * 1, 2, 5, 9, 14, 16, 20 show an HTML file; 6, 10, 17, 21 show a Word file; 4 shows an HTML file
 * and shares it when nothing can show it; 7, 11, 13, 18, 22 share an HTML file; 8, 12, 15, 19 and
 * any other kind share a Word file; 3 saves a text. A kind given the wrong argument type fails
 * with ClassCastException.
 */
class ViewerActionLambda(context: Context, kind: Int) : Function1<Any?, Any> {
    val kind: Int = kind
    val context: Context = context

    /**
     * Always returns Unit so the class fits Function1<Any?, Any>. Kind 3 needs a String in p1;
     * every other kind needs a Uri.
     */
    override fun invoke(p1: Any?): Any {
        when (kind) {
            3 -> AiToolScreen.saveText(context, p1 as String, "AI_Portfolio")
            // view accepts a null Uri. If no app can show the file, nothing happens.
            1, 2, 5, 9, 14, 16, 20 -> view(p1 as Uri?, "text/html")
            6, 10, 17, 21 -> view(p1 as Uri?, "application/msword")
            4 -> {
                // Unlike the other view kinds, kind 4 needs a non-null Uri.
                val uri = p1 as Uri
                try {
                    context.startActivity(viewIntent(uri, "text/html"))
                } catch (e: Exception) {
                    // Sharing is the fallback when no app can view the HTML. The toast only
                    // appears when sharing fails too.
                    try {
                        context.startActivity(Intent.createChooser(sendIntent(uri, "text/html"), "Share Portfolio"))
                    } catch (e2: Exception) {
                        Toast.makeText(
                            context,
                            TOAST,
                            Toast.LENGTH_LONG
                        ).show()
                    }
                }
            }
            7, 11, 13, 18, 22 -> share(p1 as Uri?, "text/html", R.string.share_pdf)
            else -> share(p1 as Uri?, "application/msword", R.string.share_docx)
        }
        return Unit
    }

    /**
     * The read grant lets the receiving app open a content Uri it could not read on its own.
     */
    private fun viewIntent(uri: Uri?, type: String) =
        Intent(Intent.ACTION_VIEW).setDataAndType(uri, type).addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)

    private fun sendIntent(uri: Uri?, type: String) =
        Intent(Intent.ACTION_SEND).setType(type).putExtra(Intent.EXTRA_STREAM, uri)
            .addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)

    /** Nothing happens when no app can show the file. */
    private fun view(uri: Uri?, type: String) {
        try {
            context.startActivity(viewIntent(uri, type))
        } catch (e: Exception) {
        }
    }

    /**
     * A failure to start the chooser is swallowed, and the user sees nothing.
     */
    private fun share(uri: Uri?, type: String, title: Int) {
        try {
            context.startActivity(
                Intent.createChooser(sendIntent(uri, type).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK), context.getString(title))
            )
        } catch (e: Exception) {
        }
    }

    private companion object {
        /**
         * This message is shown when kind 4 can neither view nor share the file.
         */
        const val TOAST = "\u062e\u0637\u0627: \u0647\u06cc\u068c \u0628\u0631\u0627\u06cc \u0628\u0627\u0632\u06a9\u0631\u062f\u0646 HTML \u0645\u0648\u062c\u0648\u062f \u0646\u06cc\u0633\u062a."
    }
}
