/*
 * View model for one deadline category, chosen from the saved "type" argument. It keeps three
 * mutable states: a filter map, the selected date, and a selection pair of item ids with their
 * shared item type. From these it derives filtered items and filter options, adds the signed-in
 * user as a flow, and merges all six through deadlineUiStateFlow into uiState. setFilter and
 * toggleItem update the filter and selection states, and one-off events go through a rendezvous
 * channel exposed as eventFlow.
 */
package app.data.query;

import androidx.lifecycle.SavedStateHandle;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelKt;

import app.holder.FlowHolder;
import app.mapper.SessionStore;
import app.profile.info.UserRepositoryCallsKt;
import app.profile.info.UserUseCase;

import com.selnenix.app.data.model.CalendarableItem;
import com.selnenix.app.data.model.User;

import java.time.LocalDate;
import java.util.Locale;
import java.util.Map;
import java.util.Set;

import app.filter.CalendarItemFilter;

import kotlin.Pair;

import kotlin.collections.MapsKt;
import kotlin.collections.SetsKt;

import kotlinx.coroutines.channels.BufferOverflow;
import kotlinx.coroutines.channels.Channel;
import kotlinx.coroutines.channels.ChannelKt;
import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.FlowKt;
import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.SharingStarted;
import kotlinx.coroutines.flow.StateFlow;
import kotlinx.coroutines.flow.StateFlowKt;

public final class DeadlineViewModel extends ViewModel {
    public final FlowHolder countryRepository;
    public final FlowHolder cityRepository;
    public final FlowHolder universityRepository;
    public final FlowHolder programRepository;
    public final UserUseCase deadlineRepository;
    public final DeadlineType deadlineType;
    public final String currentUserId;
    /**
     * Maps filter keys such as countryId, cityId, universityId and programId to their chosen
     * values; a key missing from the map means that filter is not set.
     */
    public final MutableStateFlow filters;
    public final MutableStateFlow selectedDate;
    /**
     * Pair of the selected item ids and the item type they share; the type is null exactly when
     * the set is empty.
     */
    public final MutableStateFlow selectedItems;
    public final Channel eventChannel;
    public final Flow eventFlow;
    public final StateFlow<User> currentUser;
    public final StateFlow uiState;

