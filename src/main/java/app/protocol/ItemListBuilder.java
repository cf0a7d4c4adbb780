/*
 * Builds ItemList messages: each setter calls copyOnWrite, then passes its value to a static
 * ItemList setter acting on the builder's working instance.
 */
package app.protocol;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;

import java.util.List;

public final class ItemListBuilder extends GeneratedMessageLite.Builder implements MessageLiteOrBuilder {
  public final void setItems(List value) {
    // Keeps earlier built messages unchanged.
    copyOnWrite();
    ItemList.setItems((ItemList) this.instance, value);
  }

  public final void setEnabled(boolean value) {
    copyOnWrite();
    ItemList.setEnabled((ItemList) this.instance, value);
  }

  public ItemListBuilder(GeneratedMessageLite defaultInstance) {
    super(defaultInstance);
  }
}
