/*
 * Captures List<LanguageInfo> as a Gson TypeToken, keeping the generic element type available for
 * deserialization.
 */
package app.academic.state;

import com.selnenix.app.data.model.LanguageInfo;

import java.util.List;

public final class LanguageListType extends com.google.gson.reflect.TypeToken<List<LanguageInfo>> {
}
