// Stands in for Firestore's internal BundleReader (firebase-firestore): the documents and named queries of a bundle.
package com.google.firebase.firestore.bundle;

import com.google.firebase.firestore.core.Query;
import com.google.firebase.firestore.model.Document;

import java.util.List;
import java.util.Map;

public class BundleReader {
    private final List<Document> documents;
    private final Map<String, Query> namedQueries;

    public BundleReader(List<Document> documents, Map<String, Query> namedQueries) {
        this.documents = documents;
        this.namedQueries = namedQueries;
    }

    public List<Document> getDocuments() {
        return documents;
    }

    public Map<String, Query> getNamedQueries() {
        return namedQueries;
    }
}
