/*
 * Draws the partner form as one invoke body that takes a scope, a composer and a change mask; when
 * S rejects the mask it only calls V(). Displayed values come from the e1_2 holders passed in.
 * Each editable widget gets a StateUpdate, MenuContent or CategoryMenuContent callback built over
 * one of those holders, so edits flow back into the holders that later passes read. The body nests
 * two rows inside a column, and the open and close calls on the composer must stay in the order
 * shown. The submit button hands the user, the request, regionMap, onValidate and the holders to
 * SubmitPartnerRequest.
 */
package app.filter

import app.ui.aa_2
import app.ui.c2_2
import app.ui.e2_2
import app.ui.m1_2
import app.ui.m9_2
import app.ui.mc_2
import app.ui.rd_2
import app.ui.sd
import app.ui.y5_2
import android.content.Context
import c0.o1_2
import c0.q1_2
import com.selnenix.app.R
import com.selnenix.app.data.model.PartnerRequest
import com.selnenix.app.data.model.User
import components.Buttons
import app.db.a3_2
import app.db.e1_2
import partner.SubmitPartnerRequest
import profile.GenderLabels
import app.template.UiText
import theme.Dimens

/**
 * Migration-partner form: personal fields, option pickers, visibility switch,
 * error message and the back / submit buttons.
 */
