/*
 * Runs one of three actions chosen by caseIndex, which is fixed at construction, each time l_2's
 * single-argument invoke is called. Case 0 builds a TextToSpeech on the stored context, puts it
 * into draftState and returns it paired with 15 in a t5_2. The other cases treat the argument as a
 * Uri, read its content as text, filter the characters, store k_2.z0(1500, …) of the result in
 * draftState and show a toast. Those two cases differ only in the log tag used on failure, and
 * both return z_2.a on every path.
 */
package app.resume;

import app.ui.t5_2;
import ad.l_2;
import app.db.e1_2;
import jd.k_2;
import mc.z_2;
import xe.g_2;

import android.content.Context;
import android.net.Uri;
import android.speech.tts.TextToSpeech;
import android.util.Log;
import android.widget.Toast;

import com.selnenix.app.R;

import java.io.BufferedReader;
import java.io.InputStream;
import java.io.InputStreamReader;

public final class DraftFileLoader implements l_2 {
    /**
     * A value of 0 sets up TextToSpeech, 1 reads a file and logs under ProLorScreen, and any other
     * value reads a file and logs under ProSopScreen.
     */
    public final int caseIndex;
    public final Context context;
    /**
     * Receives a TextToSpeech or imported text depending on caseIndex, so the type of its value is
     * not fixed.
     */
    public final e1_2 draftState;

    public DraftFileLoader(Context context, e1_2 mutableState, int i) {
        this.caseIndex = i;
        this.context = context;
        this.draftState = mutableState;
    }

    @Override
    public final Object invoke(Object obj) {
        final z_2 unit = z_2.a;
        e1_2 mutableState = this.draftState;
        final Context context = this.context;
        switch (this.caseIndex) {
            case 0:
                TextToSpeech textToSpeech = new TextToSpeech(context, new TtsInitListener());
                mutableState.setValue(textToSpeech);
                t5_2 resultPair = new t5_2(15, textToSpeech);
                return resultPair;
            case 1:
                Uri uri = (Uri) obj;
                try {
                    // A null Uri returns at once and leaves draftState unchanged.
                    if (uri == null) {
                        return unit;
                    }
                    // openInputStream can return null, in which case text stays null and nothing
                    // is stored; anything it throws is caught below.
                    InputStream openInputStream = context.getContentResolver().openInputStream(uri);
                    String text = null;
                    if (openInputStream != null) {
                        // Try-with-resources closes the reader and its stream even if g_2.J
                        // throws.
                        try (BufferedReader reader = new BufferedReader(new InputStreamReader(openInputStream, jd.a_2.a), 8192)) {
                            text = g_2.J(reader);
                        }
                    }
                    if (text != null && !k_2.g0(text)) {
                        // Keep only letters, digits and the characters accepted for a draft
                        StringBuilder sb = new StringBuilder();
                        for (int i = 0; i < text.length(); i++) {
                            char charAt = text.charAt(i);
                            // For example, "(A1)" is kept whole, because parentheses are listed
                            // and the rest are letters or digits.
                            if (Character.isLetterOrDigit(charAt) || u9.a_2.x0(charAt) || k_2.Y(".,;:!?()-\"'", charAt)) {
                                sb.append(charAt);
                            }
                        }
                        String cleaned = sb.toString();
                        // Filtering can remove every character, for example from "###", so the
                        // cleaned text is checked again before it is stored.
                        if (!k_2.g0(cleaned)) {
                            mutableState.setValue(k_2.z0(1500, cleaned));
                            // The duration 0 is Toast.LENGTH_SHORT.
                            Toast.makeText(context, context.getString(R.string.draft_imported_success), 0).show();
                        }
                    }
                    return unit;
                } catch (Exception e2) {
                    // Any exception, including one from the content resolver, is logged at warning
                    // level and turned into a normal return.
                    Log.w("ProLorScreen", "Could not read draft file: " + e2.getMessage());
                    return unit;
                }
            default:
                // Matches case 1 except for the log tag.
                Uri uri2 = (Uri) obj;
                try {
                    if (uri2 == null) {
                        return unit;
                    }
                    InputStream openInputStream2 = context.getContentResolver().openInputStream(uri2);
                    String text2 = null;
                    if (openInputStream2 != null) {
                        try (BufferedReader reader = new BufferedReader(new InputStreamReader(openInputStream2, jd.a_2.a), 8192)) {
                            text2 = g_2.J(reader);
                        }
                    }
                    if (text2 != null && !k_2.g0(text2)) {
                        // Keep only letters, digits and the characters accepted for a draft
                        StringBuilder sb2 = new StringBuilder();
                        for (int i2 = 0; i2 < text2.length(); i2++) {
                            char charAt2 = text2.charAt(i2);
                            if (Character.isLetterOrDigit(charAt2) || u9.a_2.x0(charAt2) || k_2.Y(".,;:!?()-\"'", charAt2)) {
                                sb2.append(charAt2);
                            }
                        }
                        String cleaned2 = sb2.toString();
                        if (!k_2.g0(cleaned2)) {
                            mutableState.setValue(k_2.z0(1500, cleaned2));
                            Toast.makeText(context, context.getString(R.string.draft_imported_success), 0).show();
                        }
                    }
                    return unit;
                } catch (Exception e3) {
                    Log.w("ProSopScreen", "Could not read draft file: " + e3.getMessage());
                    return unit;
                }
        }
    }
}
