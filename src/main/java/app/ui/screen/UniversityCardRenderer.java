/*
 * When invoked as a two-argument function, replays a call to HomeContentKt.UniversityItem with the
 * stored position, university, text, list and click callback. The first argument is cast to
 * e1.o_2, the second is ignored, and Unit is returned.
 */
package app.ui.screen;

import com.selnenix.app.data.model.University;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class UniversityCardRenderer implements Function2 {
    public final int position;
    public final University university;
    public final String text;
    public final List items;
    public final Function0 onClick;
    public final int changed;

    public UniversityCardRenderer(int i, University university, String str, List list, Function0 function0, int i2) {
        this.position = i;
        this.university = university;
        this.text = str;
        this.items = list;
        this.onClick = function0;
        this.changed = i2;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        e1.o_2 composer = (e1.o_2) obj;
        // changed | 1 always sets bit 0, so 4 becomes 5 before e1.b_2.C.
        HomeContentKt.UniversityItem(this.position, this.university, this.text, this.items, this.onClick, composer, e1.b_2.C(this.changed | 1));
        return Unit.INSTANCE;
    }
}
