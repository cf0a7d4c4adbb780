// Stands in for Firestore's internal Document (firebase-firestore): a document's key ("collection/id") and fields.
package com.google.firebase.firestore.model;

import java.util.Comparator;
import java.util.Map;

public final class Document {
    public static final Comparator<Document> KEY_COMPARATOR = Comparator.comparing(Document::getKey);

    private final String key;
    private final Map<String, Object> data;

    public Document(String key, Map<String, Object> data) {
        this.key = key;
        this.data = data;
    }

    public String getKey() {
        return key;
    }

    public Map<String, Object> getData() {
        return data;
    }
}
