// Stands in for Firestore's internal View (firebase-firestore): the order of its document changes.
package com.google.firebase.firestore.core;

public final class View {
    private final Query query;

    public View(Query query) {
        this.query = query;
    }

    // Removals first, then additions, then modifications; within a type, the query's document order.
    public static int compareChanges(View view, DocumentViewChange left, DocumentViewChange right) {
        int order = left.getType().compareTo(right.getType());
        return order != 0 ? order : view.query.comparator().compare(left.getDocument(), right.getDocument());
    }
}
