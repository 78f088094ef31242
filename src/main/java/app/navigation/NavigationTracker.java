/*
 * Packs six unrelated helpers into one class, told apart by kind, which each constructor fixes.
 * job, state and flag take a different type and meaning for each kind, and each method works only
 * on the kind whose constructor stored what it casts. Kind 0 is a back-gesture session fed by
 * BackPressCallback, kind 1 looks up pointer entries and kind 2 is a lock-guarded listener queue.
 * Kind 3 sends a one-way binder request, and kinds 4 and 5 hold text selection state.
 */
package app.navigation;

import app.ui.PartnerTaskLambda;

import app.ui.compose.ColorUtils;

import app.multi.MultiDelegate;

import app.interop.bridge.DispatchHolder;

import functions.SuspendFunction2;

import android.os.Parcel;

import api.ApiClient;

import binder.BinderProxy;
import binder.ParcelUtil;

import buffers.StringResources;

import channels.EventChannel;
import channels.OverflowPolicy;

import features.ApiFeature;

import layout.LayoutCoordinates;

import pointers.ItemChecks;
import pointers.PointerEntry;

import requests.ParcelableRequest;

import selection.SelectionAdjuster;

import service.ServiceClient;
import service.ServiceProxy;

import tasks.OutcomeListener;
import tasks.TaskOutcome;
import tasks.TaskSource;

import java.util.ArrayDeque;
import java.util.Collection;
import java.util.List;
import java.util.concurrent.CancellationException;

import handles.HandleMode;

import coroutines.CoroutineLauncher;
import coroutines.CoroutineScope;
import coroutines.NotificationDaoImpl;

import collections.LongKeyMap;

import textselection.CrossStatus;
import textselection.InterviewScreenBody;
import textselection.SelectionState;

public final class NavigationTracker {
    /**
     * Its meaning depends on kind. For 0 it marks a started gesture, for 2 a running drain, and
     * for 3 a present and enabled feature list. For 4 it marks the start handle, and for 5 whether
     * clearSelection still applies.
     */
    public boolean flag;
    public Object job;
    public Object state;
    /**
     * Only toString reads it. The other methods rely on the caller using the kind they expect.
     */
    public final int kind;

    public NavigationTracker(MultiDelegate multiDelegate, ApiFeature[] apiFeatures, boolean enable) {
        this.kind = 3;
        this.job = multiDelegate;
        this.state = apiFeatures;
        // True only when a features array is given and enable is set.
        this.flag = apiFeatures != null && enable;
    }

    public NavigationTracker(LongKeyMap longKeyMap, DispatchHolder dispatchHolder) {
        this.kind = 1;
        this.state = longKeyMap;
        this.job = dispatchHolder;
    }

    public NavigationTracker(CoroutineScope coroutineScope, boolean startFlag, SuspendFunction2 suspendFunction2,
                             BackPressCallback backCallback) {
        this.kind = 0;
        this.flag = startFlag;
        // state is assigned before the launch, so it already holds the channel when this tracker
        // is handed to the launched lambda.
        this.state = StringResources.createChannel(-2, 4, OverflowPolicy.SUSPEND);
        this.job = CoroutineLauncher.launch(coroutineScope, null, null, new PartnerTaskLambda(backCallback, suspendFunction2, this, null, 6), 3);
    }

    public NavigationTracker() {
        this.kind = 2;
        // For kind 2 this object serves only as the lock for enqueue and drain.
        this.state = new Object();
    }

    public NavigationTracker(boolean startHandle, InterviewScreenBody interviewScreenBody,
                             androidx.datastore.preferences.protobuf.i_2 selectionInfo) {
        this.kind = 4;
        this.flag = startHandle;
        this.state = interviewScreenBody;
        this.job = selectionInfo;
    }

    public NavigationTracker(SelectionState selectionState) {
        this.kind = 5;
        this.job = selectionState;
        this.flag = true;
    }

    /**
     * Linearly scans the DispatchHolder's first list for the first entry whose id matches under
     * ItemChecks.sameId and returns that entry's pressed value. It returns false when the list is
     * empty or no entry matches.
     */
    public boolean containsId(long id) {
        List entries = (List) ((DispatchHolder) this.job).first;
        int size = ((Collection) entries).size();
        int index = 0;
        Object match;
        while (true) {
            if (index >= size) {
                match = null;
                break;
            }
            match = entries.get(index);
            if (ItemChecks.sameId(((PointerEntry) match).id, id)) {
                break;
            }
            index++;
        }
        PointerEntry candidate = (PointerEntry) match;
        return candidate != null ? candidate.pressed : false;
    }

