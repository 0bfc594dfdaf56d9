package com.velvizo.android.viatorql.dtos.booking;

import org.jetbrains.annotations.NotNull;

import unnamed.Serializer;

public final class ContentSerializerCompanion {
    @NotNull
    public final Serializer serializer() {
        // The value of lazySerializer is cast; a non-Serializer value throws ClassCastException.
        return (Serializer) BookingTicketsOrVouchers.Content.lazySerializer.getValue();
    }
}
