/*
 * Two-argument function with two unrelated roles chosen by kind. Kind 0 is a composable: it passes
 * a string made of a fixed prefix and the item count in parentheses to mc_2.b when composerImpl.S
 * returns true, and otherwise calls V(). Any other kind searches text (first argument) from a
 * start index (second argument) for the earliest position where one of the stored strings occurs.
 * It returns a Pair of that index and the matched string's length, or null when nothing matches.
 */
package app.ui.detail;

import app.ui.mc_2;

import java.util.Collection;
import java.util.Iterator;
import java.util.List;
import kotlin.Pair;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class SubstringMatcher implements Function2 {
    public final int kind;
    public final List items;

    public SubstringMatcher(int i, List list) {
        this.kind = i;
        this.items = list;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch (this.kind) {
            case 0: {
                e1.o_2 composer = (e1.o_2) obj;
                int changed = (Integer) obj2;
                // shouldRun is false only when the low two bits of changed equal 2; for example,
                // changed 6 (binary 110) gives false and changed 7 gives true. Bit 0 is passed on
                // separately as forceFlag.
                boolean shouldRun = (changed & 3) != 2;
                int forceFlag = changed & 1;
                e1.t_2 composerImpl = (e1.t_2) composer;
                if (composerImpl.S(forceFlag, shouldRun)) {
                    // Only the count changes in the text; three items append "(3)".
                    mc_2.b("\u0647\u0645\u0647 \u06a9\u0634\u0648\u0631\u0647\u0627 (" + this.items.size() + ")",
                            null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, composerImpl, 0, 0, 131070);
                } else {
                    composerImpl.V();
                }
                return Unit.INSTANCE;
            }
            default: {
                // Finds the first of the strings at or after the start index and returns (index, length)
                CharSequence text = (CharSequence) obj;
                // The start index may be negative: the multi-string path clamps it to 0, while the
                // single-string path passes it unchanged to jd.k_2.e0.
                int startIndex = (Integer) obj2;
                Collection strings = (Collection) this.items;
                int size = strings.size();
                Pair result = null;
                Pair match;
                search: {
                    if (size == 1) {
                        Iterable iterable = (Iterable) strings;
                        Object single;
                        if (iterable instanceof List) {
                            List list = (List) iterable;
                            int listSize = list.size();
                            if (listSize == 0) {
                                f5.n0_2.j("List is empty.");
                                return null;
                            }
                            if (listSize != 1) {
                                okio.a_2.h("List has more than one element.");
                                return null;
                            }
                            single = list.get(0);
                        } else {
                            Iterator iterator = iterable.iterator();
                            if (!iterator.hasNext()) {
                                f5.n0_2.j("Collection is empty.");
                                return null;
                            }
                            single = iterator.next();
                            if (iterator.hasNext()) {
                                okio.a_2.h("Collection has more than one element.");
                                return null;
                            }
                        }
                        String s = (String) single;
                        // A negative result from jd.k_2.e0 means no match.
                        int index = jd.k_2.e0(text, s, startIndex, false, 4);
                        if (index >= 0) {
                            match = new Pair(index, s);
                        } else {
                            match = null;
                        }
                    } else {
                        // From here the loop visits every index from startIndex through range.m,
                        // stepping by range.n, and range.m itself is included.
                        startIndex = startIndex < 0 ? 0 : startIndex;
                        gd.b_2 range = new gd.d_2(startIndex, text.length(), 1);
                        boolean isString = text instanceof String;
                        int step = range.n;
                        int last = range.m;
                        // For a String text, String.regionMatches compares each candidate
                        // case-sensitively and returns false if the region would run past the end
                        // of text, so a candidate longer than the remaining text never matches.
                        // Other CharSequence types use jd.k_2.l0 instead.
                        if (isString) {
                            // When startIndex lies on the wrong side of last for the step's sign,
                            // no position is scanned and match stays null.
                            if (step > 0 && startIndex <= last || step < 0 && last <= startIndex) {
                                while (true) {
                                    // A fresh iterator at each position retries the candidates in
                                    // collection order, so the first listed candidate that matches
                                    // wins. For example, strings ["ab", "b"] with text "cab" and
                                    // start 0 fail at index 0, then "ab" matches at index 1.
                                    Iterator iterator = ((Iterable) strings).iterator();
                                    Object found;
                                    String candidate;
                                    do {
                                        if (!iterator.hasNext()) {
                                            found = null;
                                            break;
                                        }
                                        found = iterator.next();
                                        candidate = (String) found;
                                    } while (!candidate.regionMatches(0, (String) text, startIndex, candidate.length()));
                                    String matched = (String) found;
                                    if (matched != null) {
                                        match = new Pair(startIndex, matched);
                                        // The labelled break leaves the whole search block with
                                        // match set, which skips the trailing match = null.
                                        break search;
                                    }
                                    // The test comes before the increment, so the last index is
                                    // itself checked and the loop never steps past it.
                                    if (startIndex == last) {
                                        break;
                                    }
                                    startIndex += step;
                                }
                                match = null;
                            } else {
                                match = null;
                            }
                        } else if (step > 0 && startIndex <= last || step < 0 && last <= startIndex) {
                            while (true) {
                                Iterator iterator = ((Iterable) strings).iterator();
                                Object found;
                                String candidate;
                                do {
                                    if (!iterator.hasNext()) {
                                        found = null;
                                        break;
                                    }
                                    found = iterator.next();
                                    candidate = (String) found;
                                } while (!jd.k_2.l0(candidate, 0, text, startIndex, candidate.length(), false));
                                String matched = (String) found;
                                if (matched != null) {
                                    match = new Pair(startIndex, matched);
                                    break search;
                                }
                                if (startIndex == last) {
                                    break;
                                }
                                startIndex += step;
                            }
                            match = null;
                        } else {
                            match = null;
                        }
                    }
                }
                // The matched string is replaced by its length, so Pair(1, "ab") becomes Pair(1,
                // 2); with no match the result stays null.
                if (match != null) {
                    Object index = match.getFirst();
                    Integer length = ((String) match.getSecond()).length();
                    result = new Pair(index, length);
                }
                return result;
            }
        }
    }
}
