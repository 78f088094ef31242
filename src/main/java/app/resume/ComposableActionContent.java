/*
 * Builds the inner content of icon-and-label buttons and of text-only labels as composable
 * lambdas, picking one of 29 numbered variants, or a default, by an integer fixed at construction.
 * Each call to invoke ignores its first argument, takes the composer from the second and a flag
 * word from the third. It then either emits content through IconKt.Icon and TextKt.Text or calls
 * skipToGroupEnd. Most variants pair an icon with a string resource passed through
 * ComposeHelpers.spacerThenString, and one builds a back-arrow vector on first use and keeps it in
 * a static field of IconResolver. Every branch returns Unit.INSTANCE.
 */
package app.resume;

import arrows.IconResolver;
import com.selnenix.app.R;
import core.Unit;
import functions.ComposeFunction3;
import graphics.Color;
import graphics.SolidColorBrush;
import helpers.ComposeHelpers;
import icons.ExportPdfIcon;
import icons.ImportDraftIcon;
import icons.ImportIcon;
import icons.PreviewIcon;
import icons.ShareIcon;
import layout.LayoutSpacer;
import app.ui.IconKt;
import app.ui.TextKt;
import modifier.ModifierCompanion;
import path.PathBuilder;
import resources.StringResources;
import app.db.ComposerImpl;
import text.TextAlign;
import app.theme.AppDimensions;
import vector.ImageVector;
import vector.ImageVectorBuilder;
import vector.VectorDefaults;
import vectors.DocxIcon;
import vectors.ForwardArrowIcon;
import vectors.PdfIcon;

import java.util.ArrayList;

/**
 * Composable content lambdas for buttons, menu items and list placeholders, selected by {@link #caseIndex}.
 */
public final class ComposableActionContent implements ComposeFunction3 {
    /**
     * Chooses the branch of invoke. Values 0 to 28 select a dedicated case, and any other value,
     * negative ones included, falls to default, which shows the same cancel label as case 24. The
     * field is final, so one instance always renders the same content.
     */
    public final int caseIndex;

    /**
     * Stores the selector only and does no range check, so an out-of-range value is accepted here
     * and handled by the default branch on every invoke.
     */
    public ComposableActionContent(int caseIndex) {
        this.caseIndex = caseIndex;
    }

