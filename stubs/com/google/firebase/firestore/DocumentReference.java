// Stands in for Firestore's DocumentReference (firebase-firestore): one document of the firestore.file JSON.
package com.google.firebase.firestore;

import com.google.android.gms.tasks.Task;

public class DocumentReference {
    private final String collectionPath;
    private final String id;

    DocumentReference(String collectionPath, String id) {
        this.collectionPath = collectionPath;
        this.id = id;
    }

    /**
     * Finished at once here; Firestore completes it asynchronously.
     */
    public Task<DocumentSnapshot> get() {
        return FirebaseFirestore.get(this::read);
    }

    private DocumentSnapshot read() throws FirebaseFirestoreException {
        return new DocumentSnapshot(id, FirebaseFirestore.documents(collectionPath).get(id));
    }
}
