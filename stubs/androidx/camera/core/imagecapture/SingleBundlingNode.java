// Stand-in for CameraX camera-core's SingleBundlingNode (internal): pairs each single-stage request with its image.
package androidx.camera.core.imagecapture;

import androidx.camera.core.ImageProxy;
import androidx.camera.core.processing.Node;
import androidx.core.util.Consumer;

public class SingleBundlingNode implements Node<Consumer<ProcessingNode.InputPacket>, Void> {
    private final Consumer<ProcessingNode.InputPacket> mOutput;
    private ProcessingRequest mPendingRequest;

    public SingleBundlingNode(Consumer<ProcessingNode.InputPacket> output) {
        mOutput = output;
    }

    public static void matchImageWithRequest(SingleBundlingNode node, ImageProxy image) {
        if (node.mPendingRequest == null) {
            image.close();
            return;
        }
        node.mOutput.accept(ProcessingNode.InputPacket.of(node.mPendingRequest, image));
        node.mPendingRequest = null;
    }

    public static void trackIncomingRequest(SingleBundlingNode node, ProcessingRequest request) {
        if (request.getStageIds().size() != 1) {
            throw new IllegalStateException("Cannot handle multi-image capture.");
        }
        // A pending request is silently replaced; CameraX throws IllegalStateException if one is
        // already pending.
        node.mPendingRequest = request;
    }
}
