/*
 * Keeps an int kind and two untyped slots, first and second, and reuses them for many unrelated
 * jobs: opening a database connection under a file lock, applying text-edit batches, dispatching
 * action items, caching serializers per type, forwarding analytics events, driving action-mode
 * callbacks, handling trigger-registration failures, posting tasks, animating a scroll offset,
 * evaluating expression trees, reading settings through a shared cache, and formatting itself.
 * Each constructor fills the slots with specific types. Each method then casts them back, so a
 * method only works on a holder built by the matching constructor; any other holder fails with a
 * ClassCastException or a null dereference. Only toString, invokeCached and the int-switching
 * constructors read kind; the rest rely on the slot contents alone. Most methods keep no state
 * between calls beyond the slots, except applyEditCommands and animateScroll, which overwrite a
 * slot so the next call sees the new value.
 */
package app.interop.bridge;

import app.ui.StatusTextFormatter;
import app.ui.MultiCaseSuspendLambda;

import app.text.AnnotatedText;
import app.text.ColorUtils;
import app.text.TextRangeUtils;

import android.content.ContentResolver;
import android.content.Context;
import android.os.Bundle;
import android.os.RemoteException;
import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.ActionMode;
import android.view.Menu;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowInsetsAnimation;
import android.view.inputmethod.InputMethodManager;

import app.cache.CacheEntry;
import app.cache.DismissAction;
import app.cache.TypeCache;
import app.cache.ValueCache;

import app.view.ViewCompatHelper;
import app.view.ViewFader;
import app.view.ViewGroupHelper;

import com.selnenix.app.data.local.CountryDao;
import com.google.android.gms.internal.measurement.a0_2;
import com.google.android.gms.internal.measurement.c0_2;
import com.google.android.gms.internal.measurement.e_2;
import com.google.android.gms.internal.measurement.f0_2;
import com.google.android.gms.internal.measurement.f_2;
import com.google.android.gms.internal.measurement.g_2;
import com.google.android.gms.internal.measurement.h_2;
import com.google.android.gms.internal.measurement.i_2;
import com.google.android.gms.internal.measurement.j;
import com.google.android.gms.internal.measurement.m4_2;
import com.google.android.gms.internal.measurement.m_2;
import com.google.android.gms.internal.measurement.n_2;
import com.google.android.gms.internal.measurement.o4_2;
import com.google.android.gms.internal.measurement.o_2;
import com.google.android.gms.internal.measurement.p0_2;
import com.google.android.gms.internal.measurement.p4_2;
import com.google.android.gms.internal.measurement.p_2;
import com.google.android.gms.internal.measurement.q4_2;
import com.google.android.gms.internal.measurement.q_2;
import com.google.android.gms.internal.measurement.r4_2;
import com.google.android.gms.internal.measurement.s_2;
import com.google.android.gms.internal.measurement.t_2;
import com.google.android.gms.internal.measurement.u5_2;
import com.google.android.gms.internal.measurement.x4_2;
import com.google.android.gms.internal.measurement.z0_2;
import com.google.android.gms.measurement.internal.AppMeasurementDynamiteService;

import app.data.ChecklistRemoteSource;
import app.data.UserRepository;

import app.text.edit.BufferEdit;
import app.text.edit.EditBuffer;
import app.text.edit.EditorState;

import app.units.ConfigComponent;
import app.units.TextAction;

import app.state.AiPromptTranslator;
import app.state.MeasurementConfig;
import app.state.MeasurementFlags;
import app.state.PersistedConfig;
import app.state.ServiceLogger;
import app.state.TriggerRecord;
import app.state.TriggerRegistrar;
import app.state.TriggerTask;

import app.multi.ActionModeBridge;
import app.multi.BookingViewModel;

import app.messaging.FailureHandlers;
import app.messaging.MessengerClient;
import app.messaging.SuccessHandlers;

import app.db.DbConnection;
import app.db.DbConnectionOpener;

import app.coroutines.CoroutineJob;
import app.coroutines.CoroutineLauncher;
import app.coroutines.LaunchScope;
import app.coroutines.NotificationDaoImpl;

import app.util.MenuCache;
import app.util.StateRegistry;
import app.util.TextConcat;

import app.util.functions.PlannerSource;
import app.util.functions.PlannerState;

import app.io.FileLockHolder;

import app.ui2.AnimatedValue;
import app.ui2.AnimationScope;
import app.ui2.ContextUtilsKt;
import app.ui2.MotionVector;

import app.interview.HelpIconProvider;

import app.collections.CollectionSizeKt;
import app.collections.CollectionUtils;

import app.concurrency.MainExecutor;

import app.insets.InsetsValue;

import app.compose.ComposeDensity;

import app.action.ActionSource;
import app.action.ActionWrapper;

import app.functions.BinaryFunction;
import app.functions.UnaryFunction;

import app.core.LazyFactory;
import app.core.LazyHolder;
import app.core.Outcome;
import app.core.OutcomeFailure;
import app.core.ThreadSafetyMode;

import app.filter.DefaultFilter;

import app.sql.SqlExec;

import app.locks.DatabaseFileLock;

import app.reflect.ArgumentType;
import app.reflect.ClassRef;

import app.serial.Serializer;

import app.tasks.AsyncCompletionListener;
import app.tasks.AsyncContinuation;
import app.tasks.AsyncResult;
import app.tasks.AsyncResultSource;

import app.handlers.ActionHandler;
import app.handlers.ActionItem;
import app.handlers.ActionRegistry;

import app.eval.EvalScope;

import app.mode.ActionModeHandle;
import app.mode.ActionModeWrapper;

import app.menu.ActionMenu;
import app.menu.MenuWrapper;

import app.strings.StringConcat;

import app.messages.CountMessages;

import app.work.TaskRequest;
import app.work.TaskRunner;
import app.work.TraceUtils;

import app.extras.StartExtras;

import app.jobs.TaskJob;

import app.trace.TraceSpan;

import app.events.EventQueue;

import java.lang.ref.SoftReference;
import java.nio.channels.FileChannel;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.Iterator;
import java.util.LinkedList;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.WeakHashMap;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.atomic.AtomicBoolean;
import java.util.concurrent.locks.ReentrantLock;

/**
 * The many interfaces share the same two slots, so only the methods that fit the slot types given
 * at construction can be used on a given instance. For example, a holder made with a connection
 * manager and an opener supports open but fails in apply, because first then holds a
 * DbConnectionOpener and not a BinaryFunction.
 */
public final class DispatchHolder implements DbConnectionOpener, c0_2, AiPromptTranslator, AsyncContinuation, AsyncCompletionListener, PlannerSource {
    /**
     * Set once by each constructor. The two-argument kind-only constructor, the
     * int-plus-BinaryFunction constructor and the first int constructor branch on it to decide
     * what goes into the slots; invokeCached and toString branch on it again at call time.
     */
    public final int kind;
    /**
     * Untyped slot whose meaning depends on the constructor used, for example a TaskRunner, an
     * EditorState, a function map, or the current animation job. Some methods replace it, so it is
     * not fixed after construction.
     */
    public Object first;
    /**
     * Second untyped slot, filled together with first. For holders that take a single collaborator
     * it usually holds that collaborator, while first holds something derived from it, as in the
     * ActionSource and EventQueue constructors.
     */
    public Object second;

    /**
     * Kind 14 leaves first null, which animateScroll reads as there being no running job to
     * cancel. Its second slot starts as an AnimatedValue at 0f, with the initial vector from the
     * scope's toSpec. Kind 29 pairs an empty SparseIntArray with the shared DefaultFilter
     * instance. Every other kind gets two fresh StateRegistry objects.
     */
    public DispatchHolder(int i) {
        this.kind = i;
        switch (i) {
            case 14:
                AnimationScope animationScope = ContextUtilsKt.FLOAT_SCOPE;
                Float initialValue = Float.valueOf(0.0f);
                this.second = new AnimatedValue(animationScope, initialValue, (MotionVector) animationScope.toSpec.invoke(initialValue), Long.MIN_VALUE, Long.MIN_VALUE, false);
                return;
            case 29:
                DefaultFilter defaultFilter = DefaultFilter.INSTANCE;
                this.first = new SparseIntArray();
                this.second = defaultFilter;
                return;
            default:
                this.first = new StateRegistry();
                this.second = new StateRegistry();
                return;
        }
    }

    /**
     * Delegates to the BinaryFunction held in first, passing the planner state and object through
     * unchanged. It works only on a holder whose first slot holds a BinaryFunction, such as one
     * built with the int-plus-BinaryFunction constructor.
     */
    @Override
    public Object apply(PlannerState plannerState, Object obj) {
        return ((BinaryFunction) this.first).invoke(plannerState, obj);
    }

    /**
     * Passes the object to the UnaryFunction held in second and returns its result, so second must
     * hold one. Neither the BinaryFunction nor the cache constructors put one there.
     */
    @Override
    public Object transform(Object obj) {
        return ((UnaryFunction) this.second).invoke(obj);
    }

    /**
     * Builds a child of the scope in first and binds the name in second to the node inside that
     * child, leaving the parent scope unchanged. The FOR_OF_LET branch of evaluate builds a holder
     * with the scope in first and the loop variable name in second, so each call here gives every
     * element its own fresh binding.
     */
    @Override
    public EvalScope c(n_2 node) {
        EvalScope evalScope = ((EvalScope) this.first).createChild();
        evalScope.defineVariable((String) this.second, node);
        return evalScope;
    }

    /**
     * Continuation over a messaging result. first holds the client and second the outgoing bundle.
     * A failed result is returned untouched. A successful result is re-sent only when its bundle
     * carries the "google.messenger" key. In that case the original request bundle is sent again
     * through sendMessage and wrapped with the shared success and failure handlers; otherwise the
     * result passes through as it is.
     */
    @Override
    public Object then(AsyncResult asyncResult) {
        MessengerClient messengerClient = (MessengerClient) this.first;
        Bundle bundle = (Bundle) this.second;
        // Explicit null check: a holder with no client fails here with a NullPointerException
        // before the result is inspected.
        messengerClient.getClass();
        if (!asyncResult.isSuccessful()) {
            return asyncResult;
        }
        Bundle bundle2 = (Bundle) asyncResult.getResult();
        return bundle2 != null && bundle2.containsKey("google.messenger") ? messengerClient.sendMessage(bundle).continueWith(SuccessHandlers.INSTANCE, FailureHandlers.INSTANCE) : asyncResult;
    }

    /**
     * Records one "name=value" entry for the kind 28 toString. The value comes first and the name
     * second in the argument order, so appendPair(3, "count") adds "count=3". Entries are printed
     * in the order they were added, and a duplicate name is kept as a second entry.
     */
    public final void appendPair(Object obj, String str) {
        String pair = StatusTextFormatter.concat(str, "=", String.valueOf(obj));
        ((ArrayList) this.first).add(pair);
    }

