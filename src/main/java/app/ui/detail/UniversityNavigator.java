/*
 * Zero-argument callback that navigates through an optional NavController using data from a
 * DeadlineWithDetails. Kind 0 goes to "university_detail_list/<country id>", and any other kind
 * goes to "university_detail/<the deadline's university id>". When navController is null, nothing
 * happens and Unit is still returned.
 */
package app.ui.detail;

import com.selnenix.app.data.model.DeadlineWithDetails;

import androidx.navigation.NavController;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class UniversityNavigator implements Function0 {
    public final int kind;
    public final NavController navController;
    public final DeadlineWithDetails deadline;

    public UniversityNavigator(NavController navController, DeadlineWithDetails deadlineWithDetails, int kind) {
        this.kind = kind;
        this.navController = navController;
        this.deadline = deadlineWithDetails;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0: {
                NavController navController = this.navController;
                // The deadline is read only inside this check, so a null controller never touches
                // it.
                if (navController != null) {
                    navController.navigate("university_detail_list/" + this.deadline.getCountry().getId());
                }
                return Unit.INSTANCE;
            }
            default: {
                NavController navController = this.navController;
                if (navController != null) {
                    navController.navigate("university_detail/" + this.deadline.getDeadline().getUniversityId());
                }
                return Unit.INSTANCE;
            }
        }
    }
}
