/*
 * Maps a pager page index to one of six portfolio editing pages for the same project. Indices 0 to
 * 4 pass the project and onProjectChange to the overview, details, owner, progress and results
 * pages, adding context or user where a page takes them. Index 5 gets the media callbacks and
 * launcher instead. Each branch is wrapped in a b0 call with its own constant and a matching
 * q(false), and any other index runs only that pair.
 */
package app.resume;

import android.content.Context;
import com.selnenix.app.data.model.PortfolioProject;
import com.selnenix.app.data.model.User;

public final class ProjectSectionContent implements ad.r_2 {
    public final PortfolioProject project;
    /**
     * Receives edits from pages 0 to 4 only; page 5 reports its changes through the media
     * callbacks below.
     */
    public final ad.l_2 onProjectChange;
    public final Context context;
    /**
     * Read only by the owner page at index 2.
     */
    public final User user;
    public final ad.l_2 onMediaAdded;
    public final ad.a_2 onMediaPick;
    public final d.h_2 mediaLauncher;
    public final ad.l_2 onMediaRemoved;
    public final ad.l_2 onMediaChanged;

    public ProjectSectionContent(PortfolioProject project, ad.l_2 onProjectChange, Context context, User user, ad.l_2 onMediaAdded, ad.a_2 onMediaPick, d.h_2 mediaLauncher, ad.l_2 onMediaRemoved, ad.l_2 onMediaChanged) {
        this.project = project;
        this.onProjectChange = onProjectChange;
        this.context = context;
        this.user = user;
        this.onMediaAdded = onMediaAdded;
        this.onMediaPick = onMediaPick;
        this.mediaLauncher = mediaLauncher;
        this.onMediaRemoved = onMediaRemoved;
        this.onMediaChanged = onMediaChanged;
    }

    @Override
    public final Object b(Object obj, Object obj2, Object obj3, Object obj4) {
        t.i_2 pagerScope = (t.i_2) obj;
        int intValue = (Integer) obj2;
        e1.t_2 composerImpl = (e1.t_2) ((e1.o_2) obj3);
        ((Integer) obj4).getClass();
        pagerScope.getClass();
        PortfolioProject portfolioProject = this.project;
        ad.l_2 function1 = this.onProjectChange;
        if (intValue == 0) {
            composerImpl.b0(-740201401);
            PortfolioScreens.OverviewPage(portfolioProject, function1, composerImpl, 0);
            composerImpl.q(false);
        } else if (intValue == 1) {
            composerImpl.b0(-740199761);
            PortfolioScreens.DetailsPage(portfolioProject, function1, this.context, composerImpl, 0);
            composerImpl.q(false);
        } else if (intValue == 2) {
            composerImpl.b0(-740197875);
            PortfolioScreens.OwnerPage(portfolioProject, function1, this.user, composerImpl, 0);
            composerImpl.q(false);
        } else if (intValue == 3) {
            composerImpl.b0(-740196046);
            PortfolioScreens.ProgressPage(portfolioProject, function1, this.context, composerImpl, 0);
            composerImpl.q(false);
        } else if (intValue == 4) {
            composerImpl.b0(-740194063);
            PortfolioScreens.ResultsPage(portfolioProject, function1, this.context, composerImpl, 0);
            composerImpl.q(false);
        } else if (intValue != 5) {
            composerImpl.b0(-1471011048);
            composerImpl.q(false);
        } else {
            composerImpl.b0(-740192054);
            // Unlike the other pages, this call passes 4096 as its last argument and does not
            // receive onProjectChange.
            PortfolioScreens.MediaPage(portfolioProject, this.onMediaAdded, this.onMediaPick, this.mediaLauncher, this.onMediaRemoved, this.onMediaChanged, this.context, composerImpl, 4096);
            composerImpl.q(false);
        }
        return mc.z_2.a;
    }
}