    /**
     * Opens a database connection for a holder built with a connection manager in second and a
     * delegate opener in first. It resolves the path, holds a lock across the whole open,
     * optionally takes a file lock, lets the delegate open the raw connection, and then runs the
     * manager's setup before returning it.
     */
    @Override
    public DbConnection open(String str) {
        try {
            // Explicit null check on the name, done before ":memory:" is compared, so a null name
            // fails with a NullPointerException.
            str.getClass();
            androidx.room.c0_2 connectionManager = (androidx.room.c0_2) this.second;
            // The in-memory name is kept as it is. Any other name is turned into an absolute path
            // through the context's getDatabasePath, so "app.db" becomes the full path of that
            // file in the app's database directory.
            if (!str.equals(":memory:")) {
                str = connectionManager.c.a.getDatabasePath(str).getAbsolutePath();
                str.getClass();
            }
            // A file lock is requested only when both manager flags a and b are false and the
            // database is not in memory. For an in-memory database, or when either flag is set,
            // fileLock stays null and every file-lock step below is skipped.
            DatabaseFileLock databaseFileLock = new DatabaseFileLock(str, !connectionManager.a && !connectionManager.b && !str.equals(":memory:"));
            ReentrantLock reentrantLock = databaseFileLock.lock;
            // The ReentrantLock is held until the outer finally, so the rest of the open runs with
            // it held.
            reentrantLock.lock();
            FileLockHolder fileLockHolder = databaseFileLock.fileLock;
            try {
                if (fileLockHolder != null) {
                    try {
                        // A failure to take the file lock is rethrown as an IllegalStateException
                        // that names the resolved path and keeps the cause.
                        fileLockHolder.acquire();
                    } catch (Throwable th) {
                        throw new IllegalStateException("Unable to open database '" + str + "'. Was a proper path / name used in Room's database builder?", th);
                    }
                }
                DbConnection dbConnection;
                try {
                    // Flag b is true only while the manager's setup callback runs just below.
                    // Seeing it here means open was entered again from inside that callback, so it
                    // fails at once instead of recursing.
                    if (connectionManager.b) {
                        throw new IllegalStateException("Recursive database initialization detected. Did you try to use the database instance during initialization? Maybe in one of the callbacks?");
                    }
                    dbConnection = ((DbConnectionOpener) this.first).open(str);
                    // When flag a is false, the manager's static setup runs with b set. The
                    // finally block clears b even if setup throws, so a later open is not wrongly
                    // flagged as recursive.
                    if (!connectionManager.a) {
                        try {
                            connectionManager.b = true;
                            androidx.room.c0_2.a(connectionManager, dbConnection);
                        } finally {
                            connectionManager.b = false;
                        }
                    } else {
                        if (connectionManager.c.g == androidx.room.h0_2.WRITE_AHEAD_LOGGING) {
                            SqlExec.execute(dbConnection, "PRAGMA synchronous = NORMAL");
                        } else {
                            SqlExec.execute(dbConnection, "PRAGMA synchronous = FULL");
                        }
                        androidx.room.c0_2.b(dbConnection);
                        connectionManager.d.d(dbConnection);
                    }
                } catch (Throwable th) {
                    // If any step after acquiring the lock throws, the lock's channel is closed
                    // and cleared before the throwable propagates. The finally block clears the
                    // channel field even when close itself throws.
                    if (fileLockHolder != null) {
                        FileChannel fileChannel = (FileChannel) fileLockHolder.channel;
                        if (fileChannel != null) {
                            try {
                                fileChannel.close();
                            } finally {
                                fileLockHolder.channel = null;
                            }
                        }
                    }
                    throw th;
                }
                // The success path closes and clears the channel the same way, so the file channel
                // is released on both paths once setup ends, while the connection itself is
                // returned open.
                if (fileLockHolder != null) {
                    FileChannel fileChannel = (FileChannel) fileLockHolder.channel;
                    if (fileChannel != null) {
                        try {
                            fileChannel.close();
                        } finally {
                            fileLockHolder.channel = null;
                        }
                    }
                }
                return dbConnection;
            } finally {
                reentrantLock.unlock();
            }
        } catch (Throwable th) {
            // Anything thrown above, checked or not, is rethrown unchanged through sneakyThrow,
            // because open declares no checked exceptions.
            throw sneakyThrow(th);
        }
    }

    /**
     * Applies a batch of edits in list order to the EditBuffer in second. It then builds a new
     * EditorState from the buffer's text, selection and composition, and stores it in first, so
     * the next batch compares against it.
     */
    public final EditorState applyEditCommands(List<? extends BufferEdit> list) {
        ColorUtils selection = null;
        BufferEdit bufferEdit = null;
        // bufferEdit tracks the edit being applied, so when one throws, the catch block still
        // knows which command failed. Edits before it have already changed the buffer; nothing is
        // rolled back.
        try {
            int size = list.size();
            bufferEdit = null;
            for (int i = 0; i < size; i++) {
                bufferEdit = list.get(i);
                bufferEdit.applyTo((EditBuffer) this.second);
            }
        } catch (Exception e) {
            // Failure message: buffer length, composition and packed selection, then the whole
            // command list joined into the same builder. The failing command and this holder are
            // handed to the join formatter. The original exception is kept as the cause of the
            // RuntimeException.
            StringBuilder sb = new StringBuilder();
            int length = ((EditBuffer) this.second).text.length();
            String composition = String.valueOf(((EditBuffer) this.second).getComposition());
            EditBuffer editBuffer = (EditBuffer) this.second;
            sb.append("Error while applying EditCommand batch to buffer (length=" + length + ", composition=" + composition + ", selection=" + ColorUtils.format(TextRangeUtils.pack(editBuffer.selectionStart, editBuffer.selectionEnd)) + "):");
            sb.append('\n');
            CollectionUtils.joinTo(list, sb, new androidx.room.a_2(bufferEdit, 19, this), 60);
            String string = sb.toString();
            throw new RuntimeException(string, e);
        }
        EditBuffer editBuffer2 = (EditBuffer) this.second;
        editBuffer2.getClass();
        AnnotatedText annotatedText = new AnnotatedText(editBuffer2.text.toString());
        EditBuffer editBuffer3 = (EditBuffer) this.second;
        long packedSelection = TextRangeUtils.pack(editBuffer3.selectionStart, editBuffer3.selectionEnd);
        ColorUtils newSelection = new ColorUtils(packedSelection);
        // If the previous state's selection was a real range rather than a collapsed cursor, the
        // new packed selection is kept as it is. Otherwise selection stays null and the range is
        // repacked from ColorUtils.start and ColorUtils.end of the same packed value.
        if (!ColorUtils.isCollapsed(((EditorState) this.first).selection)) {
            selection = newSelection;
        }
        long j = selection != null ? selection.packed : TextRangeUtils.pack(ColorUtils.start(packedSelection), ColorUtils.end(packedSelection));
        ColorUtils composition = ((EditBuffer) this.second).getComposition();
        EditorState editorState = new EditorState(annotatedText, j, composition);
        // Storing the new state in first is what makes the collapsed-selection check of the next
        // batch use this result rather than the original state.
        this.first = editorState;
        return editorState;
    }

    /**
     * Walks action items depth first. An enabled item whose name has a registered handler is
     * passed to that handler together with the scope in first and the registry. An enabled item
     * without a handler has its children dispatched recursively. Disabled items are skipped along
     * with all their children, and the children of a handled item are not visited here.
     */
    public final void dispatchEvents(List<ActionItem> list) {
        ActionRegistry actionRegistry = (ActionRegistry) this.second;
        for (ActionItem actionItem : list) {
            if (actionItem.isEnabled()) {
                ActionHandler actionHandler = actionRegistry.findHandler((String) actionItem.name);
                if (actionHandler != null) {
                    actionHandler.handle((EvalScope) this.first, actionRegistry, actionItem);
                } else {
                    ArrayList<ActionItem> arrayList = actionItem.children;
                    // A null children list becomes the empty list, so a leaf with no handler
                    // simply ends the recursion; otherwise the children are passed as an
                    // unmodifiable view.
                    dispatchEvents(arrayList != null ? Collections.unmodifiableList(arrayList) : Collections.EMPTY_LIST);
                }
            }
        }
    }

    /**
     * Memoizes the result of the BinaryFunction in first per class and per argument-type list.
     * Kind 4 reaches the per-class cache through a TypeCache; any other kind reaches it through a
     * ConcurrentHashMap keyed by the Java class. Both paths then share the same compute-once
     * logic.
     */
    public Object invokeCached(ClassRef classRef, ArrayList arrayList) {
        switch (this.kind) {
            case 4:
                TypeCache typeCache = (TypeCache) this.second;
                Object obj = typeCache.get(HelpIconProvider.javaClassOf(classRef));
                // Explicit null check: if the TypeCache has no entry for the class, this throws
                // before the soft reference is read.
                obj.getClass();
                CacheEntry cacheEntry = (CacheEntry) obj;
                Object obj2 = cacheEntry.reference.get();
                // Double-checked creation under the entry's monitor, so racing threads agree on
                // one ValueCache while the soft reference is alive. Once the garbage collector
                // clears it, the next call makes an empty cache and all earlier results for that
                // class are computed again.
                if (obj2 == null) {
                    synchronized (cacheEntry) {
                        obj2 = cacheEntry.reference.get();
                        if (obj2 == null) {
                            obj2 = new ValueCache();
                            cacheEntry.reference = new SoftReference<>(obj2);
                        }
                    }
                }
                ValueCache valueCache = (ValueCache) obj2;
                // The lookup key is a new ArrayList with one DismissAction wrapper per argument
                // type, in argument order. Lookups therefore depend on ArrayList equality over
                // those wrappers, and argument order matters.
                ArrayList arrayList2 = new ArrayList(CollectionSizeKt.sizeOrDefault(arrayList, 10));
                int size = arrayList.size();
                for (int i = 0; i < size; i++) {
                    arrayList2.add(new DismissAction((ArgumentType) arrayList.get(i)));
                }
                ConcurrentHashMap concurrentHashMap = valueCache.entries;
                Object obj3 = concurrentHashMap.get(arrayList2);
                if (obj3 == null) {
                    Object computed;
                    // A throwing function is stored as an OutcomeFailure inside the Outcome, so a
                    // failure is cached like a success and returned to later callers instead of
                    // being retried or thrown.
                    try {
                        computed = (Serializer) ((BinaryFunction) this.first).invoke(classRef, arrayList);
                    } catch (Throwable th) {
                        computed = new OutcomeFailure(th);
                    }
                    Outcome outcome = new Outcome(computed);
                    // putIfAbsent settles races: if another thread stored an Outcome first, that
                    // one is returned and this thread's computed value is discarded, so all
                    // callers see the same stored result.
                    obj3 = concurrentHashMap.putIfAbsent(arrayList2, outcome);
                    if (obj3 == null) {
                        obj3 = outcome;
                    }
                }
                // The caller receives Outcome.value, which is either the computed Serializer or an
                // OutcomeFailure object; nothing is thrown here.
                return ((Outcome) obj3).value;
            default:
                ConcurrentHashMap concurrentHashMap2 = (ConcurrentHashMap) this.second;
                Class<?> javaClass = HelpIconProvider.javaClassOf(classRef);
                Object obj4 = concurrentHashMap2.get(javaClass);
                // Lock-free creation of the per-class cache: a losing thread adopts the ValueCache
                // already stored by the winner, so one per-class cache survives for as long as the
                // map keeps it.
                if (obj4 == null) {
                    obj4 = new ValueCache();
                    Object existing = concurrentHashMap2.putIfAbsent(javaClass, obj4);
                    if (existing != null) {
                        obj4 = existing;
                    }
                }
                ValueCache valueCache3 = (ValueCache) obj4;
                ArrayList arrayList3 = new ArrayList(CollectionSizeKt.sizeOrDefault(arrayList, 10));
                int size2 = arrayList.size();
                for (int i2 = 0; i2 < size2; i2++) {
                    arrayList3.add(new DismissAction((ArgumentType) arrayList.get(i2)));
                }
                ConcurrentHashMap concurrentHashMap3 = valueCache3.entries;
                Object obj5 = concurrentHashMap3.get(arrayList3);
                if (obj5 == null) {
                    Object computed2;
                    try {
                        computed2 = (Serializer) ((BinaryFunction) this.first).invoke(classRef, arrayList);
                    } catch (Throwable th) {
                        computed2 = new OutcomeFailure(th);
                    }
                    Outcome outcome2 = new Outcome(computed2);
                    obj5 = concurrentHashMap3.putIfAbsent(arrayList3, outcome2);
                    if (obj5 == null) {
                        obj5 = outcome2;
                    }
                }
                return ((Outcome) obj5).value;
        }
    }

