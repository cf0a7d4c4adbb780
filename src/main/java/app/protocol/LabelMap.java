package app.protocol;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MapEntryLite;
import com.google.protobuf.MapFieldLite;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.Parser;
import com.google.protobuf.Timestamp;
import com.google.protobuf.WireFormat;

import java.util.Map;

public final class LabelMap extends GeneratedMessageLite implements MessageLiteOrBuilder {
  private static final MapEntryLite LABELS_DEFAULT_ENTRY =
      MapEntryLite.newDefaultInstance(WireFormat.FieldType.STRING, "", WireFormat.FieldType.STRING, "");
  private String name_ = "";
  private MapFieldLite labels_ = MapFieldLite.emptyMapField();
  private Timestamp options_;
  private static final LabelMap DEFAULT_INSTANCE;
  private static volatile Parser PARSER;

  static {
    DEFAULT_INSTANCE = new LabelMap();
    GeneratedMessageLite.registerDefaultInstance(LabelMap.class, DEFAULT_INSTANCE);
  }

  static Map getMutableLabelsMap(LabelMap message) {
    if (!message.labels_.isMutable()) {
      message.labels_ = message.labels_.mutableCopy();
    }
    return message.labels_;
  }

  static void setName(LabelMap message, String value) {
    message.name_ = value;
  }

  static void setOptions(LabelMap message, Timestamp value) {
    message.options_ = value;
  }

  @Override public final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke method, Object arg0, Object arg1) {
    switch (method.ordinal()) {
      case 0:
        return (byte) 1;
      case 1:
        return null;
      case 2:
        return GeneratedMessageLite.newMessageInfo(DEFAULT_INSTANCE, "\u0000\u0003\u0000\u0000\u0001\u0003\u0003\u0001\u0000\u0000\u0001\u0208\u00022\u0003\t", new Object[]{"name_", "labels_", LABELS_DEFAULT_ENTRY, "options_"});
      case 3:
        return new LabelMap();
      case 4:
        return new LabelMapBuilder(DEFAULT_INSTANCE);
      case 5:
        return DEFAULT_INSTANCE;
      case 6:
        if (PARSER == null) {
            synchronized (LabelMap.class) {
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
