/*
 * Callback that copies the picker's selected time into dateText as text, then hides the dialog.
 * mode picks the text format, and the dialog flag is cleared even when nothing is selected.
 */
package app.feedback;

import app.ui.z4_2;

import app.db.e1_2;

import java.text.SimpleDateFormat;
import java.time.Instant;
import java.time.ZoneId;
import java.util.Date;
import java.util.Locale;

import mc.z_2;

public final class DateTextProvider implements ad.a_2 {
   public final e1_2 dateText;
   public final e1_2 isDialogVisible;
   public final z4_2 datePickerState;
   public final int mode;

   public DateTextProvider(z4_2 datePickerState, e1_2 dateText, e1_2 isDialogVisible, int mode) {
      this.mode = mode;
      this.datePickerState = datePickerState;
      this.dateText = dateText;
      this.isDialogVisible = isDialogVisible;
   }

   @Override
   public final Object invoke() {
      switch(this.mode) {
      case 0:
         Number selectedMillis = this.datePickerState.b();
         String text;
         // When the picker value is null, dateText keeps its previous text.
         if (selectedMillis != null) {
            long millis = selectedMillis.longValue();
            // Uses the default locale and the default time zone: epoch millis 0 gives "1970/01/01"
            // in UTC but "1969/12/31" in a zone five hours behind.
            text = (new SimpleDateFormat("yyyy/MM/dd", Locale.getDefault())).format(new Date(millis));
            this.dateText.setValue(text);
         }

         this.isDialogVisible.setValue(Boolean.FALSE);
         break;
      case 1:
      default:
         selectedMillis = this.datePickerState.b();
         if (selectedMillis != null) {
            // ISO form in the system zone, so millis 0 in UTC gives "1970-01-01". Mode 1 and every
            // mode other than 0 take this branch.
            text = Instant.ofEpochMilli(selectedMillis.longValue()).atZone(ZoneId.systemDefault()).toLocalDate().toString();
            this.dateText.setValue(text);
         }

         this.isDialogVisible.setValue(Boolean.FALSE);
         break;
      }

      return z_2.a;
   }
}
