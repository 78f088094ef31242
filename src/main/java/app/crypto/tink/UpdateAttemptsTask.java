/*
 * Serves two roles through three Object fields and a long, and which role applies depends on the
 * constructor used. Built from an owner, events and a transport context, it runs as a c9.b_2 task
 * that raises attempt counts and records a next time. Built from two strings and session data, it
 * is a deferred handler that passes those values to the Crashlytics native proxy. Each method
 * casts the fields to its own constructor's types, so calling the other method throws
 * ClassCastException.
 */
package app.crypto.tink;

import com.google.firebase.crashlytics.internal.CrashlyticsNativeComponentDeferredProxy;
import com.google.firebase.crashlytics.internal.model.StaticSessionData;
import com.google.firebase.inject.Deferred;
import com.google.firebase.inject.Provider;

import c9.b_2;

public final class UpdateAttemptsTask implements b_2, Deferred.DeferredHandler {
    public final Object store;
    public final Object events;
    public final Object transportContext;
    public final long delayMs;

    public UpdateAttemptsTask(a9.o_2 owner, Iterable iterable, u8.j context, long delay) {
        store = owner;
        events = iterable;
        transportContext = context;
        delayMs = delay;
    }

    @Override
    public Object execute() {
        a9.o_2 owner = (a9.o_2) store;
        Iterable iterable = (Iterable) events;
        u8.j context = (u8.j) transportContext;
        b9.h_2 eventStore = (b9.h_2) owner.c;
        // With no events the UPDATE is skipped and only the timestamp step runs.
        if (iterable.iterator().hasNext()) {
            String str = "UPDATE events SET num_attempts = num_attempts + 1 WHERE _id in " + b9.h_2.r(iterable);
            eventStore.h(new a9.j(eventStore, 2, str));
        }
        // The next time is the owner's clock value from field h plus delayMs; for example, 1000 +
        // 500 gives 1500. It is passed with the context to eventStore.h inside a b9.d_2.
        long timestamp = ((ac.c_2) owner.h).g() + this.delayMs;
        eventStore.h(new b9.d_2(timestamp, context));
        return null;
    }

    @Override
    public void handle(Provider provider) {
        String str = (String) store;
        String str2 = (String) events;
        StaticSessionData staticSessionData = (StaticSessionData) transportContext;
        CrashlyticsNativeComponentDeferredProxy.a(str, str2, this.delayMs, staticSessionData, provider);
    }

    /**
     * The parameter order differs from the field order: the long comes before the session data.
     */
    public UpdateAttemptsTask(String str, String str2, long value, StaticSessionData staticSessionData) {
        store = str;
        events = str2;
        delayMs = value;
        transportContext = staticSessionData;
    }
}