    /**
     * second holds the lazy value made by the View constructor with ThreadSafetyMode.NONE. The
     * manager is computed on first access and the initialization is not synchronized, so
     * concurrent first calls may each run it.
     */
    public final InputMethodManager getInputMethodManager() {
        return (InputMethodManager) ((LazyHolder) this.second).getValue();
    }

    /**
     * Forwards the event to the interceptor in first. A RemoteException is logged as a warning
     * through the logger of the measurement service in second. When that service's config d is
     * null, the exception is dropped with no log, and nothing is rethrown in either case.
     */
    public final void logEvent(String str, String str2, Bundle bundle, long j) {
        try {
            ((z0_2) this.first).v(str, str2, bundle, j);
        } catch (RemoteException e) {
            MeasurementConfig measurementConfig = ((AppMeasurementDynamiteService) this.second).d;
            if (measurementConfig != null) {
                ServiceLogger serviceLogger = measurementConfig.logger;
                // The logger's initialization is checked before it is used for the warning.
                MeasurementConfig.checkInitialized(serviceLogger);
                serviceLogger.warning.logThrowable(e, "Event interceptor threw exception");
            }
        }
    }

    /**
     * Ends an action mode. The app callback is told first, with the handle wrapped. Then any
     * pending popup show is cancelled, the mode view fades to transparent, the bridge's mode is
     * cleared, insets are requested again, and the bridge is notified that the mode finished.
     */
    public final void onDestroyActionMode2(ActionModeHandle actionModeHandle) {
        EvalScope evalScope = (EvalScope) this.first;
        ActionMode.Callback callback = (ActionMode.Callback) evalScope.callback;
        callback.onDestroyActionMode(evalScope.wrapActionMode(actionModeHandle));
        ActionModeBridge actionModeBridge = (ActionModeBridge) this.second;
        if (actionModeBridge.actionModePopup != null) {
            // The popup show runnable may still be queued on the decor view; removing it stops a
            // popup from appearing after the mode has ended.
            actionModeBridge.window.getDecorView().removeCallbacks(actionModeBridge.showActionModePopup);
        }
        if (actionModeBridge.actionModeView != null) {
            // A fade already running is cancelled first, so two animations do not fight over the
            // view's alpha. The new fade is stored so a later call can cancel it in turn.
            ViewFader currentFade = actionModeBridge.fadeAnimation;
            if (currentFade != null) {
                currentFade.cancel();
            }
            ViewFader fadeOut = ViewCompatHelper.animate(actionModeBridge.actionModeView);
            fadeOut.alpha(0.0f);
            actionModeBridge.fadeAnimation = fadeOut;
            fadeOut.setListener(new BookingViewModel(2, this));
        }
        // The mode is cleared before insets are requested and before onActionModeFinished runs, so
        // both see no active mode.
        actionModeBridge.actionMode = null;
        ViewGroup viewGroup = actionModeBridge.subDecor;
        WeakHashMap weakHashMap = ViewCompatHelper.viewMap;
        ViewGroupHelper.requestApplyInsets(viewGroup);
        actionModeBridge.onActionModeFinished();
    }

    /**
     * Sorts a trigger-registration failure into one of three outcomes, then retries, re-queues or
     * drops the record. first holds the TriggerRecord and second the registrar whose delay and
     * queue are changed.
     */
    public final void handleTriggerError(Throwable th) {
        // 1: retriable error, 2: retry with growing delay, 3: drop the URI
        int errorKind;
        TriggerRecord triggerRecord = (TriggerRecord) this.first;
        TriggerRegistrar triggerRegistrar = (TriggerRegistrar) this.second;
        // Checks the calling thread, then clears isRegistering so another registration can start
        // whatever the outcome below.
        triggerRegistrar.checkThread();
        triggerRegistrar.isRegistering = false;
        MeasurementConfig measurementConfig = (MeasurementConfig) triggerRegistrar.service;
        // The fine-grained classification runs only when TRIGGER_ERROR_FLAG is enabled; otherwise
        // every error is treated as kind 2. With the flag on, a null message also gives kind 2. An
        // IllegalStateException, a "garbage collected" message or a ServiceUnavailableException
        // gives kind 1. A SecurityException whose message does not end in READ_DEVICE_CONFIG gives
        // kind 3. Everything else gives kind 2.
        if (measurementConfig.settings.isEnabled(null, MeasurementFlags.TRIGGER_ERROR_FLAG)) {
            String message = th.getMessage();
            // backgroundRestricted is reset first and set again only for a kind 1 error whose
            // message contains "Background", so it reflects the latest error alone.
            triggerRegistrar.backgroundRestricted = false;
            if (message != null) {
                if (!(th instanceof IllegalStateException) && !message.contains("garbage collected") && !th.getClass().getSimpleName().equals("ServiceUnavailableException")) {
                    if (th instanceof SecurityException && !message.endsWith("READ_DEVICE_CONFIG")) {
                        errorKind = 3;
                    } else {
                        errorKind = 2;
                    }
                } else {
                    if (message.contains("Background")) {
                        triggerRegistrar.backgroundRestricted = true;
                    }
                    errorKind = 1;
                }
            } else {
                errorKind = 2;
            }
        } else {
            errorKind = 2;
        }
        // Subtracting one maps kinds 1, 2 and 3 onto 0, 1 and 2 for the branches that follow.
        int i = errorKind - 1;
        if (i != 0) {
            if (i != 1) {
                if (i != 2) {
                    return;
                }
                // Kind 3 drops the trigger: the error is logged, the record's URI source and
                // timestamp are persisted through syncUriSources, the delay is reset to 1, and the
                // next trigger is started. The record is not re-queued.
                triggerRegistrar.logger().error.logWithArgs("registerTriggerAsync failed. Dropping URI. App ID, Throwable", ServiceLogger.wrap(measurementConfig.getAppInfo().getAppId()), th);
                syncUriSources();
                triggerRegistrar.retryDelay = 1;
                triggerRegistrar.registerNextTrigger();
                return;
            }
            // Kind 2 re-queues the record. Once retryDelay exceeds MAX_RETRY_DELAY, the delay
            // resets to 1 and no retry is scheduled, leaving the record queued for a later
            // attempt.
            triggerRegistrar.pendingTriggers().add(triggerRecord);
            if (triggerRegistrar.retryDelay > ((Integer) MeasurementFlags.MAX_RETRY_DELAY.get(null)).intValue()) {
                triggerRegistrar.retryDelay = 1;
                triggerRegistrar.logger().warning.logWithArgs("registerTriggerAsync failed. May try later. App ID, throwable", ServiceLogger.wrap(measurementConfig.getAppInfo().getAppId()), ServiceLogger.wrap(th.toString()));
                return;
            } else {
                triggerRegistrar.logger().warning.logWithThreeArgs("registerTriggerAsync failed. App ID, delay in seconds, throwable", ServiceLogger.wrap(measurementConfig.getAppInfo().getAppId()), ServiceLogger.wrap(String.valueOf(triggerRegistrar.retryDelay)), ServiceLogger.wrap(th.toString()));
                // Otherwise a retry is scheduled after delay seconds and the delay then doubles.
                // Starting from 1, retries fall at 1 s, 2 s, 4 s and 8 s until the delay passes
                // the maximum. The task is created once on first need and reused afterwards.
                int delay = triggerRegistrar.retryDelay;
                if (triggerRegistrar.retryTask == null) {
                    triggerRegistrar.retryTask = new TriggerTask(triggerRegistrar, measurementConfig, 1);
                }
                triggerRegistrar.retryTask.schedule(delay * 1000L);
                triggerRegistrar.retryDelay <<= 1;
                return;
            }
        }
        // Kind 1 re-queues the record and resets the delay to 1 without scheduling anything, so
        // the retry waits for the next registration pass.
        triggerRegistrar.logger().warning.logWithArgs("registerTriggerAsync failed with retriable error. Will try later. App ID, throwable", ServiceLogger.wrap(measurementConfig.getAppInfo().getAppId()), ServiceLogger.wrap(th.toString()));
        triggerRegistrar.retryDelay = 1;
        triggerRegistrar.pendingTriggers().add(triggerRecord);
    }

    /**
     * Requests an insets pass on the sub-decor, then calls the app's onPrepareActionMode with a
     * wrapped mode and a wrapped menu, returning its answer. Wrappers are cached in the scope's
     * MenuCache keyed by the framework menu, so repeated prepares reuse the same wrapper; on a
     * cache miss the menu must be an ActionMenu for the cast to succeed.
     */
    public final boolean prepareActionMode(ActionModeHandle actionModeHandle, Menu menu) {
        ViewGroup viewGroup = ((ActionModeBridge) this.second).subDecor;
        WeakHashMap weakHashMap = ViewCompatHelper.viewMap;
        ViewGroupHelper.requestApplyInsets(viewGroup);
        EvalScope evalScope = (EvalScope) this.first;
        ActionMode.Callback callback = (ActionMode.Callback) evalScope.callback;
        ActionModeWrapper actionModeWrapper = evalScope.wrapActionMode(actionModeHandle);
        MenuCache menuCache = (MenuCache) evalScope.cache;
        Menu wrappedMenu = (Menu) menuCache.get(menu);
        if (wrappedMenu == null) {
            wrappedMenu = new MenuWrapper((Context) evalScope.context, (ActionMenu) menu);
            menuCache.put(menu, wrappedMenu);
        }
        return callback.onPrepareActionMode(actionModeWrapper, wrappedMenu);
    }

