/*
 * Runs startup initializers named in manifest metadata, through a process-wide singleton that is
 * built lazily with double-checked locking. discoverInitializers collects the classes whose
 * metadata value equals the startup marker string and that implement Initializer, then initializes
 * each one. initialize builds an instance with its no-argument constructor and resolves that
 * instance's dependencies first by recursion. It then caches the created result per class, so a
 * class already in the cache is not created again.
 */
package app.startup;

import android.content.Context;
import android.os.Bundle;
import android.os.Trace;

import androidx.datastore.preferences.protobuf.StartupException;

import com.selnenix.app.R;

import provider.AddIconProvider;

import java.lang.reflect.Constructor;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;

public final class AppInitializer {
    /**
     * Guards the first construction of instance; because instance is volatile, a thread that skips
     * the lock still sees a fully built object.
     */
    public static final Object lock = new Object();
    public static volatile AppInitializer instance;
    /**
     * Holds the application context rather than the caller's context, so the long-lived singleton
     * does not keep a shorter-lived context.
     */
    public final Context appContext;
    public final HashSet discoveredClasses;
    /**
     * Maps each initializer class to the value its create returned; this map is both the result
     * cache and the done-set for dependency checks.
     */
    public final HashMap initialized;

    public AppInitializer(Context context) {
        this.appContext = context.getApplicationContext();
        this.discoveredClasses = new HashSet();
        this.initialized = new HashMap();
    }

    public static AppInitializer getInstance(Context context) {
        // The inner null check stops two threads that both passed the outer one from building two
        // instances; once instance exists, the context argument is ignored.
        if (instance == null) {
            synchronized (lock) {
                if (instance == null) {
                    instance = new AppInitializer(context);
                }
            }
        }
        return instance;
    }

    public final void discoverInitializers(Bundle bundle) {
        Class initializerClass;
        String startupValue = this.appContext.getString(R.string.androidx_startup);
        // With a null bundle, nothing is discovered and no initializer runs.
        if (bundle != null) {
            try {
                HashSet initializing = new HashSet();
                Iterator<String> it = bundle.keySet().iterator();
                // Metadata entries whose value is the startup marker name initializer classes.
                while (it.hasNext()) {
                    String next = it.next();
                    String value = bundle.getString(next, null);
                    if (startupValue.equals(value)) {
                        initializerClass = Class.forName(next);
                        if (Initializer.class.isAssignableFrom(initializerClass)) {
                            this.discoveredClasses.add(initializerClass);
                        }
                    }
                }
                // Discovery finishes before any initializer runs, and a single initializing set is
                // shared across all of them for cycle detection.
                Iterator discovered = this.discoveredClasses.iterator();
                while (discovered.hasNext()) {
                    initialize((Class) discovered.next(), initializing);
                }
            } catch (ClassNotFoundException e) {
                throw new StartupException(e);
            }
        }
    }

    /**
     * initializing holds the classes on the current recursion path. For example, if A depends on B
     * and B depends on A, initializing A adds A, recursing into B adds B, and B's request for A
     * finds A in the set and throws.
     */
    public final Object initialize(Class cls, HashSet initializing) {
        Object result;
        boolean tracing = AddIconProvider.isTracingEnabled();
        try {
            if (tracing) {
                Object simpleName = cls.getSimpleName();
                Trace.beginSection(AddIconProvider.createTraceSectionName((String) simpleName));
            }
            if (initializing.contains(cls)) {
                result = "Cannot initialize " + cls.getName() + ". Cycle detected.";
                throw new IllegalStateException(result.toString());
            }
            if (!this.initialized.containsKey(cls)) {
                // cls is added before its dependencies are resolved, so a path that leads back to
                // cls is caught as a cycle.
                initializing.add(cls);
                try {
                    Constructor declaredConstructor = cls.getDeclaredConstructor(new Class[0]);
                    Initializer initializer = (Initializer) declaredConstructor.newInstance(new Object[0]);
                    List dependencies = initializer.dependencies();
                    // Dependencies are initialized before the initializer that needs them.
                    if (!dependencies.isEmpty()) {
                        Iterator it = dependencies.iterator();
                        while (it.hasNext()) {
                            Class dependency = (Class) it.next();
                            if (!this.initialized.containsKey(dependency)) {
                                initialize(dependency, initializing);
                            }
                        }
                    }
                    result = initializer.create(this.appContext);
                    // cls is removed from the path once created, so a later class that depends on
                    // it takes the cached branch instead of reporting a cycle.
                    initializing.remove(cls);
                    this.initialized.put(cls, result);
                } catch (Throwable e) {
                    // Any failure, including a cycle error thrown by a nested call, surfaces as a
                    // StartupException.
                    throw new StartupException(e);
                }
            } else {
                // If the class was already created, the cached value is returned without building
                // a new instance.
                result = this.initialized.get(cls);
            }
        } finally {
            Trace.endSection();
        }
        return result;
    }
}
