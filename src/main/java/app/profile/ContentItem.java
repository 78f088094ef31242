/*
 * Draws one pair of strings when invoked with a composer: kind 0 delegates to
 * ProfileScreens.TwoColumnRow, any other kind to EditProfileScreenKt.InfoRow, both given e1.b_2.C
 * of the stored flags with bit 0 set.
 */
package app.profile;

import androidx.compose.runtime.Composer;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class ContentItem implements Function2 {
    public final String first;
    public final String second;
    public final int flags;
    public final int kind;

    public ContentItem(String str, String str2, int i, int i2) {
        this.kind = i2;
        this.first = str;
        this.second = str2;
        this.flags = i;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch (this.kind) {
            case 0:
                Composer composer = (Composer) obj;
                ((Integer) obj2).getClass();
                ProfileScreens.TwoColumnRow(this.first, this.second, composer, e1.b_2.C(this.flags | 1));
                break;
            default:
                Composer composer2 = (Composer) obj;
                ((Integer) obj2).getClass();
                EditProfileScreenKt.InfoRow(this.first, this.second, composer2, e1.b_2.C(this.flags | 1));
                break;
        }
        return Unit.INSTANCE;
    }
}
