/*
 * Builds the partnership screens as composable functions: a menu of three partner categories, the
 * category screens that load partner requests through a PartnerViewModel, bottom-bar forms that
 * collect choices for an apply callback, and panels that create or edit a request before handing
 * it to a suspend submit callback. Every method follows the same pattern. It compares its
 * arguments with the previous composition to build a change mask. When anything changed, it
 * creates its remembered states in a fixed slot order and passes them into content objects drawn
 * by ActionBottomBar, HybridScaffold, IconCache or AppTheme. Afterwards it stores a restart block
 * holding its original arguments, so the recompose scope can call the method again on its own.
 */
package app.filter;

import android.content.Context;

import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;

import app.checklist.components.AiToolScreenLambda;
import app.checklist.components.ComposeButtonContent;
import app.collections.CollectionSizeKt;
import app.collections.CollectionUtils;
import app.collections.EmptyList;
import app.collections.MapsKt;
import app.core.Unit;
import app.data.query.MenuItem2;
import app.db.ComposeStateKt;
import app.db.Composer;
import app.db.ComposerCompanion;
import app.db.ComposerImpl;
import app.db.EmptyMarker;
import app.db.MutableState;
import app.db.RecomposeScope;
import app.feedback.ComposeLambda;
import app.feedback.ScreenLambdaHost;
import app.functions.Function0;
import app.functions.Function1;
import app.functions.SuspendFunction2;
import app.interview.ValueConverter;
import app.lambdas.ComposableLambda;
import app.lambdas.ComposableLambdas;
import app.lists.ArraysKt;
import app.navigation.NavController;
import app.options.LevelOptions;
import app.options.TalkTimeOptions;
import app.options.VisaTypeOptions;
import app.panel.IconCache;
import app.resources.StringResources;
import app.theme.AppTheme;
import app.ui.ActionBottomBar;
import app.ui.ExternalLinkOpener;
import app.ui.HybridScaffold;
import app.ui.detail.MenuContent;
import app.ui.detail.PartnerRequestSection;
import app.ui.screens.ContentBlock;

import com.selnenix.app.R;
import com.selnenix.app.data.model.PartnerRequest;
import com.selnenix.app.data.model.User;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * Has only static members: the screen methods and a set of prebuilt ComposableLambda fields that
 * are created once per class load and shared by every composition that reads them.
 */
public abstract class PartnershipScreens {
    /**
     * Set to 0 in the static initializer, the same value as the constant $stable below.
     */
    public static final int stability;
    public static final int $stable = 0;
    /**
     * Each ComposableLambda field wraps one content object whose constructor index matches the
     * number in the field's name, so fieldContentLambda5 wraps new FilterFieldContent(5). The
     * first constructor argument is a fixed integer key and the last is false. The declaration
     * order is not numeric, so look a field up by name rather than by position.
     */
    public static final ComposableLambda fieldContentLambda0;
    public static final ComposableLambda buttonContentLambda1;
    public static final ComposableLambda buttonContentLambda2;
    /**
     * partnerTopBar passes this field and fieldContentLambda2 as the fifth and sixth BottomBar
     * arguments.
     */
    public static final ComposableLambda fieldContentLambda1;
    public static final ComposableLambda fieldContentLambda2;
    public static final ComposableLambda fieldContentLambda3;
    public static final ComposableLambda fieldContentLambda5;
    public static final ComposableLambda fieldContentLambda9;
    public static final ComposableLambda fieldContentLambda10;
    public static final ComposableLambda fieldContentLambda11;
    public static final ComposableLambda fieldContentLambda12;
    public static final ComposableLambda fieldContentLambda13;
    public static final ComposableLambda fieldContentLambda14;
    public static final ComposableLambda fieldContentLambda15;
    public static final ComposableLambda buttonContentLambda4;
    public static final ComposableLambda buttonContentLambda3;
    /**
     * partnerRequestForm passes this field as the fifth BottomBar argument, in the same position
     * where partnerTopBar uses fieldContentLambda1.
     */
    public static final ComposableLambda fieldContentLambda16;
    public static final ComposableLambda fieldContentLambda17;
    public static final ComposableLambda fieldContentLambda18;
    public static final ComposableLambda fieldContentLambda19;
    public static final ComposableLambda fieldContentLambda20;
    public static final ComposableLambda fieldContentLambda21;
    public static final ComposableLambda fieldContentLambda22;
    public static final ComposableLambda fieldContentLambda23;
    public static final ComposableLambda fieldContentLambda4;
    public static final ComposableLambda fieldContentLambda6;
    public static final ComposableLambda fieldContentLambda7;
    public static final ComposableLambda fieldContentLambda8;
    public static final ComposableLambda fieldContentLambda24;
    public static final ComposableLambda fieldContentLambda26;
    public static final ComposableLambda filterLabelLambda3;
    public static final ComposableLambda filterLabelLambda4;
    public static final ComposableLambda filterLabelLambda6;
    public static final ComposableLambda filterLabelLambda7;
    public static final ComposableLambda filterLabelLambda8;
    public static final ComposableLambda filterLabelLambda9;
    public static final ComposableLambda filterLabelLambda10;
    public static final ComposableLambda filterLabelLambda11;
    public static final ComposableLambda filterLabelLambda5;
    public static final ComposableLambda filterLabelLambda12;
    public static final ComposableLambda filterLabelLambda13;
    public static final ComposableLambda buttonContentLambda5;
    public static final ComposableLambda buttonContentLambda6;
    /**
     * partnerProfileForm passes this field as the fifth BottomBar argument.
     */
    public static final ComposableLambda filterLabelLambda14;
    public static final ComposableLambda filterLabelLambda15;
    public static final ComposableLambda filterLabelLambda16;
    public static final ComposableLambda filterLabelLambda17;
    public static final ComposableLambda fieldContentLambda25;
    public static final ComposableLambda fieldContentLambda27;
    public static final ComposableLambda fieldContentLambda28;
    public static final ComposableLambda fieldContentLambda29;
    public static final ComposableLambda filterLabelLambda0;
    public static final ComposableLambda filterLabelLambda1;
    public static final ComposableLambda filterLabelLambda2;
    public static final ComposableLambda filterLabelLambda18;
    public static final ComposableLambda filterLabelLambda20;
    public static final ComposableLambda filterLabelLambda25;
    public static final ComposableLambda filterLabelLambda26;
    public static final ComposableLambda filterLabelLambda27;
    public static final ComposableLambda filterLabelLambda28;
    public static final ComposableLambda filterLabelLambda29;
    public static final ComposableLambda formLabelLambda0;
    public static final ComposableLambda formLabelLambda1;
    public static final ComposableLambda buttonContentLambda8;
    public static final ComposableLambda buttonContentLambda7;
    /**
     * migrationPartnerForm passes this field as the fifth BottomBar argument.
     */
    public static final ComposableLambda formLabelLambda2;
    public static final ComposableLambda formLabelLambda3;
    public static final ComposableLambda formLabelLambda4;
    public static final ComposableLambda formLabelLambda5;
    public static final ComposableLambda formLabelLambda6;
    public static final ComposableLambda formLabelLambda7;
    public static final ComposableLambda formLabelLambda8;
    public static final ComposableLambda formLabelLambda9;
    public static final ComposableLambda filterLabelLambda19;
    public static final ComposableLambda filterLabelLambda21;
    public static final ComposableLambda filterLabelLambda22;
    public static final ComposableLambda filterLabelLambda23;
    public static final ComposableLambda filterLabelLambda24;

