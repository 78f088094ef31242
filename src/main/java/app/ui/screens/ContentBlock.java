/*
 * Two-argument callback that draws ActionBottomBar for the held ExternalLinkOpener. The first
 * argument is cast to e1.t_2 and the second is an Integer flags value. The flags feed the
 * composer's S call, whose result decides between showing the bar and calling V. Each kind, 0
 * through 11 and any other value, runs the same steps and returns Unit, so the kind passed in
 * changes nothing here.
 */
package app.ui.screens;

import app.ui.ActionBottomBar;
import app.ui.ExternalLinkOpener;
import com.selnenix.app.MainActivity;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class ContentBlock implements Function2 {
    public final int kind;
    public final ExternalLinkOpener target;

    public ContentBlock(ExternalLinkOpener externalLinkOpener, int i) {
        this.kind = i;
        this.target = externalLinkOpener;
    }

    public final Object invoke(Object obj, Object obj2) {
        Unit unit = Unit.INSTANCE;
        // The flags are unboxed before the switch, so a null or non-Integer second argument fails
        // for every kind.
        int intValue = ((Integer) obj2).intValue();
        switch (this.kind) {
            case 0: {
                // A non-e1.t_2 first argument throws ClassCastException here.
                e1.t_2 composer = (e1.t_2) obj;
                // S gets the low bit of the flags and whether the low two bits differ from 2. With
                // flags 3 that is (1, true); with flags 2 it is (0, false); with flags 0 it is (0,
                // true).
                if (composer.S(intValue & 1, (intValue & 3) != 2)) {
                    // Passes the held opener, two nulls and the fixed value 6 with the composer.
                    ActionBottomBar.show(this.target, null, null, composer, 6);
                } else {
                    // Reached only when S returns false; nothing else runs in that branch.
                    composer.V();
                }
                return unit;
            }

            case 1: {
                e1.t_2 composer = (e1.t_2) obj;
                if (composer.S(intValue & 1, (intValue & 3) != 2)) {
                    ActionBottomBar.show(this.target, null, null, composer, 6);
                } else {
                    composer.V();
                }
                return unit;
            }

            case 2: {
                e1.t_2 composer = (e1.t_2) obj;
                if (composer.S(intValue & 1, (intValue & 3) != 2)) {
                    ActionBottomBar.show(this.target, null, null, composer, 6);
                } else {
                    composer.V();
                }
                return unit;
            }

            case 3: {
                e1.t_2 composer = (e1.t_2) obj;
                if (composer.S(intValue & 1, (intValue & 3) != 2)) {
                    ActionBottomBar.show(this.target, null, null, composer, 6);
                } else {
                    composer.V();
                }
                return unit;
            }

            case 4: {
                e1.t_2 composer = (e1.t_2) obj;
                if (composer.S(intValue & 1, (intValue & 3) != 2)) {
                    ActionBottomBar.show(this.target, null, null, composer, 6);
                } else {
                    composer.V();
                }
                return unit;
            }

            case 5: {
                e1.t_2 composer = (e1.t_2) obj;
                if (composer.S(intValue & 1, (intValue & 3) != 2)) {
                    ActionBottomBar.show(this.target, null, null, composer, 6);
                } else {
                    composer.V();
                }
                return unit;
            }

            case 6: {
                e1.t_2 composer = (e1.t_2) obj;
                if (composer.S(intValue & 1, (intValue & 3) != 2)) {
                    ActionBottomBar.show(this.target, null, null, composer, 6);
                } else {
                    composer.V();
                }
                return unit;
            }

            case 7: {
                e1.t_2 composer = (e1.t_2) obj;
                if (composer.S(intValue & 1, (intValue & 3) != 2)) {
                    ActionBottomBar.show(this.target, null, null, composer, 6);
                } else {
                    composer.V();
                }
                return unit;
            }

            case 8: {
                e1.t_2 composer = (e1.t_2) obj;
                if (composer.S(intValue & 1, (intValue & 3) != 2)) {
                    ActionBottomBar.show(this.target, null, null, composer, 6);
                } else {
                    composer.V();
                }
                return unit;
            }

            case 9: {
                e1.t_2 composer = (e1.t_2) obj;
                if (composer.S(intValue & 1, (intValue & 3) != 2)) {
                    ActionBottomBar.show(this.target, null, null, composer, 6);
                } else {
                    composer.V();
                }
                return unit;
            }

            case 10: {
                int stable = MainActivity.$stable;
                e1.t_2 composer = (e1.t_2) obj;
                // Same test on the flags as every other kind.
                if (composer.S(intValue & 1, (intValue & 3) != 2)) {
                    ActionBottomBar.show(this.target, null, null, composer, 6);
                } else {
                    composer.V();
                }
                return unit;
            }

            case 11: {
                e1.t_2 composer = (e1.t_2) obj;
                if (composer.S(intValue & 1, (intValue & 3) != 2)) {
                    ActionBottomBar.show(this.target, null, null, composer, 6);
                } else {
                    composer.V();
                }
                return unit;
            }

            // Any kind above 11, or any negative kind, lands here with the same flag test and bar
            // call.
            default: {
                e1.t_2 composer = (e1.t_2) obj;
                // With flags 1 the arguments are (1, true).
                if (composer.S(intValue & 1, (intValue & 3) != 2)) {
                    ActionBottomBar.show(this.target, null, null, composer, 6);
                } else {
                    composer.V();
                }
                return unit;
            }
        }
    }
}
