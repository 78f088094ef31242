/*
 * Compose UI functions for an event list with a feedback dialog. ProfileScreen gets or creates a
 * StudentEventViewModel and keeps a Boolean dialog flag. While the flag is true it shows
 * DateField, with a FeedbackSubmitter tied to that view model and flag as the submit action.
 * DateField keeps five text holders and a picker flag, can show a date picker dialog, and builds
 * its confirm, dismiss and form lambdas from those holders. ProfileContent lays out one
 * StudentEvent with edit and delete callbacks. Each function builds a dirty mask from changed and
 * composerImpl.i(), takes the V() branch when the mask test fails, and then gives scope.d a lambda
 * holding its arguments.
 */
package app.feedback;

import app.ui.aa_2;
import app.ui.g3_2;
import app.ui.ga_2;
import app.ui.x4_2;
import app.ui.z4_2;
import ad.s_2;
import app.ui.appointments.ScreenContentLambda;
import app.ui.appointments.ScreenLambda;
import app.ui.screens.ComposeContentLambda;
import app.ui.screens.EmbassyScreenLambda;
import app.ui.screens.ScreenContentLambda2;
import app.ui.screens.ScreenContentLambda3;
import app.ui.screens.StateResetter;
import app.ui.screens.SwitchedContentLambda;

import androidx.lifecycle.HasDefaultViewModelProviderFactory;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelStoreOwner;

import app.db.e1_2;
import app.db.x0;
import app.db.z1_2;

import f5.c0_2;

public abstract class ProfileComposables {
   public static final int ZERO_FLAGS = 0;
   public static final int ZERO_INDEX = 0;
   public static final m1.c_2 avatarLambda;
   public static final m1.c_2 cancelButtonLambda;
   public static final m1.c_2 dateFieldLambda;
   public static final m1.c_2 emptyLambda;
   public static final m1.c_2 errorLambda;
   public static final m1.c_2 footerLambda;
   public static final m1.c_2 loadingLambda;
   public static final m1.c_2 profileActionLambda;
   public static final m1.c_2 profileFieldLambda;
   public static final m1.c_2 profileHeaderLambda;
   public static final m1.c_2 saveButtonLambda;
   public static final m1.c_2 snackbarLambda;
   public static final m1.c_2 subtitleLambda;
   public static final m1.c_2 titleLambda;

   static {
      // Each holder pairs a fixed int key with a lambda, and every third argument is false.
      // ScreenContentLambda gets indices 6 to 15 and SwitchedContentLambda gets 8 to 11, each
      // index used once.
      profileHeaderLambda = new m1.c_2(-1167259675, new ScreenContentLambda(6), false);
      profileFieldLambda = new m1.c_2(-354096700, new ScreenContentLambda(14), false);
      profileActionLambda = new m1.c_2(-18277636, new ScreenContentLambda(15), false);
      dateFieldLambda = new m1.c_2(-853130824, new SwitchedContentLambda(9), false);
      saveButtonLambda = new m1.c_2(-514843274, new SwitchedContentLambda(10), false);
      cancelButtonLambda = new m1.c_2(59139943, new SwitchedContentLambda(11), false);
      avatarLambda = new m1.c_2(-888912023, new SwitchedContentLambda(8), false);
      snackbarLambda = new m1.c_2(-405904402, new ScreenContentLambda(7), false);
      errorLambda = new m1.c_2(-1188087169, new ScreenContentLambda(8), false);
      loadingLambda = new m1.c_2(374293878, new ScreenContentLambda(9), false);
      emptyLambda = new m1.c_2(1864862583, new ScreenContentLambda(10), false);
      titleLambda = new m1.c_2(127443287, new ScreenContentLambda(11), false);
      subtitleLambda = new m1.c_2(-939536008, new ScreenContentLambda(12), false);
      footerLambda = new m1.c_2(551032697, new ScreenContentLambda(13), false);
   }

