package app.data.query;

import androidx.lifecycle.e1_2;
import androidx.lifecycle.u0_2;
import androidx.lifecycle.x0;
import androidx.room.m_2;

import app.holder.FlowHolder;
import app.mapper.SessionStore;
import app.profile.info.UserUseCase;
import app.ui.screens.LoadDataSuspendLambda;

import com.selnenix.app.data.model.CalendarableItem;

import java.time.LocalDate;
import java.util.Locale;
import java.util.Map;
import java.util.Set;

import l7.CalendarItemFilter;

import mc.Pair;

import nc.EmptyMap;
import nc.EmptySet;
import nc.MapsKt;
import nc.d0_2;

import app.coroutines.state.f1_2;
import app.coroutines.state.r0_2;
import app.coroutines.state.s_2;
import app.coroutines.state.w0_2;
import app.coroutines.state.z0_2;

public final class DeadlineViewModel extends e1_2 {
    public final FlowHolder countryRepository;
    public final FlowHolder cityRepository;
    public final FlowHolder universityRepository;
    public final FlowHolder programRepository;
    public final UserUseCase deadlineRepository;
    public final DeadlineType deadlineType;
    public final String selectedId;
    public final f1_2 filters;
    public final f1_2 selectedDate;
    public final f1_2 selectedItems;
    public final od.h_2 eventChannel;
    public final pd.d_2 eventFlow;
    public final Object detailFlow;
    public final r0_2 uiState;

    public DeadlineViewModel(FlowHolder flowHolder, FlowHolder flowHolder2, FlowHolder flowHolder3, FlowHolder flowHolder4, UserUseCase userUseCase, UserUseCase userUseCase2, SessionStore sessionStore, u0_2 savedState) {
        super();
        sessionStore.getClass();
        savedState.getClass();
        this.countryRepository = flowHolder;
        this.cityRepository = flowHolder2;
        this.universityRepository = flowHolder3;
        this.programRepository = flowHolder4;
        this.deadlineRepository = userUseCase2;
        // A missing "type" defaults to UNIVERSITY; an unknown value makes valueOf throw.
        String str = (String) savedState.a("type");
        DeadlineType valueOf = DeadlineType.valueOf(str != null ? str.toUpperCase(Locale.ROOT) : "UNIVERSITY");
        this.deadlineType = valueOf;
        // Null when no user is signed in; then detailFlow stays a null-valued flow and favoriting
        // is disabled.
        this.selectedId = sessionStore.getCurrentUserId();
        this.filters = w0_2.c(EmptyMap.INSTANCE);
        this.selectedDate = w0_2.c(LocalDate.now());
        this.selectedItems = w0_2.c(new Pair(EmptySet.INSTANCE, null));
        // Event channel feeds eventFlow, which the UI collects for one-time events.
        od.h_2 channel = cd.a_2.a(0, 7, null);
        this.eventChannel = channel;
        this.eventFlow = w0_2.r(channel);
        // Filtered items and filter options are both recomputed from the filters map.
        r0_2 filteredItems = w0_2.s(w0_2.t(this.filters, new FilteredExamsCoroutine(null, this, 0)), x0.g(this), z0_2.a(), new CalendarItemFilter());
        qd.i_2 filterOptions = w0_2.t(this.filters, new FilteredExamsCoroutine(null, this, 1));
        String userId = this.selectedId;
        this.detailFlow = userId != null ? w0_2.s(userUseCase.repository.observeUser(userId), x0.g(this), z0_2.a(), null) : w0_2.c(null);
        // Order matters: the combining code reads the values by position.
        Object[] flowArr = new pd.i_2[]{filterOptions, filteredItems, (pd.i_2) this.detailFlow, this.filters, this.selectedDate, this.selectedItems};
        m_2 combined = new m_2(flowArr, 7, this);
        LoadDataSuspendLambda loadDataSuspendLambda = new LoadDataSuspendLambda(this, null);
        // Starts in a loading state of the current type until the combined flows emit.
        this.uiState = w0_2.s(new s_2(combined, loadDataSuspendLambda), x0.g(this), z0_2.a(), new DeadlineUiState(true, valueOf, null, null, null, null, null, null, null, null, 1020));
    }

    /**
     * A null value removes the filter; a new map is published so observers see a change.
     */
    public final void setFilter(Object obj, String str) {
        str.getClass();
        f1_2 stateFlow = this.filters;
        // Works on a mutable copy; the map in the state flow is never edited in place.
        Map updated = MapsKt.f0((Map) stateFlow.getValue());
        if (obj == null) {
            updated.remove(str);
        } else {
            updated.put(str, obj);
        }
        // Changing a parent filter clears the filters that depend on it
        if (str.equals("countryId")) {
            updated.remove("cityId");
            updated.remove("universityId");
            updated.remove("programId");
        }
        if (str.equals("cityId")) {
            updated.remove("universityId");
            updated.remove("programId");
        }
        if (str.equals("universityId")) {
            updated.remove("programId");
        }
        stateFlow.getClass();
        stateFlow.n(null, updated);
    }

    /**
     * Selection is a pair of item ids and the shared item type; the type is null when nothing is
     * selected.
     */
    public final void toggleItem(CalendarableItem calendarableItem) {
        Set set;
        f1_2 stateFlow = this.selectedItems;
        Pair pair = (Pair) stateFlow.getValue();
        Set set2 = (Set) pair.first;
        String str = (String) pair.second;
        // A selected item is deselected, whatever its type.
        if (set2.contains(calendarableItem.getItemId())) {
            set = d0_2.P(set2, calendarableItem.getItemId());
        } else if (str != null && !str.equals(calendarableItem.getItemType())) {
            // Only items of the same type can be selected together
            return;
        } else {
            set = d0_2.Q(set2, calendarableItem.getItemId());
        }
        // The type is cleared once the set is empty, so the next item of any type can be picked.
        Pair pair2 = new Pair(set, set.isEmpty() ? null : calendarableItem.getItemType());
        stateFlow.getClass();
        stateFlow.n(null, pair2);
    }
}
