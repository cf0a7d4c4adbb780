// Stands in for Firestore's internal DocumentViewChange (firebase-firestore): a document and how a view changed it.
package com.google.firebase.firestore.core;

import com.google.firebase.firestore.model.Document;

public final class DocumentViewChange {
    public enum Type { REMOVED, ADDED, MODIFIED }

    private final Document document;
    private final Type type;

    public DocumentViewChange(Document document, Type type) {
        this.document = document;
        this.type = type;
    }

    public Document getDocument() {
        return document;
    }

    public Type getType() {
        return type;
    }
}