    /**
     * The null check on the request runs on the calling thread, so a null request fails at once
     * rather than inside the posted runnable. The runnable captures this holder, the request and
     * the extras.
     */
    public final void runOnExecutor(TaskRequest taskRequest, StartExtras startExtras) {
        taskRequest.getClass();
        ((MainExecutor) this.second).post(new com.google.firebase.crashlytics.internal.common.g_2(this, taskRequest, startExtras, 4));
    }

    /**
     * Posts a TaskJob that pairs the TaskRunner in first with the request and the given int,
     * passing false as the flag. It needs a holder from the TaskRunner-and-MainExecutor
     * constructor. Nothing runs on the calling thread apart from the null check.
     */
    public final void submitTask(TaskRequest taskRequest, int i) {
        taskRequest.getClass();
        ((MainExecutor) this.second).post(new TaskJob((TaskRunner) this.first, taskRequest, false, i));
    }

    /**
     * Offsets the animated value by a scroll distance and relaunches the animation. Distances at
     * or below TextAction.THRESHOLD converted to pixels are ignored. The old job in first is
     * cancelled and replaced by the new launch, so only the latest call's animation keeps running.
     */
    public final void animateScroll(float f, ComposeDensity composeDensity, LaunchScope launchScope) {
        if (f <= composeDensity.toPx(TextAction.THRESHOLD)) {
            return;
        }
        TraceSpan traceSpan = TraceUtils.current();
        UnaryFunction readObserver;
        if (traceSpan != null) {
            readObserver = traceSpan.readObserver();
        } else {
            readObserver = null;
        }
        // The current span is made current again for the duration and restored in the finally
        // block together with its read observer, even if the launch throws.
        TraceSpan previousSpan = TraceUtils.makeCurrent(traceSpan);
        try {
            // The current value is read before the job is cancelled, so a running animation
            // continues from where it was. For example, a running value of 12 with f = 20 is
            // copied with value -8. An idle animation restarts from -f, here -20.
            float currentValue = ((Number) ((AnimatedValue) this.second).state.getValue()).floatValue();
            CoroutineJob coroutineJob = (NotificationDaoImpl) this.first;
            if (coroutineJob != null) {
                coroutineJob.cancel(null);
            }
            AnimatedValue animatedValue = (AnimatedValue) this.second;
            if (animatedValue.isRunning) {
                this.second = ContextUtilsKt.copy(animatedValue, currentValue - f, 0.0f, 30);
            } else {
                this.second = new AnimatedValue(ContextUtilsKt.FLOAT_SCOPE, Float.valueOf(-f), null, 60);
            }
            // The new job is stored in first so the next call can cancel it; the launched lambda
            // is given this holder.
            this.first = CoroutineLauncher.launch(launchScope, null, null, new MultiCaseSuspendLambda(7, this, null), 3);
        } finally {
            TraceUtils.restore(traceSpan, previousSpan, readObserver);
        }
    }

