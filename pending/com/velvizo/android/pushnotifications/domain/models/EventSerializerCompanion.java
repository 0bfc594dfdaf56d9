package com.velvizo.android.pushnotifications.domain.models;

import org.jetbrains.annotations.NotNull;

import unnamed.Serializer;

public final class EventSerializerCompanion {
    @NotNull
    public final Serializer serializer() {
        // The delegate's value is cast; a non-Serializer value throws ClassCastException here.
        return (Serializer) Entity.Event.$cachedSerializer$delegate.getValue();
    }
}
