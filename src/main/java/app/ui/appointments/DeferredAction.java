package app.ui.appointments;

import app.animation.ComposeRowState;
import app.animation.RowAnimationCoroutine;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

/**
 * Click and factory callbacks that act on an int value and two held objects, picked by {@code __switch_tag}.
 */
public final class DeferredAction implements ad.a_2 {

    public final int __switch_tag;
    public final int value;
    public final Object target;
    public final Object owner;

    /**
     * The argument order is value, owner, target; the constructor at 454 takes owner, target,
     * value, so both must be checked against the branch that will cast them.
     */
    public DeferredAction(int value, Object owner, Object target, int __switch_tag) {
        this.__switch_tag = __switch_tag;
        this.value = value;
        this.target = target;
        this.owner = owner;
    }

    /**
     * This constructor always uses branch 4.
     */
    public DeferredAction(int value, d.h_2 target, e1.d1_2 owner) {
        this.__switch_tag = 4;
        this.value = value;
        this.target = target;
        this.owner = owner;
    }

    @Override
    public Object invoke() {
        switch (__switch_tag) {
            case 0: { // store the value in the int state, then clear the flag
                e1.e1_2 state = (e1.e1_2) target;
                e1.d1_2 scope = (e1.d1_2) owner;
                ((e1.k1_2) scope).f(value);
                state.setValue(false);
                break;
            }
            case 1: { // one child descriptor per element name, named "<prefix>.<name>"
                String prefix = (String) owner;
                be.a1_2 record = (be.w_2) target;
                // value is the element count here; it must not exceed the length of record.e, or i
                // will run past the end of the array.
                int count = value;
                zd.e_2[] out = new zd.e_2[count];
                for (int i = 0; i < count; i++) {
                    String name = prefix + "." + record.e[i];
                    // Every child descriptor gets an empty array of nested descriptors.
                    out[i] = y0.c_2.b(name, zd.i_2.i, new zd.e_2[0]);
                }
                return out;
            }
            case 2: { // state.setValue(false); callback.invoke(value)
                e1.e1_2 state = (e1.e1_2) target;
                ad.l_2 callback = (ad.l_2) owner;
                state.setValue(false);
                callback.invoke(value);
                break;
            }
            case 3: { // copy the list, remove the entry at index value, pass the copy on
                List source = (List) target;
                ad.l_2 callback = (ad.l_2) owner;
                // The removal works on a copy, so the source list is left unchanged; value must be
                // a valid index or remove throws.
                ArrayList remaining = nc.m_2.W0((Collection) source);
                // value is an int, so this removes by position, not by element.
                remaining.remove(value);
                callback.invoke(remaining);
                break;
            }
            case 4: { // store the value in the int state, then hand the host a new input
                d.h_2 host = (d.h_2) target;
                e1.d1_2 scope = (e1.d1_2) owner;
                ((e1.k1_2) scope).f(value);
                host.J(xe.e_2.h());
                break;
            }
            default: { // launch a coroutine on the scope for the row state and value
                ComposeRowState state = (ComposeRowState) target;
                // The coroutine is created with its last argument set to 1, and the launch call is
                // passed 3.
                md.c0_2.x((md.z_2) owner, null, null, new RowAnimationCoroutine(state, value, null, 1), 3);
                break;
            }
        }
        return mc.z_2.a;
    }

    /**
     * This constructor always uses branch 2, and it stores the state object that branch 2 reads as
     * target.
     */
    public DeferredAction(ad.l_2 callback, int value, e1.e1_2 remaining) {
        this.value = value;
        this.__switch_tag = 2;
        this.target = remaining;
        this.owner = callback;
    }

    public DeferredAction(Object owner, Object target, int value, int __switch_tag) {
        this.__switch_tag = __switch_tag;
        this.owner = owner;
        this.target = target;
        this.value = value;
    }
}
