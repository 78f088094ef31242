/*
 * Renders target through x4_2.b when S returns true and calls V otherwise. All four kind branches
 * are identical, so kind never changes what happens. invoke takes a scope object, the composer and
 * an int of flag bits, and always returns z_2.a.
 */
package app.feedback;

import app.ui.x4_2;
import app.ui.z4_2;

import c0.y_2;

import app.db.t_2;

import mc.z_2;

public final class IconRowContent implements ad.q_2 {
    public final int kind;
    public final z4_2 target;

    public IconRowContent(z4_2 target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        int kind = this.kind;
        z4_2 target = this.target;
        y_2 scope = (y_2) obj;
        e1.o_2 composer = (e1.o_2) obj2;
        int changed = ((Number) obj3).intValue();
        // Throws NullPointerException when scope is null; scope has no other use here.
        scope.getClass();
        // Keeps bits 0 and 4. S gets false only when bit 4 is set and bit 0 is clear, for example
        // changed = 16 or 18. It gets true for 17 or 0.
        int dirty = changed & 0x11;
        switch (kind) {
            case 0: {
                t_2 composerImpl = (t_2) composer;
                if (composerImpl.S(changed & 1, dirty != 16)) {
                    x4_2.b(target, null, null, null, null, false, null, composerImpl, 0);
                } else {
                    composerImpl.V();
                }
                break;
            }
            case 1: {
                t_2 composerImpl = (t_2) composer;
                if (composerImpl.S(changed & 1, dirty != 16)) {
                    x4_2.b(target, null, null, null, null, false, null, composerImpl, 0);
                } else {
                    composerImpl.V();
                }
                break;
            }
            case 2: {
                t_2 composerImpl = (t_2) composer;
                if (composerImpl.S(changed & 1, dirty != 16)) {
                    x4_2.b(target, null, null, null, null, false, null, composerImpl, 0);
                } else {
                    composerImpl.V();
                }
                break;
            }
            default: {
                t_2 composerImpl = (t_2) composer;
                if (composerImpl.S(changed & 1, dirty != 16)) {
                    x4_2.b(target, null, null, null, null, false, null, composerImpl, 0);
                } else {
                    composerImpl.V();
                }
                break;
            }
        }
        return z_2.a;
    }
}
