// Stand-in for CameraX camera-core's ShaderProvider (internal): an optional custom fragment shader.
package androidx.camera.core.processing;

public interface ShaderProvider {
    ShaderProvider DEFAULT = new ShaderProvider() {
    };

    default String createFragmentShader(String samplerVarName, String fragCoordsVarName) {
        return null;
    }
}
