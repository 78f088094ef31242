/*
 * Initializes the default FirebaseApp from the given context as an App Startup initializer with no
 * dependencies, and returns the app instance.
 */
package com.selnenix.app;

import android.content.Context;

import com.google.firebase.FirebaseApp;

import kotlin.collections.EmptyList;

import androidx.startup.Initializer;

import java.util.List;

public final class FirebaseInitializer implements Initializer {
    @Override
    public final List dependencies() {
        // An empty list means no other initializer has to run first.
        return EmptyList.INSTANCE;
    }

    @Override
    public final Object create(Context context) {
        context.getClass();

        FirebaseApp firebaseApp = FirebaseApp.initializeApp(context);
        // Throws NullPointerException if initializeApp returns null, as it does when no default
        // options can be loaded.
        firebaseApp.getClass();

        return firebaseApp;
    }
}
