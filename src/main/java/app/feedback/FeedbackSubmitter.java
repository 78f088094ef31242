/*
 * Adds a new StudentEvent built from five strings to the view model's event list, saves it and
 * clears the saving flag. invoke first derives an id from the events already in eventState. It
 * then builds the event, adds it to the list, passes it to saveEvent and finally sets savingState
 * to false.
 */
package app.feedback;

import androidx.compose.runtime.MutableState;

import java.util.Iterator;

import kotlin.Unit;
import kotlin.text.StringsKt;

import state.EventStateHolder;

public final class FeedbackSubmitter implements kotlin.jvm.functions.Function5 {
    public final StudentEventViewModel itemStore;
    /**
     * Set to false after each submission; nothing in this class sets it to true.
     */
    public final MutableState savingState;

    public FeedbackSubmitter(StudentEventViewModel studentEventViewModel, MutableState savingState) {
        this.itemStore = studentEventViewModel;
        this.savingState = savingState;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3, Object obj4, Object obj5) {
        String id2;
        // The five arguments go positionally into the StudentEvent constructor after the id:
        // signature, three unnamed strings, then category.
        String signature = (String) obj;
        String str = (String) obj2;
        String str2 = (String) obj3;
        String str3 = (String) obj4;
        String category = (String) obj5;
        StudentEventViewModel studentEventViewModel = this.itemStore;
        EventStateHolder eventState = studentEventViewModel.eventState;
        Iterator it = eventState.listIterator();
        Long maxId;
        if (it.hasNext()) {
            // Highest numeric id so far; ids that don't parse count as 0
            Long parsedId = StringsKt.toLongOrNull(((StudentEvent) it.next()).getId());
            long jLongValue = parsedId != null ? parsedId.longValue() : 0L;
            while (it.hasNext()) {
                Long nextParsedId = StringsKt.toLongOrNull(((StudentEvent) it.next()).getId());
                long nextId = nextParsedId != null ? nextParsedId.longValue() : 0L;
                if (jLongValue < nextId) {
                    jLongValue = nextId;
                }
            }
            maxId = jLongValue;
        } else {
            maxId = null;
        }
        // An empty list gives "1". Ids "3", "x" and "7" give a maximum of 7 and a new id of "8".
        // If no id parses, the maximum is 0 and the result is "1". A maximum of Long.MAX_VALUE
        // wraps to Long.MIN_VALUE when 1 is added.
        id2 = String.valueOf(maxId != null ? maxId.longValue() + 1 : 1L);
        StudentEvent studentEvent = new StudentEvent(id2, signature, str, str2, str3, category, StudentEventTasksKt.iconFor(""), 0, 0, 0);
        // The event goes into the in-memory list before saveEvent runs, and the saving flag is
        // cleared only after both steps.
        eventState.add(studentEvent);
        studentEventViewModel.saveEvent(studentEvent);
        this.savingState.setValue(Boolean.FALSE);
        return Unit.INSTANCE;
    }
}
