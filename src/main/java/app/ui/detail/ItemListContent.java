/*
 * Three-argument function object whose caseIndex selects one of nine item kinds. For every element
 * of items, it builds a label lambda and a click handler and passes both to a1.v_2.b. Each click
 * handler is handed to composerImpl with l0 and read back with P, so a new one is made only when a
 * check reports a change or P yields e1.n_2.a. The callback and the e1_2 composer given at
 * construction go into every handler together with its item. Every branch returns Unit.
 */
package app.ui.detail;

import app.calculator.GpaSystem;
import app.components.ItemLabelContent;
import app.filter.MessageContentLambda;
import app.resume.ResetFlagAction;
import app.resume.ResumeTextComposable;
import app.ui.appointments.DeferredAction;
import app.ui.screens.TaskDispatcher;

import com.selnenix.app.data.model.ImportantLocation;

import app.db.e1_2;

import java.util.List;

import kotlin.Pair;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;

public final class ItemListContent implements Function3 {

    /**
     * Selects the branch in invoke, and so the element type that items must hold. Value 0 means
     * locations, 1 means GpaSystem values, 2 means Pairs of number and string, and 3 to 8 or any
     * other value means strings.
     */
    public final int caseIndex;
    public final List items;
    public final Function1 callback;
    public final e1_2 composer;

