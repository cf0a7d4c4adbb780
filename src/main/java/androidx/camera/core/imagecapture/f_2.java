package androidx.camera.core.imagecapture;

import androidx.camera.core.ImageProxy;

/**
 * Routes either images or requests into a SingleBundlingNode.
 */
public final class f_2 implements consumer.ResultConsumer {
    public final int a;
    public final SingleBundlingNode b;

    public f_2(SingleBundlingNode singleBundlingNode, int i) {
        this.a = i;
        this.b = singleBundlingNode;
    }

    @Override // consumer.ResultConsumer
    public final void accept(Object value) {
        int mode = this.a;
        SingleBundlingNode singleBundlingNode = this.b;
        // Mode 0 expects an ImageProxy, and every other value expects a ProcessingRequest.
        switch (mode) {
            case 0:
                SingleBundlingNode.b(singleBundlingNode, (ImageProxy) value);
                return;
            default:
                SingleBundlingNode.a(singleBundlingNode, (ProcessingRequest) value);
                return;
        }
    }
}