    static {
        // Each content object is created just before the ComposableLambda that wraps it, and every
        // field is assigned exactly once here. Because the fields are final, each later read
        // returns the same wrapper instance. That lets a composition compare these fields by
        // identity without seeing a change.
        stability = 0;
        FilterFieldContent fieldContent0 = new FilterFieldContent(0);
        fieldContentLambda0 = new ComposableLambda(190562082, fieldContent0, false);
        ComposeButtonContent buttonContent1 = new ComposeButtonContent(1);
        buttonContentLambda1 = new ComposableLambda(145935742, buttonContent1, false);
        ComposeButtonContent buttonContent2 = new ComposeButtonContent(2);
        buttonContentLambda2 = new ComposableLambda(-1406839409, buttonContent2, false);
        FilterFieldContent fieldContent1 = new FilterFieldContent(1);
        fieldContentLambda1 = new ComposableLambda(1101142250, fieldContent1, false);
        FilterFieldContent fieldContent2 = new FilterFieldContent(2);
        fieldContentLambda2 = new ComposableLambda(968818505, fieldContent2, false);
        FilterFieldContent fieldContent3 = new FilterFieldContent(3);
        fieldContentLambda3 = new ComposableLambda(1632670573, fieldContent3, false);
        FilterFieldContent fieldContent5 = new FilterFieldContent(5);
        fieldContentLambda5 = new ComposableLambda(-487261084, fieldContent5, false);
        FilterFieldContent fieldContent9 = new FilterFieldContent(9);
        fieldContentLambda9 = new ComposableLambda(976376933, fieldContent9, false);
        FilterFieldContent fieldContent10 = new FilterFieldContent(10);
        fieldContentLambda10 = new ComposableLambda(-1916586749, fieldContent10, false);
        FilterFieldContent fieldContent11 = new FilterFieldContent(11);
        fieldContentLambda11 = new ComposableLambda(-1119514502, fieldContent11, false);
        FilterFieldContent fieldContent12 = new FilterFieldContent(12);
        fieldContentLambda12 = new ComposableLambda(-1854952346, fieldContent12, false);
        FilterFieldContent fieldContent13 = new FilterFieldContent(13);
        fieldContentLambda13 = new ComposableLambda(344123515, fieldContent13, false);
        FilterFieldContent fieldContent14 = new FilterFieldContent(14);
        fieldContentLambda14 = new ComposableLambda(-391314329, fieldContent14, false);
        FilterFieldContent fieldContent15 = new FilterFieldContent(15);
        fieldContentLambda15 = new ComposableLambda(1072323688, fieldContent15, false);
        ComposeButtonContent buttonContent4 = new ComposeButtonContent(4);
        buttonContentLambda4 = new ComposableLambda(988908460, buttonContent4, false);
        ComposeButtonContent buttonContent3 = new ComposeButtonContent(3);
        buttonContentLambda3 = new ComposableLambda(-1939523434, buttonContent3, false);
        FilterFieldContent fieldContent16 = new FilterFieldContent(16);
        fieldContentLambda16 = new ComposableLambda(440660955, fieldContent16, false);
        FilterFieldContent fieldContent17 = new FilterFieldContent(17);
        fieldContentLambda17 = new ComposableLambda(1383536194, fieldContent17, false);
        FilterFieldContent fieldContent18 = new FilterFieldContent(18);
        fieldContentLambda18 = new ComposableLambda(1076109494, fieldContent18, false);
        FilterFieldContent fieldContent19 = new FilterFieldContent(19);
        fieldContentLambda19 = new ComposableLambda(-1238764039, fieldContent19, false);
        FilterFieldContent fieldContent20 = new FilterFieldContent(20);
        fieldContentLambda20 = new ComposableLambda(-323079315, fieldContent20, false);
        FilterFieldContent fieldContent21 = new FilterFieldContent(21);
        fieldContentLambda21 = new ComposableLambda(-2075558982, fieldContent21, false);
        FilterFieldContent fieldContent22 = new FilterFieldContent(22);
        fieldContentLambda22 = new ComposableLambda(-1159874258, fieldContent22, false);
        FilterFieldContent fieldContent23 = new FilterFieldContent(23);
        fieldContentLambda23 = new ComposableLambda(78898732, fieldContent23, false);
        FilterFieldContent fieldContent4 = new FilterFieldContent(4);
        fieldContentLambda4 = new ComposableLambda(1382613371, fieldContent4, false);
        FilterFieldContent fieldContent6 = new FilterFieldContent(6);
        fieldContentLambda6 = new ComposableLambda(-1996669201, fieldContent6, false);
        FilterFieldContent fieldContent7 = new FilterFieldContent(7);
        fieldContentLambda7 = new ComposableLambda(-1456167664, fieldContent7, false);
        FilterFieldContent fieldContent8 = new FilterFieldContent(8);
        fieldContentLambda8 = new ComposableLambda(415410695, fieldContent8, false);
        FilterFieldContent fieldContent24 = new FilterFieldContent(24);
        fieldContentLambda24 = new ComposableLambda(244202837, fieldContent24, false);
        FilterFieldContent fieldContent26 = new FilterFieldContent(26);
        fieldContentLambda26 = new ComposableLambda(971260350, fieldContent26, false);
        FilterLabelLambda filterLabel3 = new FilterLabelLambda(3);
        filterLabelLambda3 = new ComposableLambda(-840306851, filterLabel3, false);
        FilterLabelLambda filterLabel4 = new FilterLabelLambda(4);
        filterLabelLambda4 = new ComposableLambda(-983529601, filterLabel4, false);
        FilterLabelLambda filterLabel6 = new FilterLabelLambda(6);
        filterLabelLambda6 = new ComposableLambda(-2058573464, filterLabel6, false);
        FilterLabelLambda filterLabel7 = new FilterLabelLambda(7);
        filterLabelLambda7 = new ComposableLambda(424826631, filterLabel7, false);
        FilterLabelLambda filterLabel8 = new FilterLabelLambda(8);
        filterLabelLambda8 = new ComposableLambda(-1386740570, filterLabel8, false);
        FilterLabelLambda filterLabel9 = new FilterLabelLambda(9);
        filterLabelLambda9 = new ComposableLambda(1096659525, filterLabel9, false);
        FilterLabelLambda filterLabel10 = new FilterLabelLambda(10);
        filterLabelLambda10 = new ComposableLambda(1643093244, filterLabel10, false);
        FilterLabelLambda filterLabel11 = new FilterLabelLambda(11);
        filterLabelLambda11 = new ComposableLambda(-168473957, filterLabel11, false);
        FilterLabelLambda filterLabel5 = new FilterLabelLambda(5);
        filterLabelLambda5 = new ComposableLambda(-1857935033, filterLabel5, false);
        FilterLabelLambda filterLabel12 = new FilterLabelLambda(12);
        filterLabelLambda12 = new ComposableLambda(-1045914192, filterLabel12, false);
        FilterLabelLambda filterLabel13 = new FilterLabelLambda(13);
        filterLabelLambda13 = new ComposableLambda(-1980041158, filterLabel13, false);
        ComposeButtonContent buttonContent5 = new ComposeButtonContent(5);
        buttonContentLambda5 = new ComposableLambda(-114448522, buttonContent5, false);
        ComposeButtonContent buttonContent6 = new ComposeButtonContent(6);
        buttonContentLambda6 = new ComposableLambda(-1137856366, buttonContent6, false);
        FilterLabelLambda filterLabel14 = new FilterLabelLambda(14);
        filterLabelLambda14 = new ComposableLambda(1501004695, filterLabel14, false);
        FilterLabelLambda filterLabel15 = new FilterLabelLambda(15);
        filterLabelLambda15 = new ComposableLambda(1974615870, filterLabel15, false);
        FilterLabelLambda filterLabel16 = new FilterLabelLambda(16);
        filterLabelLambda16 = new ComposableLambda(1120219314, filterLabel16, false);
        FilterLabelLambda filterLabel17 = new FilterLabelLambda(17);
        filterLabelLambda17 = new ComposableLambda(1377367093, filterLabel17, false);
        FilterFieldContent fieldContent25 = new FilterFieldContent(25);
        fieldContentLambda25 = new ComposableLambda(641030313, fieldContent25, false);
        FilterFieldContent fieldContent27 = new FilterFieldContent(27);
        fieldContentLambda27 = new ComposableLambda(2025594550, fieldContent27, false);
        FilterFieldContent fieldContent28 = new FilterFieldContent(28);
        fieldContentLambda28 = new ComposableLambda(1289257770, fieldContent28, false);
        FilterFieldContent fieldContent29 = new FilterFieldContent(29);
        fieldContentLambda29 = new ComposableLambda(-1621145289, fieldContent29, false);
        FilterLabelLambda filterLabel0 = new FilterLabelLambda(0);
        filterLabelLambda0 = new ComposableLambda(1937485227, filterLabel0, false);
        FilterLabelLambda filterLabel1 = new FilterLabelLambda(1);
        filterLabelLambda1 = new ComposableLambda(-1130751485, filterLabel1, false);
        FilterLabelLambda filterLabel2 = new FilterLabelLambda(2);
        filterLabelLambda2 = new ComposableLambda(1105670778, filterLabel2, false);
        FilterLabelLambda filterLabel18 = new FilterLabelLambda(18);
        filterLabelLambda18 = new ComposableLambda(141419663, filterLabel18, false);
        FilterLabelLambda filterLabel20 = new FilterLabelLambda(20);
        filterLabelLambda20 = new ComposableLambda(-550045178, filterLabel20, false);
        FilterLabelLambda filterLabel25 = new FilterLabelLambda(25);
        filterLabelLambda25 = new ComposableLambda(672557447, filterLabel25, false);
        FilterLabelLambda filterLabel26 = new FilterLabelLambda(26);
        filterLabelLambda26 = new ComposableLambda(-1863726299, filterLabel26, false);
        FilterLabelLambda filterLabel27 = new FilterLabelLambda(27);
        filterLabelLambda27 = new ComposableLambda(945001244, filterLabel27, false);
        FilterLabelLambda filterLabel28 = new FilterLabelLambda(28);
        filterLabelLambda28 = new ComposableLambda(-2127363427, filterLabel28, false);
        FilterLabelLambda filterLabel29 = new FilterLabelLambda(29);
        filterLabelLambda29 = new ComposableLambda(-904760802, filterLabel29, false);
        FormLabelLambda formLabel0 = new FormLabelLambda(0);
        formLabelLambda0 = new ComposableLambda(1895160072, formLabel0, false);
        FormLabelLambda formLabel1 = new FormLabelLambda(1);
        formLabelLambda1 = new ComposableLambda(-1177204599, formLabel1, false);
        ComposeButtonContent buttonContent8 = new ComposeButtonContent(8);
        buttonContentLambda8 = new ComposableLambda(1936405965, buttonContent8, false);
        ComposeButtonContent buttonContent7 = new ComposeButtonContent(7);
        buttonContentLambda7 = new ComposableLambda(-146481354, buttonContent7, false);
        FormLabelLambda formLabel2 = new FormLabelLambda(2);
        formLabelLambda2 = new ComposableLambda(-1256558597, formLabel2, false);
        FormLabelLambda formLabel3 = new FormLabelLambda(3);
        formLabelLambda3 = new ComposableLambda(-2137520414, formLabel3, false);
        FormLabelLambda formLabel4 = new FormLabelLambda(4);
        formLabelLambda4 = new ComposableLambda(1662170966, formLabel4, false);
        FormLabelLambda formLabel5 = new FormLabelLambda(5);
        formLabelLambda5 = new ComposableLambda(198587161, formLabel5, false);
        FormLabelLambda formLabel6 = new FormLabelLambda(6);
        formLabelLambda6 = new ComposableLambda(979801741, formLabel6, false);
        FormLabelLambda formLabel7 = new FormLabelLambda(7);
        formLabelLambda7 = new ComposableLambda(256569434, formLabel7, false);
        FormLabelLambda formLabel8 = new FormLabelLambda(8);
        formLabelLambda8 = new ComposableLambda(1037784014, formLabel8, false);
        FormLabelLambda formLabel9 = new FormLabelLambda(9);
        formLabelLambda9 = new ComposableLambda(314551707, formLabel9, false);
        FilterLabelLambda filterLabel19 = new FilterLabelLambda(19);
        filterLabelLambda19 = new ComposableLambda(1095766287, filterLabel19, false);
        FilterLabelLambda filterLabel21 = new FilterLabelLambda(21);
        filterLabelLambda21 = new ComposableLambda(372533980, filterLabel21, false);
        FilterLabelLambda filterLabel22 = new FilterLabelLambda(22);
        filterLabelLambda22 = new ComposableLambda(1153748560, filterLabel22, false);
        FilterLabelLambda filterLabel23 = new FilterLabelLambda(23);
        filterLabelLambda23 = new ComposableLambda(221609648, filterLabel23, false);
        FilterLabelLambda filterLabel24 = new FilterLabelLambda(24);
        filterLabelLambda24 = new ComposableLambda(1270493223, filterLabel24, false);
    }

