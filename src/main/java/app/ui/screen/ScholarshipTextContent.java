/*
 * Renders one line of scholarship text through mc_2.b, with classId choosing between the
 * scholarship's name and its degree level; both bodies cast their arguments to e1.t_2 and Integer
 * and call V() when S(...) is false.
 */
package app.ui.screen;

import app.ui.mc_2;

import com.selnenix.app.R;
import com.selnenix.app.data.model.ScholarshipWithDetails;
import app.options.DegreeOptions;

public final class ScholarshipTextContent implements ad.p_2 {
    // Selects which of the merged composable bodies runs.
    public final int classId;
    public final ScholarshipWithDetails scholarship;

    public ScholarshipTextContent(ScholarshipWithDetails scholarshipWithDetails, int i) {
        this.classId = i;
        this.scholarship = scholarshipWithDetails;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        mc.z_2 unit = mc.z_2.a;
        ScholarshipWithDetails scholarshipWithDetails = this.scholarship;
        switch (this.classId) {
            case 0:
                e1.t_2 composer = (e1.t_2) obj;
                int changed = (Integer) obj2;
                // Runs the body unless the composer may skip this group.
                if (composer.S(changed & 1, (changed & 3) != 2)) {
                    // Both branches pass the same trailing arguments (2, 1, 3120, 120830), so only
                    // the string differs between them.
                    mc_2.b(scholarshipWithDetails.getScholarship().getName(), null, 0L, 0L, null, 0L, null, 0L, 2, false, 1, 0, null, composer, 0, 3120, 120830);
                    return unit;
                }
                composer.V();
                return unit;
            default:
                e1.t_2 composer2 = (e1.t_2) obj;
                int changed2 = (Integer) obj2;
                if (composer2.S(changed2 & 1, (changed2 & 3) != 2)) {
                    int defaultIndex = DegreeOptions.DEFAULT_INDEX;
                    // The result of DegreeOptions.getDegreeLabelRes for getDegree() goes through
                    // cd.a_2.T, and that value is the only element of the array passed with
                    // R.string.degree_level.
                    mc_2.b(cd.a_2.S(R.string.degree_level, new Object[]{cd.a_2.T(composer2, DegreeOptions.getDegreeLabelRes(scholarshipWithDetails.getScholarship().getDegree()))}, composer2), null, 0L, 0L, null, 0L, null, 0L, 2, false, 1, 0, null, composer2, 0, 3120, 120830);
                    return unit;
                }
                composer2.V();
                return unit;
        }
    }
}