    /**
     * Implements ComposeFunction3.invoke, and obj is never read. obj2 must be a ComposerImpl and
     * obj3 an Integer. A null obj3 throws NullPointerException on unboxing and a wrong type throws
     * ClassCastException, in both cases before anything is emitted.
     */
    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        // Fetched once before the switch, so every branch starts its size, spacing and padding
        // modifiers from the same companion value.
        ModifierCompanion modifier = ModifierCompanion.INSTANCE;
        // The single value that every branch, default included, returns, whether or not content
        // was emitted.
        Unit unit = Unit.INSTANCE;
        // Every branch follows one pattern: read flags, derive changed, ask the composer whether
        // to run, then either emit content or skip to the group end. Branches that look alike are
        // separate code, so editing one (for example 7) leaves its twin (13) unchanged.
        switch (this.caseIndex) {
            case 0:
                {
                    // obj3 carries the flag word, and only bits 0 and 4 of it are inspected below.
                    int flags = (Integer) obj3;
                    // Skip recomposition when nothing changed and the composer allows skipping
                    boolean changed = (flags & 0x11) != 16;
                    // Worked values for the test above: flags 16 gives 16 & 0x11 = 16, so changed
                    // is false, while flags 17 gives 17 and flags 0 gives 0, so both make changed
                    // true. Only bit 4 set with bit 0 clear yields false.
                    ComposerImpl composer = (ComposerImpl) obj2;
                    // The low bit of flags and the changed result both go to shouldExecute. When
                    // it answers false, no icon or text call is made and the else path calls
                    // skipToGroupEnd in place of the content.
                    if (composer.shouldExecute(flags & 1, changed)) {
                        // Icon is called before the text, so the icon is emitted first. The number
                        // 18 is passed with the companion to d_2.o to form the icon's modifier.
                        IconKt.Icon(ExportPdfIcon.get(), null,
                                androidx.compose.foundation.layout.d_2.o(modifier, 18), 0L, composer, 432, 8);
                        // spacerThenString receives spacing 8 and the export-PDF resource id. Its
                        // string result is passed with the literal " (Print / Save PDF)" to
                        // withSuffix, and Text shows what that returns. No other branch adds a
                        // fixed literal to its label.
                        TextKt.Text(ComposeHelpers.withSuffix(ComposeHelpers.spacerThenString(modifier, 8, composer,
                                R.string.portfolio_export_pdf, composer), " (Print / Save PDF)"),
                                null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 131070);
                    } else {
                        // Reached only when shouldExecute returns false, and it replaces every
                        // icon and text call of this branch.
                        composer.skipToGroupEnd();
                    }
                    return unit;
                }
            // Same shape as case 0, with spacing 8 and icon size 18, but with the share icon and
            // the export-JSON label and no suffix.
            case 1:
                {
                    int flags = (Integer) obj3;
                    boolean changed = (flags & 0x11) != 16;
                    ComposerImpl composer = (ComposerImpl) obj2;
                    if (composer.shouldExecute(flags & 1, changed)) {
                        IconKt.Icon(ShareIcon.get(), null,
                                androidx.compose.foundation.layout.d_2.o(modifier, 18), 0L, composer, 432, 8);
                        TextKt.Text(ComposeHelpers.spacerThenString(modifier, 8, composer,
                                R.string.portfolio_export_json, composer), null, 0L, 0L, null, 0L, null, 0L,
                                0, false, 0, 0, null, composer, 0, 0, 131070);
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return unit;
                }
            // Share icon with the share-PDF label at spacing 8. Case 16 repeats this exactly, and
            // case 10 differs only in using spacing 4.
            case 2:
                {
                    int flags = (Integer) obj3;
                    boolean changed = (flags & 0x11) != 16;
                    ComposerImpl composer = (ComposerImpl) obj2;
                    if (composer.shouldExecute(flags & 1, changed)) {
                        IconKt.Icon(ShareIcon.get(), null,
                                androidx.compose.foundation.layout.d_2.o(modifier, 18), 0L, composer, 432, 8);
                        TextKt.Text(ComposeHelpers.spacerThenString(modifier, 8, composer, R.string.share_pdf,
                                composer), null, 0L, 0L, null, 0L, null, 0L, 0, false,
                                0, 0, null, composer, 0, 0, 131070);
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return unit;
                }
            // Share icon with the share-DOCX label at spacing 8, identical to case 17. Case 11
            // differs only in using spacing 4.
            case 3:
                {
                    int flags = (Integer) obj3;
                    boolean changed = (flags & 0x11) != 16;
                    ComposerImpl composer = (ComposerImpl) obj2;
                    if (composer.shouldExecute(flags & 1, changed)) {
                        IconKt.Icon(ShareIcon.get(), null,
                                androidx.compose.foundation.layout.d_2.o(modifier, 18), 0L, composer, 432, 8);
                        TextKt.Text(ComposeHelpers.spacerThenString(modifier, 8, composer, R.string.share_docx,
                                composer), null, 0L, 0L, null, 0L, null, 0L, 0, false,
                                0, 0, null, composer, 0, 0, 131070);
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return unit;
                }
            // Import icon with the import-JSON label at spacing 8 and icon size 18.
            case 4:
                {
                    int flags = (Integer) obj3;
                    boolean changed = (flags & 0x11) != 16;
                    ComposerImpl composer = (ComposerImpl) obj2;
                    if (composer.shouldExecute(flags & 1, changed)) {
                        IconKt.Icon(ImportIcon.get(), null,
                                androidx.compose.foundation.layout.d_2.o(modifier, 18), 0L, composer, 432, 8);
                        TextKt.Text(ComposeHelpers.spacerThenString(modifier, 8, composer,
                                R.string.portfolio_import_json, composer), null, 0L, 0L, null, 0L, null, 0L,
                                0, false, 0, 0, null, composer, 0, 0, 131070);
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return unit;
                }
            case 5:
                {
                    int flags = (Integer) obj3;
                    boolean changed = (flags & 0x11) != 16;
                    ComposerImpl composer = (ComposerImpl) obj2;
                    if (composer.shouldExecute(flags & 1, changed)) {
                        // Lazily builds and caches the Filled.ArrowBack vector
                        ImageVector imageVector = IconResolver.arrowBack;
                        // A non-null field skips the whole build block and goes straight to the
                        // Icon call with the stored vector, so the path work below runs only while
                        // the field is still null.
                        if (imageVector == null) {
                            // The builder is named Filled.ArrowBack and given 24 for each of its
                            // four size arguments, which matches the path below, whose coordinates
                            // stay between 4 and 20.
                            ImageVectorBuilder builder = new ImageVectorBuilder("Filled.ArrowBack", 24.0F, 24.0F,
                                    24.0F, 24.0F, 0L, 0, false, 96);
                            int fillType = VectorDefaults.defaultFillType;
                            // Solid black brush for the single path added below.
                            SolidColorBrush solidColorBrush = new SolidColorBrush(Color.black);
                            PathBuilder path = new PathBuilder((byte) 0, 8);
                            // Traced in absolute terms: start at (20,11), go left to (7.83,11),
                            // step by (5.59,-5.59) to (13.42,5.41), line to (12,4), step to (4,12)
                            // and then to (12,20), step to (13.41,18.59), line to (7.83,13), go
                            // right to (20,13) and up 2 to (20,11), where close meets the start.
                            path.moveTo(20.0F, 11.0F);
                            path.horizontalLineTo(7.83F);
                            path.lineToRelative(5.59F, -5.59F);
                            path.lineTo(12.0F, 4.0F);
                            path.lineToRelative(-8.0F, 8.0F);
                            path.lineToRelative(8.0F, 8.0F);
                            path.lineToRelative(1.41F, -1.41F);
                            path.lineTo(7.83F, 13.0F);
                            path.horizontalLineTo(20.0F);
                            path.verticalLineToRelative(-2.0F);
                            path.close();
                            // Adds the accumulated path nodes to the builder with the black brush.
                            // The cast requires path.nodes to be an ArrayList at run time and
                            // throws ClassCastException otherwise.
                            ImageVectorBuilder.addPath(builder, (ArrayList) path.nodes, solidColorBrush);
                            imageVector = builder.build();
                            // The store comes only after build returns, so an exception while
                            // building leaves the field null and the next call tries again.
                            IconResolver.arrowBack = imageVector;
                        }
                        // This branch uses 16 for the icon and 4 for the spacing, smaller than the
                        // 18 and 8 used by most other icon branches.
                        IconKt.Icon(imageVector, null, androidx.compose.foundation.layout.d_2.o(modifier, 16), 0L,
                                composer, 432, 8);
                        // The previous-step label is produced after the icon, through the same
                        // spacerThenString helper as the other icon branches.
                        TextKt.Text(ComposeHelpers.spacerThenString(modifier, 4, composer,
                                R.string.portfolio_previous, composer), null, 0L, 0L, null, 0L, null, 0L, 0,
                                false, 0, 0, null, composer, 0, 0, 131070);
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return unit;
                }
            case 6:
                {
                    int flags = (Integer) obj3;
                    boolean changed = (flags & 0x11) != 16;
                    ComposerImpl composer = (ComposerImpl) obj2;
                    if (composer.shouldExecute(flags & 1, changed)) {
                        // Reverses the usual order: the label comes first from stringResource,
                        // then a spacer built from d_2.s with 4, then the forward-arrow icon at
                        // 16, so the arrow trails the text. The spacer is an explicit call here
                        // because this branch does not go through spacerThenString.
                        TextKt.Text(StringResources.stringResource(composer, R.string.portfolio_next), null, 0L, 0L,
                                null, 0L, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 131070);
                        LayoutSpacer.Spacer(composer, androidx.compose.foundation.layout.d_2.s(modifier, 4));
                        IconKt.Icon(ForwardArrowIcon.get(), null,
                                androidx.compose.foundation.layout.d_2.o(modifier, 16), 0L, composer, 432, 8);
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return unit;
                }
            case 7:
                {
                    int flags = (Integer) obj3;
                    boolean changed = (flags & 0x11) != 16;
                    ComposerImpl composer = (ComposerImpl) obj2;
                    if (composer.shouldExecute(flags & 1, changed)) {
                        // Preview icon with the preview label at spacing 8. Case 13 is an exact
                        // copy.
                        IconKt.Icon(PreviewIcon.get(), null,
                                androidx.compose.foundation.layout.d_2.o(modifier, 18), 0L, composer, 432, 8);
                        TextKt.Text(ComposeHelpers.spacerThenString(modifier, 8, composer, R.string.pro_preview,
                                composer), null, 0L, 0L, null, 0L, null, 0L, 0, false,
                                0, 0, null, composer, 0, 0, 131070);
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return unit;
                }
            case 8:
                {
                    int flags = (Integer) obj3;
                    boolean changed = (flags & 0x11) != 16;
                    ComposerImpl composer = (ComposerImpl) obj2;
                    if (composer.shouldExecute(flags & 1, changed)) {
                        IconKt.Icon(PdfIcon.get(), null,
                                androidx.compose.foundation.layout.d_2.o(modifier, 18), 0L, composer, 432, 8);
                        // PDF icon with the resume-PDF button label at spacing 4. Case 14 uses the
                        // same icon but another label and spacing 8.
                        TextKt.Text(ComposeHelpers.spacerThenString(modifier, 4, composer,
                                R.string.pro_resume_pdf_button, composer), null, 0L, 0L, null, 0L, null, 0L,
                                0, false, 0, 0, null, composer, 0, 0, 131070);
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return unit;
                }
            case 9:
                {
                    int flags = (Integer) obj3;
                    boolean changed = (flags & 0x11) != 16;
                    ComposerImpl composer = (ComposerImpl) obj2;
                    if (composer.shouldExecute(flags & 1, changed)) {
                        IconKt.Icon(DocxIcon.get(), null,
                                androidx.compose.foundation.layout.d_2.o(modifier, 18), 0L, composer, 432, 8);
                        // DOCX icon with the resume-DOCX button label at spacing 4. Case 15 uses
                        // the same icon but another label and spacing 8.
                        TextKt.Text(ComposeHelpers.spacerThenString(modifier, 4, composer,
                                R.string.pro_resume_docx_button, composer), null, 0L, 0L, null, 0L, null,
                                0L, 0, false, 0, 0, null, composer, 0, 0, 131070);
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return unit;
                }
            case 10:
                {
                    int flags = (Integer) obj3;
                    boolean changed = (flags & 0x11) != 16;
                    ComposerImpl composer = (ComposerImpl) obj2;
                    if (composer.shouldExecute(flags & 1, changed)) {
                        IconKt.Icon(ShareIcon.get(), null,
                                androidx.compose.foundation.layout.d_2.o(modifier, 18), 0L, composer, 432, 8);
                        // Matches case 2 and case 16 except that spacing is 4 instead of 8.
                        TextKt.Text(ComposeHelpers.spacerThenString(modifier, 4, composer, R.string.share_pdf,
                                composer), null, 0L, 0L, null, 0L, null, 0L, 0, false,
                                0, 0, null, composer, 0, 0, 131070);
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return unit;
                }
            case 11:
                {
                    int flags = (Integer) obj3;
                    boolean changed = (flags & 0x11) != 16;
                    ComposerImpl composer = (ComposerImpl) obj2;
                    if (composer.shouldExecute(flags & 1, changed)) {
                        IconKt.Icon(ShareIcon.get(), null,
                                androidx.compose.foundation.layout.d_2.o(modifier, 18), 0L, composer, 432, 8);
                        // Matches case 3 and case 17 except that spacing is 4 instead of 8.
                        TextKt.Text(ComposeHelpers.spacerThenString(modifier, 4, composer, R.string.share_docx,
                                composer), null, 0L, 0L, null, 0L, null, 0L, 0, false,
                                0, 0, null, composer, 0, 0, 131070);
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return unit;
                }
            case 12:
                {
                    int flags = (Integer) obj3;
                    boolean changed = (flags & 0x11) != 16;
                    ComposerImpl composer = (ComposerImpl) obj2;
                    if (composer.shouldExecute(flags & 1, changed)) {
                        // Import-draft icon with the import-draft label at spacing 8 and icon size
                        // 18.
                        IconKt.Icon(ImportDraftIcon.get(), null,
                                androidx.compose.foundation.layout.d_2.o(modifier, 18), 0L, composer, 432, 8);
                        TextKt.Text(ComposeHelpers.spacerThenString(modifier, 8, composer, R.string.import_draft,
                                composer), null, 0L, 0L, null, 0L, null, 0L, 0,
                                false, 0, 0, null, composer, 0, 0, 131070);
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return unit;
                }
            case 13:
                {
                    int flags = (Integer) obj3;
                    boolean changed = (flags & 0x11) != 16;
                    ComposerImpl composer = (ComposerImpl) obj2;
                    if (composer.shouldExecute(flags & 1, changed)) {
                        // Exact copy of case 7, so preview content can be changed in either place
                        // without affecting the other.
                        IconKt.Icon(PreviewIcon.get(), null,
                                androidx.compose.foundation.layout.d_2.o(modifier, 18), 0L, composer, 432, 8);
                        TextKt.Text(ComposeHelpers.spacerThenString(modifier, 8, composer, R.string.pro_preview,
                                composer), null, 0L, 0L, null, 0L, null, 0L, 0, false,
                                0, 0, null, composer, 0, 0, 131070);
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return unit;
                }
            case 14:
                {
                    int flags = (Integer) obj3;
                    boolean changed = (flags & 0x11) != 16;
                    ComposerImpl composer = (ComposerImpl) obj2;
                    if (composer.shouldExecute(flags & 1, changed)) {
                        IconKt.Icon(PdfIcon.get(), null,
                                androidx.compose.foundation.layout.d_2.o(modifier, 18), 0L, composer, 432, 8);
                        // PDF icon with the export-PDF label at spacing 8, unlike case 8, which
                        // uses the resume-PDF label at spacing 4.
                        TextKt.Text(ComposeHelpers.spacerThenString(modifier, 8, composer, R.string.pro_export_pdf,
                                composer), null, 0L, 0L, null, 0L, null, 0L, 0,
                                false, 0, 0, null, composer, 0, 0, 131070);
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return unit;
                }
            case 15:
                {
                    int flags = (Integer) obj3;
                    boolean changed = (flags & 0x11) != 16;
                    ComposerImpl composer = (ComposerImpl) obj2;
                    if (composer.shouldExecute(flags & 1, changed)) {
                        IconKt.Icon(DocxIcon.get(), null,
                                androidx.compose.foundation.layout.d_2.o(modifier, 18), 0L, composer, 432, 8);
                        // DOCX icon with the export-DOCX label at spacing 8, unlike case 9, which
                        // uses the resume-DOCX label at spacing 4.
                        TextKt.Text(ComposeHelpers.spacerThenString(modifier, 8, composer, R.string.pro_export_docx,
                                composer), null, 0L, 0L, null, 0L, null, 0L, 0,
                                false, 0, 0, null, composer, 0, 0, 131070);
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return unit;
                }
            case 16:
                {
                    int flags = (Integer) obj3;
                    boolean changed = (flags & 0x11) != 16;
                    ComposerImpl composer = (ComposerImpl) obj2;
                    if (composer.shouldExecute(flags & 1, changed)) {
                        IconKt.Icon(ShareIcon.get(), null,
                                androidx.compose.foundation.layout.d_2.o(modifier, 18), 0L, composer, 432, 8);
                        // Exact copy of case 2: share icon, share-PDF label, spacing 8.
                        TextKt.Text(ComposeHelpers.spacerThenString(modifier, 8, composer, R.string.share_pdf,
                                composer), null, 0L, 0L, null, 0L, null, 0L, 0, false,
                                0, 0, null, composer, 0, 0, 131070);
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return unit;
                }
            case 17:
                {
                    int flags = (Integer) obj3;
                    boolean changed = (flags & 0x11) != 16;
                    ComposerImpl composer = (ComposerImpl) obj2;
                    if (composer.shouldExecute(flags & 1, changed)) {
                        IconKt.Icon(ShareIcon.get(), null,
                                androidx.compose.foundation.layout.d_2.o(modifier, 18), 0L, composer, 432, 8);
                        // Exact copy of case 3: share icon, share-DOCX label, spacing 8.
                        TextKt.Text(ComposeHelpers.spacerThenString(modifier, 8, composer, R.string.share_docx,
                                composer), null, 0L, 0L, null, 0L, null, 0L, 0, false,
                                0, 0, null, composer, 0, 0, 131070);
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return unit;
                }
            case 18:
                {
                    int flags = (Integer) obj3;
                    boolean changed = (flags & 0x11) != 16;
                    ComposerImpl composer = (ComposerImpl) obj2;
                    // Cases 18, 19, 21 and 22 emit nothing on either path. Their only work is the
                    // skipToGroupEnd call made when shouldExecute returns false.
                    if (!composer.shouldExecute(flags & 1, changed)) {
                        composer.skipToGroupEnd();
                    }
                    return unit;
                }
            case 19:
                {
                    int flags = (Integer) obj3;
                    boolean changed = (flags & 0x11) != 16;
                    ComposerImpl composer = (ComposerImpl) obj2;
                    // Same empty body as case 18.
                    if (!composer.shouldExecute(flags & 1, changed)) {
                        composer.skipToGroupEnd();
                    }
                    return unit;
                }
            case 20:
                {
                    int flags = (Integer) obj3;
                    boolean changed = (flags & 0x11) != 16;
                    ComposerImpl composer = (ComposerImpl) obj2;
                    if (composer.shouldExecute(flags & 1, changed)) {
                        // The only Text call here that passes a modifier and a TextAlign. The
                        // companion goes through d_2.e with 1.0F, and that result is wrapped by
                        // a_2.k with AppDimensions.contentPadding. Its trailing integers 48 and
                        // 130556 differ from the 0 and 131070 used by every other Text call.
                        TextKt.Text(StringResources.stringResource(composer, R.string.no_results_found),
                                androidx.compose.foundation.layout.a_2.k(androidx.compose.foundation.layout.d_2.e(
                                        modifier, 1.0F), AppDimensions.contentPadding), 0L, 0L, null, 0L,
                                new TextAlign(3), 0L, 0, false, 0, 0, null, composer, 48, 0, 130556);
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return unit;
                }
            case 21:
                {
                    int flags = (Integer) obj3;
                    boolean changed = (flags & 0x11) != 16;
                    ComposerImpl composer = (ComposerImpl) obj2;
                    // Same empty body as case 18.
                    if (!composer.shouldExecute(flags & 1, changed)) {
                        composer.skipToGroupEnd();
                    }
                    return unit;
                }
            case 22:
                {
                    int flags = (Integer) obj3;
                    boolean changed = (flags & 0x11) != 16;
                    ComposerImpl composer = (ComposerImpl) obj2;
                    // Same empty body as case 18.
                    if (!composer.shouldExecute(flags & 1, changed)) {
                        composer.skipToGroupEnd();
                    }
                    return unit;
                }
            case 23:
                {
                    int flags = (Integer) obj3;
                    boolean changed = (flags & 0x11) != 16;
                    ComposerImpl composer = (ComposerImpl) obj2;
                    if (composer.shouldExecute(flags & 1, changed)) {
                        // Cases 23 to 28 are text-only: each reads one string resource through
                        // stringResource and passes it to Text with no icon, spacer or modifier.
                        TextKt.Text(StringResources.stringResource(composer, R.string.add), null, 0L, 0L, null, 0L,
                                null, 0L, 0, false, 0, 0, null, composer, 0, 0, 131070);
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return unit;
                }
            case 24:
                {
                    int flags = (Integer) obj3;
                    boolean changed = (flags & 0x11) != 16;
                    ComposerImpl composer = (ComposerImpl) obj2;
                    if (composer.shouldExecute(flags & 1, changed)) {
                        // Cancel label, also shown by the default branch for every out-of-range
                        // selector.
                        TextKt.Text(StringResources.stringResource(composer, R.string.cancel), null, 0L, 0L, null, 0L,
                                null, 0L, 0, false, 0, 0, null, composer, 0, 0, 131070);
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return unit;
                }
            case 25:
                {
                    int flags = (Integer) obj3;
                    boolean changed = (flags & 0x11) != 16;
                    ComposerImpl composer = (ComposerImpl) obj2;
                    if (composer.shouldExecute(flags & 1, changed)) {
                        // Text-only yes label, with the same trailing arguments as the other plain
                        // labels.
                        TextKt.Text(StringResources.stringResource(composer, R.string.yes), null, 0L, 0L, null, 0L,
                                null, 0L, 0, false, 0, 0, null, composer, 0, 0, 131070);
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return unit;
                }
            case 26:
                {
                    int flags = (Integer) obj3;
                    boolean changed = (flags & 0x11) != 16;
                    ComposerImpl composer = (ComposerImpl) obj2;
                    if (composer.shouldExecute(flags & 1, changed)) {
                        // Text-only no label, with the same trailing arguments as the other plain
                        // labels.
                        TextKt.Text(StringResources.stringResource(composer, R.string.no), null, 0L, 0L, null, 0L,
                                null, 0L, 0, false, 0, 0, null, composer, 0, 0, 131070);
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return unit;
                }
            case 27:
                {
                    int flags = (Integer) obj3;
                    boolean changed = (flags & 0x11) != 16;
                    ComposerImpl composer = (ComposerImpl) obj2;
                    if (composer.shouldExecute(flags & 1, changed)) {
                        // Text-only cancel-appointment label, separate from the plain cancel label
                        // of case 24.
                        TextKt.Text(StringResources.stringResource(composer, R.string.cancel_appointment), null, 0L,
                                0L, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 131070);
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return unit;
                }
            case 28:
                {
                    int flags = (Integer) obj3;
                    boolean changed = (flags & 0x11) != 16;
                    ComposerImpl composer = (ComposerImpl) obj2;
                    if (composer.shouldExecute(flags & 1, changed)) {
                        // Text-only confirm label, the last dedicated case before default.
                        TextKt.Text(StringResources.stringResource(composer, R.string.confirm), null, 0L, 0L, null,
                                0L, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 131070);
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return unit;
                }
            // Reached for any caseIndex outside 0 to 28. Since bad values throw nothing, they
            // quietly render the cancel label, the same as case 24.
            default:
                {
                    int flags = (Integer) obj3;
                    boolean changed = (flags & 0x11) != 16;
                    ComposerImpl composer = (ComposerImpl) obj2;
                    if (composer.shouldExecute(flags & 1, changed)) {
                        TextKt.Text(StringResources.stringResource(composer, R.string.cancel), null, 0L, 0L, null, 0L,
                                null, 0L, 0, false, 0, 0, null, composer, 0, 0, 131070);
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return unit;
                }
        }
    }
}