   public static final void DateField(ad.a_2 onDismiss, s_2 onSubmit, e1.o_2 composer, int changed) {
      e1.t_2 composerImpl = (e1.t_2) composer;
      composerImpl.d0(1106376098);
      // Only onSubmit is tested with i(), adding 32 when true and 16 when false; onDismiss adds no
      // bit.
      int dirty = changed | (composerImpl.i(onSubmit) ? 32 : 16);

      // 0x13 keeps bits 1, 2 and 16, and the test fails only at 18. ProfileScreen passes changed =
      // 6: with i(onSubmit) false, dirty is 22, 22 & 0x13 = 18 and V() runs. With i(onSubmit)
      // true, dirty is 38, 38 & 0x13 = 2 and the body runs.
      if (composerImpl.S(dirty & 1, (dirty & 0x13) != 18)) {
         // Each read-or-create block makes its holder only when P() returns the e1.n_2.a marker
         // and hands it to l0; otherwise the returned object is cast and used.
         Object remembered = composerImpl.P();
         x0 empty = e1.n_2.a;
         if (remembered == empty) {
            remembered = e1.b_2.u("");
            composerImpl.l0(remembered);
         }

         e1_2 titleText = (e1_2) remembered;
         remembered = composerImpl.P();
         if (remembered == empty) {
            remembered = e1.b_2.u("");
            composerImpl.l0(remembered);
         }

         e1_2 descriptionText = (e1_2) remembered;
         remembered = composerImpl.P();
         if (remembered == empty) {
            remembered = e1.b_2.u("");
            composerImpl.l0(remembered);
         }

         e1_2 dateText = (e1_2) remembered;
         remembered = composerImpl.P();
         if (remembered == empty) {
            remembered = e1.b_2.u("");
            composerImpl.l0(remembered);
         }

         e1_2 locationText = (e1_2) remembered;
         remembered = composerImpl.P();
         if (remembered == empty) {
            remembered = e1.b_2.u("");
            composerImpl.l0(remembered);
         }

         e1_2 notesText = (e1_2) remembered;
         remembered = composerImpl.P();
         if (remembered == empty) {
            // Unlike the five text holders, this one starts as Boolean.FALSE and decides whether
            // the picker branch below runs.
            remembered = e1.b_2.u(Boolean.FALSE);
            composerImpl.l0(remembered);
         }

         e1_2 showDatePicker = (e1_2) remembered;
         // Read outside the if so that the picker branch can pass it to both ActionButtonHost and
         // IconRowContent.
         z4_2 datePickerState = x4_2.o(composerImpl);
         if ((Boolean) showDatePicker.getValue()) {
            composerImpl.b0(471824274);
            remembered = composerImpl.P();
            if (remembered == empty) {
               // The StateResetter for showDatePicker is created only on the marker path and then
               // reused as the first argument of g3_2.a.
               remembered = new StateResetter(showDatePicker, 10);
               composerImpl.l0(remembered);
            }

            // ActionButtonHost gets the picker state, dateText and showDatePicker, and
            // EmbassyScreenLambda gets the same flag, so these lambdas share the holders created
            // above.
            g3_2.a((ad.a_2) remembered, m1.d_2.e(1409224405, new ActionButtonHost(datePickerState, dateText, showDatePicker, 0), composerImpl), null,
                  m1.d_2.e(1747511955, new EmbassyScreenLambda(showDatePicker, 6), composerImpl), null, 0.0F, null, null,
                  m1.d_2.e(1798905438, new IconRowContent(datePickerState, 0), composerImpl), composerImpl, 100666422);
            composerImpl.q(false);
         } else {
            // Both branches pair b0, each with its own key, with q(false); this branch does only
            // that.
            composerImpl.b0(472545024);
            composerImpl.q(false);
         }

         // Both FeedbackFormContent lambdas share the same five text holders. Mode 0 also gets
         // onSubmit; mode 1 gets showDatePicker in its place.
         m1.c_2 confirmButton = m1.d_2.e(1490199530, new FeedbackFormContent(onSubmit, titleText, descriptionText, dateText, locationText, notesText, 0), composerImpl);
         m1.c_2 dismissButton = m1.d_2.e(542147564, new ScreenLambdaHost(0, onDismiss), composerImpl);
         m1.c_2 formFields = m1.d_2.e(-879930385, new FeedbackFormContent(titleText, descriptionText, dateText, showDatePicker, locationText, notesText, 1), composerImpl);
         // onDismiss is passed directly and also inside dismissButton; snackbarLambda from the
         // static block fills the slot between them and formFields.
         aa_2.a(onDismiss, confirmButton, null, dismissButton, snackbarLambda, formFields, null, 0L, 0L, 0L, 0L, 0.0F, null, composerImpl, 1772598, 16276);
      } else {
         composerImpl.V();
      }

      // Runs after either branch. The stored lambda keeps the caller's changed value, not dirty,
      // and takes 3 as its last argument, where ProfileScreen uses 4.
      z1_2 scope = composerImpl.u();
      if (scope != null) {
         scope.d = new ComposeContentLambda(onDismiss, onSubmit, changed, 3);
      }

   }

