package com.velvizo.android.pushnotifications.domain.models;

import org.jetbrains.annotations.NotNull;

import unnamed.Serializer;

public final class EntityTypeSerializerCompanion {
    @NotNull
    public final Serializer serializer() {
        // The delegate value is cast unchecked; a wrong type throws ClassCastException here.
        return (Serializer) Entity.Type.$cachedSerializer$delegate.getValue();
    }
}
