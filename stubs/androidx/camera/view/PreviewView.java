// Stand-in for CameraX camera-view's PreviewView: a View; with no display on a JVM it provides no preview surface.
package androidx.camera.view;

import android.content.Context;
import android.widget.FrameLayout;

import androidx.camera.core.Preview;
import androidx.camera.core.SurfaceRequest;

public final class PreviewView extends FrameLayout {
    private final Preview.SurfaceProvider mSurfaceProvider = SurfaceRequest::willNotProvideSurface;

    public PreviewView(Context context) {
        super(context);
    }

    public Preview.SurfaceProvider getSurfaceProvider() {
        return mSurfaceProvider;
    }
}