class PartnerFormContent2(
    @JvmField val request: PartnerRequest?,
    @JvmField val user: User,
    @JvmField val nameState: e1_2<PersonalFields>,
    @JvmField val expandedState: e1_2<Boolean>,
    @JvmField val items: Map<String, String>,
    @JvmField val selectedCategory: e1_2<String>,
    @JvmField val categoryOptions: List<String>,
    @JvmField val categoryNames: Map<String, String>,
    @JvmField val selectedSubOption: e1_2<String>,
    @JvmField val subOptionsByCategory: Map<String, List<String>>,
    @JvmField val subOptionExpanded: e1_2<Boolean>,
    @JvmField val majorExpanded: e1_2<Boolean>,
    @JvmField val majorState: e1_2<String>,
    @JvmField val majorOptions: List<String>,
    @JvmField val countryExpanded: e1_2<Boolean>,
    @JvmField val countryState: e1_2<String>,
    @JvmField val countryOptions: List<String>,
    @JvmField val phoneState: e1_2<String>,
    @JvmField val emailState: e1_2<String>,
    @JvmField val hiddenState: e1_2<Boolean>,
    @JvmField val errorState: e1_2<UiText?>,
    @JvmField val context: Context,
    @JvmField val onBack: () -> Unit,
    @JvmField val regionMap: Map<String, String>,
    @JvmField val onValidate: Function2<*, *, *>,
) : Function3<c0.y_2, e1.o_2, Int, Unit> {

    override fun invoke(scope: c0.y_2, composer: e1.o_2, changed: Int) {
        val composerImpl = composer as e1.t_2
        // The body runs only when S returns true for the low bit of changed and the test (changed
        // and 0x11) != 16. For changed = 16 that test is false, since 16 and 0x11 = 16. For
        // changed = 17 it is true, since 17 and 0x11 = 17. When S returns false, the else branch
        // at the end only calls V().
        if (composerImpl.S(changed and 1, (changed and 0x11) != 16)) {
            val screenPadding = Dimens.screenPadding
            val modifier = q1.p_2.a
            val scrollModifier = xe.u_2.T(
                androidx.compose.foundation.layout.a_2.k(modifier, screenPadding),
                xe.u_2.R(composerImpl),
                true,
            )
            val columnPolicy = c0.v_2.a(c0.h_2.c, q1.d_2.x, composerImpl, 0)
            val columnKey = composerImpl.T.hashCode()
            val columnLocals = composerImpl.m()
            val columnModifier = q1.a_2.c(composerImpl, scrollModifier)
            val constructor = p2.j.b
            // This opens the column node, and the final q(true) closes it. The switch row and the
            // button row below each open with f0 and close with q(true) before that. That gives
            // three f0 calls and three q(true) calls, which must stay balanced when rows are added
            // or moved.
            composerImpl.f0()
            // When the S property is true, l(constructor) is called; otherwise o0() is called.
            // Both rows below open with this same branch and the same constructor.
            if (composerImpl.S) {
                composerImpl.l(constructor)
            } else {
                composerImpl.o0()
            }
            val setMeasurePolicy = p2.j.f
            e1.b_2.z(setMeasurePolicy, composerImpl, columnPolicy)
            val setLocals = p2.j.e
            e1.b_2.z(setLocals, composerImpl, columnLocals)
            val setCompositeKey = p2.j.g
            // The composite-key setter runs only when S is true or P() differs from columnKey. On
            // a later pass with a matching key the call is skipped.
            if (composerImpl.S || composerImpl.P() != columnKey) {
                r.d0_2.x(columnKey, composerImpl, columnKey, setCompositeKey)
            }
            val setModifier = p2.j.d
            e1.b_2.z(setModifier, composerImpl, columnModifier)

            // -- Title and section header --
            val title = cd.a_2.T(
                composerImpl,
                if (request == null) R.string.register_migration_partner_title else R.string.edit_migration_partner_title,
            )
            val typography: a3_2 = sd.a
            val titleStyle = (composerImpl.k(typography) as rd_2).f
            mc_2.b(
                title,
                androidx.compose.foundation.layout.a_2.n(
                    androidx.compose.foundation.layout.d_2.e(modifier, 1.0f), 0.0f, 0.0f, 0.0f, screenPadding, 7,
                ),
                0L, 0L, null, 0L, l3.k_2(3), 0L, 0, false, 0, 0, titleStyle, composerImpl, 48, 0, 65020,
            )
            mc_2.b(
                cd.a_2.T(composerImpl, R.string.personal_information), null, 0L, 0L, null, 0L, null, 0L, 0, false,
                0, 0, (composerImpl.k(typography) as rd_2).h, composerImpl, 0, 0, 65534,
            )

            // -- Personal fields --
            val fieldSpacing = Dimens.fieldSpacing
            // Both name fields read the same nameState: first and second are two properties of one
            // PersonalFields value. Their callbacks use StateUpdate kinds 3 and 7 on that one
            // holder.
            val firstText = (r.d0_2.k(modifier, fieldSpacing, composerImpl, nameState) as PersonalFields).first
            val firstModifier = androidx.compose.foundation.layout.d_2.e(modifier, 1.0f)
            // Every callback below follows this pattern. P() is compared by identity with
            // e1.n_2.a, and only on a match is a new callback built and passed to l0. On any other
            // result, the returned object is cast and used as the callback.
            var onFirstChange = composerImpl.P()
            val empty = e1.n_2.a
            if (onFirstChange === empty) {
                onFirstChange = StateUpdate(nameState, 3)
                composerImpl.l0(onFirstChange)
            }
            m9_2.b(
                firstText, onFirstChange as (String) -> Unit, firstModifier, false, false, null,
                PartnerFormSingletons.firstFieldLabel, null, null, null, null, false, null, null, null,
                false, 0, 0, null, null, composerImpl, 1573296, 0, 8388536,
            )
            val secondText = (r.d0_2.k(modifier, fieldSpacing, composerImpl, nameState) as PersonalFields).second
            // Only the second field gets this l0.q0_2 value, in the argument slot that is null for
            // the other fields. Its trailing int arguments also differ from the first field's.
            val secondKeyboard = l0.q0_2(3, 0, 123)
            val secondModifier = androidx.compose.foundation.layout.d_2.e(modifier, 1.0f)
            var onSecondChange = composerImpl.P()
            if (onSecondChange === empty) {
                onSecondChange = StateUpdate(nameState, 7)
                composerImpl.l0(onSecondChange)
            }
            m9_2.b(
                secondText, onSecondChange as (String) -> Unit, secondModifier, false, false, null,
                PartnerFormSingletons.secondFieldLabel, null, null, null, null, false, null, secondKeyboard, null,
                false, 0, 0, null, null, composerImpl, 1573296, 196608, 8355768,
            )
            c0.b_2.d(composerImpl, androidx.compose.foundation.layout.d_2.g(modifier, fieldSpacing))

            // -- Read-only gender --
            val genderText = cd.a_2.T(composerImpl, GenderLabels.labelRes(user.gender))
            val genderModifier = androidx.compose.foundation.layout.d_2.e(modifier, 1.0f)
            var onGenderChange = composerImpl.P()
            if (onGenderChange === empty) {
                // LambdaDispatch with kind 4 returns Unit for any input, so typing into this field
                // changes no state.
                onGenderChange = LambdaDispatch(4)
                composerImpl.l0(onGenderChange)
            }
            m9_2.b(
                genderText, onGenderChange as (String) -> Unit, genderModifier, false, true, null,
                PartnerFormSingletons.genderLabel, null, null, null, null, false, null, null, null,
                false, 0, 0, null, null, composerImpl, 1597872, 0, 8388520,
            )
            val sectionSpacing = Dimens.sectionSpacing
            c0.b_2.d(composerImpl, androidx.compose.foundation.layout.d_2.g(modifier, sectionSpacing))
            aa_2.i(null, 0.0f, 0L, composerImpl, 0, 7)

            // -- Category dropdown --
            val expanded = r.d0_2.k(modifier, sectionSpacing, composerImpl, expandedState) as Boolean
            var onExpandedChange = composerImpl.P()
            if (onExpandedChange === empty) {
                onExpandedChange = StateUpdate(expandedState, 8)
                composerImpl.l0(onExpandedChange)
            }
            // The menu body is CategoryMenuContent. It receives items, the category option and
            // name lists, and both selectedCategory and selectedSubOption. m1.d_2.e wraps it with
            // a fixed int key, and each dropdown below uses its own key.
            y5_2.a(
                expanded, onExpandedChange as (Boolean) -> Unit, null,
                m1.d_2.e(
                    -1927617909,
                    CategoryMenuContent(
                        items, selectedCategory, expandedState, categoryOptions, categoryNames, selectedSubOption, 1,
                    ),
                    composerImpl,
                ),
                composerImpl, 3120, 4,
            )

            // Sub-options of the selected category, looked up by key and then by display name
            val categoryChanged = composerImpl.g(r.d0_2.k(modifier, fieldSpacing, composerImpl, selectedCategory) as String)
            var subOptions = composerImpl.P()
            if (categoryChanged || subOptions === empty) {
                val category = selectedCategory.value
                // The lookup falls back in two steps: first the selected value is tried as a key,
                // then categoryNames of that value. For example, with "eng" selected, no "eng"
                // key, categoryNames["eng"] = "Engineering" and a list under "Engineering", that
                // list is used. If both lookups give null, the sub-option menu gets an empty list.
                var list = subOptionsByCategory[category]
                if (list == null) {
                    list = subOptionsByCategory[categoryNames[selectedCategory.value]]
                    if (list == null) {
                        list = emptyList()
                    }
                }
                subOptions = list
                composerImpl.l0(subOptions)
            }
            val options = subOptions as List<*>

            // -- Sub-option dropdown --
            val subExpanded = subOptionExpanded.value
            var onSubExpandedChange = composerImpl.P()
            if (onSubExpandedChange === empty) {
                onSubExpandedChange = StateUpdate(subOptionExpanded, 9)
                composerImpl.l0(onSubExpandedChange)
            }
            y5_2.a(
                subExpanded, onSubExpandedChange as (Boolean) -> Unit, null,
                m1.d_2.e(-325293822, MenuContent(selectedSubOption, subOptionExpanded, options, 21), composerImpl),
                composerImpl, 3120, 4,
            )

            // -- Major dropdown --
            val majorOpen = r.d0_2.k(modifier, fieldSpacing, composerImpl, majorExpanded) as Boolean
            var onMajorExpandedChange = composerImpl.P()
            if (onMajorExpandedChange === empty) {
                onMajorExpandedChange = StateUpdate(majorExpanded, 10)
                composerImpl.l0(onMajorExpandedChange)
            }
            y5_2.a(
                majorOpen, onMajorExpandedChange as (Boolean) -> Unit, null,
                m1.d_2.e(897308803, MenuContent(majorState, majorExpanded, majorOptions, 22), composerImpl),
                composerImpl, 3120, 4,
            )

            // -- Country dropdown --
            val countryOpen = r.d0_2.k(modifier, fieldSpacing, composerImpl, countryExpanded) as Boolean
            var onCountryExpandedChange = composerImpl.P()
            if (onCountryExpandedChange === empty) {
                onCountryExpandedChange = StateUpdate(countryExpanded, 11)
                composerImpl.l0(onCountryExpandedChange)
            }
            y5_2.a(
                countryOpen, onCountryExpandedChange as (Boolean) -> Unit, null,
                m1.d_2.e(2119911428, MenuContent(countryState, countryExpanded, countryOptions, 20), composerImpl),
                composerImpl, 3120, 4,
            )

            // -- Text fields --
            val phoneText = r.d0_2.k(modifier, fieldSpacing, composerImpl, phoneState) as String
            // On top of the full-width modifier, the phone field also applies d_2.g with 100.0f;
            // the email field does not.
            val phoneModifier = androidx.compose.foundation.layout.d_2.g(
                androidx.compose.foundation.layout.d_2.e(modifier, 1.0f), 100.0f,
            )
            var onPhoneChange = composerImpl.P()
            if (onPhoneChange === empty) {
                onPhoneChange = StateUpdate(phoneState, 4)
                composerImpl.l0(onPhoneChange)
            }
            m9_2.b(
                phoneText, onPhoneChange as (String) -> Unit, phoneModifier, false, false, null,
                PartnerFormSingletons.phoneLabel, null, null, null, null, false, null, null, null,
                false, 0, 0, null, null, composerImpl, 1573296, 0, 8388536,
            )
            val emailText = r.d0_2.k(modifier, fieldSpacing, composerImpl, emailState) as String
            val emailModifier = androidx.compose.foundation.layout.d_2.e(modifier, 1.0f)
            var onEmailChange = composerImpl.P()
            if (onEmailChange === empty) {
                onEmailChange = StateUpdate(emailState, 5)
                composerImpl.l0(onEmailChange)
            }
            m9_2.b(
                emailText, onEmailChange as (String) -> Unit, emailModifier, false, false, null,
                PartnerFormSingletons.emailLabel, null, null, null, null, false, null, null, null,
                false, 0, 0, null, null, composerImpl, 1573296, 0, 8388536,
            )

            // -- Profile hidden switch row --
            val switchRowModifier = r.d0_2.w(modifier, fieldSpacing, composerImpl, modifier, 1.0f)
            val switchRowAlignment = q1.d_2.v
            val switchRowPolicy: q1_2 = o1_2.a(c0.h_2.a, switchRowAlignment, composerImpl, 48)
            val switchRowKey = composerImpl.T.hashCode()
            val switchRowLocals = composerImpl.m()
            val switchRowNodeModifier = q1.a_2.c(composerImpl, switchRowModifier)
            composerImpl.f0()
            if (composerImpl.S) {
                composerImpl.l(constructor)
            } else {
                composerImpl.o0()
            }
            e1.b_2.z(setMeasurePolicy, composerImpl, switchRowPolicy)
            e1.b_2.z(setLocals, composerImpl, switchRowLocals)
            if (composerImpl.S || composerImpl.P() != switchRowKey) {
                r.d0_2.x(switchRowKey, composerImpl, switchRowKey, setCompositeKey)
            }
            e1.b_2.z(setModifier, composerImpl, switchRowNodeModifier)
            val hidden = hiddenState.value
            var onHiddenChange = composerImpl.P()
            if (onHiddenChange === empty) {
                onHiddenChange = StateUpdate(hiddenState, 6)
                composerImpl.l0(onHiddenChange)
            }
            // The switch shows hiddenState's value, and StateUpdate kind 6 writes toggles back to
            // hiddenState.
            m1_2.a(hidden, onHiddenChange as (Boolean) -> Unit, null, false, null, composerImpl, 48, 60)
            mc_2.b(
                cd.a_2.T(composerImpl, R.string.profile_hidden_label), null, 0L, 0L, null, 0L, null, 0L, 0, false,
                0, 0, (composerImpl.k(typography) as rd_2).k, composerImpl, 0, 0, 65534,
            )
            // This closes the switch row. The error text that follows is emitted after the row is
            // closed.
            composerImpl.q(true)

            // -- Error message --
            val error = errorState.value
            // Each branch opens with b0 and closes with q(false), so the group calls balance
            // whether or not an error is shown. The two b0 arguments differ, which keeps the
            // branches apart.
            if (error == null) {
                composerImpl.b0(-2135602723)
                composerImpl.q(false)
            } else {
                composerImpl.b0(-2135602722)
                // The UiText is turned into a string with the Context passed in. It is colored
                // with the w field of the c2_2 value read from e2_2.a.
                val message = error.asString(context)
                val errorColor = (composerImpl.k(e2_2.a) as c2_2).w
                mc_2.b(
                    message,
                    androidx.compose.foundation.layout.a_2.n(modifier, 0.0f, fieldSpacing, 0.0f, 0.0f, 13),
                    errorColor, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, composerImpl, 48, 0, 131064,
                )
                composerImpl.q(false)
            }

            // -- Back / submit buttons row --
            val buttonRowModifier = r.d0_2.w(modifier, screenPadding, composerImpl, modifier, 1.0f)
            val buttonRowPolicy: q1_2 = o1_2.a(c0.h_2.b, q1.d_2.u, composerImpl, 6)
            val buttonRowKey = composerImpl.T.hashCode()
            val buttonRowLocals = composerImpl.m()
            val buttonRowNodeModifier = q1.a_2.c(composerImpl, buttonRowModifier)
            composerImpl.f0()
            if (composerImpl.S) {
                composerImpl.l(constructor)
            } else {
                composerImpl.o0()
            }
            e1.b_2.z(setMeasurePolicy, composerImpl, buttonRowPolicy)
            e1.b_2.z(setLocals, composerImpl, buttonRowLocals)
            if (composerImpl.S || composerImpl.P() != buttonRowKey) {
                r.d0_2.x(buttonRowKey, composerImpl, buttonRowKey, setCompositeKey)
            }
            e1.b_2.z(setModifier, composerImpl, buttonRowNodeModifier)
            // onBack is passed straight through. Unlike the submit action, it is not checked for
            // changes before use.
            aa_2.n(
                onBack, null, false, null, null, null, PartnerFormSingletons.backButtonContent, composerImpl,
                805306368, 510,
            )
            val submitText = r.d0_2.r(modifier, fieldSpacing, composerImpl, R.string.submit, composerImpl)
            // Kotlin's or does not short-circuit, so i and g run for all four inputs on every
            // pass, even after one of them reports a change. The action is rebuilt when user,
            // request, regionMap or onValidate is reported changed, or when P() yields e1.n_2.a.
            // The e1_2 holders are captured but not compared.
            val userChanged = composerImpl.i(user) or composerImpl.i(request)
            val regionChanged = userChanged or composerImpl.i(regionMap)
            val submitChanged = regionChanged or composerImpl.g(onValidate)
            var onSubmit = composerImpl.P()
            if (submitChanged || onSubmit === empty) {
                val submitAction = SubmitPartnerRequest(
                    user, request, onValidate, nameState, errorState, selectedCategory, majorState, emailState,
                    selectedSubOption, regionMap, phoneState, countryState, hiddenState,
                )
                composerImpl.l0(submitAction)
                onSubmit = submitAction
            }
            Buttons.primaryButton(submitText, onSubmit as () -> Unit, null, false, composerImpl, 0, 12)
            // The first q(true) closes the button row and the second closes the column opened at
            // the top.
            composerImpl.q(true)
            composerImpl.q(true)
        } else {
            // This is reached only when S rejects the mask, and no widget is emitted on this pass.
            composerImpl.V()
        }
    }
}
