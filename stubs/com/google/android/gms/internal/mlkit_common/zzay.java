// Stands in for ML Kit's shaded AtProtobuf builder (zzay in common): hands on to firebase-encoders-proto.
package com.google.android.gms.internal.mlkit_common;

import com.google.firebase.encoders.proto.AtProtobuf;
import com.google.firebase.encoders.proto.Protobuf;

public final class zzay {
    private final AtProtobuf builder = new AtProtobuf();

    public zzay zza(int tag) {
        builder.tag(tag);
        return this;
    }

    public Protobuf zzb() {
        return builder.build();
    }
}
