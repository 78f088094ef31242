package com.selnenix.app;

import android.content.Context;

import com.google.firebase.FirebaseApp;

import collections.EmptyList;

import initialization.OpenHelperCallback;

import java.util.List;

public final class FirebaseInitializer implements OpenHelperCallback {
    @Override
    public final List dependencies() {
        return EmptyList.INSTANCE;
    }

    @Override
    public final Object create(Context context) {
        // Null check on context; a null context throws here before Firebase is touched.
        context.getClass();

        // No dependencies, so this may run before any other initializer.
        FirebaseApp firebaseApp = FirebaseApp.initializeApp(context);
        firebaseApp.getClass();

        return firebaseApp;
    }
}
