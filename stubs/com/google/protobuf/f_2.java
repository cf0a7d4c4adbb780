// Stands in for a renamed protobuf-lite generated Builder (FieldListMessage's NEW_BUILDER result).
package com.google.protobuf;

public final class f_2 extends GeneratedMessageLite.Builder implements MessageLiteOrBuilder {
  public f_2(GeneratedMessageLite defaultInstance) {
    super(defaultInstance);
  }
}