    /**
     * Renders one partner category screen: it collects the view model's UI state, keeps local
     * menu, dialog and selection state, starts three effects and lays the result out in a
     * HybridScaffold. The change mask gives three bits to each parameter in declaration order,
     * starting at bit 1. navController takes bits 1-3, viewModel 4-6, title 7-9, type 10-12,
     * leadingContent 13-15 and trailingContent 16-18. Bit 0 carries the caller's force flag.
     */
    public static final void partnerCategoryCard(NavController navController, PartnerViewModel viewModel,
            String title, String type, ComposableLambda leadingContent, ComposableLambda trailingContent,
            Composer composer, int changed) {
        // getClass() throws NullPointerException on a null reference, so navController and title
        // must be non-null before any composer work begins; the other four parameters get no such
        // check here.
        navController.getClass();
        title.getClass();
        ComposerImpl composerImpl = (ComposerImpl) composer;
        // Opens a restart group under this method's fixed key. Both branches below fall through to
        // endRestartGroup, so the group is always closed even when the body is skipped.
        composerImpl.startRestartGroup(-1223586162);
        int dirty = changed;
        // When a parameter's two low slot bits in changed are 0, the caller did not know whether
        // that argument changed, so it is compared here. The comparison adds 4 when the value
        // differs and 2 when it is the same; for navController at bits 1-3 an unchanged instance
        // contributes 2. A slot the caller already filled is kept exactly as given, with no
        // comparison.
        if ((changed & 6) == 0) {
            dirty = changed | (composerImpl.changedInstance(navController) ? 4 : 2);
        }
        if ((changed & 48) == 0) {
            dirty |= composerImpl.changedInstance(viewModel) ? 32 : 16;
        }
        if ((changed & 384) == 0) {
            // title and type go through changed, while the instance arguments go through
            // changedInstance; their slot bits are 256/128 and 2048/1024 respectively.
            dirty |= composerImpl.changed(title) ? 256 : 128;
        }
        if ((changed & 3072) == 0) {
            dirty |= composerImpl.changed(type) ? 2048 : 1024;
        }
        if ((changed & 24576) == 0) {
            dirty |= composerImpl.changedInstance(leadingContent) ? 16384 : 8192;
        }
        if ((196608 & changed) == 0) {
            dirty |= composerImpl.changedInstance(trailingContent) ? 131072 : 65536;
        }
        // 0x12493 selects bit 0 plus the "same" bit of each of the six slots. The masked value
        // equals 74898 (2+16+128+1024+8192+65536) only when every argument reported unchanged and
        // no force bit is set, which is the one case where shouldExecute is told nothing changed.
        // Example: with a new title its slot holds 256 instead of 128, the masked value becomes
        // 74770, and the body runs.
        if (composerImpl.shouldExecute(dirty & 1, (0x12493 & dirty) != 74898)) {
            // Opens an empty defaults section, since no parameter has a default. When the caller
            // set the force bit and defaults are still valid, it jumps to the section's end before
            // closing it.
            composerImpl.startDefaults();
            if ((changed & 1) != 0 && !composerImpl.getDefaultsInvalid()) {
                composerImpl.skipToGroupEnd();
            }
            composerImpl.endDefaults();
            // uiState is read through getValue() each time below and cast to PartnerFinderUiState,
            // so error and actionMessage always come from the latest value collected from
            // viewModel.uiState.
            MutableState uiState = ComposeStateKt.collectAsState(viewModel.uiState, composerImpl);
            // Remembered slots are positional. Each rememberedValue call returns what the same
            // position stored on the previous run, or EMPTY on the first run. The slot blocks must
            // run in the same order on every execution. Adding, removing or conditionally skipping
            // one would shift later slots onto the wrong objects and break the casts that follow.
            Object slot = composerImpl.rememberedValue();
            EmptyMarker empty = ComposerCompanion.EMPTY;
            if (slot == empty) {
                // One ExternalLinkOpener lives as long as this composition does. It is shared by
                // the scaffold host content and by both message tasks below, so every use reaches
                // the same instance.
                slot = new ExternalLinkOpener();
                composerImpl.updateRememberedValue(slot);
            }
            ExternalLinkOpener linkOpener = (ExternalLinkOpener) slot;
            slot = composerImpl.rememberedValue();
            if (slot == empty) {
                // menuExpanded and dialogVisible start as false and selectedRequest starts as
                // null. All three are created here but only handed to AiToolScreenLambda, which is
                // the only code shown that can read or change them.
                slot = ComposeStateKt.mutableStateOf(Boolean.FALSE);
                composerImpl.updateRememberedValue(slot);
            }
            MutableState menuExpanded = (MutableState) slot;
            slot = composerImpl.rememberedValue();
            if (slot == empty) {
                slot = ComposeStateKt.mutableStateOf(Boolean.FALSE);
                composerImpl.updateRememberedValue(slot);
            }
            MutableState dialogVisible = (MutableState) slot;
            slot = composerImpl.rememberedValue();
            if (slot == empty) {
                slot = ComposeStateKt.mutableStateOf(null);
                composerImpl.updateRememberedValue(slot);
            }
            MutableState selectedRequest = (MutableState) slot;
            // The load task is rebuilt when the view model instance differs or when type's slot
            // (bits 10-12, mask 7168) holds exactly 2048, meaning "different". The tab methods
            // pass 3072 in that slot, so 3072 != 2048 and only a new viewModel instance rebuilds
            // the task for them.
            boolean loadChanged = composerImpl.changedInstance(viewModel) | ((dirty & 7168) == 2048 ? true : false);
            slot = composerImpl.rememberedValue();
            if (loadChanged || slot == empty) {
                // The load task receives the view model and the category type string; the null and
                // 1 arguments are fixed for every category.
                slot = new app.coroutines.state.AppSuspendTask(viewModel, type, null, 1);
                composerImpl.updateRememberedValue(slot);
            }
            // This effect's key is the constant Unit.INSTANCE, unlike the two effects below whose
            // keys are the current error and actionMessage values.
            ComposeStateKt.launchedEffect((SuspendFunction2) slot, composerImpl, Unit.INSTANCE);
            // error is read fresh on each run and becomes this effect's key. The task object
            // itself is replaced whenever uiState or viewModel reports a change, because
            // errorChanged ORs both checks.
            String error = ((PartnerFinderUiState) uiState.getValue()).error;
            boolean errorChanged = composerImpl.changed(uiState) | composerImpl.changedInstance(viewModel);
            slot = composerImpl.rememberedValue();
            if (errorChanged || slot == empty) {
                // PartnerRequestCoroutine is built with final argument 0 here and 1 for the
                // actionMessage effect below. Both receive the same uiState, linkOpener and
                // viewModel, and the null argument is fixed.
                slot = new PartnerRequestCoroutine(uiState, linkOpener, viewModel, null, 0);
                composerImpl.updateRememberedValue(slot);
            }
            ComposeStateKt.launchedEffect((SuspendFunction2) slot, composerImpl, error);
            // actionMessage follows the same pattern as error: read from the current state, used
            // as the effect key, with its task rebuilt when uiState or viewModel changes.
            String actionMessage = ((PartnerFinderUiState) uiState.getValue()).actionMessage;
            boolean messageChanged = composerImpl.changed(uiState) | composerImpl.changedInstance(viewModel);
            slot = composerImpl.rememberedValue();
            if (messageChanged || slot == empty) {
                slot = new PartnerRequestCoroutine(uiState, linkOpener, viewModel, null, 1);
                composerImpl.updateRememberedValue(slot);
            }
            ComposeStateKt.launchedEffect((SuspendFunction2) slot, composerImpl, actionMessage);
            // Remembered composable content built from the shared linkOpener; it goes to the
            // scaffold in the fourth argument position.
            ComposableLambda hostContent = ComposableLambdas.remember(1433042004, new ContentBlock(linkOpener, 3),
                    composerImpl);
            // The body content captures the caller's leading and trailing lambdas, the collected
            // uiState, title, navController, viewModel and the three local states. It is the only
            // shown place where those local states are consumed.
            ComposableLambda bodyContent = ComposableLambdas.remember(-1133745507,
                    new AiToolScreenLambda(leadingContent, trailingContent, uiState, title, navController, viewModel,
                            menuExpanded, dialogVisible, selectedRequest),
                    composerImpl);
            // hostContent fills the fourth position and bodyContent the tenth. Every other
            // argument is null or zero apart from the two fixed integer masks at the end.
            HybridScaffold.Scaffold(null, null, null, hostContent, null, 0, 0L, 0L, null, bodyContent, composerImpl,
                    805309440, 503);
        } else {
            // Skip path: nothing is remembered or launched anew, and the group keeps the content
            // it produced on the previous run.
            composerImpl.skipToGroupEnd();
        }
        // When a scope is returned, the block stores the original arguments together with the
        // unmodified changed value, so a rerun reproduces this exact call. The trailing 2 sets
        // this RecomposeBlock apart from the 0 and 1 used by partnerRequestForm and
        // migrationPartnerForm, which share the class.
        RecomposeScope scope = composerImpl.endRestartGroup();
        if (scope != null) {
            scope.block = new RecomposeBlock(navController, viewModel, title, type, leadingContent, trailingContent,
                    changed, 2);
        }
    }

    /**
     * Shows an ActionBottomBar whose two remembered ScreenLambdaHost contents wrap onConfirm
     * (index 4) and onDismiss (index 5), plus two fixed static lambdas. Only onConfirm is compared
     * with the previous call. The bits for onDismiss's slot come only from the caller's changed
     * value.
     */
    public static final void partnerTopBar(Function0 onConfirm, Function0 onDismiss, Composer composer, int changed) {
        ComposerImpl composerImpl = (ComposerImpl) composer;
        composerImpl.startRestartGroup(2127930038);
        int dirty = changed | (composerImpl.changedInstance(onConfirm) ? 4 : 2);
        // The 19 mask covers bit 0 and the "same" bits 2 and 16 of the two slots. When onConfirm
        // compares equal and the caller marked onDismiss as same, the masked value is 18 and
        // shouldExecute is told nothing changed.
        if (composerImpl.shouldExecute(dirty & 1, (dirty & 19) != 18)) {
            // onDismiss appears twice: as BottomBar's first argument and inside the
            // ScreenLambdaHost content built at the fourth position.
            ActionBottomBar.BottomBar(onDismiss,
                    ComposableLambdas.remember(1630437230, new ScreenLambdaHost(4, onConfirm), composerImpl),
                    null, ComposableLambdas.remember(1365789740, new ScreenLambdaHost(5, onDismiss), composerImpl),
                    fieldContentLambda1, fieldContentLambda2, null, 0L, 0L, 0L, 0L, 0.0F, null, composerImpl,
                    1772598, 16276);
        } else {
            composerImpl.skipToGroupEnd();
        }
        RecomposeScope scope = composerImpl.endRestartGroup();
        if (scope != null) {
            // The final 0 picks this TopBarUpdate's variant; the block reruns the bar with the
            // original callbacks and changed value.
            scope.block = new TopBarUpdate(onConfirm, onDismiss, changed, 0);
        }
    }

