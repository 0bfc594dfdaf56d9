package com.velvizo.android.viatorql.dtos.availability.old;

import org.jetbrains.annotations.NotNull;

import unnamed.Serializer;

public final class OldOptionSerializerCompanion {
    @NotNull
    public final Serializer serializer() {
        // The value of serializerLazy is cast; a non-Serializer value throws ClassCastException.
        return (Serializer) DetailedAvailabilityResponse.Option.serializerLazy.getValue();
    }
}
