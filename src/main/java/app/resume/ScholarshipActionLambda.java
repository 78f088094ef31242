/*
 * Composes either an image preview or a scholarship action block, depending on which constructor
 * built it. The Uri constructor sets switching_field to 0, and invoke then calls
 * AiToolScreen.ImagePreview. The ScholarshipWithDetails constructor sets it to 1, and invoke then
 * calls ScholarshipActions.Content. $title and $onShow hold different types in each case and are
 * cast back in invoke.
 */
package app.resume;

import android.net.Uri;
import app.scholarship.ScholarshipActions;
import com.selnenix.app.data.model.ScholarshipWithDetails;

public final class ScholarshipActionLambda implements ad.p_2 {
    public final int switching_field;
    public final ad.a_2 $onFailure;
    /**
     * A String in branch 0 and an ad.a_2 callback in branch 1.
     */
    public final Object $onShow;
    public final ad.a_2 $onSuccess;
    public final boolean $showAutoFill;
    /**
     * A Uri in branch 0 and a ScholarshipWithDetails in branch 1.
     */
    public final Object $title;

    public ScholarshipActionLambda(ScholarshipWithDetails obj, boolean z, ad.a_2 function0, ad.a_2 function02, ad.a_2 function03, int i) {
        // This constructor always selects the Content branch, whatever its int argument.
        this.switching_field = 1;
        this.$title = obj;
        this.$showAutoFill = z;
        this.$onSuccess = function0;
        this.$onFailure = function02;
        this.$onShow = function03;
    }

    @Override
    public final Object invoke(Object p0, Object p1) {
        switch (switching_field) {
            case 0:
                {
                    e1.o_2 composer = (e1.o_2) p0;
                    // These casts match only the Uri constructor's assignments: a Uri in $title
                    // and a String in $onShow.
                    AiToolScreen.ImagePreview((Uri) this.$title, (String) this.$onShow, this.$showAutoFill, this.$onSuccess, this.$onFailure, composer, e1.b_2.C(1));
                    break;
                }
            default:
                {
                    e1.o_2 composer = (e1.o_2) p0;
                    // Content receives e1.b_2.C(27649), while ImagePreview receives e1.b_2.C(1).
                    ScholarshipActions.Content((ScholarshipWithDetails) this.$title, this.$showAutoFill, this.$onSuccess, this.$onFailure, (ad.a_2) this.$onShow, composer, e1.b_2.C(27649));
                    break;
                }
        }
        return mc.z_2.a;
    }

    public ScholarshipActionLambda(Uri obj, String str, boolean z, ad.a_2 function0, ad.a_2 function02, int i) {
        // Branch 0 is fixed here, and $onShow receives the String argument.
        this.switching_field = 0;
        this.$title = obj;
        this.$onShow = str;
        this.$showAutoFill = z;
        this.$onSuccess = function0;
        this.$onFailure = function02;
    }
}
