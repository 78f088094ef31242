/*
 * Zero-argument callback that builds a "content_detail/<id>" route from a ContentWithDetails and
 * passes it, with navController, to f5.c0_2.e. The order of the constructor arguments picks the
 * variant: (navController, content) sets kind 0 and (content, navController) sets kind 1.
 */
package app.ui.detail;

import com.selnenix.app.data.model.ContentWithDetails;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class ContentAction implements Function0 {
    public final int kind;
    public final ContentWithDetails content;
    public final f5.c0_2 navController;

    public ContentAction(ContentWithDetails contentWithDetails, f5.c0_2 navController) {
        this.kind = 1;
        this.content = contentWithDetails;
        this.navController = navController;
    }

    public ContentAction(f5.c0_2 navController, ContentWithDetails contentWithDetails) {
        this.kind = 0;
        this.navController = navController;
        this.content = contentWithDetails;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0: {
                // Kind 0 uses getAppwriteId on its own, with no fallback to the local id.
                String route = "content_detail/" + this.content.getContent().getAppwriteId();
                f5.c0_2.e(this.navController, route);
                break;
            }
            default: {
                ContentWithDetails content = this.content;
                Object appwriteId = content.getContent().getAppwriteId();
                // Falls back to the local id when there is no remote id
                String route = "content_detail/"
                        + String.valueOf(appwriteId == null ? Integer.valueOf(content.getContent().getId()) : appwriteId);
                f5.c0_2.e(this.navController, route);
                break;
            }
        }
        // Both kinds return Unit.INSTANCE, as a Unit-returning Kotlin Function0 must.
        return Unit.INSTANCE;
    }
}
