package app.protocol;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.Internal;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.Parser;

import java.util.List;

public final class ItemList extends GeneratedMessageLite implements MessageLiteOrBuilder {
  private Internal.ProtobufList items_ = GeneratedMessageLite.emptyProtobufList();
  private boolean enabled_;
  private static final ItemList DEFAULT_INSTANCE;
  private static volatile Parser PARSER;

  static {
    DEFAULT_INSTANCE = new ItemList();
    GeneratedMessageLite.registerDefaultInstance(ItemList.class, DEFAULT_INSTANCE);
  }

  static void setItems(ItemList message, List value) {
    Internal.ProtobufList items = message.items_.mutableCopyWithCapacity(value.size());
    items.clear();
    items.addAll(value);
    message.items_ = items;
  }

  static void setEnabled(ItemList message, boolean value) {
    message.enabled_ = value;
  }

  @Override public final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke method, Object arg0, Object arg1) {
    switch (method.ordinal()) {
      case 0:
        return (byte) 1;
      case 1:
        return null;
      case 2:
        return GeneratedMessageLite.newMessageInfo(DEFAULT_INSTANCE, "\u0000\u0002\u0000\u0000\u0001\u0002\u0002\u0000\u0001\u0000\u0001\u001b\u0002\u0007", new Object[]{"items_", Details.class, "enabled_"});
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