    /**
     * Builds a bottom-bar form for country, city, rent, gender and an age range. Every input lives
     * in remembered state created here. The title content gets onApply together with the input
     * states and cityLabels, and the body content gets the states, dropdown flags and option lists
     * it displays. Parameter slots follow declaration order, with onDismiss at bits 1-3 and
     * cityLabels at bits 16-18.
     */
    public static final void partnerRequestForm(Function0 onDismiss, Function1 onApply, User user, Map countryNames,
            Map citiesByCountry, Map cityLabels, Composer composer, int changed) {
        // These five getClass() calls make onDismiss, onApply, user, countryNames and
        // citiesByCountry non-null preconditions; cityLabels is not checked.
        onDismiss.getClass();
        onApply.getClass();
        user.getClass();
        countryNames.getClass();
        citiesByCountry.getClass();
        ComposerImpl composerImpl = (ComposerImpl) composer;
        composerImpl.startRestartGroup(1084889231);
        int dirty = changed;
        if ((changed & 6) == 0) {
            dirty = changed | (composerImpl.changedInstance(onDismiss) ? 4 : 2);
        }
        if ((changed & 48) == 0) {
            dirty |= composerImpl.changedInstance(onApply) ? 32 : 16;
        }
        if ((changed & 384) == 0) {
            dirty |= composerImpl.changedInstance(user) ? 256 : 128;
        }
        if ((changed & 3072) == 0) {
            dirty |= composerImpl.changedInstance(countryNames) ? 2048 : 1024;
        }
        if ((changed & 24576) == 0) {
            dirty |= composerImpl.changedInstance(citiesByCountry) ? 16384 : 8192;
        }
        // The sixth slot, cityLabels, is added into a new value, flags, which carries all six
        // slots and replaces dirty for the rest of the method.
        int flags = (196608 & changed) == 0 ? dirty | (composerImpl.changedInstance(cityLabels) ? 131072 : 65536)
                : dirty;
        // This is the same six-slot test as in partnerCategoryCard: the masked value equals 74898
        // only when every argument reported unchanged and the force bit is clear.
        if (composerImpl.shouldExecute(flags & 1, (flags & 0x12493) != 74898)) {
            // Ten remembered states follow in a fixed order: error, country, country dropdown,
            // city, city dropdown, rent, gender, gender dropdown, age from and age to. Selections
            // start as null, text inputs as "" and dropdown flags as false. Each is created only
            // on the first run, so the values the user entered survive later recompositions.
            Object slot = composerImpl.rememberedValue();
            EmptyMarker empty = ComposerCompanion.EMPTY;
            if (slot == empty) {
                slot = ComposeStateKt.mutableStateOf(null);
                composerImpl.updateRememberedValue(slot);
            }
            MutableState errorState = (MutableState) slot;
            slot = composerImpl.rememberedValue();
            if (slot == empty) {
                slot = ComposeStateKt.mutableStateOf(null);
                composerImpl.updateRememberedValue(slot);
            }
            MutableState countryState = (MutableState) slot;
            slot = composerImpl.rememberedValue();
            if (slot == empty) {
                slot = ComposeStateKt.mutableStateOf(Boolean.FALSE);
                composerImpl.updateRememberedValue(slot);
            }
            MutableState countryExpanded = (MutableState) slot;
            slot = composerImpl.rememberedValue();
            if (slot == empty) {
                slot = ComposeStateKt.mutableStateOf(null);
                composerImpl.updateRememberedValue(slot);
            }
            MutableState cityState = (MutableState) slot;
            slot = composerImpl.rememberedValue();
            if (slot == empty) {
                slot = ComposeStateKt.mutableStateOf(Boolean.FALSE);
                composerImpl.updateRememberedValue(slot);
            }
            MutableState cityExpanded = (MutableState) slot;
            slot = composerImpl.rememberedValue();
            if (slot == empty) {
                slot = ComposeStateKt.mutableStateOf("");
                composerImpl.updateRememberedValue(slot);
            }
            MutableState rentInput = (MutableState) slot;
            slot = composerImpl.rememberedValue();
            if (slot == empty) {
                slot = ComposeStateKt.mutableStateOf(null);
                composerImpl.updateRememberedValue(slot);
            }
            MutableState genderState = (MutableState) slot;
            slot = composerImpl.rememberedValue();
            if (slot == empty) {
                slot = ComposeStateKt.mutableStateOf(Boolean.FALSE);
                composerImpl.updateRememberedValue(slot);
            }
            MutableState genderExpanded = (MutableState) slot;
            slot = composerImpl.rememberedValue();
            if (slot == empty) {
                slot = ComposeStateKt.mutableStateOf("");
                composerImpl.updateRememberedValue(slot);
            }
            MutableState ageFromInput = (MutableState) slot;
            slot = composerImpl.rememberedValue();
            if (slot == empty) {
                slot = ComposeStateKt.mutableStateOf("");
                composerImpl.updateRememberedValue(slot);
            }
            MutableState ageToInput = (MutableState) slot;

            // The two gender options are rebuilt as a fresh list on every run; no slot is used, so
            // this line does not affect slot order.
            List genders = ArraysKt.listOf(new String[]{"male", "female"});
            // Keeps only the countryNames entries whose value ValueConverter.isBlank does not
            // flag, in the map's own iteration order. The list is rebuilt on every run rather than
            // remembered, so it always reflects the current countryNames.
            ArrayList filteredCountries = new ArrayList<>();
            for (Object entry : (Iterable) countryNames.entrySet()) {
                if (!ValueConverter.isBlank((String) ((Map.Entry) entry).getValue())) {
                    filteredCountries.add(entry);
                }
            }
            List countryEntries = CollectionUtils.toList(filteredCountries);
            // The city list is resolved from the current selection on every run. First
            // citiesByCountry is looked up by the selected key itself, then by the value
            // countryNames maps that key to. Example: with selection "K", countryNames K→"V" and
            // citiesByCountry holding only "V", the first lookup misses and the second returns the
            // "V" list. No selection, or two misses, gives EmptyList.INSTANCE, so the body never
            // receives a null list.
            String selectedCountry = (String) countryState.getValue();
            List cities;
            if (selectedCountry != null) {
                cities = (List) citiesByCountry.get(selectedCountry);
                if (cities == null) {
                    cities = (List) citiesByCountry.get(countryNames.get(selectedCountry));
                }
                if (cities == null) {
                    cities = EmptyList.INSTANCE;
                }
            } else {
                cities = EmptyList.INSTANCE;
            }
            // FilterStateContent is built with index 0 here and index 1 in migrationPartnerForm.
            // rentInput sits in the position where the migration form passes visaTypeState, so the
            // argument order must stay aligned with the index.
            ComposableLambda titleContent = ComposableLambdas.remember(-556452649,
                    new FilterStateContent(0, onApply, errorState, countryState, cityState, rentInput, genderState,
                            ageFromInput, ageToInput, cityLabels),
                    composerImpl);
            // Wraps onDismiss in ScreenLambdaHost index 6. The other methods use indexes 4 and 5
            // (top bar), 7 (profile form) and 8 (migration form).
            ComposableLambda dismissContent = ComposableLambdas.remember(-57895847,
                    new ScreenLambdaHost(6, onDismiss), composerImpl);
            // partnerProfileForm also builds FilterContentLambda, with level and talk-time values
            // in these later positions. The two argument lists share only their first three
            // entries: errorState, a label map and user.
            ComposableLambda bodyContent = ComposableLambdas.remember(689939356,
                    new FilterContentLambda(errorState, countryNames, user, countryExpanded, countryState,
                            countryEntries, cityState, cityExpanded, cities, rentInput, genderExpanded,
                            genderState, genders, ageFromInput, ageToInput),
                    composerImpl);
            // flags & 14 forwards onDismiss's change bits into BottomBar's first slot, because
            // onDismiss is also BottomBar's first argument; the rest of the mask is fixed.
            ActionBottomBar.BottomBar(onDismiss, titleContent, null, dismissContent, fieldContentLambda16,
                    bodyContent, null, 0L, 0L, 0L, 0L, 0.0F, null, composerImpl, flags & 14 | 1772592, 16276);
        } else {
            composerImpl.skipToGroupEnd();
        }
        RecomposeScope scope = composerImpl.endRestartGroup();
        if (scope != null) {
            // The final 0 selects the partnerRequestForm variant of RecomposeBlock;
            // migrationPartnerForm uses 1 and partnerCategoryCard uses 2.
            scope.block = new RecomposeBlock(onDismiss, onApply, user, countryNames, citiesByCountry, cityLabels,
                    changed, 0);
        }
    }

    /**
     * Shows the housing category by delegating to partnerCategoryCard with the housing_partner
     * title, the type string "housing", and PartnerTabContent indexes 0 and 1 as the leading and
     * trailing content. Unlike partnerCategoryCard, it always compares both of its arguments,
     * whatever slot bits the caller supplied.
     */
    public static final void housingPartnerTab(NavController navController, PartnerViewModel viewModel,
            Composer composer, int changed) {
        navController.getClass();
        ComposerImpl composerImpl = (ComposerImpl) composer;
        composerImpl.startRestartGroup(-1542546498);
        int dirty = (composerImpl.changedInstance(navController) ? 4 : 2) | changed
                | (composerImpl.changedInstance(viewModel) ? 32 : 16);
        // This is the two-slot form of the skip test. The masked value equals 18 (2+16) only when
        // navController and viewModel both compared equal and the force bit is clear.
        if (composerImpl.shouldExecute(dirty & 1, (dirty & 19) != 18)) {
            // Same empty defaults section as in partnerCategoryCard: it is skipped only when the
            // caller forces the run and defaults are still valid.
            composerImpl.startDefaults();
            if ((changed & 1) != 0 && !composerImpl.getDefaultsInvalid()) {
                composerImpl.skipToGroupEnd();
            }
            composerImpl.endDefaults();
            // The final argument passes navController's and viewModel's slot bits through
            // unchanged (dirty & 14 and dirty & 112) and leaves title's slot at 0, so
            // partnerCategoryCard compares the title itself. The constant 224256 fills both low
            // bits of the type, leadingContent and trailingContent slots (1024+2048, 8192+16384
            // and 65536+131072). That makes their changed-mask checks non-zero, so those three
            // arguments are not compared again.
            partnerCategoryCard(navController, viewModel,
                    StringResources.stringResource(composerImpl, R.string.housing_partner),
                    "housing",
                    ComposableLambdas.remember(2137121328, new PartnerTabContent(viewModel, 0), composerImpl),
                    ComposableLambdas.remember(1154127951, new PartnerTabContent(viewModel, 1), composerImpl),
                    composerImpl, dirty & 14 | 224256 | dirty & 112);
        } else {
            composerImpl.skipToGroupEnd();
        }
        RecomposeScope scope = composerImpl.endRestartGroup();
        if (scope != null) {
            // The trailing index 0 selects the housing rerun; languagePartnerTab uses 1 and
            // migrationPartnerTab uses 2.
            scope.block = new FilterActionHandler(navController, viewModel, changed, 0);
        }
    }

    /**
     * Builds a bottom-bar form for language level, gender, talk time, an age range and a
     * professional-only toggle. The title content gets onApply and the seven input states; the
     * body content gets the inputs, three dropdown flags and the option lists. The four parameter
     * slots are onDismiss, onApply, user and optionLabels, and only the first three are
     * null-checked.
     */
    public static final void partnerProfileForm(Function0 onDismiss, Function1 onApply, User user, Map optionLabels,
            Composer composer, int changed) {
        onDismiss.getClass();
        onApply.getClass();
        user.getClass();
        ComposerImpl composerImpl = (ComposerImpl) composer;
        composerImpl.startRestartGroup(1035222859);
        int dirty = changed;
        if ((changed & 6) == 0) {
            dirty = changed | (composerImpl.changedInstance(onDismiss) ? 4 : 2);
        }
        if ((changed & 48) == 0) {
            dirty |= composerImpl.changedInstance(onApply) ? 32 : 16;
        }
        if ((changed & 384) == 0) {
            dirty |= composerImpl.changedInstance(user) ? 256 : 128;
        }
        if ((changed & 3072) == 0) {
            dirty |= composerImpl.changedInstance(optionLabels) ? 2048 : 1024;
        }
        // 1171 masks bit 0 and the "same" bit of each of the four slots (2+16+128+1024); a value
        // of 1170 means every argument compared equal and nothing forces a run.
        if (composerImpl.shouldExecute(dirty & 1, (dirty & 1171) != 1170)) {
            // Seven input states come first (error, level, gender, talk time, age from, age to,
            // professional-only), then the three dropdown flags after the option lists. The lists
            // take no slot, but moving any remembered block would misalign every later slot.
            Object slot = composerImpl.rememberedValue();
            EmptyMarker empty = ComposerCompanion.EMPTY;
            if (slot == empty) {
                slot = ComposeStateKt.mutableStateOf(null);
                composerImpl.updateRememberedValue(slot);
            }
            MutableState errorState = (MutableState) slot;
            slot = composerImpl.rememberedValue();
            if (slot == empty) {
                slot = ComposeStateKt.mutableStateOf(null);
                composerImpl.updateRememberedValue(slot);
            }
            MutableState levelState = (MutableState) slot;
            slot = composerImpl.rememberedValue();
            if (slot == empty) {
                slot = ComposeStateKt.mutableStateOf(null);
                composerImpl.updateRememberedValue(slot);
            }
            MutableState genderState = (MutableState) slot;
            slot = composerImpl.rememberedValue();
            if (slot == empty) {
                slot = ComposeStateKt.mutableStateOf(null);
                composerImpl.updateRememberedValue(slot);
            }
            MutableState talkTimeState = (MutableState) slot;
            slot = composerImpl.rememberedValue();
            if (slot == empty) {
                slot = ComposeStateKt.mutableStateOf("");
                composerImpl.updateRememberedValue(slot);
            }
            MutableState ageFromInput = (MutableState) slot;
            slot = composerImpl.rememberedValue();
            if (slot == empty) {
                slot = ComposeStateKt.mutableStateOf("");
                composerImpl.updateRememberedValue(slot);
            }
            MutableState ageToInput = (MutableState) slot;
            slot = composerImpl.rememberedValue();
            if (slot == empty) {
                slot = ComposeStateKt.mutableStateOf(Boolean.FALSE);
                composerImpl.updateRememberedValue(slot);
            }
            MutableState professionalOnly = (MutableState) slot;
            // Level and talk-time choices are shared static lists, while genders is a new two-item
            // list on every run.
            List levels = LevelOptions.OPTIONS;
            List genders = ArraysKt.listOf(new String[]{"male", "female"});
            List talkTimes = TalkTimeOptions.OPTIONS;
            slot = composerImpl.rememberedValue();
            if (slot == empty) {
                slot = ComposeStateKt.mutableStateOf(Boolean.FALSE);
                composerImpl.updateRememberedValue(slot);
            }
            MutableState levelExpanded = (MutableState) slot;
            slot = composerImpl.rememberedValue();
            if (slot == empty) {
                slot = ComposeStateKt.mutableStateOf(Boolean.FALSE);
                composerImpl.updateRememberedValue(slot);
            }
            MutableState genderExpanded = (MutableState) slot;
            slot = composerImpl.rememberedValue();
            if (slot == empty) {
                slot = ComposeStateKt.mutableStateOf(Boolean.FALSE);
                composerImpl.updateRememberedValue(slot);
            }
            MutableState talkTimeExpanded = (MutableState) slot;
            // PartnerFormContent3 gets onApply together with every input state it may need to
            // read; the trailing 0 is a fixed index.
            ComposableLambda titleContent = ComposableLambdas.remember(811348371,
                    new PartnerFormContent3(onApply, errorState, levelState, genderState, talkTimeState,
                            ageFromInput, ageToInput, professionalOnly, 0),
                    composerImpl);
            ComposableLambda dismissContent = ComposableLambdas.remember(1156176533,
                    new ScreenLambdaHost(7, onDismiss), composerImpl);
            // This body receives each dropdown's expanded flag next to its selection state and
            // options, in the order level, gender, talk time, followed by the toggle and the two
            // age fields.
            ComposableLambda bodyContent = ComposableLambdas.remember(1673418776,
                    new FilterContentLambda(errorState, optionLabels, user, levelExpanded, levelState, levels,
                            genderExpanded, genderState, genders, talkTimeExpanded, talkTimeState, talkTimes,
                            professionalOnly, ageFromInput, ageToInput),
                    composerImpl);
            // Uses filterLabelLambda14 as the fifth BottomBar argument, and forwards onDismiss's
            // slot bits as in partnerRequestForm.
            ActionBottomBar.BottomBar(onDismiss, titleContent, null, dismissContent, filterLabelLambda14,
                    bodyContent, null, 0L, 0L, 0L, 0L, 0.0F, null, composerImpl, dirty & 14 | 1772592, 16276);
        } else {
            composerImpl.skipToGroupEnd();
        }
        RecomposeScope scope = composerImpl.endRestartGroup();
        if (scope != null) {
            // This rerun uses the five-argument PartnerRequestSection constructor, while
            // partnerRequestEditor uses another constructor of the same class.
            scope.block = new PartnerRequestSection(onDismiss, onApply, user, optionLabels, changed);
        }
    }