    /**
     * Tree-walking evaluator. A node that is not a q_2 is returned as it is. For a q_2, the
     * command name is its l and the unevaluated argument nodes are its m. The function group
     * registered for that name, or the fallback group in second, picks a family through its b
     * field, and p0_2.b(name) picks the operation inside that family. Sub-expressions are
     * evaluated recursively through the holder held in scope.context.
     */
    public n_2 evaluate(EvalScope scope, n_2 node) {
        HashMap functions = (HashMap) this.first;
        p0_2.f(scope);
        if (node instanceof q_2) {
            q_2 command = (q_2) node;
            ArrayList arguments = command.m;
            String name = command.l;
            s_2 group;
            // Names registered through registerFunctions take priority; any other name falls back
            // to the group in second, whose b field then decides the branch.
            if (functions.containsKey(name)) {
                group = (s_2) functions.get(name);
            } else {
                group = (s_2) this.second;
            }
            n_2 result;
            evaluation: switch (group.b) {
                case 0:
                    switch (p0_2.b(name)) {
                        case BITWISE_AND: {
                            p0_2.g(f0_2.BITWISE_AND, 2, arguments);
                            n_2 leftNode = (n_2) arguments.get(0);
                            // Bitwise operations convert each operand through p0_2.j, combine the
                            // ints, and wrap the result back as a double in a g_2. The left
                            // operand is always evaluated before the right one.
                            int left = p0_2.j(((DispatchHolder) scope.context).evaluate(scope, leftNode).j());
                            n_2 rightNode = (n_2) arguments.get(1);
                            Double value = (double) (p0_2.j(((DispatchHolder) scope.context).evaluate(scope, rightNode).j()) & left);
                            return new g_2(value);
                        }
                        case BITWISE_LEFT_SHIFT: {
                            p0_2.g(f0_2.BITWISE_LEFT_SHIFT, 2, arguments);
                            n_2 leftNode = (n_2) arguments.get(0);
                            int left = p0_2.j(((DispatchHolder) scope.context).evaluate(scope, leftNode).j());
                            n_2 rightNode = (n_2) arguments.get(1);
                            // Only the low five bits of the shift count are used, matching 32-bit
                            // int shifts: shifting 1 left by 33 gives 1 << 1 = 2.
                            Double value = (double) (left << (int) (p0_2.j(((DispatchHolder) scope.context).evaluate(scope, rightNode).j()) & 0x1fL));
                            return new g_2(value);
                        }
                        case BITWISE_NOT: {
                            p0_2.g(f0_2.BITWISE_NOT, 1, arguments);
                            n_2 operandNode = (n_2) arguments.get(0);
                            Double value = (double) ~p0_2.j(((DispatchHolder) scope.context).evaluate(scope, operandNode).j());
                            return new g_2(value);
                        }
                        case BITWISE_OR: {
                            p0_2.g(f0_2.BITWISE_OR, 2, arguments);
                            n_2 leftNode = (n_2) arguments.get(0);
                            int left = p0_2.j(((DispatchHolder) scope.context).evaluate(scope, leftNode).j());
                            n_2 rightNode = (n_2) arguments.get(1);
                            Double value = (double) (p0_2.j(((DispatchHolder) scope.context).evaluate(scope, rightNode).j()) | left);
                            return new g_2(value);
                        }
                        case BITWISE_RIGHT_SHIFT: {
                            p0_2.g(f0_2.BITWISE_RIGHT_SHIFT, 2, arguments);
                            n_2 leftNode = (n_2) arguments.get(0);
                            int left = p0_2.j(((DispatchHolder) scope.context).evaluate(scope, leftNode).j());
                            n_2 rightNode = (n_2) arguments.get(1);
                            Double value = (double) (left >> (int) (p0_2.j(((DispatchHolder) scope.context).evaluate(scope, rightNode).j()) & 0x1fL));
                            return new g_2(value);
                        }
                        case BITWISE_UNSIGNED_RIGHT_SHIFT: {
                            p0_2.g(f0_2.BITWISE_UNSIGNED_RIGHT_SHIFT, 2, arguments);
                            n_2 leftNode = (n_2) arguments.get(0);
                            // The left operand is widened with 0xffffffffL, so the unsigned shift
                            // works on the 32-bit pattern: -1 shifted right by 28 gives 0xffffffff
                            // >>> 28 = 15.
                            long left = p0_2.j(((DispatchHolder) scope.context).evaluate(scope, leftNode).j()) & 0xffffffffL;
                            n_2 rightNode = (n_2) arguments.get(1);
                            Double value = (double) (left >>> (int) (p0_2.j(((DispatchHolder) scope.context).evaluate(scope, rightNode).j()) & 0x1fL));
                            return new g_2(value);
                        }
                        case BITWISE_XOR: {
                            p0_2.g(f0_2.BITWISE_XOR, 2, arguments);
                            n_2 leftNode = (n_2) arguments.get(0);
                            int left = p0_2.j(((DispatchHolder) scope.context).evaluate(scope, leftNode).j());
                            n_2 rightNode = (n_2) arguments.get(1);
                            Double value = (double) (p0_2.j(((DispatchHolder) scope.context).evaluate(scope, rightNode).j()) ^ left);
                            return new g_2(value);
                        }
                        default:
                            group.c(name);
                            throw null;
                    }
                case 1: {
                    // Both operands are evaluated, left then right, before any comparison.
                    // GREATER_THAN and GREATER_THAN_EQUALS reuse the less-than helpers with the
                    // operands swapped. The NOT variants negate the matching equality test. The
                    // result is n_2.f_3 when the test holds and n_2.g otherwise.
                    p0_2.h(p0_2.b(name).name(), 2, arguments);
                    n_2 leftNode = (n_2) arguments.get(0);
                    n_2 left = ((DispatchHolder) scope.context).evaluate(scope, leftNode);
                    n_2 rightNode = (n_2) arguments.get(1);
                    n_2 right = ((DispatchHolder) scope.context).evaluate(scope, rightNode);
                    boolean same;
                    boolean matches;
                    switch (p0_2.b(name)) {
                        case EQUALS:
                            matches = s_2.d(left, right);
                            break;
                        case GREATER_THAN:
                            matches = s_2.f(right, left);
                            break;
                        case GREATER_THAN_EQUALS:
                            matches = s_2.g(right, left);
                            break;
                        case IDENTITY_EQUALS:
                            matches = p0_2.i(left, right);
                            break;
                        case IDENTITY_NOT_EQUALS:
                            same = p0_2.i(left, right);
                            matches = !same;
                            break;
                        case LESS_THAN:
                            matches = s_2.f(left, right);
                            break;
                        case LESS_THAN_EQUALS:
                            matches = s_2.g(left, right);
                            break;
                        case NOT_EQUALS:
                            same = s_2.d(left, right);
                            matches = !same;
                            break;
                        default:
                            group.c(name);
                            throw null;
                    }
                    if (matches) {
                        return n_2.f_3;
                    }
                    return n_2.g;
                }
                case 2: {
                    n_2 elseBranch = null;
                    int index = 0;
                    switch (p0_2.b(name)) {
                        // APPLY evaluates the target, the function name and the arguments, in that
                        // order. It calls target.h only when the arguments evaluated to an e_2 and
                        // the name is not empty.
                        case APPLY: {
                            p0_2.g(f0_2.APPLY, 3, arguments);
                            n_2 targetNode = (n_2) arguments.get(0);
                            DispatchHolder evaluator = (DispatchHolder) scope.context;
                            n_2 target = evaluator.evaluate(scope, targetNode);
                            String functionName = evaluator.evaluate(scope, (n_2) arguments.get(1)).zzf();
                            n_2 functionArguments = evaluator.evaluate(scope, (n_2) arguments.get(2));
                            if (functionArguments instanceof e_2) {
                                if (!functionName.isEmpty()) {
                                    return target.h(functionName, scope, ((e_2) functionArguments).u());
                                }
                                okio.a_2.h("Function name for apply is undefined");
                                break;
                            }
                            okio.a_2.h(TextConcat.concat("Function arguments for Apply are not a list found ", functionArguments.getClass().getCanonicalName()));
                            break;
                        }
                        case BLOCK:
                            // BLOCK runs its arguments as a block in a new child scope, so names
                            // defined inside it do not reach the enclosing scope.
                            return scope.createChild().executeBlock(new e_2(arguments));
                        case BREAK:
                            p0_2.g(f0_2.BREAK, 0, arguments);
                            return n_2.d;
                        case CASE:
                        case DEFAULT:
                            // CASE and DEFAULT evaluate their first argument and run it as a block
                            // in the current scope only when it yields an e_2. With no arguments,
                            // or any other value, they return n_2.a.
                            if (!arguments.isEmpty()) {
                                n_2 bodyNode = (n_2) arguments.get(0);
                                n_2 body = ((DispatchHolder) scope.context).evaluate(scope, bodyNode);
                                if (body instanceof e_2) {
                                    return scope.executeBlock((e_2) body);
                                }
                            }
                            return n_2.a;
                        case CONTINUE:
                            p0_2.g(f0_2.BREAK, 0, arguments);
                            return n_2.c;
                        case DEFINE_FUNCTION: {
                            p0_2.k(f0_2.DEFINE_FUNCTION, 2, arguments);
                            o_2 function = s_2.b(scope, arguments);
                            result = function;
                            String functionName = function.l;
                            // An unnamed function is still assigned in the scope, under the empty
                            // name, and is returned either way.
                            if (functionName == null) {
                                scope.assignVariable("", result);
                                return result;
                            }
                            scope.assignVariable(functionName, result);
                            return result;
                        }
                        case FN:
                            return s_2.b(scope, arguments);
                        case IF: {
                            p0_2.k(f0_2.IF, 2, arguments);
                            n_2 conditionNode = (n_2) arguments.get(0);
                            DispatchHolder evaluator = (DispatchHolder) scope.context;
                            n_2 condition = evaluator.evaluate(scope, conditionNode);
                            // Both branch nodes are evaluated before the condition is tested, but
                            // only the chosen one is run as a block. A block result that is not an
                            // h_2 is replaced by n_2.a, so IF yields a value only through h_2
                            // results.
                            n_2 thenBranch = evaluator.evaluate(scope, (n_2) arguments.get(1));
                            if (arguments.size() > 2) {
                                elseBranch = evaluator.evaluate(scope, (n_2) arguments.get(2));
                            }
                            t_2 undefined = n_2.a;
                            if (condition.c()) {
                                result = scope.executeBlock((e_2) thenBranch);
                            } else if (elseBranch != null) {
                                result = scope.executeBlock((e_2) elseBranch);
                            } else {
                                result = undefined;
                            }
                            if (result instanceof h_2) {
                                return result;
                            }
                            return undefined;
                        }
                        case QUOTE:
                            return new e_2(arguments);
                        case RETURN: {
                            // RETURN with no arguments gives n_2.e; with one argument the
                            // evaluated value is wrapped in an h_2 tagged "return".
                            if (arguments.isEmpty()) {
                                return n_2.e;
                            }
                            p0_2.g(f0_2.RETURN, 1, arguments);
                            n_2 valueNode = (n_2) arguments.get(0);
                            n_2 value = ((DispatchHolder) scope.context).evaluate(scope, valueNode);
                            return new h_2("return", value);
                        }
                        case SWITCH: {
                            p0_2.g(f0_2.SWITCH, 3, arguments);
                            n_2 subjectNode = (n_2) arguments.get(0);
                            DispatchHolder evaluator = (DispatchHolder) scope.context;
                            n_2 subject = evaluator.evaluate(scope, subjectNode);
                            n_2 cases = evaluator.evaluate(scope, (n_2) arguments.get(1));
                            n_2 bodies = evaluator.evaluate(scope, (n_2) arguments.get(2));
                            if (cases instanceof e_2) {
                                if (bodies instanceof e_2) {
                                    e_2 caseList = (e_2) cases;
                                    e_2 bodyList = (e_2) bodies;
                                    // once a case matches, later bodies run until a break
                                    int matched = 0;
                                    while (true) {
                                        if (index < caseList.o()) {
                                            if (matched != 0 || subject.equals(evaluator.evaluate(scope, caseList.m(index)))) {
                                                result = evaluator.evaluate(scope, bodyList.m(index));
                                                if (result instanceof h_2) {
                                                    if (!((h_2) result).m.equals("break")) {
                                                        return result;
                                                    }
                                                    break;
                                                }
                                                matched = 1;
                                            }
                                            index++;
                                            continue;
                                        }
                                        // When there is one more body than cases, the extra body
                                        // is the default. It runs after the case walk ends without
                                        // a break. With cases [1, 2], bodies [A, B, D] and subject
                                        // 2, B runs and then D runs; with subject 3, only D runs.
                                        // From the default, only "return" and "continue" h_2
                                        // values are passed up.
                                        if (caseList.o() + 1 == bodyList.o()) {
                                            result = evaluator.evaluate(scope, bodyList.m(caseList.o()));
                                            if (result instanceof h_2) {
                                                String control = ((h_2) result).m;
                                                if (control.equals("return") || control.equals("continue")) {
                                                    return result;
                                                }
                                            }
                                        }
                                        break;
                                    }
                                    return n_2.a;
                                }
                                okio.a_2.h("Malformed SWITCH statement, case statements are not a list");
                                break;
                            }
                            okio.a_2.h("Malformed SWITCH statement, cases are not a list");
                            break;
                        }
                        case TERNARY: {
                            p0_2.g(f0_2.TERNARY, 3, arguments);
                            n_2 conditionNode = (n_2) arguments.get(0);
                            DispatchHolder evaluator = (DispatchHolder) scope.context;
                            // Only the selected branch of TERNARY is evaluated, so the other
                            // branch's side effects never happen.
                            if (evaluator.evaluate(scope, conditionNode).c()) {
                                return evaluator.evaluate(scope, (n_2) arguments.get(1));
                            }
                            return evaluator.evaluate(scope, (n_2) arguments.get(2));
                        }
                        default:
                            group.c(name);
                            throw null;
                    }
                    break;
                }
                case 3:
                    switch (p0_2.b(name)) {
                        case AND: {
                            // AND and OR short-circuit and return the deciding operand's own value
                            // rather than a boolean; only NOT builds a new f_2.
                            p0_2.g(f0_2.AND, 2, arguments);
                            n_2 leftNode = (n_2) arguments.get(0);
                            result = ((DispatchHolder) scope.context).evaluate(scope, leftNode);
                            if (!result.c()) {
                                return result;
                            }
                            n_2 rightNode = (n_2) arguments.get(1);
                            return ((DispatchHolder) scope.context).evaluate(scope, rightNode);
                        }
                        case NOT: {
                            p0_2.g(f0_2.NOT, 1, arguments);
                            n_2 operandNode = (n_2) arguments.get(0);
                            Boolean negated = !((DispatchHolder) scope.context).evaluate(scope, operandNode).c();
                            return new f_2(negated);
                        }
                        case OR: {
                            p0_2.g(f0_2.OR, 2, arguments);
                            n_2 leftNode = (n_2) arguments.get(0);
                            result = ((DispatchHolder) scope.context).evaluate(scope, leftNode);
                            if (result.c()) {
                                return result;
                            }
                            n_2 rightNode = (n_2) arguments.get(1);
                            return ((DispatchHolder) scope.context).evaluate(scope, rightNode);
                        }
                        default:
                            group.c(name);
                            throw null;
                    }
                case 4: {
                    h_2 control;
                    loop: switch (p0_2.b(name)) {
                        case FOR_IN:
                            p0_2.g(f0_2.FOR_IN, 3, arguments);
                            // The loop variable's node must be a p_2 before anything is evaluated.
                            // FOR_IN defines the variable in the same scope on every pass, so the
                            // body shares one binding. A "break" yields n_2.a, a "return" h_2 is
                            // passed up, and other signals let the loop continue. A null iterator
                            // behaves like an empty iteration.
                            if (arguments.get(0) instanceof p_2) {
                                String variable = ((n_2) arguments.get(0)).zzf();
                                n_2 iterableNode = (n_2) arguments.get(1);
                                n_2 iterable = ((DispatchHolder) scope.context).evaluate(scope, iterableNode);
                                n_2 bodyNode = (n_2) arguments.get(2);
                                n_2 body = ((DispatchHolder) scope.context).evaluate(scope, bodyNode);
                                Iterator iterator = iterable.zzh();
                                if (iterator != null) {
                                    while (iterator.hasNext()) {
                                        scope.defineVariable(variable, (n_2) iterator.next());
                                        n_2 outcome = scope.executeBlock((e_2) body);
                                        if (outcome instanceof h_2) {
                                            control = (h_2) outcome;
                                            result = control;
                                            String type = control.m;
                                            if ("break".equals(type)) {
                                                result = n_2.a;
                                                break loop;
                                            }
                                            if ("return".equals(type)) {
                                                break loop;
                                            }
                                        }
                                    }
                                }
                                result = n_2.a;
                                break;
                            }
                            okio.a_2.h("Variable name in FOR_IN must be a string");
                            break evaluation;
                        case FOR_IN_CONST:
                            p0_2.g(f0_2.FOR_IN_CONST, 3, arguments);
                            if (arguments.get(0) instanceof p_2) {
                                String variable = ((n_2) arguments.get(0)).zzf();
                                n_2 iterableNode = (n_2) arguments.get(1);
                                n_2 iterable = ((DispatchHolder) scope.context).evaluate(scope, iterableNode);
                                n_2 bodyNode = (n_2) arguments.get(2);
                                n_2 body = ((DispatchHolder) scope.context).evaluate(scope, bodyNode);
                                // FOR_IN_CONST and the FOR_OF forms pass the iterable and body to
                                // s_2 helpers, along with a binder that ties the variable to the
                                // scope. FOR_OF_LET uses a kind 9 holder, whose c method makes a
                                // fresh child scope for each element.
                                return s_2.a(new a0_2(scope, variable, 0), iterable.zzh(), body);
                            }
                            okio.a_2.h("Variable name in FOR_IN_CONST must be a string");
                            break evaluation;
                        case FOR_IN_LET:
                            p0_2.g(f0_2.FOR_IN_LET, 3, arguments);
                            if (arguments.get(0) instanceof p_2) {
                                String variable = ((n_2) arguments.get(0)).zzf();
                                n_2 iterableNode = (n_2) arguments.get(1);
                                n_2 iterable = ((DispatchHolder) scope.context).evaluate(scope, iterableNode);
                                n_2 bodyNode = (n_2) arguments.get(2);
                                n_2 body = ((DispatchHolder) scope.context).evaluate(scope, bodyNode);
                                Iterator iterator = iterable.zzh();
                                if (iterator != null) {
                                    while (iterator.hasNext()) {
                                        n_2 element = (n_2) iterator.next();
                                        // Unlike FOR_IN, each element gets its own child scope, so
                                        // the body of FOR_IN_LET cannot see the previous element's
                                        // binding.
                                        EvalScope iterationScope = scope.createChild();
                                        iterationScope.defineVariable(variable, element);
                                        n_2 outcome = iterationScope.executeBlock((e_2) body);
                                        if (outcome instanceof h_2) {
                                            control = (h_2) outcome;
                                            result = control;
                                            String type = control.m;
                                            if ("break".equals(type)) {
                                                result = n_2.a;
                                                break loop;
                                            }
                                            if ("return".equals(type)) {
                                                break loop;
                                            }
                                        }
                                    }
                                }
                                result = n_2.a;
                                break;
                            }
                            okio.a_2.h("Variable name in FOR_IN_LET must be a string");
                            break evaluation;
                        case FOR_LET: {
                            p0_2.g(f0_2.FOR_LET, 4, arguments);
                            n_2 initializerNode = (n_2) arguments.get(0);
                            DispatchHolder evaluator = (DispatchHolder) scope.context;
                            n_2 initializers = evaluator.evaluate(scope, initializerNode);
                            // FOR_LET takes initializer names, a condition, an update and a body.
                            // The initializer values are copied from the scope into a
                            // per-iteration child. After each body run, a new child copies the
                            // values from the previous one and runs the update, and the loop
                            // repeats while the condition evaluated in the scope holds.
                            if (initializers instanceof e_2) {
                                e_2 variables = (e_2) initializers;
                                n_2 conditionNode = (n_2) arguments.get(1);
                                n_2 updateNode = (n_2) arguments.get(2);
                                n_2 body = evaluator.evaluate(scope, (n_2) arguments.get(3));
                                EvalScope iterationScope = scope.createChild();
                                for (int i = 0; i < variables.o(); i++) {
                                    String variable = variables.m(i).zzf();
                                    iterationScope.assignVariable(variable, scope.getVariable(variable));
                                }
                                while (evaluator.evaluate(scope, conditionNode).c()) {
                                    n_2 outcome = scope.executeBlock((e_2) body);
                                    if (outcome instanceof h_2) {
                                        h_2 signal = (h_2) outcome;
                                        String type = signal.m;
                                        if ("break".equals(type)) {
                                            break;
                                        }
                                        if ("return".equals(type)) {
                                            return signal;
                                        }
                                    }
                                    EvalScope nextScope = scope.createChild();
                                    for (int i = 0; i < variables.o(); i++) {
                                        String variable = variables.m(i).zzf();
                                        nextScope.assignVariable(variable, iterationScope.getVariable(variable));
                                    }
                                    nextScope.evaluateNode(updateNode);
                                    iterationScope = nextScope;
                                }
                                return n_2.a;
                            }
                            okio.a_2.h("Initializer variables in FOR_LET must be an ArrayList");
                            break evaluation;
                        }
                        case FOR_OF:
                            p0_2.g(f0_2.FOR_OF, 3, arguments);
                            if (arguments.get(0) instanceof p_2) {
                                String variable = ((n_2) arguments.get(0)).zzf();
                                n_2 iterableNode = (n_2) arguments.get(1);
                                n_2 iterable = ((DispatchHolder) scope.context).evaluate(scope, iterableNode);
                                n_2 bodyNode = (n_2) arguments.get(2);
                                n_2 body = ((DispatchHolder) scope.context).evaluate(scope, bodyNode);
                                return s_2.e(new a0_2(scope, variable, 1), iterable, body);
                            }
                            okio.a_2.h("Variable name in FOR_OF must be a string");
                            break evaluation;
                        case FOR_OF_CONST:
                            p0_2.g(f0_2.FOR_OF_CONST, 3, arguments);
                            if (arguments.get(0) instanceof p_2) {
                                String variable = ((n_2) arguments.get(0)).zzf();
                                n_2 iterableNode = (n_2) arguments.get(1);
                                n_2 iterable = ((DispatchHolder) scope.context).evaluate(scope, iterableNode);
                                n_2 bodyNode = (n_2) arguments.get(2);
                                n_2 body = ((DispatchHolder) scope.context).evaluate(scope, bodyNode);
                                return s_2.e(new a0_2(scope, variable, 0), iterable, body);
                            }
                            okio.a_2.h("Variable name in FOR_OF_CONST must be a string");
                            break evaluation;
                        case FOR_OF_LET:
                            p0_2.g(f0_2.FOR_OF_LET, 3, arguments);
                            if (arguments.get(0) instanceof p_2) {
                                String variable = ((n_2) arguments.get(0)).zzf();
                                n_2 iterableNode = (n_2) arguments.get(1);
                                n_2 iterable = ((DispatchHolder) scope.context).evaluate(scope, iterableNode);
                                n_2 bodyNode = (n_2) arguments.get(2);
                                n_2 body = ((DispatchHolder) scope.context).evaluate(scope, bodyNode);
                                return s_2.e(new DispatchHolder(9, scope, variable, false), iterable, body);
                            }
                            okio.a_2.h("Variable name in FOR_OF_LET must be a string");
                            break evaluation;
                        case WHILE: {
                            // WHILE takes a condition, an update, a first-pass condition and a
                            // body. When the first-pass condition holds, the body runs once before
                            // the loop proper; a "break" there returns n_2.a. The update runs only
                            // inside the main loop, after each body, and a "return" h_2 is passed
                            // up from either part.
                            p0_2.g(f0_2.WHILE, 4, arguments);
                            n_2 conditionNode = (n_2) arguments.get(0);
                            n_2 updateNode = (n_2) arguments.get(1);
                            n_2 firstConditionNode = (n_2) arguments.get(2);
                            n_2 bodyNode = (n_2) arguments.get(3);
                            DispatchHolder evaluator = (DispatchHolder) scope.context;
                            n_2 body = evaluator.evaluate(scope, bodyNode);
                            if (evaluator.evaluate(scope, firstConditionNode).c()) {
                                n_2 outcome = scope.executeBlock((e_2) body);
                                if (outcome instanceof h_2) {
                                    control = (h_2) outcome;
                                    result = control;
                                    String type = control.m;
                                    if ("break".equals(type)) {
                                        return n_2.a;
                                    }
                                    if ("return".equals(type)) {
                                        break;
                                    }
                                }
                            }
                            while (evaluator.evaluate(scope, conditionNode).c()) {
                                n_2 outcome = scope.executeBlock((e_2) body);
                                if (outcome instanceof h_2) {
                                    control = (h_2) outcome;
                                    result = control;
                                    String type = control.m;
                                    if ("break".equals(type)) {
                                        break;
                                    }
                                    if ("return".equals(type)) {
                                        break loop;
                                    }
                                }
                                scope.evaluateNode(updateNode);
                            }
                            return n_2.a;
                        }
                        default:
                            group.c(name);
                            throw null;
                    }
                    return result;
                }
                case 5:
                    switch (p0_2.b(name)) {
                        case ADD: {
                            p0_2.g(f0_2.ADD, 2, arguments);
                            n_2 leftNode = (n_2) arguments.get(0);
                            n_2 left = ((DispatchHolder) scope.context).evaluate(scope, leftNode);
                            n_2 rightNode = (n_2) arguments.get(1);
                            n_2 right = ((DispatchHolder) scope.context).evaluate(scope, rightNode);
                            // If either side is an i_2 or a p_2, the zzf() texts are joined into a
                            // new p_2; only when neither side is one are the values added as
                            // doubles. So 1 plus 2 gives 3.0, while any string side joins the two
                            // texts instead of adding.
                            if (!(left instanceof i_2) && !(left instanceof p_2) && !(right instanceof i_2) && !(right instanceof p_2)) {
                                double leftValue = left.j();
                                Double sum = right.j() + leftValue;
                                return new g_2(sum);
                            }
                            String joined = TextConcat.join(left.zzf(), right.zzf());
                            return new p_2(joined);
                        }
                        case DIVIDE: {
                            p0_2.g(f0_2.DIVIDE, 2, arguments);
                            n_2 leftNode = (n_2) arguments.get(0);
                            double leftValue = ((DispatchHolder) scope.context).evaluate(scope, leftNode).j();
                            n_2 rightNode = (n_2) arguments.get(1);
                            // Division and modulus follow Java double rules, so dividing by zero
                            // gives Infinity or NaN rather than an error.
                            Double quotient = leftValue / ((DispatchHolder) scope.context).evaluate(scope, rightNode).j();
                            return new g_2(quotient);
                        }
                        case MODULUS: {
                            p0_2.g(f0_2.MODULUS, 2, arguments);
                            n_2 leftNode = (n_2) arguments.get(0);
                            double leftValue = ((DispatchHolder) scope.context).evaluate(scope, leftNode).j();
                            n_2 rightNode = (n_2) arguments.get(1);
                            Double remainder = leftValue % ((DispatchHolder) scope.context).evaluate(scope, rightNode).j();
                            return new g_2(remainder);
                        }
                        case MULTIPLY: {
                            p0_2.g(f0_2.MULTIPLY, 2, arguments);
                            n_2 leftNode = (n_2) arguments.get(0);
                            double leftValue = ((DispatchHolder) scope.context).evaluate(scope, leftNode).j();
                            n_2 rightNode = (n_2) arguments.get(1);
                            Double product = leftValue * ((DispatchHolder) scope.context).evaluate(scope, rightNode).j();
                            return new g_2(product);
                        }
                        case NEGATE: {
                            p0_2.g(f0_2.NEGATE, 1, arguments);
                            n_2 operandNode = (n_2) arguments.get(0);
                            Double negated = ((DispatchHolder) scope.context).evaluate(scope, operandNode).j() * -1.0;
                            return new g_2(negated);
                        }
                        case POST_DECREMENT:
                        case POST_INCREMENT: {
                            // The post forms take two arguments: the first is evaluated for the
                            // value returned, then the second is evaluated for its effect. The
                            // caller therefore receives the value from before the update.
                            p0_2.h(name, 2, arguments);
                            n_2 operandNode = (n_2) arguments.get(0);
                            result = ((DispatchHolder) scope.context).evaluate(scope, operandNode);
                            scope.evaluateNode((n_2) arguments.get(1));
                            return result;
                        }
                        case PRE_DECREMENT:
                        case PRE_INCREMENT: {
                            // The pre forms evaluate their single argument and return it; they
                            // perform no update themselves.
                            p0_2.h(name, 1, arguments);
                            n_2 operandNode = (n_2) arguments.get(0);
                            return ((DispatchHolder) scope.context).evaluate(scope, operandNode);
                        }
                        case SUBTRACT: {
                            p0_2.g(f0_2.SUBTRACT, 2, arguments);
                            n_2 leftNode = (n_2) arguments.get(0);
                            n_2 left = ((DispatchHolder) scope.context).evaluate(scope, leftNode);
                            n_2 rightNode = (n_2) arguments.get(1);
                            // Subtraction is done as left plus right times -1.0.
                            double negatedRight = ((DispatchHolder) scope.context).evaluate(scope, rightNode).j() * -1.0;
                            Double difference = left.j() + negatedRight;
                            return new g_2(difference);
                        }
                        default:
                            group.c(name);
                            throw null;
                    }
                case 6:
                    // A user call needs a non-empty name that is already defined in the scope, and
                    // that value must be a j. The argument nodes are handed to it unevaluated,
                    // together with the scope.
                    if (name != null && !name.isEmpty() && scope.hasVariable(name)) {
                        n_2 callee = scope.getVariable(name);
                        if (callee instanceof j) {
                            return ((j) callee).a(scope, arguments);
                        }
                        okio.a_2.h(StringConcat.concat("Function ", name, " is not defined"));
                        break;
                    }
                    okio.a_2.h(TextConcat.concat("Command not found: ", name));
                    break;
                default: {
                    int index = 0;
                    switch (p0_2.b(name)) {
                        case ASSIGN: {
                            p0_2.g(f0_2.ASSIGN, 2, arguments);
                            n_2 targetNode = (n_2) arguments.get(0);
                            n_2 target = ((DispatchHolder) scope.context).evaluate(scope, targetNode);
                            // ASSIGN evaluates its target to a p_2 name and allows assignment only
                            // to a name the scope already has, so it never creates a variable.
                            if (target instanceof p_2) {
                                String variable = ((p_2) target).l;
                                if (scope.hasVariable(variable)) {
                                    n_2 valueNode = (n_2) arguments.get(1);
                                    result = ((DispatchHolder) scope.context).evaluate(scope, valueNode);
                                    scope.assignVariable(variable, result);
                                    return result;
                                }
                                okio.a_2.h(TextConcat.concat("Attempting to assign undefined value ", variable));
                                break;
                            }
                            okio.a_2.h(TextConcat.concat("Expected string for assign var. got ", target.getClass().getCanonicalName()));
                            break;
                        }
                        case CONST:
                            p0_2.k(f0_2.CONST, 2, arguments);
                            // CONST takes name-value pairs, so the argument count must be even.
                            // Each name must evaluate to a p_2. Each value is defined and the name
                            // is recorded as TRUE in the scope's cache map. CONST("a", 1, "b", 2)
                            // defines both names in order.
                            if (arguments.size() % 2 == 0) {
                                for (; index < arguments.size() - 1; index += 2) {
                                    n_2 nameNode = (n_2) arguments.get(index);
                                    n_2 constName = ((DispatchHolder) scope.context).evaluate(scope, nameNode);
                                    if (!(constName instanceof p_2)) {
                                        okio.a_2.h(TextConcat.concat("Expected string for const name. got ", constName.getClass().getCanonicalName()));
                                        break evaluation;
                                    }
                                    String variable = ((p_2) constName).l;
                                    n_2 valueNode = (n_2) arguments.get(index + 1);
                                    scope.defineVariable(variable, ((DispatchHolder) scope.context).evaluate(scope, valueNode));
                                    ((HashMap) scope.cache).put(variable, Boolean.TRUE);
                                }
                                return n_2.a;
                            }
                            okio.a_2.h(CountMessages.withCount(arguments.size(), "CONST requires an even number of arguments, found "));
                            break;
                        case CREATE_ARRAY: {
                            if (arguments.isEmpty()) {
                                return new e_2();
                            }
                            e_2 array = new e_2();
                            result = array;
                            int size = arguments.size();
                            int position = 0;
                            // Elements are evaluated left to right and stored at consecutive
                            // indexes from 0. An element that evaluates to an h_2 stops array
                            // creation.
                            while (position < size) {
                                Object element = arguments.get(position);
                                position++;
                                n_2 elementNode = (n_2) element;
                                n_2 value = ((DispatchHolder) scope.context).evaluate(scope, elementNode);
                                if (value instanceof h_2) {
                                    okio.a_2.t("Failed to evaluate array element");
                                    break evaluation;
                                }
                                array.r(index, value);
                                index++;
                            }
                            return result;
                        }
                        case CREATE_OBJECT:
                            if (arguments.isEmpty()) {
                                return new m_2();
                            }
                            // Object entries come in key-value pairs, and each key is stored under
                            // its zzf() text. With duplicate keys, the later pair is passed to g
                            // after the earlier one.
                            if (arguments.size() % 2 == 0) {
                                m_2 object = new m_2();
                                result = object;
                                for (; index < arguments.size() - 1; index += 2) {
                                    n_2 keyNode = (n_2) arguments.get(index);
                                    n_2 key = ((DispatchHolder) scope.context).evaluate(scope, keyNode);
                                    n_2 valueNode = (n_2) arguments.get(index + 1);
                                    n_2 value = ((DispatchHolder) scope.context).evaluate(scope, valueNode);
                                    if (key instanceof h_2 || value instanceof h_2) {
                                        okio.a_2.t("Failed to evaluate map entry");
                                        break evaluation;
                                    }
                                    object.g(key.zzf(), value);
                                }
                                return result;
                            }
                            okio.a_2.h(CountMessages.withCount(arguments.size(), "CREATE_OBJECT requires an even number of arguments, found "));
                            break;
                        case EXPRESSION_LIST:
                            p0_2.k(f0_2.EXPRESSION_LIST, 1, arguments);
                            result = n_2.a;
                            // Every expression in the list is evaluated and the last value is
                            // returned. An h_2 from any of them stops the list instead of passing
                            // the signal up.
                            for (; index < arguments.size(); index++) {
                                n_2 expressionNode = (n_2) arguments.get(index);
                                result = ((DispatchHolder) scope.context).evaluate(scope, expressionNode);
                                if (result instanceof h_2) {
                                    okio.a_2.t("ControlValue cannot be in an expression list");
                                    break evaluation;
                                }
                            }
                            return result;
                        case GET: {
                            p0_2.g(f0_2.GET, 1, arguments);
                            n_2 nameNode = (n_2) arguments.get(0);
                            n_2 variableName = ((DispatchHolder) scope.context).evaluate(scope, nameNode);
                            if (variableName instanceof p_2) {
                                return scope.getVariable(((p_2) variableName).l);
                            }
                            okio.a_2.h(TextConcat.concat("Expected string for get var. got ", variableName.getClass().getCanonicalName()));
                            break;
                        }
                        case GET_INDEX:
                        case GET_PROPERTY: {
                            // GET_INDEX and GET_PROPERTY share this code, including the arity
                            // check made under GET_PROPERTY's name. An e_2 target is indexed when
                            // p0_2.m accepts the property. An i_2 target is read by the property's
                            // text. A p_2 target supports "length" and single-character reads, so
                            // with "abc" index 1 gives "b" and index 5 gives n_2.a.
                            p0_2.g(f0_2.GET_PROPERTY, 2, arguments);
                            n_2 targetNode = (n_2) arguments.get(0);
                            n_2 target = ((DispatchHolder) scope.context).evaluate(scope, targetNode);
                            n_2 propertyNode = (n_2) arguments.get(1);
                            n_2 property = ((DispatchHolder) scope.context).evaluate(scope, propertyNode);
                            if (target instanceof e_2 && p0_2.m(property)) {
                                return ((e_2) target).m(property.j().intValue());
                            }
                            if (target instanceof i_2) {
                                return ((i_2) target).zza(property.zzf());
                            }
                            if (target instanceof p_2) {
                                if ("length".equals(property.zzf())) {
                                    Double length = (double) ((p_2) target).l.length();
                                    return new g_2(length);
                                }
                                if (p0_2.m(property)) {
                                    double position = property.j();
                                    String text = ((p_2) target).l;
                                    if (position < text.length()) {
                                        String character = String.valueOf(text.charAt(property.j().intValue()));
                                        return new p_2(character);
                                    }
                                }
                            }
                            return n_2.a;
                        }
                        case NULL:
                            p0_2.g(f0_2.NULL, 0, arguments);
                            return n_2.b;
                        case SET_PROPERTY: {
                            p0_2.g(f0_2.SET_PROPERTY, 3, arguments);
                            n_2 targetNode = (n_2) arguments.get(0);
                            DispatchHolder evaluator = (DispatchHolder) scope.context;
                            // Target, property and value are all evaluated before the target is
                            // checked, so their side effects happen even when the call then throws
                            // for an n_2.a or n_2.b target.
                            n_2 target = evaluator.evaluate(scope, targetNode);
                            n_2 property = evaluator.evaluate(scope, (n_2) arguments.get(1));
                            result = evaluator.evaluate(scope, (n_2) arguments.get(2));
                            if (target == n_2.a || target == n_2.b) {
                                String message = "Can't set property " + property.zzf() + " of " + target.zzf();
                                throw new IllegalStateException(message);
                            }
                            // An e_2 target is written by index only when the property is a g_2;
                            // an i_2 target is written by the property's text. Any other target is
                            // left untouched, and in every case the evaluated value is returned.
                            if (target instanceof e_2 && property instanceof g_2) {
                                ((e_2) target).r(((g_2) property).l.intValue(), result);
                                return result;
                            }
                            if (target instanceof i_2) {
                                ((i_2) target).g(property.zzf(), result);
                            }
                            return result;
                        }
                        case TYPEOF: {
                            p0_2.g(f0_2.TYPEOF, 1, arguments);
                            n_2 operandNode = (n_2) arguments.get(0);
                            n_2 operand = ((DispatchHolder) scope.context).evaluate(scope, operandNode);
                            String type;
                            if (operand instanceof t_2) {
                                type = "undefined";
                            } else if (operand instanceof f_2) {
                                type = "boolean";
                            } else if (operand instanceof g_2) {
                                type = "number";
                            } else if (operand instanceof p_2) {
                                type = "string";
                            } else if (operand instanceof o_2) {
                                type = "function";
                            } else {
                                // typeof throws for q_2 and h_2 operands; every type not tested
                                // above is reported as "object".
                                if (operand instanceof q_2 || operand instanceof h_2) {
                                    String message = String.format("Unsupported value type %s in typeof", operand);
                                    throw new IllegalArgumentException(message);
                                }
                                type = "object";
                            }
                            return new p_2(type);
                        }
                        case UNDEFINED:
                            p0_2.g(f0_2.UNDEFINED, 0, arguments);
                            return n_2.a;
                        case VAR: {
                            p0_2.k(f0_2.VAR, 1, arguments);
                            int size = arguments.size();
                            // Each name is evaluated and must be a p_2, and is then defined with
                            // n_2.a. A bad name stops the walk after the earlier names have
                            // already been defined.
                            while (index < size) {
                                Object element = arguments.get(index);
                                index++;
                                n_2 nameNode = (n_2) element;
                                n_2 variableName = ((DispatchHolder) scope.context).evaluate(scope, nameNode);
                                if (!(variableName instanceof p_2)) {
                                    okio.a_2.h(TextConcat.concat("Expected string for var name. got ", variableName.getClass().getCanonicalName()));
                                    break evaluation;
                                }
                                scope.defineVariable(((p_2) variableName).l, n_2.a);
                            }
                            return n_2.a;
                        }
                        default:
                            group.c(name);
                            throw null;
                    }
                    break;
                }
            }
            return null;
        }
        return node;
    }

