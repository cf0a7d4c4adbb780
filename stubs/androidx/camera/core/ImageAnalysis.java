// Stand-in for CameraX camera-core's ImageAnalysis: while bound to a started lifecycle, the stand-in camera hands
// the analyzer a frame made from the picture file named by the system property camera.picture every ~300 ms,
// keeping only the latest (no new frame until the last one is closed). No picture property: it keeps ticking, no frame.
package androidx.camera.core;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Handler;
import android.os.Looper;
import android.os.SystemClock;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleEventObserver;
import androidx.lifecycle.LifecycleOwner;

import java.util.concurrent.Executor;

public final class ImageAnalysis extends UseCase {
    public static final int STRATEGY_KEEP_ONLY_LATEST = 0;
    private static final long FRAME_INTERVAL_MS = 300;

    /**
     * Only stored and read back; delivery is the same for any value, while CameraX picks
     * keep-latest or block-producer behaviour by it.
     */
    private final int mBackpressureStrategy;
    private final Handler mHandler = new Handler(Looper.getMainLooper());
    private final Runnable mFrame = this::deliverFrame;
    private final LifecycleEventObserver mObserver = (source, event) -> {
        if (event == Lifecycle.Event.ON_START) {
            mHandler.post(mFrame);
        } else if (event == Lifecycle.Event.ON_STOP) {
            mHandler.removeCallbacks(mFrame);
        } else if (event == Lifecycle.Event.ON_DESTROY) {
            onUnbind();
        }
    };
    private LifecycleOwner mOwner;
    private Executor mExecutor;
    private Analyzer mAnalyzer;
    private volatile boolean mFrameOpen;

    ImageAnalysis(int backpressureStrategy) {
        mBackpressureStrategy = backpressureStrategy;
    }

    public int getBackpressureStrategy() {
        return mBackpressureStrategy;
    }

    public void setAnalyzer(Executor executor, Analyzer analyzer) {
        mExecutor = executor;
        mAnalyzer = analyzer;
    }

    @Override
    public void onBind(LifecycleOwner owner) {
        mOwner = owner;
        owner.getLifecycle().addObserver(mObserver);
    }

    @Override
    public void onUnbind() {
        mHandler.removeCallbacks(mFrame);
        if (mOwner != null) {
            mOwner.getLifecycle().removeObserver(mObserver);
            mOwner = null;
        }
    }

    private void deliverFrame() {
        String picture = System.getProperty("camera.picture");
        Analyzer analyzer = mAnalyzer;
        if (picture != null && analyzer != null && !mFrameOpen) {
            Bitmap bitmap = BitmapFactory.decodeFile(picture);
            if (bitmap != null) {
                mFrameOpen = true;
                Frame frame = new Frame(new PictureImage(bitmap, SystemClock.elapsedRealtimeNanos()));
                mExecutor.execute(() -> analyzer.analyze(frame));
            }
        }
        mHandler.postDelayed(mFrame, FRAME_INTERVAL_MS);
    }

    public interface Analyzer {
        void analyze(ImageProxy image);
    }

    public static final class Builder {
        private int mBackpressureStrategy = STRATEGY_KEEP_ONLY_LATEST;

        public Builder setBackpressureStrategy(int strategy) {
            mBackpressureStrategy = strategy;
            return this;
        }

        public ImageAnalysis build() {
            return new ImageAnalysis(mBackpressureStrategy);
        }
    }

    private final class Frame implements ImageProxy, ImageInfo {
        private final PictureImage mImage;

        Frame(PictureImage image) {
            mImage = image;
        }

        @Override
        public void close() {
            mImage.close();
            mFrameOpen = false;
        }

        @Override
        public PictureImage getImage() {
            return mImage;
        }

        @Override
        public ImageInfo getImageInfo() {
            return this;
        }

        @Override
        public int getRotationDegrees() {
            // Always 0 here; CameraX reports the frame's rotation relative to the target rotation.
            return 0;
        }
    }
}
