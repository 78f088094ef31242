/*
 * Two-argument composable wrapper that renders DetailCards.contentCard with the stored content,
 * navController, two colours and defaults mask. It takes the composer from the first invoke
 * argument.
 */
package app.ui.detail;

import com.selnenix.app.data.model.ContentWithDetails;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class ContentScreen implements Function2 {
    public final ContentWithDetails content;
    public final f5.c0_2 navController;
    public final long firstColor;
    public final long secondColor;
    public final int defaultsMask;

    public ContentScreen(ContentWithDetails contentWithDetails, f5.c0_2 navController, long j, long j2, int i, int defaultsMask) {
        this.content = contentWithDetails;
        this.navController = navController;
        this.firstColor = j;
        this.secondColor = j2;
        this.defaultsMask = defaultsMask;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        e1.o_2 composer = (e1.o_2) obj;
        // The second invoke argument is ignored; the changed flags always come from passing the
        // constant 1 through e1.b_2.C.
        int changed = e1.b_2.C(1);
        DetailCards.contentCard(this.content, this.navController, this.firstColor, this.secondColor, composer, changed, this.defaultsMask);
        return Unit.INSTANCE;
    }
}
