/*
 * Draws one country's name for list entries and titles, with the variant fixed when the object is
 * built. Mode 0 shows the name with size argument 16, mode 1 hands off to
 * DetailComposablesKt.CountryTitle, and any other mode shows the name with default arguments.
 */
package app.ui.appointments;

import app.ui.mc_2;
import com.selnenix.app.data.model.Country;
import app.listing.DetailComposablesKt;

public final class CountryNameLambda implements ad.p_2 {
    public final Country country;
    public final int mode;

    /**
     * The int argument is not stored, so this constructor always selects mode 1 whatever value is
     * passed.
     */
    public CountryNameLambda(Country country, int i) {
        this.mode = 1;
        this.country = country;
    }

    @Override
    public final Object invoke(Object first, Object second) {
        mc.z_2 unit = mc.z_2.a;
        switch (this.mode) {
            case 0: {
                e1.o_2 composer = (e1.o_2) first;
                int intValue = (Integer) second;
                e1.t_2 composerImpl = (e1.t_2) composer;
                // The draw is skipped, and V is called instead, only when the low two flag bits
                // equal exactly 2.
                if (composerImpl.S(intValue & 1, (intValue & 3) != 2)) {
                    mc_2.b(this.country.getName(), null, 0L, xe.u_2.I(16), null, 0L, null, 0L, 0, false, 0, 0, null, composerImpl, 3072, 0, 131062);
                } else {
                    composerImpl.V();
                }
                return unit;
            }
            case 1: {
                e1.o_2 composer = (e1.o_2) first;
                // Mode 1 never reads the second argument. It passes flags from e1.b_2.C(1)
                // instead.
                int flags = e1.b_2.C(1);
                DetailComposablesKt.CountryTitle(this.country, composer, flags);
                return unit;
            }
            default: {
                e1.o_2 composer = (e1.o_2) first;
                int intValue = (Integer) second;
                e1.t_2 composerImpl = (e1.t_2) composer;
                if (composerImpl.S(intValue & 1, (intValue & 3) != 2)) {
                    mc_2.b(this.country.getName(), null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, composerImpl, 0, 0, 131070);
                } else {
                    composerImpl.V();
                }
                return unit;
            }
        }
    }

    /**
     * The byte only tells this overload apart from the two-argument form. Here the mode is kept,
     * which is how CountryListLambda's call with 0 gets mode 0.
     */
    public CountryNameLambda(Country country, int mode, byte marker) {
        this.mode = mode;
        this.country = country;
    }
}