    /**
     * Shows the language category through partnerCategoryCard with the language title, type
     * "language" and PartnerTabContent indexes 2 and 3. Its change handling and forwarded mask
     * match housingPartnerTab exactly.
     */
    public static final void languagePartnerTab(NavController navController, PartnerViewModel viewModel,
            Composer composer, int changed) {
        navController.getClass();
        ComposerImpl composerImpl = (ComposerImpl) composer;
        // Each tab opens its restart group under its own fixed key, which keeps the three tabs'
        // groups distinct even though their bodies look alike.
        composerImpl.startRestartGroup(50475662);
        int dirty = (composerImpl.changedInstance(navController) ? 4 : 2) | changed
                | (composerImpl.changedInstance(viewModel) ? 32 : 16);
        if (composerImpl.shouldExecute(dirty & 1, (dirty & 19) != 18)) {
            composerImpl.startDefaults();
            if ((changed & 1) != 0 && !composerImpl.getDefaultsInvalid()) {
                composerImpl.skipToGroupEnd();
            }
            composerImpl.endDefaults();
            partnerCategoryCard(navController, viewModel,
                    StringResources.stringResource(composerImpl, R.string.language),
                    "language",
                    ComposableLambdas.remember(1453171840, new PartnerTabContent(viewModel, 2), composerImpl),
                    ComposableLambdas.remember(1689341663, new PartnerTabContent(viewModel, 3), composerImpl),
                    composerImpl, dirty & 14 | 224256 | dirty & 112);
        } else {
            composerImpl.skipToGroupEnd();
        }
        RecomposeScope scope = composerImpl.endRestartGroup();
        if (scope != null) {
            scope.block = new FilterActionHandler(navController, viewModel, changed, 1);
        }
    }

    /**
     * Mirrors partnerRequestForm with a visa-type dropdown in place of the rent input. The
     * countries, the city lookup and the slot layout follow the same rules. Eleven remembered
     * states are created, and the body content is a PartnerRequestContent rather than a
     * FilterContentLambda.
     */
    public static final void migrationPartnerForm(Function0 onDismiss, Function1 onApply, User user,
            Map countryNames, Map citiesByCountry, Map cityLabels, Composer composer, int changed) {
        onDismiss.getClass();
        onApply.getClass();
        user.getClass();
        countryNames.getClass();
        citiesByCountry.getClass();
        ComposerImpl composerImpl = (ComposerImpl) composer;
        composerImpl.startRestartGroup(1035410095);
        int dirty = changed;
        if ((changed & 6) == 0) {
            dirty = changed | (composerImpl.changedInstance(onDismiss) ? 4 : 2);
        }
        if ((changed & 48) == 0) {
            dirty |= composerImpl.changedInstance(onApply) ? 32 : 16;
        }
        if ((changed & 384) == 0) {
            dirty |= composerImpl.changedInstance(user) ? 256 : 128;
        }
        if ((changed & 3072) == 0) {
            dirty |= composerImpl.changedInstance(countryNames) ? 2048 : 1024;
        }
        if ((changed & 24576) == 0) {
            dirty |= composerImpl.changedInstance(citiesByCountry) ? 16384 : 8192;
        }
        // As in partnerRequestForm, cityLabels' slot is added into flags, and flags is used from
        // here on.
        int flags = (196608 & changed) == 0 ? dirty | (composerImpl.changedInstance(cityLabels) ? 131072 : 65536)
                : dirty;
        if (composerImpl.shouldExecute(flags & 1, (flags & 0x12493) != 74898)) {
            Object slot = composerImpl.rememberedValue();
            EmptyMarker empty = ComposerCompanion.EMPTY;
            if (slot == empty) {
                // The eleven states in fixed order are error, country, country dropdown, city,
                // city dropdown, visa type, visa dropdown, gender, gender dropdown, age from and
                // age to.
                slot = ComposeStateKt.mutableStateOf(null);
                composerImpl.updateRememberedValue(slot);
            }
            MutableState errorState = (MutableState) slot;
            slot = composerImpl.rememberedValue();
            if (slot == empty) {
                slot = ComposeStateKt.mutableStateOf(null);
                composerImpl.updateRememberedValue(slot);
            }
            MutableState countryState = (MutableState) slot;
            slot = composerImpl.rememberedValue();
            if (slot == empty) {
                slot = ComposeStateKt.mutableStateOf(Boolean.FALSE);
                composerImpl.updateRememberedValue(slot);
            }
            MutableState countryExpanded = (MutableState) slot;
            slot = composerImpl.rememberedValue();
            if (slot == empty) {
                slot = ComposeStateKt.mutableStateOf(null);
                composerImpl.updateRememberedValue(slot);
            }
            MutableState cityState = (MutableState) slot;
            slot = composerImpl.rememberedValue();
            if (slot == empty) {
                slot = ComposeStateKt.mutableStateOf(Boolean.FALSE);
                composerImpl.updateRememberedValue(slot);
            }
            MutableState cityExpanded = (MutableState) slot;
            slot = composerImpl.rememberedValue();
            if (slot == empty) {
                slot = ComposeStateKt.mutableStateOf(null);
                composerImpl.updateRememberedValue(slot);
            }
            MutableState visaTypeState = (MutableState) slot;
            slot = composerImpl.rememberedValue();
            if (slot == empty) {
                slot = ComposeStateKt.mutableStateOf(Boolean.FALSE);
                composerImpl.updateRememberedValue(slot);
            }
            MutableState visaTypeExpanded = (MutableState) slot;
            slot = composerImpl.rememberedValue();
            if (slot == empty) {
                slot = ComposeStateKt.mutableStateOf(null);
                composerImpl.updateRememberedValue(slot);
            }
            MutableState genderState = (MutableState) slot;
            slot = composerImpl.rememberedValue();
            if (slot == empty) {
                slot = ComposeStateKt.mutableStateOf(Boolean.FALSE);
                composerImpl.updateRememberedValue(slot);
            }
            MutableState genderExpanded = (MutableState) slot;
            slot = composerImpl.rememberedValue();
            if (slot == empty) {
                slot = ComposeStateKt.mutableStateOf("");
                composerImpl.updateRememberedValue(slot);
            }
            MutableState ageFromInput = (MutableState) slot;
            slot = composerImpl.rememberedValue();
            if (slot == empty) {
                slot = ComposeStateKt.mutableStateOf("");
                composerImpl.updateRememberedValue(slot);
            }
            MutableState ageToInput = (MutableState) slot;

            // The visa options come from the shared VisaTypeOptions.OPTIONS list;
            // destinationRequestDetail passes the same list to its screen.
            List visaTypes = VisaTypeOptions.OPTIONS;
            List genders = ArraysKt.listOf(new String[]{"male", "female"});
            // Drops countries whose display value isBlank flags, exactly as partnerRequestForm
            // does, and rebuilds the list on each run.
            ArrayList filteredCountries = new ArrayList<>();
            for (Object entry : (Iterable) countryNames.entrySet()) {
                if (!ValueConverter.isBlank((String) ((Map.Entry) entry).getValue())) {
                    filteredCountries.add(entry);
                }
            }
            List countryEntries = CollectionUtils.toList(filteredCountries);
            // The city list comes from the same two-step lookup as partnerRequestForm: the
            // selected key first, then its countryNames value, then EmptyList.INSTANCE.
            String selectedCountry = (String) countryState.getValue();
            List cities;
            if (selectedCountry != null) {
                cities = (List) citiesByCountry.get(selectedCountry);
                if (cities == null) {
                    cities = (List) citiesByCountry.get(countryNames.get(selectedCountry));
                }
                if (cities == null) {
                    cities = EmptyList.INSTANCE;
                }
            } else {
                cities = EmptyList.INSTANCE;
            }
            // FilterStateContent index 1 receives visaTypeState in the position where index 0
            // receives rentInput.
            ComposableLambda titleContent = ComposableLambdas.remember(1558893303,
                    new FilterStateContent(1, onApply, errorState, countryState, cityState, visaTypeState,
                            genderState, ageFromInput, ageToInput, cityLabels),
                    composerImpl);
            ComposableLambda dismissContent = ComposableLambdas.remember(151167353,
                    new ScreenLambdaHost(8, onDismiss), composerImpl);
            // PartnerRequestContent takes seventeen values, grouped as dropdown flag, selection
            // state and option list for country, city, visa type and gender, followed by the two
            // age inputs.
            ComposableLambda bodyContent = ComposableLambdas.remember(-1960421572,
                    new PartnerRequestContent(errorState, countryNames, user, countryExpanded, countryState,
                            countryEntries, cityState, cityExpanded, cities, visaTypeExpanded, visaTypeState,
                            visaTypes, genderExpanded, genderState, genders, ageFromInput, ageToInput),
                    composerImpl);
            // formLabelLambda2 takes the fifth BottomBar position here; onDismiss's bits are
            // forwarded as in the other forms.
            ActionBottomBar.BottomBar(onDismiss, titleContent, null, dismissContent, formLabelLambda2,
                    bodyContent, null, 0L, 0L, 0L, 0L, 0.0F, null, composerImpl, flags & 14 | 1772592, 16276);
        } else {
            composerImpl.skipToGroupEnd();
        }
        RecomposeScope scope = composerImpl.endRestartGroup();
        if (scope != null) {
            // The final 1 selects the migration-form variant of RecomposeBlock.
            scope.block = new RecomposeBlock(onDismiss, onApply, user, countryNames, citiesByCountry, cityLabels,
                    changed, 1);
        }
    }

