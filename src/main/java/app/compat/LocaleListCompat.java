/*
 * Wraps an Android LocaleList in a PartnerPageSlot and builds one from a comma-separated list of
 * language tags. Null or empty input falls back to the shared EMPTY instance. Equality compares
 * the wrapped slots, while hashing and printing use the inner LocaleList.
 */
package app.compat;

import android.os.LocaleList;

import java.util.Locale;

public final class LocaleListCompat {
    public static final LocaleListCompat EMPTY;
    public final PartnerPageSlot localeList;

    static {
        Locale[] locales = new Locale[0];
        LocaleList localeList = new LocaleList(locales);
        // EMPTY holds a LocaleList built from a zero-length array, and fromLanguageTags returns
        // this same instance for every null or empty input.
        EMPTY = new LocaleListCompat(new PartnerPageSlot(localeList));
    }

    public LocaleListCompat(PartnerPageSlot partnerPageSlot) {
        this.localeList = partnerPageSlot;
    }

    public static LocaleListCompat fromLanguageTags(String str) {
        if (str != null && !str.isEmpty()) {
            // The limit -1 keeps trailing empty pieces, so "en-US,fr," gives three tags with the
            // last one empty; each piece goes to Locale.forLanguageTag as is, without trimming.
            String[] split = str.split(",", -1);
            int length = split.length;
            Locale[] localeArr = new Locale[length];
            for (int i = 0; i < length; i++) {
                String tag = split[i];
                int zero = LocaleConstants.ZERO;
                localeArr[i] = Locale.forLanguageTag(tag);
            }
            return new LocaleListCompat(new PartnerPageSlot(new LocaleList(localeArr)));
        }
        return EMPTY;
    }

    @Override
    public final boolean equals(Object obj) {
        if (!(obj instanceof LocaleListCompat)) {
            return false;
        }
        return this.localeList.equals(((LocaleListCompat) obj).localeList);
    }

    @Override
    public final int hashCode() {
        return this.localeList.localeList.hashCode();
    }

    @Override
    public final String toString() {
        return this.localeList.localeList.toString();
    }
}
