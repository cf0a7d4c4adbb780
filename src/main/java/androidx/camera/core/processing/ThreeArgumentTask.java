/*
 * A general Runnable carrying a target and two arguments that dispatches by kind to one of
 * thirteen branches. The branches cover surface and image processor steps, audio source and stream
 * callback wiring, Firestore client and async queue work, binding a camera preview once the
 * provider future completes, and loading the emoji font. Kinds 0 to 10 forward straight to a
 * static helper, while kind 11 and the default do their work inline with their own catch blocks.
 * All fields are final and are cast only inside run, so the types placed in target, argument and
 * extra must fit the kind.
 */
package androidx.camera.core.processing;

import androidx.emoji2.text.EmojiCompat;

import android.util.Log;

import androidx.camera.core.ImageProcessor;
import androidx.camera.lifecycle.ProcessCameraProvider;
import androidx.camera.video.internal.audio.AudioSource;
import androidx.camera.video.internal.audio.AudioStream;
import androidx.camera.video.internal.audio.BufferedAudioStream;
import androidx.camera.view.PreviewView;
import androidx.concurrent.futures.CallbackToFutureAdapter;

import app.camera.CameraManager;

import com.google.android.gms.tasks.TaskCompletionSource;
import com.google.firebase.firestore.FirebaseFirestoreException;
import com.google.firebase.firestore.LoadBundleTask;
import com.google.firebase.firestore.bundle.BundleReader;
import com.google.firebase.firestore.core.AsyncEventListener;
import com.google.firebase.firestore.core.FirestoreClient;
import com.google.firebase.firestore.util.AsyncQueue;

import concurrent.CameraProviderFuture;

import emoji.EmojiFontInitializer;
import emoji.EmojiFontRequest;
import emoji.FontCallback;
import emoji.FontResult;

import fonts.FontProvider;

import java.util.List;
import java.util.Map;
import java.util.concurrent.Callable;
import java.util.concurrent.Executor;
import java.util.concurrent.Future;
import java.util.concurrent.Semaphore;
import java.util.concurrent.ThreadPoolExecutor;

public final class ThreeArgumentTask implements Runnable {
    public final int kind;
    public final Object target;
    public final Object argument;
    public final Object extra;

    public ThreeArgumentTask(Object target, Object argument, Object extra, int kind) {
        this.kind = kind;
        this.target = target;
        this.argument = argument;
        this.extra = extra;
    }

    @Override
    public final void run() {
        int kind = this.kind;
        Object target = this.target;
        switch (kind) {
            // Both runnables are handed over uncalled; this task itself runs neither of them.
            case 0:
                DefaultSurfaceProcessor.runUnlessReleased(
                        (DefaultSurfaceProcessor) target,
                        (Runnable) this.argument,
                        (Runnable) this.extra);
                return;
            case 1:
                InternalImageProcessor.processRequest(
                        (InternalImageProcessor) target,
                        (ImageProcessor.Request) this.argument,
                        (CallbackToFutureAdapter.Completer) this.extra);
                return;
            case 2:
                SurfaceProcessorNode.connectOutput(
                        (SurfaceProcessorNode) target,
                        (SurfaceEdge) this.argument,
                        (Map.Entry) this.extra);
                return;
            // Kinds 3 and 4 take the executor and callback in opposite positions: kind 3 reads the
            // executor from argument, while kind 4 reads it from extra.
            case 3:
                AudioSource.setAudioSourceCallback(
                        (AudioSource) target,
                        (Executor) this.argument,
                        (AudioSource.AudioSourceCallback) this.extra);
                return;
            case 4:
                BufferedAudioStream.setWrappedCallback(
                        (BufferedAudioStream) target,
                        (AudioStream.AudioStreamCallback) this.argument,
                        (Executor) this.extra);
                return;
            case 5:
                // argument is passed uncast, so the event value may be of any type; only the
                // exception in extra is checked by a cast.
                AsyncEventListener.onEvent(
                        (AsyncEventListener) target,
                        this.argument,
                        (FirebaseFirestoreException) this.extra);
                return;
            case 6:
                FirestoreClient.loadBundle(
                        (FirestoreClient) target,
                        (BundleReader) this.argument,
                        (LoadBundleTask) this.extra);
                return;
            case 7:
                FirestoreClient.writeMutations(
                        (FirestoreClient) target,
                        (List) this.argument,
                        (TaskCompletionSource) this.extra);
                return;
            case 8:
                FirestoreClient.getNamedQuery(
                        (FirestoreClient) target,
                        (String) this.argument,
                        (TaskCompletionSource) this.extra);
                return;
            // Kind 9 reads the errors array from target and the task from argument, the layout
            // that the three-argument constructor below produces. The task is passed first.
            case 9:
                AsyncQueue.runSyncTask(
                        (Runnable) this.argument,
                        (Throwable[]) target,
                        (Semaphore) this.extra);
                return;
            case 10:
                // Here target is the Callable itself, with the executor and completion source
                // alongside it.
                AsyncQueue.callTaskInto(
                        (Callable) target,
                        (Executor) this.argument,
                        (TaskCompletionSource) this.extra);
                return;
            case 11:
                CameraManager cameraManager = (CameraManager) target;
                Future future = (CameraProviderFuture) this.argument;
                PreviewView previewView = (PreviewView) this.extra;
                // future.get() blocks the thread running this task until the provider future
                // completes. The provider is stored on cameraManager before bindPreview is called.
                try {
                    cameraManager.cameraProvider = (ProcessCameraProvider) future.get();
                    cameraManager.bindPreview(previewView);
                } catch (Exception exception) {
                    Log.e("CameraManager", "Camera initialization failed", exception);
                }
                return;
            default:
                EmojiFontInitializer emojiFontInitializer =
                        (EmojiFontInitializer) target;
                EmojiCompat.MetadataRepoLoaderCallback loaderCallback =
                        (EmojiCompat.MetadataRepoLoaderCallback) this.argument;
                ThreadPoolExecutor threadPoolExecutor =
                        (ThreadPoolExecutor) this.extra;
                try {
                    FontResult fontResult = FontProvider.findFontResult(emojiFontInitializer.context);
                    // A null result throws here so that a missing provider goes through the same
                    // catch, and so the same onFailed report, as every other failure.
                    if (fontResult == null) {
                        throw new RuntimeException(
                                "EmojiCompat font provider not available on this device.");
                    }
                    // The cast assumes the loader is an EmojiFontRequest. Any other loader type
                    // throws ClassCastException, which the catch below also reports through the
                    // callback.
                    EmojiFontRequest emojiFontRequest =
                            (EmojiFontRequest) fontResult.loader;
                    // The executor is written while holding the request's lock and before load is
                    // called, so code that reads it under the same lock sees this task's pool.
                    synchronized (emojiFontRequest.lock) {
                        emojiFontRequest.executor = threadPoolExecutor;
                    }
                    // FontCallback wraps both the loader callback and the pool, so the outcome of
                    // loading reaches loaderCallback through it.
                    fontResult.loader.load(
                            new FontCallback(loaderCallback, threadPoolExecutor));
                } catch (Throwable throwable) {
                    loaderCallback.onFailed(throwable);
                    threadPoolExecutor.shutdown();
                }
                return;
        }
    }

    /**
     * Builds a kind 9 task, placing errors in target and the task in argument, which is the
     * arrangement the kind 9 branch of run reads.
     */
    public ThreeArgumentTask(Runnable task, Throwable[] errors, Semaphore semaphore) {
        this.kind = 9;
        this.argument = task;
        this.target = errors;
        this.extra = semaphore;
    }
}