    /**
     * Shows the migration category through partnerCategoryCard with the migration_partner title,
     * type "migration" and PartnerTabContent indexes 4 and 5.
     */
    public static final void migrationPartnerTab(NavController navController, PartnerViewModel viewModel,
            Composer composer, int changed) {
        navController.getClass();
        ComposerImpl composerImpl = (ComposerImpl) composer;
        composerImpl.startRestartGroup(-969321312);
        int dirty = (composerImpl.changedInstance(navController) ? 4 : 2) | changed
                | (composerImpl.changedInstance(viewModel) ? 32 : 16);
        if (composerImpl.shouldExecute(dirty & 1, (dirty & 19) != 18)) {
            composerImpl.startDefaults();
            if ((changed & 1) != 0 && !composerImpl.getDefaultsInvalid()) {
                composerImpl.skipToGroupEnd();
            }
            composerImpl.endDefaults();
            partnerCategoryCard(navController, viewModel,
                    StringResources.stringResource(composerImpl, R.string.migration_partner),
                    "migration",
                    ComposableLambdas.remember(-1598025198, new PartnerTabContent(viewModel, 4), composerImpl),
                    ComposableLambdas.remember(2022875313, new PartnerTabContent(viewModel, 5), composerImpl),
                    composerImpl, dirty & 14 | 224256 | dirty & 112);
        } else {
            composerImpl.skipToGroupEnd();
        }
        RecomposeScope scope = composerImpl.endRestartGroup();
        if (scope != null) {
            // The final 2 selects the migration-tab rerun of FilterActionHandler.
            scope.block = new FilterActionHandler(navController, viewModel, changed, 2);
        }
    }

    /**
     * Shows a themed menu of three partner categories: language, migration and housing, in that
     * order. Each MenuItem2 holds a localized title, a route string, a background drawable and a
     * raw resource, and MenuContent index 4 receives the list together with navController.
     */
    public static final void partnershipList(NavController navController, Composer composer, int changed) {
        navController.getClass();
        ComposerImpl composerImpl = (ComposerImpl) composer;
        composerImpl.startRestartGroup(-1948122024);
        int dirty = changed | (composerImpl.changedInstance(navController) ? 4 : 2);
        // The mask 3 covers the force bit and navController's "same" bit; 2 means the controller
        // is the same instance and nothing forces a run.
        if (composerImpl.shouldExecute(dirty & 1, (dirty & 3) != 2)) {
            // The menu list is not remembered. It is rebuilt on every run that executes, because
            // its titles come from stringResource calls that need the current composer.
            List items = ArraysKt.listOf(new MenuItem2[]{
                    new MenuItem2(StringResources.stringResource(composerImpl, R.string.language),
                            "partnership/language", R.drawable.partner_language_bg, R.raw.partner_language),
                    new MenuItem2(StringResources.stringResource(composerImpl, R.string.migration_partner),
                            "partnership/migration", R.drawable.partner_migration_bg, R.raw.partner_migration),
                    new MenuItem2(StringResources.stringResource(composerImpl, R.string.housing_partner),
                            "partnership/housing", R.drawable.partner_housing_bg, R.raw.partner_housing)});
            ComposableLambda menuContent = ComposableLambdas.remember(-1874899089,
                    new MenuContent(items, navController, 4), composerImpl);
            // The menu is drawn inside AppTheme.ThemeContent with a false first argument and a
            // fixed mask of 48.
            AppTheme.ThemeContent(false, menuContent, composerImpl, 48);
        } else {
            composerImpl.skipToGroupEnd();
        }
        RecomposeScope scope = composerImpl.endRestartGroup();
        if (scope != null) {
            // Index 28 selects the ComposeLambda rerun for this screen, which receives
            // navController and the original changed value.
            scope.block = new ComposeLambda(navController, changed, 28);
        }
    }

    /**
     * Builds the housing request panel. Initial field values come from request when it is present,
     * and from fixed defaults when request is null. Country and city values in the request are
     * mapped back to keys and labels before seeding state, and everything is handed to a
     * FilterScreen shown by IconCache.ShowPanel. The nine parameter slots run from user at bits
     * 1-3 to onSubmit at bits 25-27.
     */
    public static final void partnerRequestDetail(User user, PartnerRequest request, List countryList,
            Map countryNames, Map citiesByCountry, Map cityLabels, Map cityCodes, Function0 onDismiss,
            SuspendFunction2 onSubmit, Composer composer, int changed) {
        // user, countryList, onDismiss and onSubmit must be non-null; request is allowed to be
        // null, and every read of it below is guarded.
        user.getClass();
        countryList.getClass();
        onDismiss.getClass();
        onSubmit.getClass();
        ComposerImpl composerImpl = (ComposerImpl) composer;
        composerImpl.startRestartGroup(-401993644);
        int dirty = changed;
        if ((changed & 6) == 0) {
            dirty = changed | (composerImpl.changedInstance(user) ? 4 : 2);
        }
        // This is the smallest initial capacity for the inverse country map built below.
        int minCapacity = 16;
        if ((changed & 48) == 0) {
            dirty |= composerImpl.changedInstance(request) ? 32 : 16;
        }
        if ((changed & 384) == 0) {
            dirty |= composerImpl.changedInstance(countryList) ? 256 : 128;
        }
        if ((changed & 3072) == 0) {
            dirty |= composerImpl.changedInstance(countryNames) ? 2048 : 1024;
        }
        if ((changed & 24576) == 0) {
            dirty |= composerImpl.changedInstance(citiesByCountry) ? 16384 : 8192;
        }
        if ((changed & 196608) == 0) {
            dirty |= composerImpl.changedInstance(cityLabels) ? 131072 : 65536;
        }
        if ((changed & 1572864) == 0) {
            dirty |= composerImpl.changedInstance(cityCodes) ? 1048576 : 524288;
        }
        if ((changed & 12582912) == 0) {
            dirty |= composerImpl.changedInstance(onDismiss) ? 8388608 : 4194304;
        }
        // onSubmit's slot (bits 25-27) is added into flags, which replaces dirty from here on.
        int flags = (changed & 100663296) == 0
                ? dirty | (composerImpl.changedInstance(onSubmit) ? 67108864 : 33554432) : dirty;
        // 0x2492493 masks bit 0 plus the "same" bit of all nine slots; 38347922 is the value
        // reached when every argument compared equal and the force bit is clear.
        if (composerImpl.shouldExecute(flags & 1, (flags & 0x2492493) != 38347922)) {
            // Reads the Android Context from the composition; it is passed into FilterScreen.
            Context context = (Context) composerImpl.consume(AndroidCompositionLocals_androidKt.b);
            // The inverse map is rebuilt only on the first run or when countryNames fails the
            // changed check. Otherwise the cached map from the slot is reused, and the
            // rememberedValue read still happens every time, which keeps the slot order intact.
            boolean countriesChanged = composerImpl.changed(countryNames);
            Object slot = composerImpl.rememberedValue();
            EmptyMarker empty = ComposerCompanion.EMPTY;
            if (countriesChanged || slot == empty) {
                // inverse of countryNames: each value maps back to its key
                Iterable entries = (Iterable) countryNames.entrySet();
                // The size estimate comes from collectionSizeOrDefault with a fallback of 10 and
                // is passed to mapCapacity. Whatever that yields, the map starts with a capacity
                // of at least 16.
                int capacity = MapsKt.mapCapacity(CollectionSizeKt.collectionSizeOrDefault(entries, 10));
                LinkedHashMap inverse = new LinkedHashMap<>(capacity >= 16 ? capacity : minCapacity);
                slot = inverse;
                for (Map.Entry entry : (Iterable<Map.Entry>) entries) {
                    String key = (String) entry.getKey();
                    // When two countries share one display value, the later entry in iteration
                    // order wins. For example, A→"X" followed by B→"X" leaves X→B.
                    inverse.put((String) entry.getValue(), key);
                }
                composerImpl.updateRememberedValue(slot);
            }
            Map countriesByName = (Map) slot;
            // The editable profile starts from the user's name, the age as text ("" when the age
            // is null) and the gender ("" when null). It is created only once, so later changes to
            // user do not reset it.
            slot = composerImpl.rememberedValue();
            // descriptionText is declared before the description slot and keeps its "" value
            // unless request supplies a description.
            String descriptionText = "";
            if (slot == empty) {
                String name = user.getName();
                Integer age = user.getAge();
                String ageText;
                if (age == null || (ageText = String.valueOf(age.intValue())) == null) {
                    ageText = "";
                }
                String gender = user.getGender();
                String genderText = gender == null ? "" : gender;
                slot = ComposeStateKt.mutableStateOf(new EditablePartnerFormState(name, ageText, genderText));
                composerImpl.updateRememberedValue(slot);
            }
            MutableState profileState = (MutableState) slot;
            // The housing country is recomputed on every run, but it is only used when its slot is
            // empty, so changing request later does not move countryState. A value found among
            // countryNames' values is replaced by its key; an unmatched value stays as it is; and
            // a missing request or country gives "".
            String housingCountry;
            if (request != null) {
                housingCountry = request.getHousingCountry();
                if (housingCountry != null) {
                    String countryName = (String) countriesByName.get(housingCountry);
                    if (countryName != null) {
                        housingCountry = countryName;
                    }
                } else {
                    housingCountry = "";
                }
            } else {
                housingCountry = "";
            }
            slot = composerImpl.rememberedValue();
            if (slot == empty) {
                slot = ComposeStateKt.mutableStateOf(housingCountry);
                composerImpl.updateRememberedValue(slot);
            }
            MutableState countryState = (MutableState) slot;
            // The housing city is replaced by its cityLabels entry when one exists. Unlike the
            // country, it falls back to null rather than "". Like the country, it seeds state only
            // on the first run.
            String housingCity;
            if (request != null) {
                housingCity = request.getHousingCity();
                if (housingCity != null) {
                    String cityName = (String) cityLabels.get(housingCity);
                    if (cityName != null) {
                        housingCity = cityName;
                    }
                } else {
                    housingCity = null;
                }
            } else {
                housingCity = null;
            }
            slot = composerImpl.rememberedValue();
            if (slot == empty) {
                slot = ComposeStateKt.mutableStateOf(housingCity);
                composerImpl.updateRememberedValue(slot);
            }
            MutableState cityState = (MutableState) slot;
            slot = composerImpl.rememberedValue();
            if (slot == empty) {
                slot = ComposeStateKt.mutableStateOf(Boolean.FALSE);
                composerImpl.updateRememberedValue(slot);
            }
            MutableState cityExpanded = (MutableState) slot;
            slot = composerImpl.rememberedValue();
            if (slot == empty) {
                // The maximum rent becomes text: 850 becomes "850", and a missing request or
                // missing rent gives "".
                Integer maxRent;
                String maxRentText;
                if (request == null || (maxRent = request.getMaxRent()) == null
                        || (maxRentText = String.valueOf(maxRent.intValue())) == null) {
                    maxRentText = "";
                }
                slot = ComposeStateKt.mutableStateOf(maxRentText);
                composerImpl.updateRememberedValue(slot);
            }
            MutableState maxRentInput = (MutableState) slot;
            slot = composerImpl.rememberedValue();
            if (slot == empty) {
                // isSmoker returns an Integer. Only the exact value 1 gives true; 0, null, any
                // other number, or no request all give false.
                Integer smoker;
                boolean isSmoker;
                if (request != null && (smoker = request.isSmoker()) != null && smoker.intValue() == 1) {
                    isSmoker = true;
                } else {
                    isSmoker = false;
                }
                slot = ComposeStateKt.mutableStateOf(isSmoker);
                composerImpl.updateRememberedValue(slot);
            }
            MutableState smokerState = (MutableState) slot;
            slot = composerImpl.rememberedValue();
            if (slot == empty) {
                if (request != null) {
                    String description = request.getDescription();
                    if (description != null) {
                        descriptionText = description;
                    }
                }
                slot = ComposeStateKt.mutableStateOf(descriptionText);
                composerImpl.updateRememberedValue(slot);
            }
            MutableState descriptionInput = (MutableState) slot;
            slot = composerImpl.rememberedValue();
            if (slot == empty) {
                String telegramUsername;
                // The Telegram input starts as "@" when there is no stored username, and otherwise
                // as the stored value.
                if (request == null || (telegramUsername = request.getTelegramUsername()) == null) {
                    telegramUsername = "@";
                }
                slot = ComposeStateKt.mutableStateOf(telegramUsername);
                composerImpl.updateRememberedValue(slot);
            }
            MutableState telegramInput = (MutableState) slot;
            slot = composerImpl.rememberedValue();
            if (slot == empty) {
                boolean isHidden;
                if (request != null) {
                    isHidden = request.isHidden();
                } else {
                    isHidden = false;
                }
                slot = ComposeStateKt.mutableStateOf(isHidden);
                composerImpl.updateRememberedValue(slot);
            }
            MutableState hiddenState = (MutableState) slot;
            slot = composerImpl.rememberedValue();
            if (slot == empty) {
                // The gender preference starts as the request's value, or null when there is no
                // request.
                slot = ComposeStateKt.mutableStateOf(request != null ? request.getPartnerGenderPreference() : null);
                composerImpl.updateRememberedValue(slot);
            }
            MutableState genderPreferenceState = (MutableState) slot;
            slot = composerImpl.rememberedValue();
            if (slot == empty) {
                slot = ComposeStateKt.mutableStateOf(Boolean.FALSE);
                composerImpl.updateRememberedValue(slot);
            }
            MutableState genderPreferenceExpanded = (MutableState) slot;
            // Three preference choices are rebuilt on every run; the partner request editor and
            // the destination request panel use the same literal list.
            List preferenceOptions = ArraysKt.listOf(new String[]{"any", "male", "female"});
            slot = composerImpl.rememberedValue();
            if (slot == empty) {
                slot = ComposeStateKt.mutableStateOf(null);
                composerImpl.updateRememberedValue(slot);
            }
            MutableState errorState = (MutableState) slot;
            slot = composerImpl.rememberedValue();
            if (slot == empty) {
                slot = ComposeStateKt.mutableStateOf(Boolean.FALSE);
                composerImpl.updateRememberedValue(slot);
            }
            MutableState editProfileState = (MutableState) slot;
            // FilterScreen receives 24 values here. partnerRequestEditor builds the same class
            // with a different 24-value list that holds language fields in place of the housing
            // ones. Only request, user, profileState and editProfileState occupy the same leading
            // positions in both lists.
            ComposableLambda screenContent = ComposableLambdas.remember(-409118357,
                    new FilterScreen(request, user, profileState, editProfileState, countryNames, countryState,
                            countryList, countriesByName, cityState, citiesByCountry, cityExpanded, maxRentInput,
                            genderPreferenceExpanded, genderPreferenceState, preferenceOptions, smokerState,
                            descriptionInput, telegramInput, hiddenState, errorState, context, onDismiss,
                            cityCodes, onSubmit),
                    composerImpl);
            // flags >> 21 & 14 moves onDismiss's slot (bits 22-24) down to bits 1-3. That is
            // ShowPanel's first slot, where onDismiss is passed; 384 is a fixed part of the mask.
            IconCache.ShowPanel(onDismiss, null, screenContent, composerImpl, flags >> 21 & 14 | 384, 2);
        } else {
            composerImpl.skipToGroupEnd();
        }
        RecomposeScope scope = composerImpl.endRestartGroup();
        if (scope != null) {
            // Index 0 selects the housing variant of ScreenDispatchLambda;
            // destinationRequestDetail uses 1 with the same nine arguments.
            scope.block = new ScreenDispatchLambda(user, request, countryList, countryNames, citiesByCountry,
                    cityLabels, cityCodes, onDismiss, onSubmit, changed, 0);
        }
    }

