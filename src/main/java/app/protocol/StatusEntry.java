package app.protocol;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.Parser;

public final class StatusEntry extends GeneratedMessageLite implements MessageLiteOrBuilder {
  private int status_;
  private Details details_;
  private static final StatusEntry DEFAULT_INSTANCE;
  private static volatile Parser PARSER;

  static {
    DEFAULT_INSTANCE = new StatusEntry();
    GeneratedMessageLite.registerDefaultInstance(StatusEntry.class, DEFAULT_INSTANCE);
  }

  static void setStatus(StatusEntry message, Status value) {
    message.status_ = value.getNumber();
  }

  static void setDetails(StatusEntry message, Details value) {
    message.details_ = value;
  }

  @Override public final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke method, Object arg0, Object arg1) {
    switch (method.ordinal()) {
      case 0:
        return (byte) 1;
      case 1:
        return null;
      case 2:
        return GeneratedMessageLite.newMessageInfo(DEFAULT_INSTANCE, "\u0000\u0002\u0000\u0000\u0001\u0002\u0002\u0000\u0000\u0000\u0001\f\u0002\t", new Object[]{"status_", "details_"});
      case 3:
        return new StatusEntry();
      case 4:
        return new StatusEntryBuilder(DEFAULT_INSTANCE);
      case 5:
        return DEFAULT_INSTANCE;
      case 6:
        if (PARSER == null) {
            synchronized (StatusEntry.class) {
                if (PARSER == null) {
                    PARSER = new GeneratedMessageLite.DefaultInstanceBasedParser(DEFAULT_INSTANCE);
                }
            }
        }
        return PARSER;
      default:
        throw new UnsupportedOperationException();
    }
  }
}
