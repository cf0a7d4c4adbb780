// Part of the CameraX stand-in: a YUV_420_888 android.media.Image from a picture (Y = luminance, U = V = 128).
package androidx.camera.core;

import android.graphics.Bitmap;
import android.graphics.ImageFormat;
import android.media.Image;

import java.nio.ByteBuffer;

final class PictureImage extends Image {
    private final int mWidth;
    private final int mHeight;
    private final long mTimestamp;
    private final Plane[] mPlanes;

    PictureImage(Bitmap bitmap, long timestamp) {
        mWidth = bitmap.getWidth();
        mHeight = bitmap.getHeight();
        mTimestamp = timestamp;
        int[] pixels = new int[mWidth * mHeight];
        bitmap.getPixels(pixels, 0, mWidth, 0, 0, mWidth, mHeight);
        ByteBuffer luma = ByteBuffer.allocateDirect(pixels.length);
        for (int pixel : pixels) {
            int red = (pixel >> 16) & 0xff;
            int green = (pixel >> 8) & 0xff;
            int blue = pixel & 0xff;
            luma.put((byte) ((299 * red + 587 * green + 114 * blue) / 1000));
        }
        luma.rewind();
        int chromaWidth = (mWidth + 1) / 2;
        int chromaSize = chromaWidth * ((mHeight + 1) / 2);
        mPlanes = new Plane[] {
            new PicturePlane(luma, mWidth),
            new PicturePlane(neutralChroma(chromaSize), chromaWidth),
            new PicturePlane(neutralChroma(chromaSize), chromaWidth)
        };
        mIsImageValid = true;
    }

    private static ByteBuffer neutralChroma(int size) {
        ByteBuffer buffer = ByteBuffer.allocateDirect(size);
        while (buffer.hasRemaining()) {
            buffer.put((byte) 128);
        }
        buffer.rewind();
        return buffer;
    }

    @Override
    public int getFormat() {
        return ImageFormat.YUV_420_888;
    }

    @Override
    public int getWidth() {
        return mWidth;
    }

    @Override
    public int getHeight() {
        return mHeight;
    }

    @Override
    public long getTimestamp() {
        return mTimestamp;
    }

    public int getTransform() {
        return 0;
    }

    public int getScalingMode() {
        return 0;
    }

    @Override
    public Plane[] getPlanes() {
        return mPlanes;
    }

    @Override
    public void close() {
        // Only clears the valid flag; getPlanes still returns the buffers afterwards, where a
        // closed ImageReader image throws IllegalStateException.
        mIsImageValid = false;
    }

    private static final class PicturePlane extends Plane {
        private final ByteBuffer mBuffer;
        private final int mRowStride;

        PicturePlane(ByteBuffer buffer, int rowStride) {
            mBuffer = buffer;
            mRowStride = rowStride;
        }

        @Override
        public int getRowStride() {
            return mRowStride;
        }

        @Override
        public int getPixelStride() {
            return 1;
        }

        @Override
        public ByteBuffer getBuffer() {
            return mBuffer;
        }
    }
}
