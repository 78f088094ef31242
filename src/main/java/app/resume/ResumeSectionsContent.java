/*
 * Renders one page of a three-step resume wizard. b receives a scope, a page index, the composer
 * and a changed value, and branches on the index. Page 0 calls showMajorSelector, page 1 calls
 * CourseSummarySection with setters that write into the captured state holders, and page 2 calls
 * showCoursePreview; any other index only calls b0 and q(false) with its own key. Each callback
 * handed to those screens is built only when the object from P() equals the e1.n_2.a value or a
 * preceding h, i or g check on its inputs returns true; otherwise the object from P() is cast and
 * passed on.
 */
package app.resume;

import android.content.Context;

import com.selnenix.app.data.model.AiServiceTier;

import java.util.List;

import app.calculator2.ToggleFlagAction;
import app.checklist.ui.ChecklistCallback;
import app.feedback.ComposableLambda;
import app.feedback.DeferredAction;
import app.filter.FilterValueUpdater;
import app.ui.detail.CounterAction;
import app.ui.screens2.ActionRunner;

/**
 * Page content of the resume wizard: renders the step chosen by the page index.
 */
public final class ResumeSectionsContent implements ad.r_2 {

    /**
     * Passed unchanged to all three screens as their first argument.
     */
    public final c0.j1_2 viewModel;
    public final e1.e1_2 nameState;
    public final e1.e1_2 tierState;
    public final boolean isPremium;
    public final f5.c0_2 formState;
    public final AiToolViewModel profileState;
    public final Context context;
    public final e1.e1_2 skillsState;
    public final e1.e1_2 summaryState;
    public final e1.e1_2 languagesState;
    public final e1.e1_2 titleState;
    public final e1.d1_2 experienceState;
    public final e1.e1_2 certificationsState;
    public final e1.e1_2 locationState;
    public final e1.e1_2 educationState;

    public ResumeSectionsContent(c0.j1_2 viewModel, boolean isPremium, f5.c0_2 formState,
                                 e1.e1_2 skillsState, AiToolViewModel profileState, Context context,
                                 e1.e1_2 nameState, e1.e1_2 tierState, e1.e1_2 summaryState,
                                 e1.e1_2 languagesState, e1.e1_2 titleState,
                                 e1.d1_2 experienceState,
                                 e1.e1_2 locationState, e1.e1_2 educationState,
                                 e1.e1_2 certificationsState) {
        this.viewModel = viewModel;
        this.nameState = nameState;
        this.tierState = tierState;
        this.isPremium = isPremium;
        this.formState = formState;
        this.profileState = profileState;
        this.context = context;
        this.skillsState = skillsState;
        this.summaryState = summaryState;
        this.languagesState = languagesState;
        this.titleState = titleState;
        this.experienceState = experienceState;
        this.certificationsState = certificationsState;
        this.locationState = locationState;
        this.educationState = educationState;
    }

