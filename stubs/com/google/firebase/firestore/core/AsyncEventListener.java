// Stands in for Firestore's internal AsyncEventListener (firebase-firestore): hands an event on to its listener.
package com.google.firebase.firestore.core;

import com.google.firebase.firestore.EventListener;
import com.google.firebase.firestore.FirebaseFirestoreException;

public final class AsyncEventListener<T> {
    private final EventListener<T> listener;

    public AsyncEventListener(EventListener<T> listener) {
        this.listener = listener;
    }

    public static <T> void onEvent(AsyncEventListener<T> target, T value, FirebaseFirestoreException error) {
        // Calls the listener at once, on the caller's thread; Firestore posts each event to an
        // executor.
        target.listener.onEvent(value, error);
    }
}
