package androidx.camera.core.processing;

import loading.CompleterHandle;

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

/**
 * Dispatching task with up to three operands; each kind reads them in its own order, so
 * construction must place each object where that branch expects it.
 */
public final class e_2 implements Runnable {
    public final int d;
    public final Object e;
    public final Object f;
    public final Object g;

    public e_2(Object target, Object argument, Object extra, int kind) {
        this.d = kind;
        this.e = target;
        this.f = argument;
        this.g = extra;
    }

    @Override
    public final void run() {
        int kind = this.d;
        Object target = this.e;
        switch (kind) {
            case 0:
                DefaultSurfaceProcessor.l(
                        (DefaultSurfaceProcessor) target,
                        (Runnable) this.f,
                        (Runnable) this.g);
                return;
            case 1:
                InternalImageProcessor.b(
                        (InternalImageProcessor) target,
                        (ImageProcessor.Request) this.f,
                        (CallbackToFutureAdapter.Completer) this.g);
                return;
            case 2:
                SurfaceProcessorNode.a(
                        (SurfaceProcessorNode) target,
                        (SurfaceEdge) this.f,
                        (Map.Entry) this.g);
                return;
            case 3:
                AudioSource.b(
                        (AudioSource) target,
                        (Executor) this.f,
                        (AudioSource.AudioSourceCallback) this.g);
                return;
            case 4:
                BufferedAudioStream.e(
                        (BufferedAudioStream) target,
                        (AudioStream.AudioStreamCallback) this.f,
                        (Executor) this.g);
                return;
            // The second operand is passed through uncast, so any type is accepted here.
            case 5:
                AsyncEventListener.a(
                        (AsyncEventListener) target,
                        this.f,
                        (FirebaseFirestoreException) this.g);
                return;
            case 6:
                FirestoreClient.c(
                        (FirestoreClient) target,
                        (BundleReader) this.f,
                        (LoadBundleTask) this.g);
                return;
            case 7:
                FirestoreClient.e(
                        (FirestoreClient) target,
                        (List) this.f,
                        (TaskCompletionSource) this.g);
                return;
            case 8:
                FirestoreClient.i(
                        (FirestoreClient) target,
                        (String) this.f,
                        (TaskCompletionSource) this.g);
                return;
            // Here the operands are crossed: the task comes from the second field and the error
            // array from the first, matching the three-argument constructor below.
            case 9:
                AsyncQueue.b(
                        (Runnable) this.f,
                        (Throwable[]) target,
                        (Semaphore) this.g);
                return;
            case 10:
                AsyncQueue.c(
                        (Callable) target,
                        (Executor) this.f,
                        (TaskCompletionSource) this.g);
                return;
            // Failures while getting the provider or binding the preview are only logged; nothing
            // is rethrown to the caller.
            case 11:
                CameraManager cameraManager = (CameraManager) target;
                Future future = (CameraProviderFuture) this.f;
                PreviewView previewView = (PreviewView) this.g;
                try {
                    // The provider is stored before binding because the binding step runs after it
                    // and can read it.
                    cameraManager.cameraProvider = (ProcessCameraProvider) future.get();
                    cameraManager.bindPreview(previewView);
                } catch (Exception exception) {
                    Log.e("CameraManager", "Camera initialization failed", exception);
                }
                return;
            // Any kind above 11 loads the emoji font on the given thread pool.
            default:
                EmojiFontInitializer emojiFontInitializer =
                        (EmojiFontInitializer) target;
                CompleterHandle completerHandle =
                        (CompleterHandle) this.f;
                ThreadPoolExecutor threadPoolExecutor =
                        (ThreadPoolExecutor) this.g;
                try {
                    FontResult fontResult = FontProvider.findFontResult(emojiFontInitializer.context);
                    // A missing font provider is turned into an exception so the shared catch
                    // below reports it.
                    if (fontResult == null) {
                        throw new RuntimeException(
                                "EmojiCompat font provider not available on this device.");
                    }
                    EmojiFontRequest emojiFontRequest =
                            (EmojiFontRequest) fontResult.loader;
                    // The executor is assigned under the request's lock so other code holding that
                    // lock sees a consistent value.
                    synchronized (emojiFontRequest.lock) {
                        emojiFontRequest.executor = threadPoolExecutor;
                    }
                    fontResult.loader.load(
                            new FontCallback(completerHandle, threadPoolExecutor));
                } catch (Throwable throwable) {
                    completerHandle.onFailure(throwable);
                    threadPoolExecutor.shutdown();
                }
                return;
        }
    }

    /**
     * Fixes kind 9 and stores the task in the second field and the errors in the first, the layout
     * case 9 reads.
     */
    public e_2(Runnable task, Throwable[] errors, Semaphore semaphore) {
        this.d = 9;
        this.f = task;
        this.e = errors;
        this.g = semaphore;
    }
}
