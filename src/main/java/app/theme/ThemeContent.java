package app.theme;

import ad.p_2;

import app.academic.state.ApplicantFormComposables;
import app.util.ComposeHelpers;

import app.db.o_2;

import mc.z_2;

import q1.s_2;

/**
 * One lambda class serves two call sites; the field i picks the branch in invoke and is fixed by
 * whichever constructor ran.
 */
public final class ThemeContent implements p_2 {
    public final /* synthetic */ int i;
    public final /* synthetic */ String state;
    public final /* synthetic */ ad.a_2 mapper;
    public final /* synthetic */ s_2 unpack;
    public final /* synthetic */ boolean retVal;

    /**
     * Sets i to 0, so invoke renders GridColumnFields; the trailing int is ignored.
     */
    public /* synthetic */ ThemeContent(String str, ad.a_2 function0, s_2 modifier, boolean z, int i) {
        this.i = 0;
        this.state = str;
        this.mapper = function0;
        this.unpack = modifier;
        this.retVal = z;
    }

    /**
     * Sets i to 1, so invoke renders GenderOption; the trailing int is ignored.
     */
    public ThemeContent(String viewModel, boolean z, ad.a_2 mapper, s_2 unpack, int i) {
        this.i = 1;
        this.state = viewModel;
        this.retVal = z;
        this.mapper = mapper;
        this.unpack = unpack;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        int i = this.i;
        String str = this.state;
        ad.a_2 function0 = this.mapper;
        s_2 modifier = this.unpack;
        boolean z = this.retVal;
        switch (i) {
            case 0:
                o_2 composer = (o_2) obj;
                ((Integer) obj2).getClass();
                ComposeHelpers.GridColumnFields(e1.b_2.C(3121), function0, composer, str, modifier, z);
                return z_2.a;
            default:
                o_2 composer2 = (o_2) obj;
                ((Integer) obj2).getClass();
                ApplicantFormComposables.GenderOption(e1.b_2.C(1), function0, composer2, str, modifier, z);
                return z_2.a;
        }
    }
}
