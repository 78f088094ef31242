/*
 * Holds a partner request, the current user, many form states, option lists, label maps, a
 * context, a submit callback and a header lambda, and acts as a two-argument lambda over a
 * composer and an int of flags. When invoked, it either builds content or only calls V, depending
 * on what S returns. To build, it passes every captured value unchanged to a new
 * PartnerFormContent2, in the same order as this class's constructor parameters. It wraps that
 * with m1.d_2.e under a fixed key and hands the result to aa_2.d with a modifier made from
 * q1.p_2.a and 1.0F. It keeps no state beyond its final fields.
 */
package app.filter;

import app.ui.aa_2;

import android.content.Context;

import com.selnenix.app.data.model.PartnerRequest;
import com.selnenix.app.data.model.User;

import app.db.e1_2;

import java.util.List;
import java.util.Map;

public final class PartnerRequestContent implements ad.p_2 {
    public final Map labelMap;
    public final Map optionLabels;
    public final PartnerRequest request;
    public final e1_2 nameState;
    public final e1_2 ageState;
    public final e1_2 dateState;
    public final e1_2 genderState;
    public final e1_2 cityState;
    public final e1_2 schoolState;
    public final e1_2 gradeState;
    public final e1_2 statusState;
    public final e1_2 phoneState;
    public final e1_2 emailState;
    public final List options;
    public final Map fieldErrors;
    public final ad.p_2 header;
    public final e1_2 remarkState;
    public final List remarkOptions;
    public final e1_2 flagState;
    public final e1_2 toggleState;
    public final Context context;
    public final ad.a_2 onSubmit;
    public final Map strings;
    public final List schoolOptions;
    public final User user;

    /**
     * Parameters arrive in a different order from the field declarations: the second state goes to
     * phoneState, the tenth to ageState, and the header lambda comes last, so a caller must follow
     * this signature rather than the field list.
     */
    public PartnerRequestContent(PartnerRequest request, User user, e1_2 mutableState, e1_2 mutableState2, Map map, e1_2 mutableState3, List list, Map map2, e1_2 mutableState4, Map map3, e1_2 mutableState5, e1_2 mutableState6, e1_2 mutableState7, List list2, e1_2 mutableState8, e1_2 mutableState9, List list3, e1_2 mutableState10, e1_2 mutableState11, e1_2 mutableState12, e1_2 mutableState13, Context context, ad.a_2 function0, Map map4, ad.p_2 function2) {
        this.request = request;
        this.user = user;
        this.nameState = mutableState;
        this.phoneState = mutableState2;
        this.fieldErrors = map;
        this.emailState = mutableState3;
        this.options = list;
        this.optionLabels = map2;
        this.cityState = mutableState4;
        this.labelMap = map3;
        this.dateState = mutableState5;
        this.genderState = mutableState6;
        this.schoolState = mutableState7;
        this.schoolOptions = list2;
        this.gradeState = mutableState8;
        this.remarkState = mutableState9;
        this.remarkOptions = list3;
        this.ageState = mutableState10;
        this.statusState = mutableState11;
        this.flagState = mutableState12;
        this.toggleState = mutableState13;
        this.context = context;
        this.onSubmit = function0;
        this.strings = map4;
        this.header = function2;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        e1.o_2 composer = (e1.o_2) obj;
        int intValue = ((Integer) obj2).intValue();
        e1.t_2 composerImpl = (e1.t_2) composer;
        // Bit 0 of intValue is the first argument, and the second is false only when the low two
        // bits equal 2; for example, intValue 2 gives S(0, false) while 3 gives S(1, true).
        if (composerImpl.S(intValue & 1, (intValue & 3) != 2)) {
            // The fields are copied into locals and forwarded by position, so swapping two e1_2
            // locals would silently bind the wrong state, because every state has the same type.
            PartnerRequest partnerRequest = this.request;
            User user = this.user;
            e1_2 mutableState = this.nameState;
            e1_2 mutableState2 = this.phoneState;
            Map map = this.fieldErrors;
            e1_2 mutableState3 = this.emailState;
            List list = this.options;
            Map map2 = this.optionLabels;
            e1_2 mutableState4 = this.cityState;
            Map map3 = this.labelMap;
            e1_2 mutableState5 = this.dateState;
            e1_2 mutableState6 = this.genderState;
            e1_2 mutableState7 = this.schoolState;
            List list2 = this.schoolOptions;
            e1_2 mutableState8 = this.gradeState;
            e1_2 mutableState9 = this.remarkState;
            List list3 = this.remarkOptions;
            e1_2 mutableState10 = this.ageState;
            e1_2 mutableState11 = this.statusState;
            e1_2 mutableState12 = this.flagState;
            e1_2 mutableState13 = this.toggleState;
            Context context = this.context;
            ad.a_2 function0 = this.onSubmit;
            Map map4 = this.strings;
            ad.p_2 function2 = this.header;
            aa_2.d(androidx.compose.foundation.layout.d_2.e(q1.p_2.a, 1.0F), null, null, null, null, m1.d_2.e(-435444225, new PartnerFormContent2(partnerRequest, user, mutableState, mutableState2, map, mutableState3, list, map2, mutableState4, map3, mutableState5, mutableState6, mutableState7, list2, mutableState8, mutableState9, list3, mutableState10, mutableState11, mutableState12, mutableState13, context, function0, map4, function2), composerImpl), composerImpl, 196614, 30);
        } else {
            // Reached only when S returns false, and nothing from the request, user or states is
            // read on this path.
            composerImpl.V();
        }
        return mc.z_2.a;
    }
}