    /**
     * The arguments come in a different order from the fields: index, callback, composer, then
     * items.
     */
    public ItemListContent(int caseIndex, Function1 callback, e1_2 composer, List items) {
        this.caseIndex = caseIndex;
        this.items = items;
        this.callback = callback;
        this.composer = composer;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        c0.y_2 FlowLayout = (c0.y_2) obj;
        e1.o_2 composer = (e1.o_2) obj2;
        int iIntValue = (Integer) obj3;
        // Values 0 to 8 each have their own case. Any other value, including negatives, takes the
        // default branch, which reads items as affiliation strings.
        switch (this.caseIndex) {
            case 0: {
                e1.t_2 composerImpl = (e1.t_2) composer;
                // The mask 17 makes the second argument false only when bit 4 is set and bit 0 is
                // clear. For example, 16 and 18 give false, while 0 and 17 give true.
                if (composerImpl.S(iIntValue & 1, (iIntValue & 17) != 16)) {
                    // The list cast is unchecked, but each element is cast on iteration, so an
                    // element of the wrong type throws ClassCastException here. An empty list
                    // makes the loop call nothing.
                    for (ImportantLocation city : (List<ImportantLocation>) this.items) {
                        // The int given to the label lambda and the literal key given to m1.d_2.e
                        // are fixed per case. Here they are 9 and -1612195826; for GpaSystem items
                        // they are 27 and 946327278.
                        m1.c_2 label = m1.d_2.e(-1612195826, new ItemLabelContent(9, city), composerImpl);
                        Function1 callback = this.callback;
                        // the remembered click handler is rebuilt only when its inputs changed
                        boolean changed = composerImpl.g(callback) | composerImpl.i(city);
                        Object onClick = composerImpl.P();
                        // When neither condition holds, the object P returned is reused without
                        // building a new TaskDispatcher.
                        if (changed || onClick == e1.n_2.a) {
                            onClick = new TaskDispatcher(callback, city, this.composer, 4);
                            composerImpl.l0(onClick);
                        }
                        a1.v_2.b(label, (Function0) onClick, null, null, null, false, null, null, composerImpl, 6, 508);
                    }
                } else {
                    composerImpl.V();
                }
                return Unit.INSTANCE;
            }
            case 1: {
                e1.t_2 composerImpl = (e1.t_2) composer;
                if (composerImpl.S(iIntValue & 1, (iIntValue & 17) != 16)) {
                    for (GpaSystem calc : (List<GpaSystem>) this.items) {
                        m1.c_2 label = m1.d_2.e(946327278, new ItemLabelContent(27, calc), composerImpl);
                        Function1 callback = this.callback;
                        // GpaSystem items are checked with g, where locations use i and the Pair
                        // key uses e.
                        boolean changed = composerImpl.g(callback) | composerImpl.g(calc);
                        Object onClick = composerImpl.P();
                        if (changed || onClick == e1.n_2.a) {
                            onClick = new TaskDispatcher(callback, calc, this.composer, 16);
                            composerImpl.l0(onClick);
                        }
                        a1.v_2.b(label, (Function0) onClick, null, null, null, false, null, null, composerImpl, 6, 508);
                    }
                } else {
                    composerImpl.V();
                }
                return Unit.INSTANCE;
            }
            case 2: {
                e1.t_2 composerImpl = (e1.t_2) composer;
                if (composerImpl.S(iIntValue & 1, (iIntValue & 17) != 16)) {
                    // The first value of each Pair must be a Number and the second a String. A
                    // null first value throws NullPointerException at intValue.
                    for (Pair pair : (List<Pair>) this.items) {
                        // intValue truncates, so a Long 3 or a Double 3.7 both give the key 3.
                        int iIntValue2 = ((Number) pair.getFirst()).intValue();
                        String str = (String) pair.getSecond();
                        m1.c_2 label = m1.d_2.e(197090266, new MessageContentLambda(str, 15, (byte) 0), composerImpl);
                        Function1 callback = this.callback;
                        // Only the callback and the int key are checked, so the label text is not
                        // part of the check. DeferredAction receives the int but not the text.
                        boolean changed = composerImpl.g(callback) | composerImpl.e(iIntValue2);
                        Object onClick = composerImpl.P();
                        if (changed || onClick == e1.n_2.a) {
                            onClick = new DeferredAction(callback, iIntValue2, this.composer);
                            composerImpl.l0(onClick);
                        }
                        a1.v_2.b(label, (Function0) onClick, null, null, null, false, null, null, composerImpl, 6, 508);
                    }
                } else {
                    composerImpl.V();
                }
                return Unit.INSTANCE;
            }
            case 3: {
                e1.t_2 composerImpl = (e1.t_2) composer;
                if (composerImpl.S(iIntValue & 1, (iIntValue & 17) != 16)) {
                    // Cases 3 to 8 and the default branch all follow this shape. String items, a
                    // text lambda with a per-case int, and a ResetFlagAction whose first argument
                    // is fixed per case.
                    for (String hobby : (List<String>) this.items) {
                        m1.c_2 label = m1.d_2.e(-1494710877, new MessageContentLambda(hobby, 18, (byte) 0), composerImpl);
                        Function1 callback = this.callback;
                        boolean changed = composerImpl.g(callback) | composerImpl.g(hobby);
                        Object onClick = composerImpl.P();
                        if (changed || onClick == e1.n_2.a) {
                            // Hobbies use ResetFlagAction 0. Languages use 1, skills 3,
                            // certificate names 4, certificate titles 2, associations 5 and
                            // affiliations 6.
                            onClick = new ResetFlagAction(0, callback, this.composer, hobby);
                            composerImpl.l0(onClick);
                        }
                        a1.v_2.b(label, (Function0) onClick, null, null, null, false, null, null, composerImpl, 6, 508);
                    }
                } else {
                    composerImpl.V();
                }
                return Unit.INSTANCE;
            }
            case 4: {
                e1.t_2 composerImpl = (e1.t_2) composer;
                if (composerImpl.S(iIntValue & 1, (iIntValue & 17) != 16)) {
                    for (String lang : (List<String>) this.items) {
                        // ResumeTextComposable gets 7 here. Skills get 9, certificate names 10,
                        // certificate titles 8, associations 17 and affiliations 20.
                        m1.c_2 label = m1.d_2.e(497671781, new ResumeTextComposable(lang, 7, (byte) 0), composerImpl);
                        Function1 callback = this.callback;
                        boolean changed = composerImpl.g(callback) | composerImpl.g(lang);
                        Object onClick = composerImpl.P();
                        if (changed || onClick == e1.n_2.a) {
                            onClick = new ResetFlagAction(1, callback, this.composer, lang);
                            composerImpl.l0(onClick);
                        }
                        a1.v_2.b(label, (Function0) onClick, null, null, null, false, null, null, composerImpl, 6, 508);
                    }
                } else {
                    composerImpl.V();
                }
                return Unit.INSTANCE;
            }
            case 5: {
                e1.t_2 composerImpl = (e1.t_2) composer;
                if (composerImpl.S(iIntValue & 1, (iIntValue & 17) != 16)) {
                    for (String skill : (List<String>) this.items) {
                        m1.c_2 label = m1.d_2.e(1079089672, new ResumeTextComposable(skill, 9, (byte) 0), composerImpl);
                        Function1 callback = this.callback;
                        boolean changed = composerImpl.g(callback) | composerImpl.g(skill);
                        Object onClick = composerImpl.P();
                        if (changed || onClick == e1.n_2.a) {
                            onClick = new ResetFlagAction(3, callback, this.composer, skill);
                            composerImpl.l0(onClick);
                        }
                        a1.v_2.b(label, (Function0) onClick, null, null, null, false, null, null, composerImpl, 6, 508);
                    }
                } else {
                    composerImpl.V();
                }
                return Unit.INSTANCE;
            }
            case 6: {
                e1.t_2 composerImpl = (e1.t_2) composer;
                if (composerImpl.S(iIntValue & 1, (iIntValue & 17) != 16)) {
                    for (String certName : (List<String>) this.items) {
                        m1.c_2 label = m1.d_2.e(1776662749, new ResumeTextComposable(certName, 10, (byte) 0), composerImpl);
                        Function1 callback = this.callback;
                        boolean changed = composerImpl.g(callback) | composerImpl.g(certName);
                        Object onClick = composerImpl.P();
                        if (changed || onClick == e1.n_2.a) {
                            onClick = new ResetFlagAction(4, callback, this.composer, certName);
                            composerImpl.l0(onClick);
                        }
                        a1.v_2.b(label, (Function0) onClick, null, null, null, false, null, null, composerImpl, 6, 508);
                    }
                } else {
                    composerImpl.V();
                }
                return Unit.INSTANCE;
            }
            case 7: {
                e1.t_2 composerImpl = (e1.t_2) composer;
                if (composerImpl.S(iIntValue & 1, (iIntValue & 17) != 16)) {
                    for (String certTitle : (List<String>) this.items) {
                        m1.c_2 label = m1.d_2.e(-201116568, new ResumeTextComposable(certTitle, 8, (byte) 0), composerImpl);
                        Function1 callback = this.callback;
                        boolean changed = composerImpl.g(callback) | composerImpl.g(certTitle);
                        Object onClick = composerImpl.P();
                        if (changed || onClick == e1.n_2.a) {
                            // Case 7 passes 2 while cases 5 and 6 pass 3 and 4, so the
                            // ResetFlagAction number does not follow the case order.
                            onClick = new ResetFlagAction(2, callback, this.composer, certTitle);
                            composerImpl.l0(onClick);
                        }
                        a1.v_2.b(label, (Function0) onClick, null, null, null, false, null, null, composerImpl, 6, 508);
                    }
                } else {
                    composerImpl.V();
                }
                return Unit.INSTANCE;
            }
            case 8: {
                e1.t_2 composerImpl = (e1.t_2) composer;
                if (composerImpl.S(iIntValue & 1, (iIntValue & 17) != 16)) {
                    for (String association : (List<String>) this.items) {
                        m1.c_2 label = m1.d_2.e(219045936, new ResumeTextComposable(association, 17, (byte) 0), composerImpl);
                        Function1 callback = this.callback;
                        boolean changed = composerImpl.g(callback) | composerImpl.g(association);
                        Object onClick = composerImpl.P();
                        if (changed || onClick == e1.n_2.a) {
                            onClick = new ResetFlagAction(5, callback, this.composer, association);
                            composerImpl.l0(onClick);
                        }
                        a1.v_2.b(label, (Function0) onClick, null, null, null, false, null, null, composerImpl, 6, 508);
                    }
                } else {
                    composerImpl.V();
                }
                return Unit.INSTANCE;
            }
            // Any caseIndex outside 0 to 8 lands here. This case builds ResetFlagAction 6 for each
            // affiliation string.
            default: {
                e1.t_2 composerImpl = (e1.t_2) composer;
                if (composerImpl.S(iIntValue & 1, (iIntValue & 17) != 16)) {
                    for (String affiliation : (List<String>) this.items) {
                        m1.c_2 label = m1.d_2.e(-694615886, new ResumeTextComposable(affiliation, 20, (byte) 0), composerImpl);
                        Function1 callback = this.callback;
                        boolean changed = composerImpl.g(callback) | composerImpl.g(affiliation);
                        Object onClick = composerImpl.P();
                        if (changed || onClick == e1.n_2.a) {
                            onClick = new ResetFlagAction(6, callback, this.composer, affiliation);
                            composerImpl.l0(onClick);
                        }
                        a1.v_2.b(label, (Function0) onClick, null, null, null, false, null, null, composerImpl, 6, 508);
                    }
                } else {
                    composerImpl.V();
                }
                return Unit.INSTANCE;
            }
        }
    }
}
