/*
 * Holds three unrelated coroutine bodies, picked by the mode each constructor fixes: 0 logs a
 * recommendation query, 1 hands two jobs to md.c0_2.x, and 2 seeds an empty chat with a greeting.
 * invoke runs invokeSuspend on a fresh copy from create, and first to fourth hold different
 * objects per mode.
 */
package app.sync;

import app.resume.ChatMessage;
import app.resume.AiToolScreensKt;
import app.ui.DispatchLambda;
import app.ui.EffectLambda;
import app.ui.WorkerContinuation;

import android.util.Log;

import com.selnenix.app.data.model.User;

import java.util.List;

public final class RecommendLambda extends sc.i_2 implements ad.p_2 {
    public final int mode;
    public final Object first;
    /**
     * Not final because create writes the invoke argument here: a List in mode 0 and the md.z_2
     * scope in mode 1. In mode 2 it holds the chat list state.
     */
    public Object value;
    public final Object second;
    public final Object third;
    public final Object fourth;

    public RecommendLambda(User user, e1.e1_2 mutableState, e1.e1_2 mutableState2, e1.e1_2 mutableState3, e1.e1_2 mutableState4, qc.c_2 continuation) {
        super(2, continuation);
        this.mode = 2;
        this.first = user;
        this.value = mutableState;
        this.second = mutableState2;
        this.third = mutableState3;
        this.fourth = mutableState4;
    }

    public RecommendLambda(User user, String degree, String language, List countries, qc.c_2 continuation) {
        super(2, continuation);
        this.mode = 0;
        this.first = user;
        this.third = degree;
        this.fourth = language;
        this.second = countries;
    }

    /**
     * Fills second, first, third and fourth in that order, matching the casts in create and
     * invokeSuspend.
     */
    public RecommendLambda(i0.e_2 target, p2.h1_2 controller, DispatchLambda dispatchLambda, a8.b0_2 source, qc.c_2 continuation) {
        super(2, continuation);
        this.mode = 1;
        this.second = target;
        this.first = controller;
        this.third = dispatchLambda;
        this.fourth = source;
    }

    @Override
    public final qc.c_2 create(Object obj, qc.c_2 continuation) {
        switch (mode) {
            case 0: {
                RecommendLambda t = new RecommendLambda((User) first, (String) third, (String) fourth, (List) second, continuation);
                t.value = obj;
                return t;
            }
            case 1: {
                RecommendLambda t2 = new RecommendLambda((i0.e_2) second, (p2.h1_2) first, (DispatchLambda) third, (a8.b0_2) fourth, continuation);
                t2.value = obj;
                return t2;
            }
            // Mode 2 ignores obj and carries value over, since there it holds the chat list state.
            default:
                return new RecommendLambda((User) first, (e1.e1_2) value, (e1.e1_2) second, (e1.e1_2) third, (e1.e1_2) fourth, continuation);
        }
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        int i = mode;
        qc.c_2 continuation = (qc.c_2) obj2;
        // Modes 0 and 2 drop invokeSuspend's return and give mc.z_2.a; mode 1 returns the result
        // of its second md.c0_2.x call.
        switch (i) {
            case 0: {
                RecommendLambda p = (RecommendLambda) create((List) obj, continuation);
                mc.z_2 unit = mc.z_2.a;
                p.invokeSuspend(unit);
                return unit;
            }
            case 1:
                return ((RecommendLambda) create((md.z_2) obj, continuation)).invokeSuspend(mc.z_2.a);
            default: {
                RecommendLambda p = (RecommendLambda) create((md.z_2) obj, continuation);
                mc.z_2 unit = mc.z_2.a;
                p.invokeSuspend(unit);
                return unit;
            }
        }
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        switch (mode) {
            // Logs at warning level. For example, three results give "query result: 3 unis |
            // major=" followed by the user's major, the requested degree, the user's own degree,
            // the language, GPA and countries.
            case 0: {
                List results = (List) value;
                mc.a_2.e(obj);
                int size = results.size();
                User user = (User) first;
                String major = user.getMajor();
                String degree = (String) third;
                String userDegree = user.getDegree();
                String language = (String) fourth;
                Double gpa = user.getGpa();
                Log.w("TRACE_RECOMMEND", "query result: " + size + " unis | major=" + major + " degree=" + degree
                        + " (from " + userDegree + ") lang=" + language + " gpa=" + gpa + " countries=" + this.second);
                return mc.z_2.a;
            }
            case 1: {
                mc.a_2.e(obj);
                md.z_2 coroutineScope = (md.z_2) this.value;
                i0.e_2 target = (i0.e_2) second;
                // Two independent jobs share the same target.
                md.c0_2.x(coroutineScope, null, null, new WorkerContinuation(target, (p2.h1_2) first, (DispatchLambda) third, null, 17), 3);
                return md.c0_2.x(coroutineScope, null, null, new EffectLambda(target, (a8.b0_2) fourth, null, 22), 3);
            }
            default: {
                e1.z2_2 greetingState = (e1.e1_2) second;
                mc.a_2.e(obj);
                e1.e1_2 list = (e1.e1_2) value;
                // Seed an empty chat with the greeting, personalised by the first name when known.
                if (((List) list.getValue()).isEmpty()) {
                    User user = (User) first;
                    String name;
                    String firstName;
                    // A null user or name leaves firstName null; otherwise the name goes to
                    // jd.k_2.r0 with a single-space separator, and the result goes through
                    // nc.m_2.A0.
                    if (user != null && (name = user.getName()) != null) {
                        firstName = (String) nc.m_2.A0(jd.k_2.r0(name, new String[]{" "}, 6));
                    } else {
                        firstName = null;
                    }
                    String text;
                    // With the greeting state's l value "Hi" and firstName "Ana", the text is
                    // "Hi", two line breaks, then "Please tell me about yourself, Ana."; if
                    // jd.k_2.g0 is true for firstName, only the greeting is used.
                    if (firstName != null && !jd.k_2.g0(firstName)) {
                        text = ((mc.p_2) greetingState.getValue()).l + "\n\nPlease tell me about yourself, " + firstName + ".";
                    } else {
                        text = (String) ((mc.p_2) greetingState.getValue()).l;
                    }
                    // Set only while the list is empty, so a later run with messages present
                    // neither replaces them nor speaks again.
                    list.setValue(xe.d_2.K(new ChatMessage(text, false, true)));
                    AiToolScreensKt.speakText((e1.e1_2) third, (e1.e1_2) fourth, text);
                }
                return mc.z_2.a;
            }
        }
    }
}
