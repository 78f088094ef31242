/*
 * Turns a two-argument callback into a view-model action. Kind 0 builds a ToggleEmbassyDocument
 * from a String and a Boolean. Any other kind builds a SelectCountry from an Integer and a String.
 * Both pass the action to onAction and return Unit.
 */
package app.ui.screens;

public final class ActionDispatcher implements kotlin.jvm.functions.Function2<Object, Object, Object> {
    public final int kind;
    public final AppointmentViewModel target;

    public ActionDispatcher(AppointmentViewModel viewModel, int kind) {
        this.kind = kind;
        target = viewModel;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch (this.kind) {
            case 0:
                String documentId = (String) obj;
                // Unboxing throws NullPointerException when the second argument is null; the same
                // applies to the Integer read as countryId.
                boolean isAdded = (Boolean) obj2;

                ToggleEmbassyDocument actionEmbassy = new ToggleEmbassyDocument(documentId, isAdded);

                this.target.onAction(actionEmbassy);
                return kotlin.Unit.INSTANCE;
            default:
                int countryId = (Integer) obj;
                String partnerId = (String) obj2;

                SelectCountry actionCountry = new SelectCountry(countryId, partnerId);

                this.target.onAction(actionCountry);
                return kotlin.Unit.INSTANCE;
        }
    }
}
