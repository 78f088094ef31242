/*
 * Renders a country picker that runs on an EmbassyAppointmentUiState and one shared expandedState
 * holder. Mode 1 draws the anchor. That is a text field showing the selected country name, plus a
 * container whose open flag comes from expandedState and whose content is a new mode-0 instance of
 * this same class. Mode 0 emits one entry per country in state.countries, and each entry has a
 * label, a remembered click action and a trailing composable. Both modes pass the same state,
 * itemContent, onItemClick and expandedState along, so the anchor and its entries work on the same
 * holder.
 */
package app.ui.appointments;

import app.ui.m9_2;
import app.ui.mc_2;
import app.ui.s5_2;
import a3.p0_2;
import androidx.compose.foundation.layout.LayoutWeightElement;
import com.selnenix.app.data.model.Country;
import app.db.e1_2;
import app.db.x0;
import app.ui.screens.EmbassyAppointmentUiState;
import app.ui.screens.EmbassyScreenLambda;
import app.ui.screens.StateResetter;

/**
 * A three-argument callback whose branch is picked by mode. The two constructors take the same
 * four values in different orders, and that order alone decides the mode.
 */
public final class CountryListLambda implements ad.q_2 {
    /**
     * 0 selects the per-country entry list and 1 selects the anchor field and its container. Only
     * the constructors set it.
     */
    public final int mode;
    public final e1_2 expandedState;
    public final ad.p_2 itemContent;
    public final ad.l_2 onItemClick;
    public final EmbassyAppointmentUiState state;

    /**
     * The order (state, itemContent, onItemClick, expandedState) gives mode 0. Mode 1 builds its
     * child list through this constructor.
     */
    public CountryListLambda(EmbassyAppointmentUiState state, ad.p_2 itemContent, ad.l_2 onItemClick, e1_2 expandedState) {
        this.mode = 0;
        this.state = state;
        this.itemContent = itemContent;
        this.onItemClick = onItemClick;
        this.expandedState = expandedState;
    }

    /**
     * The order (state, expandedState, itemContent, onItemClick) gives mode 1. Passing the
     * arguments in the other constructor's order silently switches to the entry list.
     */
    public CountryListLambda(EmbassyAppointmentUiState state, e1_2 expandedState, ad.p_2 itemContent, ad.l_2 onItemClick) {
        this.mode = 1;
        this.state = state;
        this.expandedState = expandedState;
        this.itemContent = itemContent;
        this.onItemClick = onItemClick;
    }

