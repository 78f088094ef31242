/*
 * Maps a single-argument UI callback to a HomeViewModel effect, choosing the effect type by
 * classId; implementing Kotlin's Function1 lets it stand in for a lambda. The argument is cast to
 * the type its branch expects, so the caller must pass a ScholarshipWithDetails,
 * DeadlineWithDetails, String or University matching the id, or a ClassCastException follows.
 */
package app.ui.screen;

import com.selnenix.app.data.model.DeadlineWithDetails;
import com.selnenix.app.data.model.ScholarshipWithDetails;
import com.selnenix.app.data.model.University;

public final class ItemClickNavigator implements kotlin.jvm.functions.Function1 {
    // Selects which of the merged click handlers runs.
    public final int classId;
    public final HomeViewModel viewModel;

    public ItemClickNavigator(HomeViewModel homeViewModel, int classId) {
        this.classId = classId;
        this.viewModel = homeViewModel;
    }

    @Override
    public final Object invoke(Object obj) {
        // Most effects are reachable from two ids: ScholarshipClicked from 0 and any unlisted id,
        // bookmarks from 2 and 10, SetReminder from 3 and 7, CancelReminder from 4 and 8,
        // ToggleFavorite from 5 and 9, UniversityClicked from 6 and 11; only DeadlineClicked has a
        // single id, 1.
        switch (this.classId) {
            case 0:
                ScholarshipWithDetails it = (ScholarshipWithDetails) obj;
                this.viewModel.emitEffect(new ScholarshipClicked(it));
                return kotlin.Unit.INSTANCE;
            case 1:
                DeadlineWithDetails it2 = (DeadlineWithDetails) obj;
                this.viewModel.emitEffect(new DeadlineClicked(it2));
                return kotlin.Unit.INSTANCE;
            case 2:
                // The bookmark toggle takes a String rather than a scholarship object, e.g.
                // classId 2 with "abc" emits ToggleScholarshipBookmark("abc").
                String it3 = (String) obj;
                this.viewModel.emitEffect(new ToggleScholarshipBookmark(it3));
                return kotlin.Unit.INSTANCE;
            case 3:
                DeadlineWithDetails it4 = (DeadlineWithDetails) obj;
                this.viewModel.emitEffect(new SetReminder(it4));
                return kotlin.Unit.INSTANCE;
            case 4:
                DeadlineWithDetails it5 = (DeadlineWithDetails) obj;
                this.viewModel.emitEffect(new CancelReminder(it5));
                return kotlin.Unit.INSTANCE;
            case 5:
                DeadlineWithDetails it6 = (DeadlineWithDetails) obj;
                this.viewModel.emitEffect(new ToggleFavorite(it6));
                return kotlin.Unit.INSTANCE;
            case 6:
                University it7 = (University) obj;
                this.viewModel.emitEffect(new UniversityClicked(it7));
                return kotlin.Unit.INSTANCE;
            case 7:
                DeadlineWithDetails it8 = (DeadlineWithDetails) obj;
                this.viewModel.emitEffect(new SetReminder(it8));
                return kotlin.Unit.INSTANCE;
            case 8:
                DeadlineWithDetails it9 = (DeadlineWithDetails) obj;
                this.viewModel.emitEffect(new CancelReminder(it9));
                return kotlin.Unit.INSTANCE;
            case 9:
                DeadlineWithDetails it10 = (DeadlineWithDetails) obj;
                this.viewModel.emitEffect(new ToggleFavorite(it10));
                return kotlin.Unit.INSTANCE;
            case 10:
                String it11 = (String) obj;
                this.viewModel.emitEffect(new ToggleScholarshipBookmark(it11));
                return kotlin.Unit.INSTANCE;
            case 11:
                University it12 = (University) obj;
                this.viewModel.emitEffect(new UniversityClicked(it12));
                return kotlin.Unit.INSTANCE;
            // Any id outside 0 to 11, such as 12 or -1, lands here and expects a
            // ScholarshipWithDetails.
            default:
                ScholarshipWithDetails it13 = (ScholarshipWithDetails) obj;
                this.viewModel.emitEffect(new ScholarshipClicked(it13));
                return kotlin.Unit.INSTANCE;
        }
    }
}
