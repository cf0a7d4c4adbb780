// Stand-in for CameraX camera-core's Timebase (internal).
package androidx.camera.core.impl;

public enum Timebase {
    UPTIME,
    REALTIME
}
