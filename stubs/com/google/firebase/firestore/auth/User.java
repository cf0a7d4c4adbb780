// Stands in for Firestore's internal User (firebase-firestore): the signed-in user's id.
package com.google.firebase.firestore.auth;

public final class User {
    private final String uid;

    public User(String uid) {
        this.uid = uid;
    }

    public String getUid() {
        return uid;
    }
}
