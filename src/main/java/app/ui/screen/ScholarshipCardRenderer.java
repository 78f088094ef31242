/*
 * Stores the arguments of one call and replays it when invoked as a two-argument function,
 * returning Unit. Each of the three constructors fixes the kind and decides what the untyped slots
 * first, second and third hold, so invoke's casts are only valid for the constructor that set
 * them.
 */
package app.ui.screen;

import com.selnenix.app.data.model.ScholarshipWithDetails;

import app.academic.state.ApplicantFormComposables;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

// Restart lambda shared by several composables; the kind picks which one is called again.
public final class ScholarshipCardRenderer implements Function2 {
    public final int kind;
    /**
     * For kinds 0 and 1, an int passed on unchanged. For kind 2, the int that is ORed with 1
     * before e1.b_2.C.
     */
    public final int number;
    public final Object first;
    public final Object second;
    public final Object third;
    /**
     * For kinds 0 and 1, the int ORed with 1 before e1.b_2.C. For kind 2, it is passed unchanged
     * as the last argument.
     */
    public final int flags;

    public ScholarshipCardRenderer(int i, ScholarshipWithDetails scholarshipWithDetails, String str, Function0 function0, int i2) {
        this.kind = 0;
        this.number = i;
        this.first = scholarshipWithDetails;
        this.second = str;
        this.third = function0;
        this.flags = i2;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch (this.kind) {
            case 0: {
                ScholarshipWithDetails scholarship = (ScholarshipWithDetails) this.first;
                String str = (String) this.second;
                Function0 function0 = (Function0) this.third;
                e1.o_2 composer = (e1.o_2) obj;
                // OR with 1 always sets bit 0, so flags 6 becomes 7 before e1.b_2.C.
                int changed = e1.b_2.C(this.flags | 1);
                HomeContentKt.ScholarshipItem(this.number, scholarship, str, function0, composer, changed);
                break;
            }
            case 1: {
                g0.g0_2 pinnedItems = (g0.g0_2) this.second;
                m1.c_2 content = (m1.c_2) this.third;
                e1.o_2 composer2 = (e1.o_2) obj;
                int changed2 = e1.b_2.C(this.flags | 1);
                g0.b0_2.b(this.first, this.number, pinnedItems, content, composer2, changed2);
                break;
            }
            default: {
                // Kind 2 keeps the string in second and the Function1 in first, the reverse of its
                // constructor's parameter order.
                String str2 = (String) this.second;
                Function1 function1 = (Function1) this.first;
                q1.s_2 modifier = (q1.s_2) this.third;
                e1.o_2 composer3 = (e1.o_2) obj;
                ApplicantFormComposables.GenderSelector(str2, function1, modifier, composer3, e1.b_2.C(this.number | 1), this.flags);
                break;
            }
        }
        return Unit.INSTANCE;
    }

    public ScholarshipCardRenderer(Object obj, int i, g0.g0_2 pinnedItems, m1.c_2 content, int i2) {
        this.kind = 1;
        this.first = obj;
        this.number = i;
        this.second = pinnedItems;
        this.third = content;
        this.flags = i2;
    }

    public ScholarshipCardRenderer(String str, Function1 function1, q1.s_2 modifier, int i, int i2) {
        this.kind = 2;
        this.second = str;
        this.first = function1;
        this.third = modifier;
        this.number = i;
        this.flags = i2;
    }
}