    /**
     * Builds the language request panel. Fields are seeded from request, or from fixed defaults
     * when request or a field is missing, and everything is handed to a FilterScreen inside
     * IconCache.ShowPanel. There are four parameter slots: user, request, onDismiss and onSubmit.
     */
    public static final void partnerRequestEditor(User user, PartnerRequest request, Function0 onDismiss,
            SuspendFunction2 onSubmit, Composer composer, int changed) {
        user.getClass();
        onDismiss.getClass();
        onSubmit.getClass();
        ComposerImpl composerImpl = (ComposerImpl) composer;
        composerImpl.startRestartGroup(-1205906482);
        int dirty = changed;
        if ((changed & 6) == 0) {
            dirty = changed | (composerImpl.changedInstance(user) ? 4 : 2);
        }
        if ((changed & 48) == 0) {
            dirty |= composerImpl.changedInstance(request) ? 32 : 16;
        }
        if ((changed & 384) == 0) {
            dirty |= composerImpl.changedInstance(onDismiss) ? 256 : 128;
        }
        if ((changed & 3072) == 0) {
            dirty |= composerImpl.changedInstance(onSubmit) ? 2048 : 1024;
        }
        // This is the four-slot skip test: 1170 means user, request, onDismiss and onSubmit all
        // compared equal with the force bit clear.
        if (composerImpl.shouldExecute(dirty & 1, (dirty & 1171) != 1170)) {
            Context context = (Context) composerImpl.consume(AndroidCompositionLocals_androidKt.b);
            Object slot = composerImpl.rememberedValue();
            // credentialsText keeps its "" value unless request has a credentials URL.
            String credentialsText = "";
            EmptyMarker empty = ComposerCompanion.EMPTY;
            if (slot == empty) {
                String name = user.getName();
                Integer age = user.getAge();
                String ageText;
                if (age == null || (ageText = String.valueOf(age.intValue())) == null) {
                    ageText = "";
                }
                String gender = user.getGender();
                String genderText = gender == null ? "" : gender;
                slot = ComposeStateKt.mutableStateOf(new EditablePartnerFormState(name, ageText, genderText));
                composerImpl.updateRememberedValue(slot);
            }
            // Built the same way as in partnerRequestDetail, from the user's name, age text and
            // gender, on the first run only.
            MutableState profileState = (MutableState) slot;
            slot = composerImpl.rememberedValue();
            // When there is no request, or the field is null, the fallbacks are "a1" for the
            // target language, "b2" for the certificate goal and "morning" for the talk time.
            if (slot == empty) {
                String targetLanguage;
                if (request == null || (targetLanguage = request.getTargetLanguage()) == null) {
                    targetLanguage = "a1";
                }
                slot = ComposeStateKt.mutableStateOf(targetLanguage);
                composerImpl.updateRememberedValue(slot);
            }
            MutableState targetLanguageState = (MutableState) slot;
            slot = composerImpl.rememberedValue();
            if (slot == empty) {
                String languageCertificateGoal;
                if (request == null || (languageCertificateGoal = request.getLanguageCertificateGoal()) == null) {
                    languageCertificateGoal = "b2";
                }
                slot = ComposeStateKt.mutableStateOf(languageCertificateGoal);
                composerImpl.updateRememberedValue(slot);
            }
            MutableState certificateGoalState = (MutableState) slot;
            slot = composerImpl.rememberedValue();
            if (slot == empty) {
                String talkTime;
                if (request == null || (talkTime = request.getTalkTime()) == null) {
                    talkTime = "morning";
                }
                slot = ComposeStateKt.mutableStateOf(talkTime);
                composerImpl.updateRememberedValue(slot);
            }
            MutableState talkTimeState = (MutableState) slot;
            slot = composerImpl.rememberedValue();
            if (slot == empty) {
                // Interests and description fall back to "" and the Telegram input to "@", so
                // these text states never start as null.
                String interests;
                if (request == null || (interests = request.getInterests()) == null) {
                    interests = "";
                }
                slot = ComposeStateKt.mutableStateOf(interests);
                composerImpl.updateRememberedValue(slot);
            }
            MutableState interestsInput = (MutableState) slot;
            slot = composerImpl.rememberedValue();
            if (slot == empty) {
                String description;
                if (request == null || (description = request.getDescription()) == null) {
                    description = "";
                }
                slot = ComposeStateKt.mutableStateOf(description);
                composerImpl.updateRememberedValue(slot);
            }
            MutableState descriptionInput = (MutableState) slot;
            slot = composerImpl.rememberedValue();
            if (slot == empty) {
                String telegramUsername;
                if (request == null || (telegramUsername = request.getTelegramUsername()) == null) {
                    telegramUsername = "@";
                }
                slot = ComposeStateKt.mutableStateOf(telegramUsername);
                composerImpl.updateRememberedValue(slot);
            }
            MutableState telegramInput = (MutableState) slot;
            slot = composerImpl.rememberedValue();
            if (slot == empty) {
                // The hidden flag starts as false when there is no request.
                slot = ComposeStateKt.mutableStateOf(request != null && request.isHidden());
                composerImpl.updateRememberedValue(slot);
            }
            MutableState hiddenState = (MutableState) slot;
            slot = composerImpl.rememberedValue();
            if (slot == empty) {
                slot = ComposeStateKt.mutableStateOf(Boolean.FALSE);
                composerImpl.updateRememberedValue(slot);
            }
            MutableState editProfileState = (MutableState) slot;
            slot = composerImpl.rememberedValue();
            if (slot == empty) {
                slot = ComposeStateKt.mutableStateOf(Boolean.FALSE);
                composerImpl.updateRememberedValue(slot);
            }
            MutableState targetLanguageExpanded = (MutableState) slot;
            slot = composerImpl.rememberedValue();
            if (slot == empty) {
                slot = ComposeStateKt.mutableStateOf(Boolean.FALSE);
                composerImpl.updateRememberedValue(slot);
            }
            MutableState certificateGoalExpanded = (MutableState) slot;
            slot = composerImpl.rememberedValue();
            if (slot == empty) {
                slot = ComposeStateKt.mutableStateOf(null);
                composerImpl.updateRememberedValue(slot);
            }
            MutableState errorState = (MutableState) slot;
            slot = composerImpl.rememberedValue();
            if (slot == empty) {
                slot = ComposeStateKt.mutableStateOf(request != null ? request.getPartnerGenderPreference() : null);
                composerImpl.updateRememberedValue(slot);
            }
            MutableState genderPreferenceState = (MutableState) slot;
            slot = composerImpl.rememberedValue();
            if (slot == empty) {
                slot = ComposeStateKt.mutableStateOf(Boolean.FALSE);
                composerImpl.updateRememberedValue(slot);
            }
            MutableState genderPreferenceExpanded = (MutableState) slot;
            // These are the same three preference choices used by both request panels.
            List preferenceOptions = ArraysKt.listOf(new String[]{"any", "male", "female"});
            slot = composerImpl.rememberedValue();
            if (slot == empty) {
                // The professional flag starts from the request, or false when there is none.
                boolean isProfessional;
                if (request != null) {
                    isProfessional = request.isProfessional();
                } else {
                    isProfessional = false;
                }
                slot = ComposeStateKt.mutableStateOf(isProfessional);
                composerImpl.updateRememberedValue(slot);
            }
            MutableState professionalState = (MutableState) slot;
            slot = composerImpl.rememberedValue();
            // The hourly rate is seeded as text the same way as the maximum rent: 25 becomes "25",
            // and null or no request gives "".
            if (slot == empty) {
                Integer hourlyRate;
                String hourlyRateText;
                if (request == null || (hourlyRate = request.getHourlyRate()) == null
                        || (hourlyRateText = String.valueOf(hourlyRate.intValue())) == null) {
                    hourlyRateText = "";
                }
                slot = ComposeStateKt.mutableStateOf(hourlyRateText);
                composerImpl.updateRememberedValue(slot);
            }
            MutableState hourlyRateInput = (MutableState) slot;
            slot = composerImpl.rememberedValue();
            if (slot == empty) {
                if (request != null) {
                    String credentialsUrl = request.getCredentialsUrl();
                    if (credentialsUrl != null) {
                        credentialsText = credentialsUrl;
                    }
                }
                slot = ComposeStateKt.mutableStateOf(credentialsText);
                composerImpl.updateRememberedValue(slot);
            }
            MutableState credentialsUrlInput = (MutableState) slot;
            slot = composerImpl.rememberedValue();
            // The credentials file state always starts as null, even when the request exists; it
            // is not seeded from the request.
            if (slot == empty) {
                slot = ComposeStateKt.mutableStateOf(null);
                composerImpl.updateRememberedValue(slot);
            }
            MutableState credentialsFileState = (MutableState) slot;
            // The second FilterScreen variant: language, certificate, talk-time and professional
            // fields take the positions that partnerRequestDetail uses for country, city, rent and
            // smoker.
            ComposableLambda screenContent = ComposableLambdas.remember(-1951192041,
                    new FilterScreen(request, user, profileState, editProfileState, targetLanguageState,
                            targetLanguageExpanded, certificateGoalState, certificateGoalExpanded, talkTimeState,
                            genderPreferenceExpanded, genderPreferenceState, preferenceOptions, interestsInput,
                            descriptionInput, professionalState, hourlyRateInput, credentialsUrlInput,
                            credentialsFileState, context, telegramInput, hiddenState, errorState, onDismiss,
                            onSubmit),
                    composerImpl);
            // dirty >> 6 & 14 moves onDismiss's slot (bits 7-9) down to ShowPanel's first slot at
            // bits 1-3; 384 is fixed.
            IconCache.ShowPanel(onDismiss, null, screenContent, composerImpl, dirty >> 6 & 14 | 384, 2);
        } else {
            composerImpl.skipToGroupEnd();
        }
        RecomposeScope scope = composerImpl.endRestartGroup();
        if (scope != null) {
            // This rerun uses the PartnerRequestSection constructor that takes changed first and a
            // fixed 1, followed by the four original arguments.
            scope.block = new PartnerRequestSection(changed, 1, user, request, onDismiss, onSubmit);
        }
    }

