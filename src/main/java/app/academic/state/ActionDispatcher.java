/*
 * Runs one of two calls on a stored focus handler, picked by the variant fixed at construction:
 * variants 0, 1 and 2 call a(true), and every other value, negatives included, calls g(6).
 */
package app.academic.state;

public final class ActionDispatcher implements ad.l_2 {

    public final int variant;
    public final v1.i_2 focusManager;

    public ActionDispatcher(v1.i_2 focusManager, int variant) {
        this.variant = variant;
        this.focusManager = focusManager;
    }

    @Override
    public final Object invoke(Object scope) {
        int variant = this.variant;
        ((l0.o0_2) scope).getClass();
        switch (variant) {
            case 0:
                ((v1.j) focusManager).a(true);
                break;
            case 1:
                ((v1.j) focusManager).a(true);
                break;
            case 2:
                ((v1.j) focusManager).a(true);
                break;
            case 3:
                {
                    ((v1.j) focusManager).g(6);
                    break;
                }
            case 4:
                {
                    ((v1.j) focusManager).g(6);
                    break;
                }
            default:
                {
                    ((v1.j) focusManager).g(6);
                    break;
                }
        }
        // Every branch returns this same singleton.
        return mc.z_2.a;
    }
}
