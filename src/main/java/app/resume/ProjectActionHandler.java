/*
 * Adapts a portfolio project into a two-argument composable callback. invoke casts the first
 * argument to the composer, checks the second for null, and calls one PortfolioScreens section
 * with the stored project, callback and context. Modes 0 and 1 both lead to previewSection, mode 2
 * leads to coverSection, and every other mode leads to projectsSection.
 */
package app.resume;

import android.content.Context;

import com.selnenix.app.data.model.PortfolioProject;

/**
 * Composable content for a {@link PortfolioProject}: each mode forwards the
 * project, callback and context to one {@code PortfolioScreens} section.
 */
public final class ProjectActionHandler implements ad.p_2 {

    /**
     * Fixed per instance, it alone selects which section invoke renders; a mode of 7 or -1, for
     * example, renders projectsSection.
     */
    public final int mode;
    public final PortfolioProject project;
    public final ad.l_2 callback;
    public final Context context;

    public ProjectActionHandler(PortfolioProject project, ad.l_2 callback, Context context, int m, int mode) {
        this.mode = mode;
        this.project = project;
        this.callback = callback;
        this.context = context;
    }

    @Override
    public Object invoke(Object obj, Object changed) {
        int modeValue = this.mode;
        e1.o_2 composer = (e1.o_2) obj;
        Integer valueOf = (Integer) changed;
        // The getClass call makes a null second argument throw before any section is called.
        valueOf.getClass();
        switch (modeValue) {
            case 0: {
                int c = e1.b_2.C(1);
                PortfolioScreens.previewSection(this.project, this.callback, this.context, composer, c);
                return mc.z_2.a;
            }
            case 1: {
                int c = e1.b_2.C(1);
                PortfolioScreens.previewSection(this.project, this.callback, this.context, composer, c);
                return mc.z_2.a;
            }
            case 2: {
                PortfolioProject project2 = this.project;
                ad.l_2 callback2 = this.callback;
                Context context2 = this.context;
                int c = e1.b_2.C(1);
                PortfolioScreens.coverSection(project2, callback2, context2, composer, c);
                return mc.z_2.a;
            }
            default: {
                PortfolioProject project2 = this.project;
                ad.l_2 callback2 = this.callback;
                Context context2 = this.context;
                int c = e1.b_2.C(1);
                PortfolioScreens.projectsSection(project2, callback2, context2, composer, c);
                return mc.z_2.a;
            }
        }
    }
}
