/*
 * Lets a single Consumer type stand for three inputs of the capture pipeline, casting both the
 * node and the value to whatever the mode requires.
 */
package androidx.camera.core.imagecapture;

import androidx.camera.core.ImageCaptureException;
import androidx.camera.core.processing.Node;

/**
 * Forwards a value to a capture or processing node, with mode picking the route.
 */
public final class NodeInputConsumer implements androidx.core.util.Consumer {
    public final int mode;
    public final Node node;

    public NodeInputConsumer(Node node, int mode) {
        this.mode = mode;
        this.node = node;
    }

    @Override // androidx.core.util.Consumer
    public final void accept(Object value) {
        int mode = this.mode;
        Node node = this.node;
        // Modes 0 and 1 need node to be a CaptureNode, for a new request or a capture error. Any
        // other mode needs a ProcessingNode and an InputPacket, and a mismatch shows up as
        // ClassCastException inside accept.
        switch (mode) {
            case 0:
                ((CaptureNode) node).onRequestAvailable((ProcessingRequest) value);
                return;
            case 1:
                ((CaptureNode) node).sendCaptureError((ImageCaptureException) value);
                return;
            default:
                ProcessingNode.onInputPacket((ProcessingNode) node, (ProcessingNode.InputPacket) value);
                return;
        }
    }
}
