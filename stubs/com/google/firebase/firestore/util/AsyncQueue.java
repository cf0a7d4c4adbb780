// Stands in for Firestore's internal AsyncQueue (firebase-firestore): runs its tasks one at a time, in order.
package com.google.firebase.firestore.util;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.TaskCompletionSource;

import java.util.concurrent.Callable;
import java.util.concurrent.Executor;
import java.util.concurrent.Executors;
import java.util.concurrent.Semaphore;

public class AsyncQueue {
    private final Executor executor = Executors.newSingleThreadExecutor();

    public void enqueueAndForget(Runnable task) {
        executor.execute(task);
    }

    // The body of runSync: runs the task, keeps what it threw in failure[0], then lets the waiting caller go on.
    public static void runSyncTask(Runnable task, Throwable[] failure, Semaphore done) {
        try {
            task.run();
        } catch (Throwable t) {
            failure[0] = t;
        }
        done.release();
    }

    // The body of callTask: the outcome of the task the callable starts goes into the completion source.
    public static <T> void callTaskInto(Callable<Task<T>> callable, Executor executor, TaskCompletionSource<T> source) {
        try {
            callable.call().addOnCompleteListener(executor, task -> {
                if (task.isSuccessful()) {
                    source.setResult(task.getResult());
                } else {
                    source.setException(task.getException());
                }
            });
        } catch (Exception e) {
            source.setException(e);
        }
    }
}
