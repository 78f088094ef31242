/*
 * Bundles several composable bodies behind one two-argument invoke, picked by classId: case 0
 * draws the recent market ads from the current HomeUiState, and the rest build title and
 * navigationIcon slots from the shared state and navController for a1.j0_2.e. Every branch casts
 * its arguments to e1.t_2 and Integer, calls V() on the composer when S(...) is false, and returns
 * mc.z_2.a.
 */
package app.ui.screen;

import app.ui.c2_2;
import app.ui.e2_2;
import app.ui.qd_2;

import com.selnenix.app.data.model.MainHomeContent;
import com.selnenix.app.data.model.MarketAd;
import com.selnenix.app.data.model.User;
import app.profile.ScreenContent;
import app.screen.ScreenLambda;
import app.ui.detail.HomeScreenKt;

import app.db.a3_2;
import app.db.e1_2;
import app.db.z2_2;

import java.util.List;

public final class HomeMarketAdsContent implements ad.p_2 {
    // Selects which of the merged composable bodies runs.
    public final int classId;
    public final z2_2 state;
    public final f5.c0_2 navController;

    /**
     * The constructor takes an e1_2 but stores it in a z2_2 field; classId comes from the first
     * argument, and any value other than 0 to 3, such as 6, selects the default branch.
     */
    public HomeMarketAdsContent(int i, e1_2 state, f5.c0_2 navController) {
        this.classId = i;
        this.state = state;
        this.navController = navController;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        List<MarketAd> recentMarketAds;
        int i = this.classId;
        mc.z_2 unit = mc.z_2.a;
        f5.c0_2 navController = this.navController;
        z2_2 state = this.state;
        switch (i) {
            case 0:
                e1.t_2 composer = (e1.t_2) obj;
                // Only the low two bits of changed matter here: bit 0 is the first argument to S,
                // and the second is false only when those bits equal 2, e.g. changed 6 gives false
                // while 3 gives true.
                int changed = (Integer) obj2;
                // Runs the body unless the composer may skip this group.
                if (composer.S(changed & 1, (changed & 3) != 2)) {
                    MainHomeContent mainHomeContent = ((HomeUiState) state.getValue()).mainHomeContent;
                    // Ads render only when mainHomeContent and its recent list are both non-null
                    // and the list is non-empty; a null at either level takes this first branch.
                    if (mainHomeContent == null || (recentMarketAds = mainHomeContent.getRecentMarketAds()) == null) {
                        // Each b0 call in this method is followed by a q(false) in the same
                        // branch, including the nested pair for the empty-list case, so the two
                        // stay matched along every path.
                        composer.b0(-2074204489);
                        composer.q(false);
                    } else {
                        composer.b0(-2074204488);
                        if (!recentMarketAds.isEmpty()) {
                            composer.b0(-1320829110);
                            User user = ((HomeUiState) state.getValue()).user;
                            String subscriptionTier;
                            // professional is true only for a non-null user whose tier equals
                            // "professional" ignoring case: "Professional" gives true, while "pro"
                            // or a null tier gives false.
                            boolean professional = user != null && (subscriptionTier = user.getSubscriptionTier()) != null && subscriptionTier.equalsIgnoreCase("professional");
                            HomeScreenKt.showRetryableContent(recentMarketAds, navController, professional, composer, 0);
                            composer.q(false);
                        } else {
                            composer.b0(-1320550420);
                            composer.q(false);
                        }
                        composer.q(false);
                    }
                    return unit;
                }
                composer.V();
                return unit;
            case 1:
                e1.t_2 composer2 = (e1.t_2) obj;
                int changed2 = (Integer) obj2;
                if (composer2.S(changed2 & 1, (changed2 & 3) != 2)) {
                    // Cases 1 to 3 share this shape and differ only in the keys passed to m1.d_2.e
                    // and in the index 1, 2 or 3 given to both ComposableSlot and ScreenContent.
                    m1.c_2 title = m1.d_2.e(-1470186181, new ComposableSlot(state, 1), composer2);
                    m1.c_2 navigationIcon = m1.d_2.e(-983112455, new ScreenContent(navController, 1, (byte) 0), composer2);
                    float cardDefault = qd_2.a;
                    a3_2 colorScheme = e2_2.a;
                    a1.j0_2.e(title, null, navigationIcon, null, 0.0f, null, qd_2.b(((c2_2) composer2.k(colorScheme)).p, ((c2_2) composer2.k(colorScheme)).q, composer2, 22), composer2, 390, 186);
                    return unit;
                }
                composer2.V();
                return unit;
            case 2:
                e1.t_2 composer3 = (e1.t_2) obj;
                int changed3 = (Integer) obj2;
                if (composer3.S(changed3 & 1, (changed3 & 3) != 2)) {
                    m1.c_2 title2 = m1.d_2.e(-2025299105, new ComposableSlot(state, 2), composer3);
                    m1.c_2 navigationIcon2 = m1.d_2.e(-1552959459, new ScreenContent(navController, 2, (byte) 0), composer3);
                    float cardDefault2 = qd_2.a;
                    a3_2 colorScheme2 = e2_2.a;
                    a1.j0_2.e(title2, null, navigationIcon2, null, 0.0f, null, qd_2.b(((c2_2) composer3.k(colorScheme2)).p, ((c2_2) composer3.k(colorScheme2)).q, composer3, 22), composer3, 390, 186);
                    return unit;
                }
                composer3.V();
                return unit;
            case 3:
                e1.t_2 composer4 = (e1.t_2) obj;
                int changed4 = (Integer) obj2;
                if (composer4.S(changed4 & 1, (changed4 & 3) != 2)) {
                    m1.c_2 title3 = m1.d_2.e(1708381125, new ComposableSlot(state, 3), composer4);
                    m1.c_2 navigationIcon3 = m1.d_2.e(572436679, new ScreenContent(navController, 3, (byte) 0), composer4);
                    float cardDefault3 = qd_2.a;
                    a3_2 colorScheme3 = e2_2.a;
                    a1.j0_2.e(title3, null, navigationIcon3, null, 0.0f, null, qd_2.b(((c2_2) composer4.k(colorScheme3)).p, ((c2_2) composer4.k(colorScheme3)).q, composer4, 22), composer4, 390, 186);
                    return unit;
                }
                composer4.V();
                return unit;
            default:
                e1.t_2 composer5 = (e1.t_2) obj;
                int changed5 = (Integer) obj2;
                if (composer5.S(changed5 & 1, (changed5 & 3) != 2)) {
                    // The default body uses slot index 6 and ScreenLambda in place of
                    // ScreenContent, passes null where the other cases pass qd_2.b colors, and
                    // ends with 250 rather than 186.
                    a1.j0_2.e(m1.d_2.e(-1805587723, new ComposableSlot(state, 6), composer5), null, m1.d_2.e(-1318513997, new ScreenLambda(navController), composer5), null, 0.0f, null, null, composer5, 390, 250);
                    return unit;
                }
                composer5.V();
                return unit;
        }
    }
}