    public DeadlineViewModel(FlowHolder flowHolder, FlowHolder flowHolder2, FlowHolder flowHolder3, FlowHolder flowHolder4, UserUseCase userUseCase, UserUseCase userUseCase2, SessionStore sessionStore, SavedStateHandle savedState) {
        super();
        sessionStore.getClass();
        savedState.getClass();
        this.countryRepository = flowHolder;
        this.cityRepository = flowHolder2;
        this.universityRepository = flowHolder3;
        this.programRepository = flowHolder4;
        this.deadlineRepository = userUseCase2;
        String type = (String) savedState.get("type");
        // valueOf throws IllegalArgumentException for any name that is not a constant; "exam"
        // becomes EXAM, and a missing argument falls back to UNIVERSITY.
        DeadlineType deadlineType = DeadlineType.valueOf(type != null ? type.toUpperCase(Locale.ROOT) : "UNIVERSITY");
        this.deadlineType = deadlineType;
        // Null when no user is signed in; then currentUser stays a null-valued flow and favoriting
        // is disabled.
        this.currentUserId = sessionStore.getCurrentUserId();
        this.filters = StateFlowKt.MutableStateFlow(MapsKt.emptyMap());
        this.selectedDate = StateFlowKt.MutableStateFlow(LocalDate.now());
        this.selectedItems = StateFlowKt.MutableStateFlow(new Pair(SetsKt.emptySet(), null));
        // Capacity 0 makes a rendezvous channel, so a sender waits until a collector takes the
        // event, and receiveAsFlow hands each event to only one collector.
        Channel channel = ChannelKt.Channel(0, BufferOverflow.SUSPEND, null);
        this.eventChannel = channel;
        this.eventFlow = FlowKt.receiveAsFlow(channel);
        // Upstream collection stops 5000 ms after the last subscriber leaves, and Long.MAX_VALUE
        // means the cached value never expires.
        SharingStarted started = SharingStarted.Companion.WhileSubscribed(5000L, Long.MAX_VALUE);
        // Both derived flows come from FilteredExamsCoroutine on the same filters map, with kind 0
        // and kind 1; the filtered items start from an empty CalendarItemFilter.
        StateFlow filteredItems = FlowKt.stateIn(DeadlineFlowsKt.FilteredExamsCoroutine(this.filters, this, 0), ViewModelKt.getViewModelScope(this), started, new CalendarItemFilter());
        Flow filterOptions = DeadlineFlowsKt.FilteredExamsCoroutine(this.filters, this, 1);
        String userId = this.currentUserId;
        this.currentUser = userId != null ? FlowKt.stateIn(UserRepositoryCallsKt.observeUser(userUseCase.getRepository(), userId), ViewModelKt.getViewModelScope(this), started, null) : StateFlowKt.MutableStateFlow(null);
        Flow[] flowArr = new Flow[]{filterOptions, filteredItems, this.currentUser, this.filters, this.selectedDate, this.selectedItems};
        // The initial state passes true as the first argument, the resolved type, empty maps and
        // selection, and today's date, and it is shown until the combined flow first emits.
        this.uiState = FlowKt.stateIn(DeadlineFlowsKt.deadlineUiStateFlow(flowArr, this), ViewModelKt.getViewModelScope(this), started, new DeadlineUiState(true, deadlineType, null, MapsKt.emptyMap(), new CalendarItemFilter(), MapsKt.emptyMap(), LocalDate.now(), SetsKt.emptySet(), null, null));
    }

    /**
     * Builds a new map rather than mutating the current one. A null value removes the key, and the
     * cascade below runs even on removal. Example: setFilter(5, "countryId") on {countryId=1,
     * cityId=2, programId=3} gives {countryId=5}.
     */
    public final void setFilter(Object value, String key) {
        key.getClass();
        MutableStateFlow stateFlow = this.filters;
        Map updated = MapsKt.toMutableMap((Map) stateFlow.getValue());
        if (value == null) {
            updated.remove(key);
        } else {
            updated.put(key, value);
        }
        // Changing a parent filter clears the filters that depend on it
        if (key.equals("countryId")) {
            updated.remove("cityId");
            updated.remove("universityId");
            updated.remove("programId");
        }
        if (key.equals("cityId")) {
            updated.remove("universityId");
            updated.remove("programId");
        }
        if (key.equals("universityId")) {
            updated.remove("programId");
        }
        // StateFlow compares by equality, so setting a map equal to the current one emits nothing.
        stateFlow.setValue(updated);
    }

    /**
     * Example: with ({a}, "EXAM"), toggling a scholarship item b is ignored; toggling exam item c
     * gives ({a, c}, "EXAM"); removing both afterwards gives ({}, null).
     */
    public final void toggleItem(CalendarableItem calendarableItem) {
        Set set;
        MutableStateFlow stateFlow = this.selectedItems;
        Pair pair = (Pair) stateFlow.getValue();
        Set set2 = (Set) pair.getFirst();
        String str = (String) pair.getSecond();
        if (set2.contains(calendarableItem.getItemId())) {
            set = SetsKt.minus(set2, calendarableItem.getItemId());
        } else if (str != null && !str.equals(calendarableItem.getItemType())) {
            // Only items of the same type can be selected together
            return;
        } else {
            set = SetsKt.plus(set2, calendarableItem.getItemId());
        }
        // Clearing the type once the set is empty lets the next toggle start a selection of any
        // type.
        Pair pair2 = new Pair(set, set.isEmpty() ? null : calendarableItem.getItemType());
        stateFlow.setValue(pair2);
    }
}
