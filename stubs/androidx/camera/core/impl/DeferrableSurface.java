// Stand-in for CameraX camera-core's DeferrableSurface (internal): terminated once closed and unused.
package androidx.camera.core.impl;

import android.view.Surface;

import com.google.common.util.concurrent.ListenableFuture;

public abstract class DeferrableSurface {
    private int mUseCount;
    private boolean mClosed;
    private boolean mTerminated;
    private Class<?> mContainerClass;

    public abstract ListenableFuture<Surface> getSurface();

    public synchronized void incrementUseCount() {
        mUseCount++;
    }

    public synchronized void decrementUseCount() {
        // Can go below zero; CameraX throws IllegalStateException on a decrement past zero.
        mUseCount--;
        mTerminated = mClosed && mUseCount == 0;
    }

    public synchronized void close() {
        mClosed = true;
        mTerminated = mUseCount == 0;
    }

    public synchronized boolean isTerminated() {
        return mTerminated;
    }

    public Class<?> getContainerClass() {
        return mContainerClass;
    }

    public void setContainerClass(Class<?> containerClass) {
        mContainerClass = containerClass;
    }
}
