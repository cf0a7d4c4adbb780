// Stands in for ML Kit's shaded AtProtobuf builder (zzae in vision-common): hands on to firebase-encoders-proto.
package com.google.android.gms.internal.mlkit_vision_common;

import com.google.firebase.encoders.proto.AtProtobuf;
import com.google.firebase.encoders.proto.Protobuf;

public final class zzae {
    private final AtProtobuf builder = new AtProtobuf();

    public zzae zza(int tag) {
        builder.tag(tag);
        return this;
    }

    public Protobuf zzb() {
        return builder.build();
    }
}