    /**
     * Kind 0 only: cancels the event channel with an "onBack cancelled" cause and then cancels the
     * launched job.
     */
    public void cancel() {
        ((EventChannel) this.state).cancelWithCause(new CancellationException("onBack cancelled"), true);
        ((NotificationDaoImpl) this.job).cancel(null);
    }

    /**
     * Kind 3 only. The parcel carries the interface token, then 0 when there is no payload, or 1
     * followed by the payload. It is sent as transaction 1 with flag 1 (FLAG_ONEWAY) and no reply
     * parcel, and the callback gets a null result once transact returns.
     */
    public void sendRequest(ApiClient request, TaskSource callback) {
        try {
            MultiDelegate multiDelegate = (MultiDelegate) ((MultiDelegate) this.job).delegate;
            // Throws NullPointerException before any parcel is obtained if the inner delegate is
            // null.
            multiDelegate.getClass();
            BinderProxy proxy = (ServiceProxy) ((ServiceClient) request).getService();
            ParcelableRequest payload = (ParcelableRequest) multiDelegate.delegate;
            Parcel parcel = Parcel.obtain();
            parcel.writeInterfaceToken(proxy.descriptor);
            int marker = ParcelUtil.DEFAULT;
            if (payload == null) {
                parcel.writeInt(0);
            } else {
                parcel.writeInt(1);
                payload.writeToParcel(parcel, 0);
            }
            try {
                proxy.remote.transact(1, parcel, null, 1);
            } finally {
                parcel.recycle();
            }
            callback.setResult(null);
        } catch (Throwable thrown) {
            // Any throwable, including a checked RemoteException from transact, is rethrown
            // unchanged even though the method declares none.
            throw sneakyThrow(thrown);
        }
    }

    @Override
    public String toString() {
        switch (this.kind) {
            case 4:
                return "SingleSelectionLayout(isStartHandle=" + this.flag + ", crossed=" + crossingState() + ", info=\n\t" + ((androidx.datastore.preferences.protobuf.i_2) this.job) + ')';
            default:
                return super.toString();
        }
    }

    /**
     * Compares the selection info's b with its c. For example, b=3 and c=7 gives NOT_CROSSED,
     * while b=7 and c=3 gives CROSSED.
     */
    public CrossStatus crossingState() {
        androidx.datastore.preferences.protobuf.i_2 selectionInfo = (androidx.datastore.preferences.protobuf.i_2) this.job;
        if (selectionInfo.b < selectionInfo.c) {
            return CrossStatus.NOT_CROSSED;
        }
        if (selectionInfo.b > selectionInfo.c) {
            return CrossStatus.CROSSED;
        }
        return CrossStatus.COLLAPSED;
    }

    public void clearSelection() {
        // Does nothing once updateSelection has cleared flag.
        if (this.flag) {
            SelectionState.applySelection((SelectionState) this.job, (ColorUtils) this.state);
        }
    }

    public long updateSelection(LayoutCoordinates layoutCoordinates, long position, boolean longPress, SelectionAdjuster wordResolver) {
        SelectionState it = (SelectionState) this.job;
        long selection = SelectionState.computeSelection(it, layoutCoordinates, position, longPress, false, wordResolver, false);
        // Any result that does not match the value in state clears flag, so a later clearSelection
        // no longer applies it.
        if (!ColorUtils.matches(selection, (ColorUtils) this.state)) {
            this.flag = false;
        }
        // A collapsed result switches the handles to cursor mode, and anything else to selection
        // mode.
        it.setHandleMode(ColorUtils.isCollapsed(selection) ? HandleMode.Cursor : HandleMode.Selection);
        return selection;
    }

    /**
     * Kind 2 only: appends under the state lock and creates the deque on first use.
     */
    public void enqueue(OutcomeListener request) {
        synchronized (this.state) {
            if (((ArrayDeque) this.job) == null) {
                this.job = new ArrayDeque();
            }
            ((ArrayDeque) this.job).add(request);
        }
    }

    public void drain(TaskOutcome provider) {
        synchronized (this.state) {
            // Only one drain runs at a time. A call made while flag is set, or before anything was
            // ever enqueued, returns at once.
            if (((ArrayDeque) this.job) == null || this.flag) {
                return;
            }
            this.flag = true;
        }
        // Listeners are polled under the lock but run outside it, so onOutcome may enqueue more
        // and this loop runs those too. flag resets only when the deque is found empty.
        while (true) {
            OutcomeListener request;
            synchronized (this.state) {
                request = (OutcomeListener) ((ArrayDeque) this.job).poll();
                if (request == null) {
                    this.flag = false;
                    return;
                }
            }
            request.onOutcome(provider);
        }
    }

    // Rethrows a checked exception without declaring it.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