   public static final void ProfileContent(StudentEvent event, ad.a_2 onEdit, ad.a_2 onDelete, e1.o_2 composer, int changed) {
      e1.t_2 composerImpl = (e1.t_2) composer;
      composerImpl.d0(-1297483819);
      // Each parameter sets one of two bits, depending on i(): event 4 or 2, onEdit 32 or 16,
      // onDelete 256 or 128.
      int dirty = (composerImpl.i(event) ? 4 : 2) | changed | (composerImpl.i(onEdit) ? 32 : 16) | (composerImpl.i(onDelete) ? 256 : 128);

      // 0x93 keeps bits 1, 2, 16 and 128, and V() runs only at 146. For example, changed = 0 with
      // all three i() false gives 2|16|128 = 146, but onEdit true gives 162 & 0x93 = 130 and the
      // body runs.
      if (composerImpl.S(dirty & 1, (dirty & 0x93) != 146)) {
         // The content is a single ScreenContentLambda2 holding event and both callbacks, with
         // last argument 1.
         aa_2.d(androidx.compose.foundation.layout.d_2.e(q1.p_2.a, 1.0F), null, null, null, null,
               m1.d_2.e(-1564544605, new ScreenContentLambda2(event, onEdit, onDelete, 1), composerImpl), composerImpl, 196614, 30);
      } else {
         composerImpl.V();
      }

      z1_2 scope = composerImpl.u();
      if (scope != null) {
         scope.d = new ScreenLambda(event, onEdit, onDelete, changed, 1);
      }

   }

