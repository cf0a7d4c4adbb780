/*
 * Builds StatusEntry messages holding a Status and a Details; each setter calls copyOnWrite before
 * delegating to a static StatusEntry setter on the working instance.
 */
package app.protocol;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;

public final class StatusEntryBuilder extends GeneratedMessageLite.Builder implements MessageLiteOrBuilder {
  public final void setStatus(Status status) {
    copyOnWrite();
    StatusEntry.setStatus((StatusEntry) this.instance, status);
  }

  public final void setDetails(Details details) {
    copyOnWrite();
    StatusEntry.setDetails((StatusEntry) this.instance, details);
  }

  public StatusEntryBuilder(GeneratedMessageLite defaultInstance) {
    super(defaultInstance);
  }
}
