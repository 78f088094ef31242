/*
 * A one-argument callback whose behaviour is chosen by type, all acting on a single state holder.
 * Most types store the argument into state, as a Boolean or a String depending on the case. Types
 * 3, 4 and 8 flip the Boolean already held. Type 15 reads a list from state and passes its size
 * and two per-index helpers to p of the received lazyListScope. Any other type treats state as
 * holding a function and applies it to a Float argument.
 */
package app.resume;

import app.feedback.IndexedGetter;
import java.util.List;
import app.ui.screen.WeatherItemContent;

public final class StateValueSetter implements ad.l_2 {
    public final int type;
    /**
     * Holds whatever the chosen type expects: a Boolean, a String, a List or a one-argument
     * function.
     */
    public final e1.e1_2 state;

    public StateValueSetter(e1.e1_2 state, int type) {
        this.type = type;
        this.state = state;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (this.type) {
            case 0:
                ((Boolean) obj).booleanValue();
                this.state.setValue(obj);
                return mc.z_2.a;
            case 1:
                ((Boolean) obj).booleanValue();
                this.state.setValue(obj);
                return mc.z_2.a;
            case 2:
                ((Boolean) obj).booleanValue();
                this.state.setValue(obj);
                return mc.z_2.a;
            case 3:
                ((Boolean) obj).getClass();
                e1.e1_2 mutableState = this.state;
                // The argument is only type-checked and its value ignored: false becomes true and
                // true becomes false whatever was passed. state must already hold a non-null
                // Boolean.
                mutableState.setValue(Boolean.valueOf(!((Boolean) mutableState.getValue()).booleanValue()));
                return mc.z_2.a;
            case 4:
                ((Boolean) obj).getClass();
                e1.e1_2 mutableState2 = this.state;
                mutableState2.setValue(Boolean.valueOf(!((Boolean) mutableState2.getValue()).booleanValue()));
                return mc.z_2.a;
            case 5:
                ((String) obj).getClass();
                this.state.setValue(obj);
                return mc.z_2.a;
            case 6:
                ((String) obj).getClass();
                this.state.setValue(obj);
                return mc.z_2.a;
            case 7:
                ((Boolean) obj).booleanValue();
                this.state.setValue(obj);
                return mc.z_2.a;
            case 8:
                ((Boolean) obj).getClass();
                e1.e1_2 mutableState3 = this.state;
                mutableState3.setValue(Boolean.valueOf(!((Boolean) mutableState3.getValue()).booleanValue()));
                return mc.z_2.a;
            case 9:
                ((String) obj).getClass();
                this.state.setValue(obj);
                return mc.z_2.a;
            case 10:
                ((String) obj).getClass();
                this.state.setValue(obj);
                return mc.z_2.a;
            case 11:
                ((String) obj).getClass();
                this.state.setValue(obj);
                return mc.z_2.a;
            case 12:
                ((Boolean) obj).booleanValue();
                this.state.setValue(obj);
                return mc.z_2.a;
            case 13:
                ((String) obj).getClass();
                this.state.setValue(obj);
                return mc.z_2.a;
            case 14:
                ((Boolean) obj).booleanValue();
                this.state.setValue(obj);
                return mc.z_2.a;
            case 15:
                e0.j lazyListScope = (e0.j) obj;
                lazyListScope.getClass();
                // The list is read when this branch runs and its size taken once; both helpers
                // below receive that same list object.
                List list = (List) this.state.getValue();
                int size = list.size();
                IndexedGetter indexedGetter = new IndexedGetter(28, list);
                WeatherItemContent weatherItemContent = new WeatherItemContent(1, list);
                lazyListScope.p(size, null, indexedGetter, new m1.c_2(802480018, weatherItemContent, true));
                return mc.z_2.a;
            case 16:
                ((String) obj).getClass();
                this.state.setValue(obj);
                return mc.z_2.a;
            default:
                Float value = (Float) obj;
                value.getClass();
                // Only this branch returns something other than mc.z_2.a: the stored function's
                // result, converted to float and boxed as a Float, so a function doubling its
                // input turns 1.5 into 3.0.
                return ((Number) ((ad.l_2) this.state.getValue()).invoke(value)).floatValue();
        }
    }
}
