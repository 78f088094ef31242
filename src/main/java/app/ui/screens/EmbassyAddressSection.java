/*
 * Supplies the body of a three-argument composable lambda for one embassy. Kind 0 shows a map with
 * the embassy's coordinates and address. Any other kind shows a titled section built from the
 * address and contact text. The first argument is ignored, the second is cast to the composer and
 * the third carries change flags. Both branches return mc.z_2.a.
 */
package app.ui.screens;

import app.ui.StatusTextFormatter;
import app.ui.appointments.AppointmentComposablesKt;

import com.selnenix.app.R;
import com.selnenix.app.data.model.EmbassyWithTranslations;

public final class EmbassyAddressSection implements ad.q_2 {
    public final int kind;
    public final EmbassyWithTranslations embassy;

    public EmbassyAddressSection(EmbassyWithTranslations embassyWithTranslations, int i) {
        kind = i;
        embassy = embassyWithTranslations;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        switch (this.kind) {
            case 0:
                e1.o_2 lazyScope = (e1.o_2) obj2;
                int lazyScope2 = (Integer) obj3;
                // Masking with 17 keeps bits 0 and 4, and the test is false only when bit 4 is set
                // and bit 0 is clear. For example, flags 16 give false while flags 0 or 17 give
                // true. This result and bit 0 both go to S.
                boolean changed = (lazyScope2 & 17) != 16;
                int needSkip = lazyScope2 & 1;
                e1.t_2 composerImpl = (e1.t_2) lazyScope;
                // When S returns true the map is emitted; otherwise V is called instead.
                if (composerImpl.S(needSkip, changed)) {
                    // A null translated address falls back to the embassy's untranslated address.
                    AppointmentComposablesKt.EmbassyMap(
                            this.embassy.getEmbassy().getMapCoordinates(),
                            this.embassy.getTranslatedAddress() != null
                                    ? this.embassy.getTranslatedAddress()
                                    : this.embassy.getEmbassy().getAddress(),
                            composerImpl,
                            0
                    );
                } else {
                    composerImpl.V();
                }

                return mc.z_2.a;
            default:
                e1.o_2 composer = (e1.o_2) obj2;
                int changed2 = (Integer) obj3;
                boolean neq = (changed2 & 17) != 16;
                int markerSlot = changed2 & 1;
                e1.t_2 composerImplRef = (e1.t_2) composer;

                // Uses the same flag test as kind 0, with the same choice between content and V.
                if (composerImplRef.S(markerSlot, neq)) {
                    String title = cd.a_2.T(composerImplRef, R.string.embassy_address_contact);

                    String translatedAddress = this.embassy.getTranslatedAddress();
                    String contactInfo = this.embassy.getEmbassy().getContact();

                    // Joins the translated address and the contact with a newline through
                    // StatusTextFormatter.c, passing an empty string when the contact is null.
                    String finalBody = StatusTextFormatter.c(
                            translatedAddress,
                            "\n",
                            contactInfo != null ? contactInfo : ""
                    );

                    AppointmentComposablesKt.NotBlankSection(title, finalBody, composerImplRef, 0);
                } else {
                    composerImplRef.V();
                }

                return mc.z_2.a;
        }
    }
}