    @Override
    public final Object b(Object scope, Object caseIndex, Object composer, Object changed) {
        t.i_2 receiverScope = (t.i_2) scope;
        int index = ((Integer) caseIndex).intValue();
        e1.o_2 composerValue = (e1.o_2) composer;
        ((Integer) changed).getClass();
        receiverScope.getClass();
        c0.j1_2 viewModelLocal = this.viewModel;
        e1.e1_2 nameStateLocal = this.nameState;
        e1.z2_2 tierStateLocal = this.tierState;
        boolean premiumLocal = this.isPremium;
        f5.c0_2 formStateLocal = this.formState;
        AiToolViewModel profileStateLocal = this.profileState;
        Context contextLocal = this.context;
        e1.e1_2 skillsStateLocal = this.skillsState;
        e1.e1_2 summaryLocal = this.summaryState;
        e1.e1_2 languagesLocal = this.languagesState;
        e1.e1_2 titleLocal = this.titleState;
        e1.d1_2 experienceLocal = this.experienceState;
        e1.e1_2 locationLocal = this.locationState;
        e1.e1_2 educationLocal = this.educationState;
        e1.e1_2 certificationsLocal = this.certificationsState;
        // The value that P() results are compared with to decide whether a callback has to be
        // built and handed to l0.
        e1.x0 empty = e1.n_2.a;
        if (index == 0) {
            e1.t_2 composerImpl = (e1.t_2) composerValue;
            // Each branch opens with b0 and its own fixed key and closes with q(false), so every
            // path calls that pair exactly once.
            composerImpl.b0(-1226386753);
            String nameText = (String) nameStateLocal.getValue();
            AiServiceTier aiServiceTier = (AiServiceTier) tierStateLocal.getValue();
            boolean premiumChanged = composerImpl.h(premiumLocal);
            boolean formChanged = composerImpl.i(formStateLocal);
            Object tierCallback = composerImpl.P();
            // The tier callback is rebuilt when the premium or form check returns true, since it
            // captures both. ChecklistCallback index 3 receives the form state, the tier holder
            // and the premium flag.
            if (premiumChanged | formChanged || tierCallback == empty) {
                tierCallback = new ChecklistCallback(3, formStateLocal, tierStateLocal, premiumLocal);
                composerImpl.l0(tierCallback);
            }
            ad.l_2 onTierChange = (ad.l_2) tierCallback;
            boolean skillsChanged = composerImpl.g(skillsStateLocal);
            Object submitCallback = composerImpl.P();
            // Rebuilt when the g check on the skills holder returns true or in the e1.n_2.a case.
            // ComposableLambda index 6 gets the name, summary, languages, skills, title and
            // experience holders.
            if (skillsChanged || submitCallback == empty) {
                submitCallback = new ComposableLambda(nameStateLocal, summaryLocal, languagesLocal, skillsStateLocal, titleLocal, experienceLocal, 6);
                composerImpl.l0(submitCallback);
            }
            // The name text and tier are read from their holders on every call, so the selector
            // gets their present values.
            AiToolScreen.showMajorSelector(viewModelLocal, nameText, aiServiceTier, premiumLocal, onTierChange, (ad.p_2) submitCallback, composerImpl, 0);
            composerImpl.q(false);
        } else {
            e1.e1_2 locationStateRef = locationLocal;
            if (index == 1) {
                e1.t_2 composerImpl2 = (e1.t_2) composerValue;
                composerImpl2.b0(-1226351464);
                List list = (List) languagesLocal.getValue();
                String summaryText = (String) summaryLocal.getValue();
                String titleText = (String) titleLocal.getValue();
                String locationText = (String) locationStateRef.getValue();
                Object titleSetter = composerImpl2.P();
                // The setters on this page capture only state holders, so they are built only in
                // the e1.n_2.a case, with no input checks.
                if (titleSetter == empty) {
                    titleSetter = new FilterValueUpdater(titleLocal, 29);
                    composerImpl2.l0(titleSetter);
                }
                ad.l_2 onTitleChange = (ad.l_2) titleSetter;
                Object locationSetter = composerImpl2.P();
                if (locationSetter == empty) {
                    // FieldValueSetter index 0 casts its argument to a String and writes it into
                    // the location holder. Index 1 below casts to a List for the languages holder.
                    // Both throw on null before writing.
                    locationSetter = new FieldValueSetter(locationStateRef, 0);
                    composerImpl2.l0(locationSetter);
                }
                ad.l_2 onLocationChange = (ad.l_2) locationSetter;
                Object languagesSetter = composerImpl2.P();
                if (languagesSetter == empty) {
                    languagesSetter = new FieldValueSetter(languagesLocal, 1);
                    composerImpl2.l0(languagesSetter);
                }
                ad.l_2 onLanguagesChange = (ad.l_2) languagesSetter;
                Object educationAction = composerImpl2.P();
                if (educationAction == empty) {
                    // ToggleFlagAction indices 16 and 17 receive the education and certifications
                    // holders, and both are used as zero-argument ad.a_2 actions.
                    educationAction = new ToggleFlagAction(educationLocal, 16);
                    composerImpl2.l0(educationAction);
                }
                ad.a_2 onBrowseUniversities = (ad.a_2) educationAction;
                Object previewAction = composerImpl2.P();
                if (previewAction == empty) {
                    // ActionRunner index 5 captures the title, location, certifications and
                    // experience holders.
                    previewAction = new ActionRunner(titleLocal, locationStateRef, certificationsLocal, experienceLocal, 5);
                    composerImpl2.l0(previewAction);
                }
                ad.a_2 onPreviewClick = (ad.a_2) previewAction;
                String certText = (String) certificationsLocal.getValue();
                Object certificationsAction = composerImpl2.P();
                if (certificationsAction == empty) {
                    certificationsAction = new ToggleFlagAction(certificationsLocal, 17);
                    composerImpl2.l0(certificationsAction);
                }
                ad.a_2 onCertificationsClick = (ad.a_2) certificationsAction;
                AiToolScreen.CourseSummarySection(viewModelLocal, list, summaryText, titleText, locationText, onTitleChange, onLocationChange, onLanguagesChange,
                        onBrowseUniversities, onPreviewClick, certText, onCertificationsClick, composerImpl2, 920322048);
                composerImpl2.q(false);
            } else if (index != 2) {
                e1.t_2 composerImpl3 = (e1.t_2) composerValue;
                composerImpl3.b0(640095974);
                composerImpl3.q(false);
            } else {
                e1.t_2 composerImpl4 = (e1.t_2) composerValue;
                composerImpl4.b0(-1226318201);
                String cleanTitle = (String) titleLocal.getValue();
                String locationText2 = (String) locationStateRef.getValue();
                String summaryPreview = (String) summaryLocal.getValue();
                List languages = (List) languagesLocal.getValue();
                // The preview callback depends on the view model and the context as well as on
                // holders, so it is rebuilt when the i check on either returns true.
                // DeferredAction index 4 also captures the title, location, summary and languages
                // holders.
                boolean profileChanged = composerImpl4.i(profileStateLocal);
                boolean contextChanged = composerImpl4.i(contextLocal);
                Object previewCallback = composerImpl4.P();
                if (profileChanged | contextChanged || previewCallback == empty) {
                    DeferredAction deferredAction = new DeferredAction(profileStateLocal, titleLocal, locationStateRef, summaryLocal, languagesLocal, contextLocal, 4);
                    composerImpl4.l0(deferredAction);
                    previewCallback = deferredAction;
                }
                ad.a_2 deferredCallback = (ad.a_2) previewCallback;
                Object experienceAction = composerImpl4.P();
                if (experienceAction == empty) {
                    // CounterAction index 1 receives the experience holder, which is an e1.d1_2
                    // rather than the e1.e1_2 type the other holders use.
                    experienceAction = new CounterAction(experienceLocal, 1);
                    composerImpl4.l0(experienceAction);
                }
                AiToolScreen.showCoursePreview(viewModelLocal, cleanTitle, locationText2, summaryPreview, languages, deferredCallback, (ad.a_2) experienceAction,
                        composerImpl4, 12607488);
                composerImpl4.q(false);
            }
        }
        // Every branch, including the fallback, returns the same mc.z_2.a value.
        return mc.z_2.a;
    }
}
