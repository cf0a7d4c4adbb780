// Stands in for Firestore's internal Query (firebase-firestore): all documents of one collection, in key order.
package com.google.firebase.firestore.core;

import com.google.firebase.firestore.model.Document;

import java.util.Comparator;

public final class Query {
    private final String path;

    public Query(String path) {
        this.path = path;
    }

    public boolean matches(Document document) {
        // Keys deeper down match too ("a/b/c/d" for path "a"), unlike a Firestore collection
        // query, which matches only direct children.
        return document.getKey().startsWith(path + "/");
    }

    public Comparator<Document> comparator() {
        return Document.KEY_COMPARATOR;
    }
}
