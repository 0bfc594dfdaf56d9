package com.velvizo.android.reviews.domain.models;

import org.jetbrains.annotations.NotNull;

import unnamed.Serializer;

public final class ReviewerTypeSerializerCompanion {
    @NotNull
    public final Serializer serializer() {
        // The value of lazySerializer is cast; a non-Serializer value throws ClassCastException.
        return (Serializer) ReviewerInfo.Type.lazySerializer.getValue();
    }
}
