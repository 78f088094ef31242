/*
 * Collects the current values of several MutableState fields into an ordered map and passes it to
 * onSubmit when invoked with no arguments. Variant 0 builds a query in which blank numeric fields
 * are left out and the others are parsed to Integer under maxRent, minAge and maxAge. Every other
 * variant builds the same map but stores the rentOrVisaState text unparsed under visaType. In
 * both, a city is replaced by its cityAliases entry when one exists.
 */
package app.filter;

import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.State;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

import kotlin.text.StringsKt;

import java.util.LinkedHashMap;
import java.util.Map;

public final class FilterQueryBuilder implements Function0 {
    public final int variant;
    public final Function1 onSubmit;
    public final MutableState currentCountryState;
    public final MutableState countryState;
    public final MutableState cityState;
    public final Map cityAliases;
    public final MutableState rentOrVisaState;
    public final MutableState genderState;
    public final MutableState minAgeState;
    public final MutableState maxAgeState;

    public FilterQueryBuilder(int variant, Function1 onSubmit, MutableState currentCountryState, MutableState countryState, MutableState cityState, MutableState rentOrVisaState, MutableState genderState, MutableState minAgeState, MutableState maxAgeState, Map cityAliases) {
        this.variant = variant;
        this.onSubmit = onSubmit;
        this.currentCountryState = currentCountryState;
        this.countryState = countryState;
        this.cityState = cityState;
        this.cityAliases = cityAliases;
        this.rentOrVisaState = rentOrVisaState;
        this.genderState = genderState;
        this.minAgeState = minAgeState;
        this.maxAgeState = maxAgeState;
    }

    @Override
    public final Object invoke() {
        switch (this.variant) {
            case 0: {
                // LinkedHashMap keeps insertion order, so keys come out as currentCountry,
                // country, city, maxRent, gender, minAge, maxAge.
                LinkedHashMap params = new LinkedHashMap();

                State currentCountry = this.currentCountryState;
                // currentCountry is left out when null, whereas country, city and gender are put
                // even when their value is null.
                if (((String) currentCountry.getValue()) != null) params.put("currentCountry", (String) currentCountry.getValue());
                params.put("country", (String) this.countryState.getValue());

                String city = (String) this.cityState.getValue();
                // A null city skips the lookup; otherwise the mapped value is sent if cityAliases
                // has one, and the city itself if not.
                String alias = city != null ? (String) this.cityAliases.get(city) : null;
                if (alias == null) alias = city;
                params.put("city", alias);

                State maxRent = this.rentOrVisaState;
                // Empty or whitespace-only text omits the key, but other text is always put:
                // "1200" becomes 1200, while "12a" puts maxRent with a null value.
                if (!StringsKt.isBlank((String) maxRent.getValue())) {
                    params.put("maxRent", StringsKt.toIntOrNull((String) maxRent.getValue()));
                }
                params.put("gender", (String) this.genderState.getValue());

                State minAge = this.minAgeState;
                if (!StringsKt.isBlank((String) minAge.getValue())) {
                    // minAge and maxAge follow the same blank-then-parse rule as maxRent.
                    params.put("minAge", StringsKt.toIntOrNull((String) minAge.getValue()));
                }

                State maxAge = this.maxAgeState;
                if (!StringsKt.isBlank((String) maxAge.getValue())) {
                    params.put("maxAge", StringsKt.toIntOrNull((String) maxAge.getValue()));
                }

                // The map goes straight to onSubmit; onSubmit's result is ignored and Unit is
                // returned.
                this.onSubmit.invoke(params);
                break;
            }
            default: {
                LinkedHashMap params = new LinkedHashMap();

                State currentCountry = this.currentCountryState;
                if (((String) currentCountry.getValue()) != null) params.put("currentCountry", (String) currentCountry.getValue());
                params.put("country", (String) this.countryState.getValue());

                String city = (String) this.cityState.getValue();
                String alias = city != null ? (String) this.cityAliases.get(city) : null;
                if (alias == null) alias = city;
                params.put("city", alias);

                // Here the shared rentOrVisaState is sent as raw text under visaType and put even
                // when blank or null, and no maxRent key is added.
                params.put("visaType", (String) this.rentOrVisaState.getValue());
                params.put("gender", (String) this.genderState.getValue());

                State minAge = this.minAgeState;
                if (!StringsKt.isBlank((String) minAge.getValue())) {
                    params.put("minAge", StringsKt.toIntOrNull((String) minAge.getValue()));
                }

                State maxAge = this.maxAgeState;
                if (!StringsKt.isBlank((String) maxAge.getValue())) {
                    params.put("maxAge", StringsKt.toIntOrNull((String) maxAge.getValue()));
                }

                this.onSubmit.invoke(params);
                break;
            }
        }
        return Unit.INSTANCE;
    }
}
