/*
 * Zero-argument action that serves three screens, chosen by the constructor that built it. Mode 0
 * either restores a draft text or hands the busy flag, the selected index and the status to a
 * three-argument callback. Mode 1 submits collected inputs to an AI tool view model together with
 * a follow-up action. Mode 2 posts the typed answer into an interview chat and asks the next
 * question. The fields are loosely typed because each constructor stores different kinds of values
 * in them, and the casts in invoke match the constructor that set the mode.
 */
package app.ui.appointments;

import app.resume.AiToolScreen;
import app.resume.AiToolScreensKt;
import aitools.AiToolViewModel;
import app.resume.ChatMessage;
import app.checklist.components.ReminderOpenAction;
import collections.CollectionUtils;
import concurrency.TaskScope;
import lambdas.NoArgFunction;
import lambdas.ThreeArgFunction;
import lang.ParsedEntry;
import lang.UnitValue;
import material.MessageHostState;
import app.ui.StatusTextFormatter;
import state.IntValue;
import state.IntValueImpl;
import state.MutableValue;
import text.StringUtils;

import android.content.Context;

import com.selnenix.app.data.model.AppointmentStatus;
import com.selnenix.app.data.model.InterviewQuestion;

import java.time.LocalDate;
import java.util.Collection;
import java.util.List;

public final class InterviewChat implements NoArgFunction {
    public final int mode;
    public final Object date;
    public final Object text;
    public final Object callback;
    public final MutableValue draft;
    public final MutableValue busy;
    public final Object index;
    public final MutableValue status;

    /**
     * Mode 0: the date may be null, which sends invoke down the draft-restoring path.
     */
    public InterviewChat(LocalDate date, String text, ThreeArgFunction callback, MutableValue draft, MutableValue busy, IntValue index, MutableValue status) {
        this.mode = 0;
        this.date = date;
        this.text = text;
        this.callback = callback;
        this.draft = draft;
        this.busy = busy;
        this.index = index;
        this.status = status;
    }

    /**
     * Mode 1: the text, callback and index fields hold the Context, task scope and message host
     * that the follow-up action uses.
     */
    public InterviewChat(AiToolViewModel date, MutableValue draft, MutableValue busy, MutableValue status, Context text, TaskScope callback, MessageHostState index) {
        this.mode = 1;
        this.date = date;
        this.draft = draft;
        this.busy = busy;
        this.status = status;
        this.text = text;
        this.callback = callback;
        this.index = index;
    }

    /**
     * Mode 2: date holds the question list, busy the chat message list, draft the typed answer,
     * index the current question position, and status the entry whose value prefixes each
     * question. Text and callback hold the two states passed to speakText.
     */
    public InterviewChat(List date, MutableValue draft, MutableValue busy, IntValue index, MutableValue status, MutableValue text, MutableValue callback) {
        this.mode = 2;
        this.date = date;
        this.draft = draft;
        this.busy = busy;
        this.index = index;
        this.status = status;
        this.text = text;
        this.callback = callback;
    }

    @Override
    public final Object invoke() {
        InterviewQuestion interviewQuestion;
        switch (this.mode) {
            case 0:
                LocalDate localDate = (LocalDate) this.date;
                Object selectedIndex = this.index;
                // With no date, the draft is set to the stored text and the callback is not run.
                if (localDate == null) {
                    this.draft.setValue((String) this.text);
                    return UnitValue.INSTANCE;
                }
                // The index is read only when the busy flag is true; otherwise 0 is passed as the
                // callback's second argument.
                this.draft.setValue(null);
                ((ThreeArgFunction) this.callback).invoke(this.busy.getValue(), ((Boolean) this.busy.getValue()).booleanValue() ? Integer.valueOf(((IntValueImpl) selectedIndex).getIntValue()) : 0, (AppointmentStatus) this.status.getValue());
                return UnitValue.INSTANCE;
            case 1:
                ((AiToolViewModel) this.date).submit(AiToolScreen.collectInputs(this.draft, this.busy, this.status), new ReminderOpenAction((Context) this.text, (TaskScope) this.callback, (MessageHostState) this.index, 2));
                return UnitValue.INSTANCE;
            default:
                List list = (List) this.date;
                IntValueImpl indexState = (IntValueImpl) this.index;
                MutableValue draftState = this.draft;
                // A blank draft leaves the chat, the draft and the index unchanged.
                if (!StringUtils.isBlank((String) draftState.getValue())) {
                    // The answer is appended as a message with its first flag true, and the draft
                    // is then cleared.
                    this.busy.setValue(CollectionUtils.plus((Collection) this.busy.getValue(), new ChatMessage((String) draftState.getValue(), true, false)));
                    draftState.setValue("");
                    int nextIndex = indexState.getIntValue() + 1;
                    // Past the last question the index is not advanced, so every later answer gets
                    // the same closing reply. With 3 questions and index 2, nextIndex is 3, and
                    // the fixed message is added and spoken.
                    if (list.isEmpty() || nextIndex >= list.size()) {
                        this.busy.setValue(CollectionUtils.plus((Collection) this.busy.getValue(), new ChatMessage("Thank you for your answer. Please tell me more about yourself.", false, false)));
                        AiToolScreensKt.speakText((MutableValue) this.text, (MutableValue) this.callback, "Thank you for your answer. Please tell me more about yourself.");
                    } else {
                        String str2 = (String) ((ParsedEntry) this.status.getValue()).value;
                        interviewQuestion = (InterviewQuestion) list.get(nextIndex);
                        String question = interviewQuestion.getQuestion();
                        String prompt = StatusTextFormatter.join(str2, " ", question);
                        this.busy.setValue(CollectionUtils.plus((Collection) this.busy.getValue(), new ChatMessage(prompt, false, true)));
                        // With 3 questions and index 1, question 2 is shown, prefixed by the
                        // status value and a space and marked with its third flag true, and the
                        // index becomes 2.
                        indexState.setIntValue(nextIndex);
                        AiToolScreensKt.speakText((MutableValue) this.text, (MutableValue) this.callback, prompt);
                    }
                    return UnitValue.INSTANCE;
                }
                return UnitValue.INSTANCE;
        }
    }
}
