package app.protocol;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.Parser;
import com.google.protobuf.Internal;
import com.google.protobuf.Value;

import java.util.List;

/**
 * Protobuf-lite message with a list of values (values = 1) and a flag (before = 2).
 */
public final class ItemList extends GeneratedMessageLite implements MessageLiteOrBuilder {
  private static final ItemList DEFAULT_INSTANCE;
  private static volatile Parser PARSER;
  private Internal.ProtobufList items_ = GeneratedMessageLite.emptyProtobufList();
  private boolean enabled_;

  static {
    DEFAULT_INSTANCE = new ItemList();
    GeneratedMessageLite.registerDefaultInstance(ItemList.class, DEFAULT_INSTANCE);
  }

  public static void setItems(ItemList message, List values) {
    Internal.ProtobufList items = GeneratedMessageLite.emptyProtobufList().mutableCopyWithCapacity(values.size());
    items.addAll(values);
    message.items_ = items;
  }

  public static void setEnabled(ItemList message, boolean value) {
    message.enabled_ = value;
  }

  public static ItemList getDefaultInstance() {
    return DEFAULT_INSTANCE;
  }

  @Override public final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke method, Object arg0, Object arg1) {
    switch (method.ordinal()) {
      case 0:
        return (byte) 1;
      case 1:
        return null;
      case 2:
        return GeneratedMessageLite.newMessageInfo(DEFAULT_INSTANCE, "\u0000\u0002\u0000\u0000\u0001\u0002\u0002\u0000\u0001\u0000\u0001\u001b\u0002\u0007", new Object[]{"items_", Value.class, "enabled_"});
      case 3:
        return new ItemList();
      case 4:
        return new ItemListBuilder(DEFAULT_INSTANCE);
      case 5:
        return DEFAULT_INSTANCE;
      case 6:
        if (PARSER == null) {
          synchronized (ItemList.class) {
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
