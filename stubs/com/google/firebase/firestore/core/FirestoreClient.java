// Stands in for Firestore's internal FirestoreClient (firebase-firestore): a local store of documents and named
// queries, with the current user and field indexes.
package com.google.firebase.firestore.core;

import android.util.Log;

import com.google.android.gms.tasks.TaskCompletionSource;
import com.google.firebase.firestore.LoadBundleTask;
import com.google.firebase.firestore.auth.User;
import com.google.firebase.firestore.bundle.BundleReader;
import com.google.firebase.firestore.model.Document;
import com.google.firebase.firestore.util.AsyncQueue;

import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.atomic.AtomicBoolean;

public final class FirestoreClient {
    private final Map<String, Document> documents = new HashMap<>();
    private final Map<String, Query> namedQueries = new HashMap<>();
    private User user;
    private List<?> fieldIndexes;

    // Credential change: the first user completes the start, each later one is handled on the queue.
    public static void onCredentialChange(FirestoreClient client, AtomicBoolean initialized,
                                          TaskCompletionSource<User> started, AsyncQueue queue, User user) {
        if (initialized.compareAndSet(false, true)) {
            started.setResult(user);
        } else {
            queue.enqueueAndForget(() -> handleCredentialChange(client, user));
        }
    }

    // Load bundle: its documents and named queries go into the local store.
    public static void loadBundle(FirestoreClient client, BundleReader reader, LoadBundleTask task) {
        for (Document document : reader.getDocuments()) {
            client.documents.put(document.getKey(), document);
        }
        client.namedQueries.putAll(reader.getNamedQueries());
        task.setResult(reader.getDocuments().size());
    }

    // Write mutations: each is a document set into the local store at once.
    public static void writeMutations(FirestoreClient client, List<Document> mutations,
                                      TaskCompletionSource<Void> source) {
        for (Document document : mutations) {
            client.documents.put(document.getKey(), document);
        }
        source.setResult(null);
    }

    // Get named query: the query of that name, or null.
    public static void getNamedQuery(FirestoreClient client, String name, TaskCompletionSource<Query> source) {
        source.setResult(client.namedQueries.get(name));
    }

    // Run aggregate query: count is the one aggregation here, given for each aggregate asked for.
    public static void runAggregateQuery(FirestoreClient client, Query query, List<?> aggregates,
                                         TaskCompletionSource<Map<Object, Long>> source) {
        // Every aggregate asked for gets the same count of matching local documents, unlike
        // Firestore, which computes each kind on the server.
        long count = 0;
        for (Document document : client.documents.values()) {
            if (query.matches(document)) {
                count++;
            }
        }
        Map<Object, Long> result = new LinkedHashMap<>();
        for (Object aggregate : aggregates) {
            result.put(aggregate, count);
        }
        source.setResult(result);
    }

    // Configure field indexes.
    public static void configureFieldIndexes(List<?> fieldIndexes, FirestoreClient client) {
        client.fieldIndexes = fieldIndexes;
    }

    // Register pending writes task: writes apply at once, so none is ever pending.
    public static void registerPendingWritesTask(FirestoreClient client, TaskCompletionSource<Void> source) {
        // Completes at once, unlike Firestore, which completes it only when the pending writes are
        // acknowledged.
        source.setResult(null);
    }

    // Handle credential change.
    public static void handleCredentialChange(FirestoreClient client, User user) {
        Log.d("FirestoreClient", "Credential changed. Current user: " + user.getUid());
        client.user = user;
    }
}
