package com.velvizo.android.viatorql.dtos.availability.old;

import org.jetbrains.annotations.NotNull;

import unnamed.Serializer;

public final class ItemSerializerCompanion {
    @NotNull
    public final Serializer serializer() {
        // Returns the existing INSTANCE each call and never builds a new serializer.
        return ItemSerializer.INSTANCE;
    }
}
