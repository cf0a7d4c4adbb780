// Stand-in for CameraX camera-core's ExperimentalGetImage opt-in marker (for ImageProxy.image).
package androidx.camera.core

@RequiresOptIn
@Retention(AnnotationRetention.BINARY)
annotation class ExperimentalGetImage
