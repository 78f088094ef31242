/*
 * Maps one input to a display value chosen by variant, mostly by wrapping a string in an HTML
 * span, li or div whose class depends on the variant. Some variants pass the string through
 * HtmlText.escape and others through DisplayText.format before wrapping it, and variants 3, 7 and
 * 11 return the formatted text with no markup. Variants 18 to 20 return Unit, 21 formats a
 * LanguageInfo and 22 builds a Compose content transition. Variants 2, 4 and 8, and any variant
 * outside 0 to 28, throw ClassCastException.
 */
package app.resume;

import com.selnenix.app.data.model.LanguageInfo;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;


public final class ResumeTagFormatter implements Function1 {

    /**
     * Fixed at construction, it picks the single switch branch that every invoke runs, so one
     * instance always formats the same way.
     */
    public final int variant;

    public ResumeTagFormatter(int variant) {
        this.variant = variant;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object p1) {
        switch (this.variant) {
            case 0:
                // Each string case casts p1 directly, so a non-String argument throws
                // ClassCastException before any formatting happens.
                String tag = (String) p1;
                return join("<span class='tag tag-primary'>", HtmlText.escape(tag), "</span>");
            case 1:
                String skill = (String) p1;
                return join("<span class='skill-tag'>", HtmlText.escape(skill), "</span>");
            case 2:
                throw new ClassCastException();
            case 3:
                String degree = (String) p1;
                return DisplayText.format(degree);
            case 4:
                throw new ClassCastException();
            case 5:
                String program = (String) p1;
                return join("<span class='tag'>", DisplayText.format(program), "</span>");
            case 6:
                String language = (String) p1;
                return join("<span class='tag'>", DisplayText.format(language), "</span>");
            case 7:
                String degreeName = (String) p1;
                return DisplayText.format(degreeName);
            case 8:
                throw new ClassCastException();
            case 9:
                String country = (String) p1;
                return join("<span class='tag'>", DisplayText.format(country), "</span>");
            case 10:
                String city = (String) p1;
                return join("<span class='tag'>", DisplayText.format(city), "</span>");
            case 11:
                String degreeTitle = (String) p1;
                return DisplayText.format(degreeTitle);
            case 12:
                String school = (String) p1;
                // Unlike the join cases, this span has no class attribute; it is built by the same
                // plain concatenation.
                return "<span>" + HtmlText.escape(school) + "</span>";
            case 13:
                String computerLanguage = (String) p1;
                return join("<span class='lang-tag'>", HtmlText.escape(computerLanguage), "</span>");
            case 14:
                String cert = (String) p1;
                return join("<span class='cert-tag'>", HtmlText.escape(cert), "</span>");
            case 15:
                String licence = (String) p1;
                return join("<span class='cert-tag'>", HtmlText.escape(licence), "</span>");
            case 16:
                String activity = (String) p1;
                return join("<span>", DisplayText.format(activity), "</span>");
            case 17:
                String skillName = (String) p1;
                return join("<span class='tag'>", DisplayText.format(skillName), "</span>");
            case 18:
                return Unit.INSTANCE;
            case 19:
                return Unit.INSTANCE;
            case 20:
                return Unit.INSTANCE;
            case 21:
                LanguageInfo info = (LanguageInfo) p1;
                // Concatenates three getters. For example, certificate type T, language L and
                // score 5 give "T (L): 5".
                return info.getCertificateType() + " (" + info.getLanguage() + "): " + info.getScore();
            case 22:
                // Combines a fade-in from alpha 0 with a fade-out to alpha 0, both driven by a
                // spring with damping ratio 1 (no overshoot) and stiffness 400. p1 is not read.
                return androidx.compose.animation.AnimatedContentKt.togetherWith(androidx.compose.animation.EnterExitTransitionKt.fadeIn(androidx.compose.animation.core.AnimationSpecKt.spring(1f, 400f, null), 0f), androidx.compose.animation.EnterExitTransitionKt.fadeOut(androidx.compose.animation.core.AnimationSpecKt.spring(1f, 400f, null), 0f));
            case 23:
                String skillLabel = (String) p1;
                return join("<span class='tag'>", DisplayText.format(skillLabel), "</span>");
            case 24:
                String hobby = (String) p1;
                return join("<span class='tag'>", DisplayText.format(hobby), "</span>");
            case 25:
                String achievement = (String) p1;
                return "<li>" + HtmlText.escape(achievement) + "</li>";
            case 26:
                String project = (String) p1;
                return "<li>" + HtmlText.escape(project) + "</li>";
            case 27:
                String item = (String) p1;
                // A bullet span holding U+2022 comes before the escaped text, all inside a
                // cert-item div; case 28 builds the same shape with a skill-line class.
                return "<div class=\"cert-item\"><span class=\"bullet\">\u2022</span>".concat(HtmlText.escape(item)).concat("</div>");
            case 28:
                String skillLine = (String) p1;
                return "<div class=\"skill-line\"><span class=\"bullet\">\u2022</span>".concat(HtmlText.escape(skillLine)).concat("</div>");
            default:
                throw new ClassCastException();
        }
    }

    /**
     * Plain concatenation of prefix, value and suffix with no escaping of its own; the calling
     * case decides whether value was escaped or formatted.
     */
    private static String join(String prefix, String value, String suffix) {
        return prefix + value + suffix;
    }
}
