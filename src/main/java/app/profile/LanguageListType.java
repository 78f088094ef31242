package app.profile;

import com.selnenix.app.data.model.LanguageInfo;

import java.util.List;

// Keeps the List<LanguageInfo> type available at runtime.
public final class LanguageListType extends lb.a_2<List<? extends LanguageInfo>> {
}
