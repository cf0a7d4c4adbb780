// Stands in for Firestore's CollectionReference (firebase-firestore): one collection of the firestore.file JSON.
package com.google.firebase.firestore;

import com.google.android.gms.tasks.Task;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public class CollectionReference {
    private final String path;

    CollectionReference(String path) {
        this.path = path;
    }

    public DocumentReference document(String documentPath) {
        return new DocumentReference(path, documentPath);
    }

    /**
     * Reads the file at once into a finished task, unlike Firestore, which completes it
     * asynchronously.
     */
    public Task<QuerySnapshot> get() {
        return FirebaseFirestore.get(this::read);
    }

    public ListenerRegistration addSnapshotListener(EventListener<QuerySnapshot> listener) {
        return FirebaseFirestore.listen(this::read, listener);
    }

    private QuerySnapshot read() throws FirebaseFirestoreException {
        List<DocumentSnapshot> documents = new ArrayList<>();
        for (Map.Entry<String, Map<String, Object>> document : FirebaseFirestore.documents(path).entrySet()) {
            documents.add(new DocumentSnapshot(document.getKey(), document.getValue()));
        }
        return new QuerySnapshot(documents);
    }
}
