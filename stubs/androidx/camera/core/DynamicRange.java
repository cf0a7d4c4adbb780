// Stand-in for CameraX camera-core's DynamicRange (encoding and bit depth).
package androidx.camera.core;

public final class DynamicRange {
    public static final DynamicRange SDR = new DynamicRange(1, 8);
    private final int mEncoding;
    private final int mBitDepth;

    public DynamicRange(int encoding, int bitDepth) {
        mEncoding = encoding;
        mBitDepth = bitDepth;
    }
}
