package app.protocol;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;

/**
 * Builder over a protobuf-lite FieldListMessage (its NEW_BUILDER result).
 */
public final class FieldListMessageBuilder extends GeneratedMessageLite.Builder implements MessageLiteOrBuilder {
  /**
   * Starts from the message's DEFAULT_INSTANCE, which is what FieldListMessage's NEW_BUILDER case
   * passes in.
   */
  public FieldListMessageBuilder(GeneratedMessageLite defaultInstance) {
    super(defaultInstance);
  }
}