    /**
     * Reads one setting by key, first in x4_2 and second in the key slot, through the shared cache
     * m4_2.a. It works under the cache's monitor, drops all maps when the invalidated flag is set,
     * bulk-loads prefixed keys once, and reads other keys one at a time outside the lock.
     */
    public Object readGservicesValue() {
        x4_2 source = (x4_2) this.first;
        String key = (String) this.second;
        ContentResolver contentResolver = ((Context) source.m).getContentResolver();
        p4_2 cache = m4_2.a;
        if (contentResolver != null) {
            Object generation;
            String result;
            synchronized (cache) {
                HashMap values = cache.b;
                AtomicBoolean invalidated = cache.a;
                // On first use the cache creates its map and a generation token, and registers a
                // content observer on o4_2.a that also watches descendant URIs.
                if (values == null) {
                    invalidated.set(false);
                    cache.b = new HashMap<>(16, 1.0F);
                    cache.g = new Object();
                    contentResolver.registerContentObserver(o4_2.a, true, new q4_2(0, cache));
                } else if (invalidated.getAndSet(false)) {
                    cache.b.clear();
                    cache.c.clear();
                    cache.d.clear();
                    cache.e.clear();
                    cache.f.clear();
                    cache.g = new Object();
                    cache.h = false;
                }
                generation = cache.g;
                boolean containsKey = cache.b.containsKey(key);
                result = null;
                // A key already in the map is answered from it. A stored null means the value is
                // known to be absent, and it is returned without reading again.
                if (containsKey) {
                    String cached = (String) cache.b.get(key);
                    if (cached != null) {
                        result = cached;
                    }
                    return result;
                }
                String[] prefixes = cache.i;
                for (String prefix : prefixes) {
                    if (key.startsWith(prefix)) {
                        // Keys under a known prefix are loaded in bulk, once per generation.
                        // Entries already held in maps c, d, e and f are removed from the loaded
                        // set before it is merged into b. If the read fails, h stays false, so the
                        // next lookup tries the bulk read again.
                        if (!cache.h) {
                            String[] allPrefixes = cache.i;
                            try {
                                u5_2 reader = cache.j;
                                u5_2 readOptions = new u5_2(1);
                                reader.getClass();
                                HashMap map = u5_2.d(contentResolver, allPrefixes, readOptions);
                                if (!map.isEmpty()) {
                                    Set set = map.keySet();
                                    set.removeAll(cache.c.keySet());
                                    set.removeAll(cache.d.keySet());
                                    set.removeAll(cache.e.keySet());
                                    set.removeAll(cache.f.keySet());
                                }
                                if (!map.isEmpty()) {
                                    if (cache.b.isEmpty()) {
                                        cache.b = map;
                                    } else {
                                        cache.b.putAll(map);
                                    }
                                }
                                cache.h = true;
                            } catch (r4_2 e) {
                                // bulk read failed; fall back to the values cached so far
                            }
                            if (cache.b.containsKey(key)) {
                                String cached = (String) cache.b.get(key);
                                if (cached != null) {
                                    result = cached;
                                }
                                return result;
                            }
                        }
                        // A prefixed key missing after the bulk load returns null without a
                        // single-key read.
                        return result;
                    }
                }
            }
            String value;
            try {
                cache.j.getClass();
                // Other keys are read one at a time outside the lock. A failed read returns null
                // and caches nothing, so the next call retries.
                value = u5_2.c(contentResolver, key);
            } catch (r4_2 e) {
                return result;
            }
            if (value != null && value.equals(null)) {
                value = null;
            }
            synchronized (cache) {
                // The value is cached only if no invalidation happened during the read, so a stale
                // value cannot refill a cache that was just cleared.
                if (generation == cache.g) {
                    cache.b.put(key, value);
                }
            }
            if (value == null) {
                return null;
            }
            return value;
        }
        cache.getClass();
        okio.a_2.t("ContentResolver needed with GservicesDelegateSupplier.init()");
        return null;
    }

