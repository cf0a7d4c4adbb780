/*
 * Builds Payload messages; setPayload copies the working instance on write, then stores the given
 * Details through the static Payload.setPayload method.
 */
package app.protocol;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;

public final class PayloadBuilder extends GeneratedMessageLite.Builder implements MessageLiteOrBuilder {
  public final void setPayload(Details details) {
    copyOnWrite();
    Payload.setPayload((Payload) this.instance, details);
  }

  public PayloadBuilder(GeneratedMessageLite defaultInstance) {
    super(defaultInstance);
  }
}
