/*
 * Renders one clickable card of fixed size when the composer does not allow skipping. It remembers
 * a ContentCategoryAction keyed on the list and NavController, then passes it to
 * ActionBottomBar.card with a rounded shape, a theme colour and a content lambda. kind picks the
 * card colour, the content lambda and which category a click opens. The remembered action is
 * rebuilt only when either captured object reports a change or no value has been stored yet.
 */
package app.ui.detail;

import app.db.Composer;
import app.db.ComposerCompanion;
import app.db.ComposerImpl;
import app.theme.AppDimensions;
import app.ui.ActionBottomBar;
import app.ui.LocalColors;
import app.ui.ThemeColors;
import functions.ComposeFunction3;
import kotlin.jvm.functions.Function0;
import androidx.navigation.NavController;
import shape.ShapeDefaults;
import lang.Unit;
import modifier.Modifier;
import modifier.ModifierCompanion;

import java.util.List;

public final class ContentCardList implements ComposeFunction3 {
    // 0 opens the educational resources list, any other value the student life list
    public final int kind;
    public final List items;
    public final NavController listState;


    public ContentCardList(List list, NavController listState, int i) {
        this.kind = i;
        this.items = list;
        this.listState = listState;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        // The arguments arrive untyped: obj2 must be a Composer and obj3 an Integer of changed
        // bits, or the casts throw.
        Composer composer = (Composer) obj2;
        int intValue = (Integer) obj3;
        switch (kind) {
            case 0: {
                // Masking with 0x11 keeps bits 0 and 4, and the result equals 16 only when bit 4
                // is set and bit 0 is clear. That is the only case that passes false to
                // shouldCompose: 16 gives false, while 0 or 17 give true.
                boolean shouldRender = (intValue & 0x11) != 16;
                ComposerImpl composerImpl = (ComposerImpl) composer;
                if (composerImpl.shouldCompose(intValue & 1, shouldRender)) {
                    // Both kinds pass the numbers 220 and 150 through the same modifier helpers,
                    // so the two cards share one size.
                    Modifier modifier = androidx.compose.foundation.layout.d_2.g(androidx.compose.foundation.layout.d_2.s(ModifierCompanion.INSTANCE, 220), 150);
                    List list = this.items;
                    boolean itemsChanged = composerImpl.changed(list);
                    NavController navController = this.listState;
                    // The non-short-circuit | runs both changed() calls on every pass, so the
                    // composer records the list and the NavController even when the list already
                    // differs.
                    boolean invalid = itemsChanged | composerImpl.changed(navController);
                    Object obj4 = composerImpl.rememberedValue();
                    // EMPTY marks a slot where nothing has been stored yet, so the first
                    // composition also creates the action. Later passes reuse the stored action
                    // unless a key changed.
                    if (invalid || obj4 == ComposerCompanion.EMPTY) {
                        obj4 = new ContentCategoryAction(list, navController, 0);
                        composerImpl.updateRememberedValue(obj4);
                    }
                    // The colour is resourcesCardColor from the ThemeColors read through
                    // LocalColors, and HomeScreenKt.composableLambda05 supplies the card body.
                    ActionBottomBar.card(androidx.compose.foundation.a_2.d(null, (Function0) obj4, modifier, false, 15), ShapeDefaults.rounded(AppDimensions.cardCornerRadius), ActionBottomBar.colors(((ThemeColors) composerImpl.consume(LocalColors.key)).resourcesCardColor, composerImpl, 0), null, null, HomeScreenKt.composableLambda05, composerImpl, 196608, 24);
                } else {
                    // On passes that skip, the whole card is replaced by skipGroup, so the
                    // remembered action is neither read nor updated.
                    composerImpl.skipGroup();
                }
                return Unit.INSTANCE;
            }
            default: {
                boolean shouldRender = (intValue & 0x11) != 16;
                ComposerImpl composerImpl = (ComposerImpl) composer;
                if (composerImpl.shouldCompose(intValue & 1, shouldRender)) {
                    Modifier modifier2 = androidx.compose.foundation.layout.d_2.g(androidx.compose.foundation.layout.d_2.s(ModifierCompanion.INSTANCE, 220), 150);
                    List list = this.items;
                    boolean itemsChanged = composerImpl.changed(list);
                    NavController navController = this.listState;
                    boolean invalid = itemsChanged | composerImpl.changed(navController);
                    Object obj4 = composerImpl.rememberedValue();
                    if (invalid || obj4 == ComposerCompanion.EMPTY) {
                        // This branch builds a ContentCategoryAction of kind 1, so any kind other
                        // than 0 leads to the student life route.
                        obj4 = new ContentCategoryAction(list, navController, 1);
                        composerImpl.updateRememberedValue(obj4);
                    }
                    // Same card as in the first branch, except that it uses studentLifeCardColor
                    // and composableLambda13 as the body.
                    ActionBottomBar.card(androidx.compose.foundation.a_2.d(null, (Function0) obj4, modifier2, false, 15), ShapeDefaults.rounded(AppDimensions.cardCornerRadius), ActionBottomBar.colors(((ThemeColors) composerImpl.consume(LocalColors.key)).studentLifeCardColor, composerImpl, 0), null, null, HomeScreenKt.composableLambda13, composerImpl, 196608, 24);
                } else {
                    composerImpl.skipGroup();
                }
                return Unit.INSTANCE;
            }
        }
    }
}
