/*
 * Builds the profile edit form from four shared mutable states, with the variant choosing the part
 * shown. Variant 0 lays out the country, city and birthdate fields, spaced by Dimens.fieldSpacing.
 * Each field writes edits straight back into its own state, and the error text appears beneath the
 * fields when it is not null. Any other variant shows a confirm button whose click runs an
 * ActionRunner made from the same four states, so the action receives the very states the fields
 * write into.
 */
package app.profile

import app.ui.screens2.ActionRunner
import dialog.DialogLabels
import theme.Dimens

/**
 * Profile edit form. Variant 0 renders the country, city and birthdate fields with the
 * error text, any other variant renders the confirm button.
 */
class ProfileFormContent(
    val country: e1.e1_2<String>,
    val city: e1.e1_2<String>,
    val birthdate: e1.e1_2<String>,
    val error: e1.e1_2<String?>,
    val variant: Int
) : (Any?, Any?) -> Any? {

    override fun invoke(composerArg: Any?, changedArg: Any?): Any? {
        val variant = this.variant
        // Compared by identity with what composerImpl.P() returns. Only on a match is a new
        // callback built and handed to l0; otherwise the returned object is cast and used as the
        // callback.
        val empty = e1.n_2.a
        when (variant) {
            0 -> {
                val composer = composerArg as e1.o_2
                val changed = changedArg as Int
                // Only the low two bits count: changed = 2 makes shouldRun false, while 0, 1 or 3
                // make it true.
                val shouldRun = (changed and 3) != 2
                val composerImpl = composer as e1.t_2
                if (composerImpl.S(changed and 1, shouldRun)) {
                    val topArrangement = c0.h_2.a
                    val measurePolicy = c0.v_2.a(c0.h_2.g(Dimens.fieldSpacing), q1.d_2.x, composerImpl, 6)
                    val compositeKeyHash = composerImpl.T.hashCode()
                    val localMap = composerImpl.m()
                    val modifier = q1.a_2.c(composerImpl, q1.p_2.a)
                    val nodeFactory = p2.j.b
                    composerImpl.f0()
                    if (composerImpl.S) {
                        composerImpl.l(nodeFactory)
                    } else {
                        composerImpl.o0()
                    }
                    e1.b_2.z(p2.j.f, composerImpl, measurePolicy)
                    e1.b_2.z(p2.j.e, composerImpl, localMap)
                    val setCompositeKeyHash = p2.j.g
                    // Written only when S is set or P() differs from compositeKeyHash; an equal
                    // stored value leaves it untouched.
                    if (composerImpl.S || composerImpl.P() != compositeKeyHash) {
                        r.d0_2.x(compositeKeyHash, composerImpl, compositeKeyHash, setCompositeKeyHash)
                    }
                    e1.b_2.z(p2.j.d, composerImpl, modifier)

                    val country = this.country
                    val countryValue = country.value
                    var onCountryChange = composerImpl.P()
                    if (onCountryChange === empty) {
                        // Each change callback assigns the new text to its own state, so the field
                        // shows that text through state.value on the next run.
                        onCountryChange = { value: String -> country.value = value }
                        composerImpl.l0(onCountryChange)
                    }
                    a1.m9_2.b(countryValue, onCountryChange as (String) -> Unit, null, false, false, null, ProfileEvent.countryLabel, null, null, null, null, false,
                            f3.r_2(), null, null, false, 0, 0, null, null, composerImpl, 1572912, 0, 8372156)

                    val city = this.city
                    val cityValue = city.value
                    var onCityChange = composerImpl.P()
                    if (onCityChange === empty) {
                        onCityChange = { value: String -> city.value = value }
                        composerImpl.l0(onCityChange)
                    }
                    a1.m9_2.b(cityValue, onCityChange as (String) -> Unit, null, false, false, null, ProfileEvent.cityLabel, null, null, null, null, false,
                            f3.r_2(), null, null, false, 0, 0, null, null, composerImpl, 1572912, 0, 8372156)

                    val birthdate = this.birthdate
                    val birthdateValue = birthdate.value
                    val keyboardOptions = f3.r_2()
                    val errorState = error
                    // Only the birthdate field receives isError; country and city pass false, so a
                    // non-null error marks just this field.
                    val isError = errorState.value != null
                    var onBirthdateChange = composerImpl.P()
                    if (onBirthdateChange === empty) {
                        onBirthdateChange = { value: String -> birthdate.value = value }
                        composerImpl.l0(onBirthdateChange)
                    }
                    a1.m9_2.b(birthdateValue, onBirthdateChange as (String) -> Unit, null, false, false, null, ProfileEvent.birthdateLabel, null, null, null, null, isError, keyboardOptions,
                            null, null, false, 0, 0, null, null, composerImpl, 1572912, 0, 8363964)

                    val errorText = errorState.value
                    // A null error shows no message. The two b0 keys differ by one, and both
                    // branches share the q(false) that follows.
                    if (errorText == null) {
                        composerImpl.b0(-1052261539)
                    } else {
                        composerImpl.b0(-1052261538)
                        a1.mc_2.b(errorText, null, (composerImpl.k(a1.e2_2.a) as a1.c2_2).w, 0L, null, 0L, null, 0L, 0, false, 0, 0, null,
                                composerImpl, 0, 0, 131066)
                    }
                    composerImpl.q(false)
                    composerImpl.q(true)
                } else {
                    composerImpl.V()
                }
                return Unit
            }
            else -> {
                val composer = composerArg as e1.o_2
                val changed = changedArg as Int
                val shouldRun = (changed and 3) != 2
                val composerImpl = composer as e1.t_2
                if (composerImpl.S(changed and 1, shouldRun)) {
                    var onClick = composerImpl.P()
                    if (onClick === empty) {
                        // Built from the same four states plus the code 9, and stored through l0
                        // only when P() returns the sentinel.
                        val action = ActionRunner(this.country, this.city, this.birthdate, error, 9)
                        composerImpl.l0(action)
                        onClick = action
                    }
                    a1.aa_2.n(onClick as () -> Unit, null, false, null, null, null, DialogLabels.confirm, composerImpl, 805306374, 510)
                } else {
                    composerImpl.V()
                }
                return Unit
            }
        }
    }
}
