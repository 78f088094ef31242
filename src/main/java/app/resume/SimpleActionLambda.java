/*
 * Renders one labelled field chosen by switching_field, passing the stored label and click
 * callback to one of eight screen functions. Indices 0 to 6 map in order to the AiToolScreen field
 * functions, and any other value goes to AiToolScreensKt.InputField.
 */
package app.resume;

public final class SimpleActionLambda implements ad.p_2 {
    /**
     * Set from the constructor's third argument, i2.
     */
    public final int switching_field;
    public final String $label;
    public final ad.l_2 $onClick;

    public SimpleActionLambda(String str, int i, int i2, ad.l_2 function1) {
        this.switching_field = i2;
        this.$label = str;
        this.$onClick = function1;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        int i = switching_field;
        String str = this.$label;
        e1.o_2 composer = (e1.o_2) obj;
        // Branches 0 to 6 pass e1.b_2.C(1); the default branch passes e1.b_2.C(49).
        switch (i) {
            case 0:
                AiToolScreen.SelectionField(str, this.$onClick, composer, e1.b_2.C(1));
                break;
            case 1:
                AiToolScreen.ChoiceField(str, this.$onClick, composer, e1.b_2.C(1));
                break;
            case 2:
                AiToolScreen.OptionField(str, this.$onClick, composer, e1.b_2.C(1));
                break;
            case 3:
                AiToolScreen.PickerField(str, this.$onClick, composer, e1.b_2.C(1));
                break;
            case 4:
                AiToolScreen.MenuField(str, this.$onClick, composer, e1.b_2.C(1));
                break;
            case 5:
                AiToolScreen.DropdownField(str, this.$onClick, composer, e1.b_2.C(1));
                break;
            case 6:
                AiToolScreen.SelectorField(str, this.$onClick, composer, e1.b_2.C(1));
                break;
            default:
                // Taken for any value outside 0 to 6, such as 7 or -1.
                AiToolScreensKt.InputField(str, this.$onClick, composer, e1.b_2.C(49));
                break;
        }
        return mc.z_2.a;
    }
}
