package app.feedback;

import app.db.e1_2;

import jd.r_2;

import mc.z_2;

import o1.t_2;

/**
 * Callback that turns five submitted strings into a new StudentEvent, appends it to the view
 * model's list, saves it and clears the saving flag.
 */
public final class FeedbackSubmitter implements ad.s_2 {
    public final StudentEventViewModel itemStore;
    public final e1_2 savingState;

    public FeedbackSubmitter(StudentEventViewModel studentEventViewModel, e1_2 savingState) {
        this.itemStore = studentEventViewModel;
        this.savingState = savingState;
    }

    @Override
    public final Object e(Object obj, Object obj2, Object obj3, Object obj4, Object obj5) {
        String id2;
        String signature = (String) obj;
        String str = (String) obj2;
        String str2 = (String) obj3;
        String str3 = (String) obj4;
        String category = (String) obj5;
        StudentEventViewModel studentEventViewModel = this.itemStore;
        o1.o_2 eventState = studentEventViewModel.eventState;
        t_2 it = (t_2) eventState.listIterator();
        Long maxId;
        // Empty list gives maxId null, so the first event gets id "1".
        if (it.hasNext()) {
            // Highest numeric id so far; ids that don't parse count as 0
            Long parsedId = r_2.V(((StudentEvent) it.next()).eventId);
            long jLongValue = parsedId != null ? parsedId.longValue() : 0L;
            while (it.hasNext()) {
                Long nextParsedId = r_2.V(((StudentEvent) it.next()).eventId);
                long nextId = nextParsedId != null ? nextParsedId.longValue() : 0L;
                if (jLongValue < nextId) {
                    jLongValue = nextId;
                }
            }
            maxId = jLongValue;
        } else {
            maxId = null;
        }
        // Adding 1 to Long.MAX_VALUE would wrap to a negative id.
        id2 = String.valueOf(maxId != null ? maxId.longValue() + 1 : 1L);
        StudentEvent studentEvent = new StudentEvent(id2, signature, str, str2, str3, category, ue.a_2.P(), 0, 0, 768, 0);
        // The event is added to the in-memory list before saveEvent, so the UI shows it even if
        // saving fails.
        eventState.add(studentEvent);
        studentEventViewModel.saveEvent(studentEvent);
        // Reset only after saveEvent returns; an exception there leaves the flag as it was.
        this.savingState.setValue(Boolean.FALSE);
        return z_2.a;
    }
}
