/*
 * Turns the current values of seven pieces of observable state into a single result and hands it
 * to a callback when invoked. Variant 0 builds an insertion-ordered map of partner-filter
 * criteria, and any other variant builds a CourseData from the text fields, parsing the numeric
 * ones with fallback values. The states are read at invocation time, not at construction, so the
 * callback sees whatever the fields hold when the action fires.
 */
package app.filter;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import app.resume.CourseData;
import androidx.compose.runtime.MutableState;
import java.util.LinkedHashMap;
import java.util.Map;
import kotlin.Unit;
import kotlin.text.StringsKt;

public final class FilterSubmitAction implements Function0 {
    /**
     * 0 selects the filter map and any other value selects CourseData; the meaning of each state
     * field depends on this choice.
     */
    public final int variant;
    public final Function1 callback;
    /**
     * Each state is cast to String or Boolean when read, so a state holding another type throws
     * ClassCastException inside invoke.
     */
    public final MutableState firstState;
    public final MutableState secondState;
    public final MutableState thirdState;
    public final MutableState fourthState;
    public final MutableState fifthState;
    public final MutableState sixthState;
    public final MutableState seventhState;

    public FilterSubmitAction(Function1 callback, MutableState firstState, MutableState secondState, MutableState thirdState, MutableState fourthState, MutableState fifthState, MutableState sixthState, MutableState seventhState, int variant) {
        this.variant = variant;
        this.callback = callback;
        this.firstState = firstState;
        this.secondState = secondState;
        this.thirdState = thirdState;
        this.fourthState = fourthState;
        this.fifthState = fifthState;
        this.sixthState = sixthState;
        this.seventhState = seventhState;
    }

    @Override // Function0
    public final Object invoke() {
        Map linkedHashMap;
        switch (this.variant) {
            case 0:
                // Builds the partner filter map
                linkedHashMap = new LinkedHashMap();
                MutableState countryState = this.firstState;
                // currentCountry is the only key left out when its value is null; the other string
                // keys are put even when null, which LinkedHashMap permits.
                if ((String) countryState.getValue() != null) {
                    linkedHashMap.put("currentCountry", (String) countryState.getValue());
                }
                MutableState mutableState = this.secondState;
                linkedHashMap.put("targetLanguage", (String) mutableState.getValue());
                linkedHashMap.put("languageLevel", (String) mutableState.getValue());
                linkedHashMap.put("gender", (String) this.thirdState.getValue());
                linkedHashMap.put("talkTime", (String) this.fourthState.getValue());
                MutableState mutableState2 = this.fifthState;
                // Ages are added only when the text is not blank; if it is not blank but does not
                // parse, toIntOrNull's result is null and that null is stored under the key.
                if (!StringsKt.isBlank((String) mutableState2.getValue())) {
                    linkedHashMap.put("minAge", StringsKt.toIntOrNull((String) mutableState2.getValue()));
                }
                MutableState mutableState3 = this.sixthState;
                if (!StringsKt.isBlank((String) mutableState3.getValue())) {
                    // For example, a text of "40" stores 40, "abc" stores null, and "" or "  "
                    // leaves the maxAge key out entirely.
                    linkedHashMap.put("maxAge", StringsKt.toIntOrNull((String) mutableState3.getValue()));
                }
                Boolean bool = (Boolean) this.seventhState.getValue();
                // Unboxing makes a null state throw NullPointerException here, before the key is
                // put or the callback runs.
                bool.booleanValue();
                linkedHashMap.put("professionalOnly", bool);
                // The callback receives this map itself, with keys in the order they were inserted
                // above.
                this.callback.invoke(linkedHashMap);
                return Unit.INSTANCE;
            default:
                // Builds a course from the form fields, falling back to defaults
                String title = (String) this.firstState.getValue();
                // A blank title is replaced with "New Course".
                if (StringsKt.isBlank(title)) {
                    title = "New Course";
                }
                String secondValue = (String) this.secondState.getValue();
                Integer parsedThird = StringsKt.toIntOrNull((String) this.thirdState.getValue());
                // A non-numeric or empty text falls back to 3, for example "x" gives 3 and "5"
                // gives 5; the sixth field below uses the same fallback.
                int thirdValue = parsedThird != null ? parsedThird.intValue() : 3;
                String fourthValue = (String) this.fourthState.getValue();
                String fifthValue = (String) this.fifthState.getValue();
                Integer parsedSixth = StringsKt.toIntOrNull((String) this.sixthState.getValue());
                int sixthValue = parsedSixth != null ? parsedSixth.intValue() : 3;
                Integer parsedSeventh = StringsKt.toIntOrNull((String) this.seventhState.getValue());
                int seventhValue;
                if (parsedSeventh != null) {
                    seventhValue = parsedSeventh.intValue();
                } else {
                    // Unlike the other two numeric fields, the seventh falls back to 0.
                    seventhValue = 0;
                }
                // The arguments follow the state order one to seven, with the title already
                // replaced if it was blank.
                CourseData courseData = new CourseData(title, secondValue, thirdValue, fourthValue, fifthValue, sixthValue, seventhValue);
                this.callback.invoke(courseData);
                return Unit.INSTANCE;
        }
    }
}
