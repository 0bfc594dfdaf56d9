package com.velvizo.android.viatorql.dtos.booking;

import org.jetbrains.annotations.NotNull;

import unnamed.Serializer;

public final class BarcodeSerializerCompanion {
    @NotNull
    public final Serializer serializer() {
        // Despite its name, this field's value is cast; a non-Serializer throws
        // ClassCastException.
        return (Serializer) BookingTicket.Barcode.serializer.getValue();
    }
}
