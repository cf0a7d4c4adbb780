package app.protocol;

import com.google.protobuf.Internal;

/**
 * The check a StatusEntry applies to its Details field, by wire number.
 */
public enum Status implements Internal.EnumLite {
  UNSPECIFIED(0),
  /**
   * Wire number 1 is not used. Protobuf stores getNumber(), never ordinal(), so the gap is kept.
   */
  IS_NAN(2),
  IS_NULL(3),
  IS_NOT_NAN(4),
  IS_NOT_NULL(5);

  private final int value;

  Status(int value) {
    this.value = value;
  }

  @Override public final int getNumber() {
    return value;
  }
}