   public static final void ProfileScreen(c0_2 navController, StudentEventViewModel viewModel, e1.o_2 composer, int changed) {
      e1.t_2 composerImpl = (e1.t_2) composer;
      composerImpl.d0(1686248037);
      // navController sets 4 or 2 through i(). 0x10 is always set for viewModel, which is never
      // tested with i().
      int dirty = (composerImpl.i(navController) ? 4 : 2) | changed | 0x10;
      StudentEventViewModel currentViewModel;

      // With 0x10 always present, V() runs only when dirty has bit 2 and lacks bit 1; for example,
      // changed = 0 with i(navController) false gives 18.
      if (composerImpl.S(dirty & 1, (dirty & 0x13) != 18)) {
         composerImpl.X();
         // If bit 1 of changed is set and B() is false, the passed viewModel is used as is.
         // Otherwise one is obtained through the ViewModelStoreOwner, and the argument is ignored.
         if ((changed & 1) != 0 && !composerImpl.B()) {
            composerImpl.V();
            currentViewModel = viewModel;
         } else {
            composerImpl.c0(1890788296);
            ViewModelStoreOwner owner = b5.a_2.a(composerImpl);
            // Without an owner, okio.a_2.t receives the message and the method returns at once,
            // skipping r() and the scope.d assignment below.
            if (owner == null) {
               okio.a_2.t("No ViewModelStoreOwner was provided via LocalViewModelStoreOwner");
               return;
            }

            ViewModelProvider.Factory factory = xe.d_2.m(owner, composerImpl);
            composerImpl.c0(1729797275);
            // Owners that implement HasDefaultViewModelProviderFactory supply their own creation
            // extras; all other owners get a5.a_2.b.
            a5.c_2 extras = owner instanceof HasDefaultViewModelProviderFactory ? ((HasDefaultViewModelProviderFactory) owner).getDefaultViewModelCreationExtras() : a5.a_2.b;
            ViewModel created = xe.e_2.M(StudentEventViewModel.class, owner, factory, extras, composerImpl);
            // These two q(false) calls match the two c0 calls above, the inner one first.
            composerImpl.q(false);
            composerImpl.q(false);
            currentViewModel = (StudentEventViewModel) created;
         }

         composerImpl.r();
         o1.o_2 eventState = currentViewModel.eventState;
         Object remembered = composerImpl.P();
         x0 empty = e1.n_2.a;
         if (remembered == empty) {
            remembered = e1.b_2.u(Boolean.FALSE);
            composerImpl.l0(remembered);
         }

         e1_2 showDialog = (e1_2) remembered;
         // The dialog appears only while showDialog holds true; each branch pairs b0, with its own
         // key, with q(false).
         if ((Boolean) showDialog.getValue()) {
            composerImpl.b0(1078020192);
            Object dismissAction = composerImpl.P();
            if (dismissAction == empty) {
               // StateResetter(showDialog, 8) is created once; unlike submitAction, it is not
               // rebuilt when the view model changes.
               dismissAction = new StateResetter(showDialog, 8);
               composerImpl.l0(dismissAction);
            }

            ad.a_2 onDismiss = (ad.a_2) dismissAction;
            boolean viewModelChanged = composerImpl.i(currentViewModel);
            Object submitAction = composerImpl.P();
            // Rebuilt when i(currentViewModel) is true as well as on first use, so a changed view
            // model gets a new FeedbackSubmitter.
            if (viewModelChanged || submitAction == empty) {
               submitAction = new FeedbackSubmitter(currentViewModel, showDialog);
               composerImpl.l0(submitAction);
            }

            // changed = 6 here. By DateField's mask, DateField takes its V() branch when
            // i(onSubmit) is false and runs its body when it is true.
            DateField(onDismiss, (s_2) submitAction, composerImpl, 6);
            composerImpl.q(false);
         } else {
            composerImpl.b0(1078294077);
            composerImpl.q(false);
         }

         // showDialog goes to EmbassyScreenLambda, and eventState plus the view model go to
         // ScreenContentLambda3, so the layout and the dialog branch read the same flag.
         ga_2.a(null, m1.d_2.e(1134583585, new ComposeLambda(navController, 1), composerImpl), null, null,
               m1.d_2.e(737612350, new EmbassyScreenLambda(showDialog, 5), composerImpl), 0, 0L, 0L, null,
               m1.d_2.e(-534968202, new ScreenContentLambda3(eventState, 1, currentViewModel), composerImpl), composerImpl, 805330992, 493);
      } else {
         composerImpl.V();
         // On the skip path the incoming viewModel is kept, so the lambda stored below still
         // receives one.
         currentViewModel = viewModel;
      }

      z1_2 scope = composerImpl.u();
      if (scope != null) {
         // The lambda keeps navController, the view model used on this pass and the original
         // changed value.
         scope.d = new ComposeContentLambda(navController, currentViewModel, changed, 4);
      }

   }
}
