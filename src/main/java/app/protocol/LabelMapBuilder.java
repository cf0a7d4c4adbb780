/*
 * Builds LabelMap messages; every mutator calls copyOnWrite before changing the builder's working
 * instance through static LabelMap methods.
 */
package app.protocol;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.Timestamp;

import java.util.Map;

public final class LabelMapBuilder extends GeneratedMessageLite.Builder implements MessageLiteOrBuilder {
  public final void putAllLabels(Map values) {
    copyOnWrite();
    // Merges into the mutable labels map; entries whose keys already exist are replaced, as
    // Map.putAll does.
    LabelMap.getMutableLabelsMap((LabelMap) this.instance).putAll(values);
  }

  public final void setName(String value) {
    copyOnWrite();
    LabelMap.setName((LabelMap) this.instance, value);
  }

  public final void setOptions(Timestamp value) {
    copyOnWrite();
    LabelMap.setOptions((LabelMap) this.instance, value);
  }

  public LabelMapBuilder(GeneratedMessageLite defaultInstance) {
    super(defaultInstance);
  }
}
