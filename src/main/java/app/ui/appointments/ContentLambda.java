/*
 * Keeps one string and a tag; on each invoke the tag picks one of thirty branches (tags 0 to 28
 * plus a default for every other value), and every branch returns mc.z_2.a. Six branches forward
 * the string, the composer and C(1) straight to a screen-level composable. The rest first call
 * composer1.S with two values derived from the changed bits; only when it returns true do they
 * reach mc_2.b, otherwise they call V. In those branches the string passed to mc_2.b is either the
 * text itself or a String that cd.a_2.T returns for an options lookup on the text.
 */
package app.ui.appointments;

import app.ui.c2_2;
import app.ui.e2_2;
import app.ui.mc_2;
import app.ui.rd_2;
import app.ui.sd;

import a3.p0_2;

import ad.p_2;

import app.options.DegreeOptions;
import app.options.GenderOptions;
import app.options.LevelOptions;
import app.options.TalkTimeOptions;
import app.options.VisaTypeOptions;

import app.ui.detail.HomeScreenKt;
import app.ui.screen.HomeContentKt;
import app.ui.screens2.ComposeScreens;
import app.checklist.components.NotificationsContent;

/**
 * Composable lambdas over one string, picked by {@code __switch_tag}: each either draws the text
 * (or a label looked up for it) or passes it on to a screen composable.
 */
public final class ContentLambda implements p_2 {

    public final int __switch_tag;
    public final String text;

    /**
     * Only the text and the tag are kept; the three-argument constructor below gives the same
     * object for the same pair.
     */
    public ContentLambda(String text, int __switch_tag) {
        this.__switch_tag = __switch_tag;
        this.text = text;
    }

