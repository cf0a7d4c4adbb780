// Stands in for Firestore's LoadBundleTask (firebase-firestore): completes with the number of documents loaded.
package com.google.firebase.firestore;

import com.google.android.gms.tasks.TaskCompletionSource;

public class LoadBundleTask {
    private final TaskCompletionSource<Integer> source = new TaskCompletionSource<>();

    public void setResult(int documentsLoaded) {
        source.setResult(documentsLoaded);
    }
}
