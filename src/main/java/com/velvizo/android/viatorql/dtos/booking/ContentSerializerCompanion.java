/*
 * Returns the KSerializer held by BookingTicketsOrVouchers.Content's lazySerializer field, read
 * through getValue and cast to raw KSerializer.
 */
package com.velvizo.android.viatorql.dtos.booking;

import org.jetbrains.annotations.NotNull;
import kotlinx.serialization.KSerializer;


public final class ContentSerializerCompanion {
    @NotNull
    public final KSerializer serializer() {
        return (KSerializer) BookingTicketsOrVouchers.Content.lazySerializer.getValue();
    }
}