    @Override
    public Object invoke(Object composer, Object changedObj) {
        // Both casts run before the switch, so a wrong composer type or a null or non-Integer
        // changed value fails even for tags whose branch never reads it.
        e1.o_2 composer0 = (e1.o_2) composer;
        int changed = (Integer) changedObj;
        switch (__switch_tag) {
            case 0: {
                // The narrower e1.t_2 cast is what allows the calls to S, V and k; it throws
                // ClassCastException if the composer is only an e1.o_2.
                e1.t_2 composer1 = (e1.t_2) composer0;
                // draw only when the composer asks for it, otherwise skip the group
                if (composer1.S(changed & 1, (changed & 3) != 2)) {
                    // Plain form: the text first, every optional slot null or zero, trailing 0, 0,
                    // 131070. Tags 7, 11, 13, 15, 17, 24, 25 and 28 repeat this exact call.
                    mc_2.b(text, null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, composer1, 0, 0, 131070);
                } else {
                    composer1.V();
                }
                break;
            }
            case 1: {
                e1.t_2 composer1 = (e1.t_2) composer0;
                // Worked values: changed 3 gives S(1, true), changed 2 gives S(0, false), and
                // changed 0 gives S(0, true). Only the low two bits are read, so higher bits never
                // change this test.
                if (composer1.S(changed & 1, (changed & 3) != 2)) {
                    // The style is field g of the rd_2 read through composer1.k(sd.a); tags 3 and
                    // 4 read field o of that same object instead.
                    p0_2 label = ((rd_2) composer1.k(sd.a)).g;
                    e3.k_2 weight = e3.k_2.q;
                    // Compared with tag 0, this call also fills the weight and style slots, and
                    // its trailing integers differ (196608, 0, 65502).
                    mc_2.b(text, null, 0L, 0L, weight, 0L, null, 0L, 0, false, 0, 0, label, composer1, 196608, 0, 65502);
                } else {
                    composer1.V();
                }
                break;
            }
            case 2: {
                // There is no S check here: SectionTitle receives the composer and C(1) directly,
                // and tags 6, 8, 9, 10 and 12 do the same with their own targets.
                HomeContentKt.SectionTitle(text, composer0, e1.b_2.C(1));
                break;
            }
            case 3: {
                e1.t_2 composer1 = (e1.t_2) composer0;
                if (composer1.S(changed & 1, (changed & 3) != 2)) {
                    p0_2 label = ((rd_2) composer1.k(sd.a)).o;
                    // The color is field i of the c2_2 read through composer1.k(e2_2.a); tag 4
                    // uses field f of that same object.
                    long col = ((c2_2) composer1.k(e2_2.a)).i;
                    // Built from q1.p_2.a with 6 and 2 and passed as the second argument; tag 4
                    // builds its own inline with 8 and 4.
                    q1.s_2 padded = androidx.compose.foundation.layout.a_2.l(q1.p_2.a, 6, 2);
                    mc_2.b(text, padded, col, 0L, null, 0L, null, 0L, 0, false, 0, 0, label, composer1, 48, 0, 65528);
                } else {
                    composer1.V();
                }
                break;
            }
            case 4: {
                e1.t_2 composer1 = (e1.t_2) composer0;
                if (composer1.S(changed & 1, (changed & 3) != 2)) {
                    // resId holds the String that cd.a_2.T returns for the value
                    // DegreeOptions.getDegreeLabelRes gives this text, so that result is what is
                    // passed on, not the raw text.
                    String resId = cd.a_2.T(composer1, DegreeOptions.getDegreeLabelRes(text));
                    p0_2 label = ((rd_2) composer1.k(sd.a)).o;
                    e3.k_2 weight = e3.k_2.q;
                    long accent = ((c2_2) composer1.k(e2_2.a)).f;
                    // This call fills text, modifier, color, weight and style, the most slots of
                    // any call in this class, with trailing integers 196656, 0, 65496.
                    mc_2.b(resId, androidx.compose.foundation.layout.a_2.l(q1.p_2.a, 8, 4), accent, 0L, weight, 0L, null, 0L, 0,
                            false, 0, 0, label, composer1, 196656, 0, 65496);
                } else {
                    composer1.V();
                }
                break;
            }
            case 5: {
                e1.t_2 composer1 = (e1.t_2) composer0;
                if (composer1.S(changed & 1, (changed & 3) != 2)) {
                    e3.k_2 weight = e3.k_2.q;
                    // Weight only, with no style, and trailing 196608, 0, 131038; tag 1 has the
                    // same shape but adds a style.
                    mc_2.b(text, null, 0L, 0L, weight, 0L, null, 0L, 0, false, 0, 0, null, composer1, 196608, 0, 131038);
                } else {
                    composer1.V();
                }
                break;
            }
            case 6: {
                // Like tag 2, this forwards without the S check.
                HomeScreenKt.showStageProgress(text, composer0, e1.b_2.C(1));
                break;
            }
            case 7: {
                e1.t_2 composer1 = (e1.t_2) composer0;
                if (composer1.S(changed & 1, (changed & 3) != 2)) {
                    mc_2.b(text, null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, composer1, 0, 0, 131070);
                } else {
                    composer1.V();
                }
                break;
            }
            case 8: {
                // Tags 8, 9 and 10 reach three different ComposeScreens composables with the same
                // argument shape.
                ComposeScreens.showAppointmentDetail(text, composer0, e1.b_2.C(1));
                break;
            }
            case 9: {
                ComposeScreens.showDaysUntil(text, composer0, e1.b_2.C(1));
                break;
            }
            case 10: {
                ComposeScreens.showSubtitle(text, composer0, e1.b_2.C(1));
                break;
            }
            case 11: {
                e1.t_2 composer1 = (e1.t_2) composer0;
                if (composer1.S(changed & 1, (changed & 3) != 2)) {
                    mc_2.b(text, null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, composer1, 0, 0, 131070);
                } else {
                    composer1.V();
                }
                break;
            }
            case 12: {
                NotificationsContent.showSectionHeader(text, composer0, e1.b_2.C(1));
                break;
            }
            case 13: {
                e1.t_2 composer1 = (e1.t_2) composer0;
                if (composer1.S(changed & 1, (changed & 3) != 2)) {
                    mc_2.b(text, null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, composer1, 0, 0, 131070);
                } else {
                    composer1.V();
                }
                break;
            }
            case 14: {
                e1.t_2 composer1 = (e1.t_2) composer0;
                if (composer1.S(changed & 1, (changed & 3) != 2)) {
                    // Gender lookup: the text goes through GenderOptions.getGenderLabelRes and
                    // then cd.a_2.T, and only the returned String reaches mc_2.b. Tags 16, 21, 23
                    // and 27 are identical to this one.
                    mc_2.b(cd.a_2.T(composer1, GenderOptions.getGenderLabelRes(text)), null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, composer1, 0, 0, 131070);
                } else {
                    composer1.V();
                }
                break;
            }
            case 15: {
                e1.t_2 composer1 = (e1.t_2) composer0;
                if (composer1.S(changed & 1, (changed & 3) != 2)) {
                    mc_2.b(text, null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, composer1, 0, 0, 131070);
                } else {
                    composer1.V();
                }
                break;
            }
            case 16: {
                e1.t_2 composer1 = (e1.t_2) composer0;
                if (composer1.S(changed & 1, (changed & 3) != 2)) {
                    mc_2.b(cd.a_2.T(composer1, GenderOptions.getGenderLabelRes(text)), null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, composer1, 0, 0, 131070);
                } else {
                    composer1.V();
                }
                break;
            }
            case 17: {
                e1.t_2 composer1 = (e1.t_2) composer0;
                if (composer1.S(changed & 1, (changed & 3) != 2)) {
                    mc_2.b(text, null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, composer1, 0, 0, 131070);
                } else {
                    composer1.V();
                }
                break;
            }
            case 18: {
                e1.t_2 composer1 = (e1.t_2) composer0;
                if (composer1.S(changed & 1, (changed & 3) != 2)) {
                    // Tags 18 and 19 share this talk-time lookup, with otherwise plain arguments.
                    mc_2.b(cd.a_2.T(composer1, TalkTimeOptions.getTalkTimeLabelRes(text)), null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, composer1, 0, 0, 131070);
                } else {
                    composer1.V();
                }
                break;
            }
            case 19: {
                e1.t_2 composer1 = (e1.t_2) composer0;
                if (composer1.S(changed & 1, (changed & 3) != 2)) {
                    mc_2.b(cd.a_2.T(composer1, TalkTimeOptions.getTalkTimeLabelRes(text)), null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, composer1, 0, 0, 131070);
                } else {
                    composer1.V();
                }
                break;
            }
            case 20: {
                e1.t_2 composer1 = (e1.t_2) composer0;
                if (composer1.S(changed & 1, (changed & 3) != 2)) {
                    // Tags 20, 22 and 26 share this level lookup, with otherwise plain arguments.
                    mc_2.b(cd.a_2.T(composer1, LevelOptions.getLevelLabelRes(text)), null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, composer1, 0, 0, 131070);
                } else {
                    composer1.V();
                }
                break;
            }
            case 21: {
                e1.t_2 composer1 = (e1.t_2) composer0;
                if (composer1.S(changed & 1, (changed & 3) != 2)) {
                    mc_2.b(cd.a_2.T(composer1, GenderOptions.getGenderLabelRes(text)), null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, composer1, 0, 0, 131070);
                } else {
                    composer1.V();
                }
                break;
            }
            case 22: {
                e1.t_2 composer1 = (e1.t_2) composer0;
                if (composer1.S(changed & 1, (changed & 3) != 2)) {
                    mc_2.b(cd.a_2.T(composer1, LevelOptions.getLevelLabelRes(text)), null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, composer1, 0, 0, 131070);
                } else {
                    composer1.V();
                }
                break;
            }
            case 23: {
                e1.t_2 composer1 = (e1.t_2) composer0;
                if (composer1.S(changed & 1, (changed & 3) != 2)) {
                    mc_2.b(cd.a_2.T(composer1, GenderOptions.getGenderLabelRes(text)), null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, composer1, 0, 0, 131070);
                } else {
                    composer1.V();
                }
                break;
            }
            case 24: {
                e1.t_2 composer1 = (e1.t_2) composer0;
                if (composer1.S(changed & 1, (changed & 3) != 2)) {
                    mc_2.b(text, null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, composer1, 0, 0, 131070);
                } else {
                    composer1.V();
                }
                break;
            }
            case 25: {
                e1.t_2 composer1 = (e1.t_2) composer0;
                if (composer1.S(changed & 1, (changed & 3) != 2)) {
                    mc_2.b(text, null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, composer1, 0, 0, 131070);
                } else {
                    composer1.V();
                }
                break;
            }
            case 26: {
                e1.t_2 composer1 = (e1.t_2) composer0;
                if (composer1.S(changed & 1, (changed & 3) != 2)) {
                    mc_2.b(cd.a_2.T(composer1, LevelOptions.getLevelLabelRes(text)), null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, composer1, 0, 0, 131070);
                } else {
                    composer1.V();
                }
                break;
            }
            case 27: {
                e1.t_2 composer1 = (e1.t_2) composer0;
                if (composer1.S(changed & 1, (changed & 3) != 2)) {
                    mc_2.b(cd.a_2.T(composer1, GenderOptions.getGenderLabelRes(text)), null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, composer1, 0, 0, 131070);
                } else {
                    composer1.V();
                }
                break;
            }
            case 28: {
                e1.t_2 composer1 = (e1.t_2) composer0;
                if (composer1.S(changed & 1, (changed & 3) != 2)) {
                    mc_2.b(text, null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, composer1, 0, 0, 131070);
                } else {
                    composer1.V();
                }
                break;
            }
            // Tag 29 and every value outside 0 to 28, negatives included, reach this visa-type
            // lookup.
            default: {
                e1.t_2 composer1 = (e1.t_2) composer0;
                if (composer1.S(changed & 1, (changed & 3) != 2)) {
                    mc_2.b(cd.a_2.T(composer1, VisaTypeOptions.getVisaTypeLabelRes(text)), null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, composer1, 0, 0, 131070);
                } else {
                    composer1.V();
                }
                break;
            }
        }
        // Every branch returns this same object, whether or not it reached mc_2.b.
        return mc.z_2.a;
    }

    /**
     * Behaves like the two-argument constructor; the middle int is not stored.
     */
    public ContentLambda(String text, int dummy, int __switch_tag) {
        this.__switch_tag = __switch_tag;
        this.text = text;
    }
}