    /**
     * Records the trigger's URI source with its timestamp in the persisted SparseArray, replacing
     * any earlier timestamp for that source. It then saves the whole map as two parallel arrays.
     * SparseArray iterates keys in ascending order, so index i of "uriSources" pairs with index i
     * of "uriTimestamps"; every stored value must be a Long for the unboxing to succeed.
     */
    public final void syncUriSources() {
        ConfigComponent configComponent = (TriggerRegistrar) this.second;
        SparseArray sparseArray = configComponent.getPersistedConfig().getUriSources();
        TriggerRecord triggerRecord = (TriggerRecord) this.first;
        sparseArray.put(triggerRecord.uriSource, triggerRecord.timestamp);
        PersistedConfig persistedConfig = configComponent.getPersistedConfig();
        int[] sources = new int[sparseArray.size()];
        long[] timestamps = new long[sparseArray.size()];
        for (int i = 0; i < sparseArray.size(); i++) {
            sources[i] = sparseArray.keyAt(i);
            timestamps[i] = (Long) sparseArray.valueAt(i);
        }
        Bundle bundle = new Bundle();
        bundle.putIntArray("uriSources", sources);
        bundle.putLongArray("uriTimestamps", timestamps);
        persistedConfig.uriSourceStore.save(bundle);
    }