    @Override
    public final Object invoke(Object first, Object second, Object third) {
        mc.z_2 unit = mc.z_2.a;
        switch (this.mode) {
            case 0: {
                c0.y_2 menuScope = (c0.y_2) first;
                e1.o_2 composer = (e1.o_2) second;
                int intValue = (Integer) third;
                e1.t_2 composerImpl = (e1.t_2) composer;
                // The body runs only when S returns true. The second argument is false only when
                // the masked flags equal exactly 16 (for example, flags 16 or 17). In every other
                // case V is called and nothing is emitted.
                if (composerImpl.S(intValue & 1, (intValue & 17) != 16)) {
                    EmbassyAppointmentUiState embassyAppointmentUiState = this.state;
                    // Entries follow list order. An empty country list emits no entries but still
                    // returns unit.
                    for (Country country : embassyAppointmentUiState.countries) {
                        // The label uses CountryNameLambda mode 0, which draws the country name
                        // with size argument 16.
                        m1.c_2 label = m1.d_2.e(-1776578802, new CountryNameLambda(country, 0, (byte) 0), composerImpl);
                        ad.p_2 itemContent = this.itemContent;
                        // Change checks use g for the callbacks and i for country and state. Any
                        // true result forces a new click action below.
                        boolean changed = composerImpl.g(itemContent) | composerImpl.i(country) | composerImpl.i(embassyAppointmentUiState);
                        ad.l_2 onItemClick = this.onItemClick;
                        boolean invalid = changed | composerImpl.g(onItemClick);
                        Object onClick = composerImpl.P();
                        // The value read from P is reused across calls. It is rebuilt when any
                        // input reported a change or when it is still the sentinel e1.n_2.a, and
                        // the new action goes to l0 so later calls read it back.
                        if (invalid || onClick == e1.n_2.a) {
                            StateUpdateAction action = new StateUpdateAction(itemContent, country, embassyAppointmentUiState, onItemClick, this.expandedState);
                            composerImpl.l0(action);
                            onClick = action;
                        }
                        // The trailing composable is a ScreenLambda over the same state, country
                        // and onItemClick, so it sees the same selection as the click action.
                        a1.v_2.b(label, (ad.a_2) onClick, null, null, m1.d_2.e(-1299262958, new ScreenLambda(embassyAppointmentUiState, country, onItemClick, 0), composerImpl), false, null, null, composerImpl, 24582, 492);
                    }
                } else {
                    composerImpl.V();
                }
                return unit;
            }
            default: {
                s5_2 boxScope = (s5_2) first;
                e1.o_2 composer = (e1.o_2) second;
                int intValue = (Integer) third;
                // Fills the two boxScope bits when the caller left them unset: 4 when the check
                // reports a change, 2 otherwise. Bit 8 chooses i over g. For example, input 0 with
                // g returning true becomes 4.
                if ((intValue & 6) == 0) {
                    intValue |= ((intValue & 8) == 0 ? ((e1.t_2) composer).g(boxScope) : ((e1.t_2) composer).i(boxScope)) ? 4 : 2;
                }
                e1.t_2 composerImpl = (e1.t_2) composer;
                // With mask 19 the body is skipped only when the masked flags equal exactly 18,
                // for example bit 2 from the step above plus bit 16.
                if (composerImpl.S(intValue & 1, (intValue & 19) != 18)) {
                    EmbassyAppointmentUiState embassyAppointmentUiState = this.state;
                    String str = embassyAppointmentUiState.selectedCountryName;
                    // A null selectedCountryName shows as an empty field rather than failing on
                    // the text call.
                    if (str == null) {
                        str = "";
                    }
                    // Layout weight precondition; the weight here is the constant 1.
                    if (!(1.0f > 0.0)) {
                        d0.a_2.a("invalid weight; must be greater than zero");
                    }
                    q1.s_2 weightModifier = s5_2.b(boxScope, new LayoutWeightElement(1.0f, true));
                    // The style is derived from the value read at mc_2.a, with 16 passed through
                    // xe.u_2.I as the only changed argument.
                    p0_2 textStyle = p0_2.a((p0_2) composerImpl.k(mc_2.a), 0L, xe.u_2.I(16), null, null, 0L, 0L, null, 16777213);
                    Object onValueChange = composerImpl.P();
                    x0 empty = e1.n_2.a;
                    // The value-change callback is a CacheKeyMapper(1). It is created once, when P
                    // still yields the sentinel, and reused on every later call.
                    if (onValueChange == empty) {
                        onValueChange = new CacheKeyMapper(1);
                        composerImpl.l0(onValueChange);
                    }
                    e1_2 mutableState = this.expandedState;
                    // The field gets the weighted modifier, the derived style and
                    // AppointmentComposablesKt.lambda4. It also gets an EmbassyScreenLambda in
                    // mode 3 over the same expandedState, so both sides share that holder.
                    m9_2.b(str, (ad.l_2) onValueChange, weightModifier, false, true, textStyle, AppointmentComposablesKt.lambda4, null, null, m1.d_2.e(1775938104, new EmbassyScreenLambda(mutableState, 3), composerImpl), null, false, null, null, null, false, 0, 0, null, null, composerImpl, 806903856, 0, 8387976);
                    // The container's open flag is read from expandedState on every call.
                    boolean booleanValue = (Boolean) mutableState.getValue();
                    Object onDismiss = composerImpl.P();
                    // The dismiss action is a StateResetter in mode 5 over the same holder. It is
                    // built once, the same way as the value-change callback.
                    if (onDismiss == empty) {
                        onDismiss = new StateResetter(mutableState, 5);
                        composerImpl.l0(onDismiss);
                    }
                    // The content is a mode-0 instance that shares state, callbacks and holder.
                    // ((intValue << 3) & 112) | 6 moves the boxScope bits up three places and then
                    // ORs in 6, so 4 becomes 32 and the result is 38.
                    boxScope.a(booleanValue, (ad.a_2) onDismiss, null, null, false, null, 0L, 0.0f, 0.0f, m1.d_2.e(-25134209, new CountryListLambda(embassyAppointmentUiState, this.itemContent, this.onItemClick, mutableState), composerImpl), composerImpl, 48, ((intValue << 3) & 112) | 6, 1020);
                } else {
                    composerImpl.V();
                }
                return unit;
            }
        }
    }
}
