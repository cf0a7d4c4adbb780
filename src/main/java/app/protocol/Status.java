package app.protocol;

import com.google.protobuf.Internal;

/**
 * Protobuf-lite enum of the unary checks; UNRECOGNIZED stands for a number this build does not know.
 */
public enum Status implements Internal.EnumLite {
  OPERATOR_UNSPECIFIED(0),
  IS_NAN(2),
  IS_NULL(3),
  IS_NOT_NAN(4),
  IS_NOT_NULL(5),
  UNRECOGNIZED(-1);

  private final int value;

  Status(int value) {
    this.value = value;
  }

  @Override public final int getNumber() {
    if (this == UNRECOGNIZED) {
      throw new IllegalArgumentException("Can't get the number of an unknown enum value.");
    }
    return value;
  }
}
