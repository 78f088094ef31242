/*
 * Builds the interview screen by calling a1.ga_2.a with two lambdas wrapped by m1.d_2.e. The first
 * is a ScreenContent made from the navigator, 10 and a zero byte, and the second is an
 * InterviewContentLambda that receives all eight captured fields. When the composer check fails,
 * composerImpl.V() runs instead and nothing is laid out.
 */
package app.resume;

import app.profile.ScreenContent;

import com.selnenix.app.data.model.InterviewQuestion;

import java.util.List;

// Composable lambda that lays out the interview screen for the current question inside a scaffold.
public final class InterviewScreenContent implements ad.p_2 {
    /**
     * These fields are never read except to be forwarded unchanged into the lambdas built in
     * invoke.
     */
    public final f5.c0_2 navigator;
    public final AiToolViewModel tierHandler;
    public final List questions;
    public final List drafts;
    public final int index;
    public final e1.e1_2 primaryStyle;
    public final e1.e1_2 secondaryStyle;
    public final InterviewQuestion question;

    public InterviewScreenContent(f5.c0_2 navigator, AiToolViewModel tierHandler, List questions, List drafts, int index, e1.e1_2 primaryStyle, e1.e1_2 secondaryStyle, InterviewQuestion question) {
        this.navigator = navigator;
        this.tierHandler = tierHandler;
        this.questions = questions;
        this.drafts = drafts;
        this.index = index;
        this.primaryStyle = primaryStyle;
        this.secondaryStyle = secondaryStyle;
        this.question = question;
    }

    @Override
    public final Object invoke(Object composer, Object changed) {
        e1.o_2 composerState = (e1.o_2)composer;
        e1.t_2 composerImpl = (e1.t_2)composerState;
        // The check receives the low bit of changed and whether its two low bits differ from 2;
        // changed 2 gives 0 and false, and changed 3 gives 1 and true.
        if(composerImpl.S(((int)(((Integer)changed))) & 1, (((int)(((Integer)changed))) & 3) != 2)) {
            a1.ga_2.a(null, m1.d_2.e(1909750077, new ScreenContent(this.navigator, 10, ((byte)0)), composerImpl), null, null, null, 0, 0L, 0L, null, m1.d_2.e(-1139263726, new InterviewContentLambda(this.navigator, this.tierHandler, this.questions, this.drafts, this.index, this.primaryStyle, this.secondaryStyle, this.question), composerImpl), composerImpl, 805306416, 509);
            return mc.z_2.a;
        }
        composerImpl.V();
        return mc.z_2.a;
    }
}
