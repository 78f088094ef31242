/*
 * Zero-argument callback over a list and a k1_2 state. Kind 0 passes e() plus one to f while e()
 * is below the last list index. Any other kind returns (e() + 1) / size as a float; for example,
 * e() = 1 with 4 items gives 0.5.
 */
package app.ui.detail;

import app.db.d1_2;
import app.db.k1_2;

import java.util.List;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class PageProgress implements Function0 {
    public final int kind;
    public final List items;
    public final d1_2 state;

    public PageProgress(List list, d1_2 state, int i) {
        this.kind = i;
        this.items = list;
        this.state = state;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0: {
                k1_2 page = (k1_2) this.state;
                // With 4 items, f is called only while e() is 0 to 2, so the value passed never
                // goes past 3, the last index.
                if (page.e() < this.items.size() - 1) {
                    page.f(page.e() + 1);
                }
                return Unit.INSTANCE;
            }
            default:
                return (float) (((k1_2) this.state).e() + 1) / this.items.size();
        }
    }
}
