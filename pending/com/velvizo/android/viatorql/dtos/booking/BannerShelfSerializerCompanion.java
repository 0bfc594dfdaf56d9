package com.velvizo.android.viatorql.dtos.booking;

import org.jetbrains.annotations.NotNull;

import unnamed.Serializer;

public final class BannerShelfSerializerCompanion {
    @NotNull
    public final Serializer serializer() {
        // Hands back the shared INSTANCE field; nothing is allocated per call.
        return BannerShelfSerializer.INSTANCE;
    }
}