    /**
     * Builds the migration request panel with the same steps as partnerRequestDetail, but for
     * destination country and city plus a visa type, and without rent or smoker fields. The nine
     * parameter slots and the skip mask are the same as in partnerRequestDetail.
     */
    public static final void destinationRequestDetail(User user, PartnerRequest request, List countryList,
            Map countryNames, Map citiesByCountry, Map cityLabels, Map cityCodes, Function0 onDismiss,
            SuspendFunction2 onSubmit, Composer composer, int changed) {
        user.getClass();
        countryList.getClass();
        onDismiss.getClass();
        onSubmit.getClass();
        ComposerImpl composerImpl = (ComposerImpl) composer;
        composerImpl.startRestartGroup(1791006198);
        int dirty = changed;
        if ((changed & 6) == 0) {
            dirty = changed | (composerImpl.changedInstance(user) ? 4 : 2);
        }
        int minCapacity = 16;
        if ((changed & 48) == 0) {
            dirty |= composerImpl.changedInstance(request) ? 32 : 16;
        }
        if ((changed & 384) == 0) {
            dirty |= composerImpl.changedInstance(countryList) ? 256 : 128;
        }
        if ((changed & 3072) == 0) {
            dirty |= composerImpl.changedInstance(countryNames) ? 2048 : 1024;
        }
        if ((changed & 24576) == 0) {
            dirty |= composerImpl.changedInstance(citiesByCountry) ? 16384 : 8192;
        }
        if ((changed & 196608) == 0) {
            dirty |= composerImpl.changedInstance(cityLabels) ? 131072 : 65536;
        }
        if ((changed & 1572864) == 0) {
            dirty |= composerImpl.changedInstance(cityCodes) ? 1048576 : 524288;
        }
        if ((changed & 12582912) == 0) {
            dirty |= composerImpl.changedInstance(onDismiss) ? 8388608 : 4194304;
        }
        int flags = (changed & 100663296) == 0
                ? dirty | (composerImpl.changedInstance(onSubmit) ? 67108864 : 33554432) : dirty;
        if (composerImpl.shouldExecute(flags & 1, (flags & 0x2492493) != 38347922)) {
            Context context = (Context) composerImpl.consume(AndroidCompositionLocals_androidKt.b);
            boolean countriesChanged = composerImpl.changed(countryNames);
            Object slot = composerImpl.rememberedValue();
            EmptyMarker empty = ComposerCompanion.EMPTY;
            // The inverse country map follows the same rule as in partnerRequestDetail: it is
            // rebuilt only on the first run or when countryNames changes, and on duplicate display
            // values the last key wins.
            if (countriesChanged || slot == empty) {
                // inverse of countryNames: each value maps back to its key
                Iterable entries = (Iterable) countryNames.entrySet();
                int capacity = MapsKt.mapCapacity(CollectionSizeKt.collectionSizeOrDefault(entries, 10));
                LinkedHashMap inverse = new LinkedHashMap<>(capacity >= 16 ? capacity : minCapacity);
                slot = inverse;
                for (Map.Entry entry : (Iterable<Map.Entry>) entries) {
                    String key = (String) entry.getKey();
                    inverse.put((String) entry.getValue(), key);
                }
                composerImpl.updateRememberedValue(slot);
            }
            Map countriesByName = (Map) slot;
            slot = composerImpl.rememberedValue();
            String descriptionText = "";
            if (slot == empty) {
                String name = user.getName();
                Integer age = user.getAge();
                String ageText;
                if (age == null || (ageText = String.valueOf(age.intValue())) == null) {
                    ageText = "";
                }
                String gender = user.getGender();
                String genderText = gender == null ? "" : gender;
                slot = ComposeStateKt.mutableStateOf(new EditablePartnerFormState(name, ageText, genderText));
                composerImpl.updateRememberedValue(slot);
            }
            MutableState profileState = (MutableState) slot;
            // The destination country is mapped back to its countryNames key when matched, kept as
            // it is otherwise, and defaults to "". It seeds countryState only on the first run.
            String destinationCountry;
            if (request != null) {
                destinationCountry = request.getDestinationCountry();
                if (destinationCountry != null) {
                    String countryName = (String) countriesByName.get(destinationCountry);
                    if (countryName != null) {
                        destinationCountry = countryName;
                    }
                } else {
                    destinationCountry = "";
                }
            } else {
                destinationCountry = "";
            }
            slot = composerImpl.rememberedValue();
            if (slot == empty) {
                slot = ComposeStateKt.mutableStateOf(destinationCountry);
                composerImpl.updateRememberedValue(slot);
            }
            MutableState countryState = (MutableState) slot;
            // The destination city takes its label from cityLabels when available, falls back to
            // null, and is used only to seed the first run.
            String destinationCity;
            if (request != null) {
                destinationCity = request.getDestinationCity();
                if (destinationCity != null) {
                    String cityName = (String) cityLabels.get(destinationCity);
                    if (cityName != null) {
                        destinationCity = cityName;
                    }
                } else {
                    destinationCity = null;
                }
            } else {
                destinationCity = null;
            }
            slot = composerImpl.rememberedValue();
            if (slot == empty) {
                slot = ComposeStateKt.mutableStateOf(destinationCity);
                composerImpl.updateRememberedValue(slot);
            }
            MutableState cityState = (MutableState) slot;
            slot = composerImpl.rememberedValue();
            if (slot == empty) {
                slot = ComposeStateKt.mutableStateOf(Boolean.FALSE);
                composerImpl.updateRememberedValue(slot);
            }
            MutableState cityExpanded = (MutableState) slot;
            slot = composerImpl.rememberedValue();
            if (slot == empty) {
                String visaType;
                // The visa type defaults to "student" when there is no request or no stored value.
                if (request == null || (visaType = request.getVisaType()) == null) {
                    visaType = "student";
                }
                slot = ComposeStateKt.mutableStateOf(visaType);
                composerImpl.updateRememberedValue(slot);
            }
            MutableState visaTypeState = (MutableState) slot;
            slot = composerImpl.rememberedValue();
            if (slot == empty) {
                if (request != null) {
                    String description = request.getDescription();
                    if (description != null) {
                        descriptionText = description;
                    }
                }
                slot = ComposeStateKt.mutableStateOf(descriptionText);
                composerImpl.updateRememberedValue(slot);
            }
            MutableState descriptionInput = (MutableState) slot;
            slot = composerImpl.rememberedValue();
            if (slot == empty) {
                String telegramUsername;
                if (request == null || (telegramUsername = request.getTelegramUsername()) == null) {
                    telegramUsername = "@";
                }
                slot = ComposeStateKt.mutableStateOf(telegramUsername);
                composerImpl.updateRememberedValue(slot);
            }
            MutableState telegramInput = (MutableState) slot;
            slot = composerImpl.rememberedValue();
            if (slot == empty) {
                boolean isHidden;
                if (request != null) {
                    isHidden = request.isHidden();
                } else {
                    isHidden = false;
                }
                slot = ComposeStateKt.mutableStateOf(isHidden);
                composerImpl.updateRememberedValue(slot);
            }
            MutableState hiddenState = (MutableState) slot;
            slot = composerImpl.rememberedValue();
            if (slot == empty) {
                slot = ComposeStateKt.mutableStateOf(request != null ? request.getPartnerGenderPreference() : null);
                composerImpl.updateRememberedValue(slot);
            }
            MutableState genderPreferenceState = (MutableState) slot;
            slot = composerImpl.rememberedValue();
            if (slot == empty) {
                slot = ComposeStateKt.mutableStateOf(Boolean.FALSE);
                composerImpl.updateRememberedValue(slot);
            }
            MutableState genderPreferenceExpanded = (MutableState) slot;
            List preferenceOptions = ArraysKt.listOf(new String[]{"any", "male", "female"});
            // The slot order in this method differs from partnerRequestDetail: errorState comes
            // before visaTypeExpanded and editProfileState, so the two methods' slot layouts
            // cannot be copied into each other unchanged.
            slot = composerImpl.rememberedValue();
            if (slot == empty) {
                slot = ComposeStateKt.mutableStateOf(null);
                composerImpl.updateRememberedValue(slot);
            }
            MutableState errorState = (MutableState) slot;
            slot = composerImpl.rememberedValue();
            if (slot == empty) {
                slot = ComposeStateKt.mutableStateOf(Boolean.FALSE);
                composerImpl.updateRememberedValue(slot);
            }
            MutableState visaTypeExpanded = (MutableState) slot;
            slot = composerImpl.rememberedValue();
            if (slot == empty) {
                slot = ComposeStateKt.mutableStateOf(Boolean.FALSE);
                composerImpl.updateRememberedValue(slot);
            }
            MutableState editProfileState = (MutableState) slot;
            List visaTypes = VisaTypeOptions.OPTIONS;
            // DestinationRequestScreen receives 25 values, including the visa flag, state and
            // options between the city and gender-preference groups.
            ComposableLambda screenContent = ComposableLambdas.remember(1858829197,
                    new DestinationRequestScreen(request, user, profileState, editProfileState, countryNames,
                            countryState, countryList, countriesByName, cityState, citiesByCountry, cityExpanded,
                            visaTypeExpanded, visaTypeState, visaTypes, genderPreferenceExpanded,
                            genderPreferenceState, preferenceOptions, descriptionInput, telegramInput, hiddenState,
                            errorState, context, onDismiss, cityCodes, onSubmit),
                    composerImpl);
            // As in partnerRequestDetail, onDismiss's bits 22-24 are shifted down to ShowPanel's
            // first slot.
            IconCache.ShowPanel(onDismiss, null, screenContent, composerImpl, flags >> 21 & 14 | 384, 2);
        } else {
            composerImpl.skipToGroupEnd();
        }
        RecomposeScope scope = composerImpl.endRestartGroup();
        if (scope != null) {
            // Index 1 selects the destination variant of ScreenDispatchLambda; the arguments and
            // changed value are the same ones this call received.
            scope.block = new ScreenDispatchLambda(user, request, countryList, countryNames, citiesByCountry,
                    cityLabels, cityCodes, onDismiss, onSubmit, changed, 1);
        }
    }
}