    @Override
    public final String toString() {
        // Kind 6 prints the two inset bounds. Kind 28 prints the simple class name of second
        // followed by the appended pairs, so a Foo with pairs "a=1" and "b=2" prints Foo{a=1,
        // b=2}. Any other kind uses Object's default.
        switch (this.kind) {
            case 6:
                return "Bounds{lower=" + ((InsetsValue) this.first) + " upper=" + ((InsetsValue) this.second) + "}";
            case 28:
                StringBuilder sb = new StringBuilder(100);
                sb.append(this.second.getClass().getSimpleName());
                sb.append('{');
                ArrayList arrayList = (ArrayList) this.first;
                int size = arrayList.size();
                int i = 0;
                while (i < size) {
                    sb.append((String) arrayList.get(i));
                    if (i < size - 1) {
                        sb.append(", ");
                    }
                    i++;
                }
                sb.append('}');
                return sb.toString();
            default:
                return super.toString();
        }
    }

    /**
     * Maps the toString name of each f0_2 in the group to that group, for lookup in evaluate.
     * Registering another group that lists the same name replaces the earlier mapping.
     */
    public final void registerFunctions(s_2 functionGroup) {
        Iterator it = functionGroup.a.iterator();
        while (it.hasNext()) {
            String string = ((f0_2) it.next()).toString();
            ((HashMap) this.first).put(string, functionGroup);
        }
    }

    /**
     * Sets only kind and leaves both slots null; the boolean is ignored.
     */
    public DispatchHolder(int i, boolean z) {
        this.kind = i;
    }

    /**
     * Argument order is crossed: the first object goes to second and the last object to first.
     */
    public DispatchHolder(Object obj, int i, Object obj2) {
        this.kind = i;
        this.second = obj;
        this.first = obj2;
    }

    /**
     * Kind 28 starts with an empty list for appendPair and keeps the described object in second
     * for toString.
     */
    public DispatchHolder(Object obj) {
        this.kind = 28;
        this.second = obj;
        this.first = new ArrayList();
    }

    /**
     * Kind 24; the remote source is null-checked, while the DAO may be null.
     */
    public DispatchHolder(ChecklistRemoteSource checklistRemoteSource, CountryDao countryDao) {
        this.kind = 24;
        checklistRemoteSource.getClass();
        this.first = checklistRemoteSource;
        this.second = countryDao;
    }

    public DispatchHolder(UserRepository userRepository, ChecklistRemoteSource checklistRemoteSource) {
        this.kind = 20;
        userRepository.getClass();
        checklistRemoteSource.getClass();
        this.first = userRepository;
        this.second = checklistRemoteSource;
    }

    /**
     * Kind 19 gives submitTask its runner and gives both task methods their executor; both
     * arguments are null-checked.
     */
    public DispatchHolder(TaskRunner taskRunner, MainExecutor mainExecutor) {
        this.kind = 19;
        taskRunner.getClass();
        mainExecutor.getClass();
        this.first = taskRunner;
        this.second = mainExecutor;
    }

    /**
     * Kind 0 keeps the view in first and a lazily created value in second, produced by a
     * RestoreCallback over this holder on first access.
     */
    public DispatchHolder(View view) {
        this.kind = 0;
        this.first = view;
        RestoreCallback restoreCallback = new RestoreCallback(0, this);
        this.second = LazyFactory.create(ThreadSafetyMode.NONE, restoreCallback);
    }

    /**
     * Kind 2, the shape open expects: the manager goes in second and the delegate opener in first.
     * Only the opener is null-checked.
     */
    public DispatchHolder(androidx.room.c0_2 connectionManager, DbConnectionOpener dbConnectionOpener) {
        this.kind = 2;
        dbConnectionOpener.getClass();
        this.second = connectionManager;
        this.first = dbConnectionOpener;
    }

    /**
     * Kind 5 gets a ConcurrentHashMap per-class cache; any other kind gets a TypeCache, which
     * invokeCached walks only for kind 4.
     */
    public DispatchHolder(int i, BinaryFunction binaryFunction) {
        this.kind = i;
        switch (i) {
            case 5:
                this.first = binaryFunction;
                this.second = new ConcurrentHashMap();
                return;
            default:
                this.first = binaryFunction;
                this.second = new TypeCache();
                return;
        }
    }

    /**
     * Kind 6 converts both platform bounds into InsetsValue objects up front, so toString prints
     * lower and upper from them.
     */
    public DispatchHolder(WindowInsetsAnimation.Bounds bounds) {
        this.kind = 6;
        this.first = InsetsValue.from(bounds.getLowerBound());
        this.second = InsetsValue.from(bounds.getUpperBound());
    }

    /**
     * Kind 3 keeps the source in second and a new ActionWrapper built around it in first.
     */
    public DispatchHolder(ActionSource actionSource) {
        this.kind = 3;
        this.second = actionSource;
        this.first = new ActionWrapper(actionSource);
    }

    /**
     * Kind 7 pairs the queue in second with an empty LinkedList in first.
     */
    public DispatchHolder(EventQueue eventQueue) {
        this.kind = 7;
        this.second = eventQueue;
        this.first = new LinkedList();
    }

    /**
     * Stores both objects in the order given; the boolean is ignored. The FOR_OF_LET branch uses
     * this with kind 9 to hold a scope and a variable name.
     */
    public DispatchHolder(int i, Object obj, Object obj2, boolean z) {
        this.kind = i;
        this.first = obj;
        this.second = obj2;
    }

    /**
     * Removes the source in first from the map n of the x4_2 in second once the result completes,
     * whether it succeeded or failed.
     */
    @Override
    public void onComplete(AsyncResult asyncResult) {
        ((Map) ((x4_2) this.second).n).remove((AsyncResultSource) this.first);
    }

    // Rethrows any throwable without declaring it.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // Type erasure turns the cast to T into no check at runtime, so the original throwable
        // leaves as it is. The declared RuntimeException return lets callers write throw
        // sneakyThrow(th).
        throw (T) thrown;
    }
}
