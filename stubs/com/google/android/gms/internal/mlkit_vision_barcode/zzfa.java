// Stands in for ML Kit's shaded AtProtobuf builder (zzfa in barcode-scanning): hands on to firebase-encoders-proto.
package com.google.android.gms.internal.mlkit_vision_barcode;

import com.google.firebase.encoders.proto.AtProtobuf;
import com.google.firebase.encoders.proto.Protobuf;

public final class zzfa {
    private final AtProtobuf builder = new AtProtobuf();

    public zzfa zza(int tag) {
        builder.tag(tag);
        return this;
    }

    public Protobuf zzb() {
        return builder.build();
    }
}
