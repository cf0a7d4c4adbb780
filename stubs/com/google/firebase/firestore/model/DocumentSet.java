// Stands in for Firestore's internal DocumentSet (firebase-firestore): its document order.
package com.google.firebase.firestore.model;

import java.util.Comparator;

public final class DocumentSet {
    // The query's order, then the key order between documents it holds equal.
    public static int compareThenByKey(Comparator<Document> comparator, Document left, Document right) {
        int order = comparator.compare(left, right);
        return order != 0 ? order : Document.KEY_COMPARATOR.compare(left, right);
    }
}
