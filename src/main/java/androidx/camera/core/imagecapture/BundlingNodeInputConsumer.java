/*
 * Adapts a SingleBundlingNode to a Consumer so images and processing requests can reach it through
 * one interface. The mode set at construction decides which input an instance takes.
 */
package androidx.camera.core.imagecapture;

import androidx.camera.core.ImageProxy;

public final class BundlingNodeInputConsumer implements androidx.core.util.Consumer {
    public final int mode;
    public final SingleBundlingNode node;

    public BundlingNodeInputConsumer(SingleBundlingNode singleBundlingNode, int mode) {
        this.mode = mode;
        this.node = singleBundlingNode;
    }

    @Override // androidx.core.util.Consumer
    public final void accept(Object value) {
        int mode = this.mode;
        SingleBundlingNode singleBundlingNode = this.node;
        // Mode 0 treats value as an ImageProxy to match against a request. Any other mode treats
        // it as a ProcessingRequest to track, so one instance accepts only one input type.
        switch (mode) {
            case 0:
                SingleBundlingNode.matchImageWithRequest(singleBundlingNode, (ImageProxy) value);
                return;
            default:
                SingleBundlingNode.trackIncomingRequest(singleBundlingNode, (ProcessingRequest) value);
                return;
        }
    }
}
