// Stand-in for CameraX camera-core's ProcessingNode (internal): processes each input packet off the camera thread.
package androidx.camera.core.imagecapture;

import androidx.camera.core.ImageProxy;
import androidx.camera.core.processing.Node;
import androidx.core.util.Consumer;

import java.util.concurrent.Executor;

public class ProcessingNode implements Node<Consumer<ProcessingNode.InputPacket>, Void> {
    private final Executor mBlockingExecutor;
    private final Consumer<InputPacket> mOutput;

    public ProcessingNode(Executor blockingExecutor, Consumer<InputPacket> output) {
        mBlockingExecutor = blockingExecutor;
        mOutput = output;
    }

    public static void onInputPacket(ProcessingNode node, InputPacket inputPacket) {
        if (inputPacket.getProcessingRequest().isAborted()) {
            inputPacket.getImageProxy().close();
        } else {
            // Passes the packet on unprocessed; CameraX processes the image here and reports the
            // outcome to the request.
            node.mBlockingExecutor.execute(() -> node.mOutput.accept(inputPacket));
        }
    }


    public static final class InputPacket {
        private final ProcessingRequest mProcessingRequest;
        private final ImageProxy mImageProxy;

        private InputPacket(ProcessingRequest processingRequest, ImageProxy imageProxy) {
            mProcessingRequest = processingRequest;
            mImageProxy = imageProxy;
        }

        public static InputPacket of(ProcessingRequest processingRequest, ImageProxy imageProxy) {
            return new InputPacket(processingRequest, imageProxy);
        }

        public ProcessingRequest getProcessingRequest() {
            return mProcessingRequest;
        }

        public ImageProxy getImageProxy() {
            return mImageProxy;
        }
    }
}
