// Stands in for Firestore's internal Listener (firebase-firestore).
package com.google.firebase.firestore.util;

public interface Listener<T> {
    void onValue(T value);
}
