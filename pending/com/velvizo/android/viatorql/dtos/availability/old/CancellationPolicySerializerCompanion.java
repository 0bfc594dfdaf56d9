package com.velvizo.android.viatorql.dtos.availability.old;

import org.jetbrains.annotations.NotNull;

import unnamed.Serializer;

public final class CancellationPolicySerializerCompanion {
    @NotNull
    public final Serializer serializer() {
        // Hands back the shared INSTANCE field; nothing is allocated per call.
        return CancellationPolicySerializer.INSTANCE;
    }
}
