/*
 * Returns the kotlinx.serialization KSerializer held by BookingTicket.Barcode's serializer field,
 * read through getValue and cast.
 */
package com.velvizo.android.viatorql.dtos.booking;

import org.jetbrains.annotations.NotNull;
import kotlinx.serialization.KSerializer;


public final class BarcodeSerializerCompanion {
    @NotNull
    public final KSerializer serializer() {
        return (KSerializer) BookingTicket.Barcode.serializer.getValue();
    }
}
