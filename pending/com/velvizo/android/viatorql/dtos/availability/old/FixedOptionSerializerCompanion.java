package com.velvizo.android.viatorql.dtos.availability.old;

import org.jetbrains.annotations.NotNull;

import unnamed.Serializer;

public final class FixedOptionSerializerCompanion {
    @NotNull
    public final Serializer serializer() {
        // Every call returns the same INSTANCE field; no serializer is created here.
        return FixedOptionSerializer.INSTANCE;
    }
}
