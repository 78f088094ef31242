/*
 * A single Function1 whose mode picks one of many small callbacks used by screens. They cover
 * HTML-escaping a string, reading an id, name or label from a model, no-op handlers, navigation
 * options that pop back to the login route, and halving an int. Others draw content, build an
 * overscroll effect, convert between a packed SizeValue and a Vector2D, or set a nav argument's
 * type. Every branch casts obj to the type it expects, so each mode must get the matching argument
 * type or a ClassCastException follows.
 */
package app.resume;

import android.content.Context;

import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;

import com.selnenix.app.data.model.Country;
import com.selnenix.app.data.model.Program;

import accessibility.SemanticsReceiver;
import animation.Vector2D;
import composables.CompositionLocalMap;
import converters.VectorConstants;
import core.UnitValue;
import app.db.ComposeStateKt;
import draw.ContentDrawScope;
import app.academic.state.FilterOption;
import functions.Function1;
import geometry.SizeValue;
import keyboard.KeyboardActionScope;
import navigation.NavArgumentBuilder;
import navigation.NavOptionsBuilder;
import navigation.NavType;
import navigation.NavTypes;
import node.NodeDrawScope;
import platform.LocalViewConfiguration;
import reflect.PropertyRef;
import scroll.OverscrollConfig;
import scroll.OverscrollDefaults;
import scroll.OverscrollEffectFactory;
import scroll.OverscrollLocals;
import scroll.ScrollState;
import semantics.SemanticsKey;
import semantics.SemanticsKeys;
import semantics.SemanticsPropertyRefs;
import semantics.SemanticsTarget;
import semantics.SemanticsValue;
import unit.ComposeDensity;

public final class ScreenCallbacks implements Function1 {
    public final int mode;

    public ScreenCallbacks(int i) {
        this.mode = i;
    }

    @Override
    public final Object invoke(Object obj) {
        // Read before the switch so the nav-argument branches at the end share it.
        NavType stringType = NavTypes.STRING_TYPE;
        UnitValue result = UnitValue.INSTANCE;
        switch (this.mode) {
            case 0:
                String it = (String) obj;
                return HtmlTemplates.escapeHtml(it);
            case 1:
                String text = (String) obj;
                return HtmlTemplates.escapeHtml(text);
            // Modes 2, 3, 5, 6 and 9 ignore the argument and return Unit.
            case 2:
                return result;
            case 3:
                return result;
            case 4:
                Program program = (Program) obj;
                return program.getId();
            case 5:
                return result;
            case 6:
                return result;
            case 7:
                Country country = (Country) obj;
                return country.getName();
            case 8:
                // 7 is the "done" keyboard action
                ((KeyboardActionScope) obj).defaultKeyboardAction(7);
                return result;
            case 9:
                return result;
            case 10:
                NavOptionsBuilder options = (NavOptionsBuilder) obj;
                // Modes 10, 11 and 12 build identical options. They pop back to the login route
                // with inclusive set, so the login entry is popped too, and saveState is false, so
                // popped entries are not saved.
                options.setPopUpToRoute("login");
                options.setPopUpToId(-1);
                options.inclusive = true;
                options.saveState = false;
                return result;
            case 11:
                NavOptionsBuilder options2 = (NavOptionsBuilder) obj;
                options2.setPopUpToRoute("login");
                options2.setPopUpToId(-1);
                options2.inclusive = true;
                options2.saveState = false;
                return result;
            case 12:
                NavOptionsBuilder options3 = (NavOptionsBuilder) obj;
                options3.setPopUpToRoute("login");
                options3.setPopUpToId(-1);
                options3.inclusive = true;
                options3.saveState = false;
                return result;
            case 13:
                FilterOption option = (FilterOption) obj;
                return option.label;
            case 14:
                // Integer division truncates toward zero: 7 gives 3 and -7 gives -3. Adding 0
                // leaves the value as is.
                return Integer.valueOf((((Number) obj).intValue() / 2) + 0);
            case 15:
                return Integer.valueOf((((Number) obj).intValue() / 2) + 0);
            case 16:
                ((NodeDrawScope) ((ContentDrawScope) obj)).drawContent();
                return result;
            case 17:
                SemanticsReceiver receiver = (SemanticsReceiver) obj;
                return result;
            case 18:
                ((Number) obj).longValue();
                return result;
            case 19:
                CompositionLocalMap current = (CompositionLocalMap) obj;
                int i = OverscrollDefaults.MODE;
                // All three values are read from the map passed in, not from a composer. A null
                // config returns null instead of a factory.
                Context context = (Context) ComposeStateKt.readLocal(current, AndroidCompositionLocals_androidKt.b);
                ComposeDensity composeDensity = (ComposeDensity) ComposeStateKt.readLocal(current, LocalViewConfiguration.LOCAL_DENSITY);
                OverscrollConfig config = (OverscrollConfig) ComposeStateKt.readLocal(current, OverscrollLocals.LOCAL_CONFIG);
                return config == null ? null : new OverscrollEffectFactory(context, composeDensity, config.glowColor, config.drawPadding);
            case 20:
                SemanticsTarget withMerge = (SemanticsTarget) obj;
                SemanticsValue other = SemanticsValue.DEFAULT;
                PropertyRef[] properties = SemanticsPropertyRefs.PROPERTIES;
                SemanticsKey key = SemanticsKeys.TARGET_KEY;
                PropertyRef property = SemanticsPropertyRefs.PROPERTIES[1];
                // Stores SemanticsValue.DEFAULT under TARGET_KEY on the given target.
                key.setValue(withMerge, other);
                return result;
            case 21:
                int intValue = ((Number) obj).intValue();
                // The boxed int becomes the ScrollState's constructor argument.
                return new ScrollState(intValue);
            case 22:
                SizeValue size = (SizeValue) obj;
                // packed keeps the first float's raw bits in its high 32 bits and the second
                // float's in its low 32 bits.
                long packed = size.packed;
                // the masked value equals this constant only for the unspecified size
                return (0x7fffffff7fffffffL & packed) != 9205357640488583168L
                        ? new Vector2D(Float.intBitsToFloat((int) (packed >> 32)), Float.intBitsToFloat((int) (0xffffffffL & size.packed)))
                        : VectorConstants.UNSPECIFIED;
            case 23:
                Vector2D vector = (Vector2D) obj;
                float f = vector.v1;
                float f2 = vector.v2;
                // Reverses mode 22: v1's raw bits go into the high half and v2's into the low
                // half. Masking with 4294967295L stops a negative float's sign extension from
                // filling the high half. For example, (1.0f, 2.0f) packs to 0x3F800000_40000000.
                return new SizeValue(((Float.floatToRawIntBits(f) & 4294967295L) << 32) | (Float.floatToRawIntBits(f2) & 4294967295L));
            case 24:
                ((NavArgumentBuilder) obj).builder.type = NavTypes.INT_TYPE;
                return result;
            case 25:
                ((NavArgumentBuilder) obj).builder.type = stringType;
                return result;
            case 26:
                ((NavArgumentBuilder) obj).builder.type = stringType;
                return result;
            case 27:
                ((NavArgumentBuilder) obj).builder.type = stringType;
                return result;
            case 28:
                ((NavArgumentBuilder) obj).builder.type = stringType;
                return result;
            default:
                ((NavArgumentBuilder) obj).builder.type = stringType;
                return result;
        }
    }
}
