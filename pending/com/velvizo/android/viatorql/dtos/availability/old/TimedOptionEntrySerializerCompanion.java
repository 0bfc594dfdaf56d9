package com.velvizo.android.viatorql.dtos.availability.old;

import org.jetbrains.annotations.NotNull;

import unnamed.Serializer;

public final class TimedOptionEntrySerializerCompanion {
    @NotNull
    public final Serializer serializer() {
        // Every call returns the same INSTANCE field; no serializer is created here.
        return TimedOptionEntrySerializer.INSTANCE;
    }
}
