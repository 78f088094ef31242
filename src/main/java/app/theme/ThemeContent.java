/*
 * A two-argument function object shared by two composable call sites and told apart by the tag i,
 * which each constructor sets. Tag 0 calls ComposeHelpers.GridColumnFields and tag 1 calls
 * ApplicantFormComposables.GenderOption, each with the stored string, Function0, Modifier and
 * boolean. The first argument of invoke is the composer; the second is an Integer that is only
 * null-checked.
 */
package app.theme;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

import app.academic.state.ApplicantFormComposables;
import app.util.ComposeHelpers;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import kotlin.Unit;

import androidx.compose.ui.Modifier;

public final class ThemeContent implements Function2 {
    public final /* synthetic */ int i;
    public final /* synthetic */ String state;
    public final /* synthetic */ Function0 mapper;
    public final /* synthetic */ Modifier unpack;
    public final /* synthetic */ boolean retVal;

    /**
     * Builds tag 0; the string, Function0, Modifier and boolean are stored as given.
     */
    public /* synthetic */ ThemeContent(String str, Function0 function0, Modifier modifier, boolean z, int i) {
        this.i = 0;
        this.state = str;
        this.mapper = function0;
        this.unpack = modifier;
        this.retVal = z;
    }

    /**
     * Builds tag 1. Its parameter order differs from the tag-0 constructor, with the boolean
     * before the Function0, so take care when swapping call sites.
     */
    public ThemeContent(String viewModel, boolean z, Function0 mapper, Modifier unpack, int i) {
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
        Function0 function0 = this.mapper;
        Modifier modifier = this.unpack;
        boolean z = this.retVal;
        // Tag 0 takes the first case, and every other tag falls to default, so only 0 and 1 are
        // meaningful.
        switch (i) {
            case 0:
                Composer composer = (Composer) obj;
                ((Integer) obj2).getClass();
                // updateChangedFlags(3121) gives the changed mask for this call, while the
                // GenderOption branch passes 1 instead.
                ComposeHelpers.GridColumnFields(RecomposeScopeImplKt.updateChangedFlags(3121), function0, composer, str, modifier, z);
                return Unit.INSTANCE;
            default:
                Composer composer2 = (Composer) obj;
                ((Integer) obj2).getClass();
                ApplicantFormComposables.GenderOption(RecomposeScopeImplKt.updateChangedFlags(1), function0, composer2, str, modifier, z);
                return Unit.INSTANCE;
        }
    }
}
