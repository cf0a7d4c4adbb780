// Stands in for Firestore's internal AsyncEventListener (firebase-firestore): an event listener that can be muted.
package com.google.firebase.firestore.core;

import com.google.firebase.firestore.EventListener;
import com.google.firebase.firestore.FirebaseFirestoreException;

public final class AsyncEventListener<T> {
    private final EventListener<T> listener;
    private volatile boolean muted;

    public AsyncEventListener(EventListener<T> listener) {
        this.listener = listener;
    }

    public void mute() {
        muted = true;
    }

    public static <T> void a(AsyncEventListener<T> target, T value, FirebaseFirestoreException error) {
        if (!target.muted) {
            target.listener.onEvent(value, error);
        }
    }
}
