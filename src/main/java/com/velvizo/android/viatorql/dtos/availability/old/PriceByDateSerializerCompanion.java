/*
 * Hands out the single static PriceByDateSerializer INSTANCE as a raw kotlinx.serialization
 * KSerializer.
 */
package com.velvizo.android.viatorql.dtos.availability.old;

import org.jetbrains.annotations.NotNull;
import kotlinx.serialization.KSerializer;


public final class PriceByDateSerializerCompanion {
    @NotNull
    public final KSerializer serializer() {
        return PriceByDateSerializer.INSTANCE;
    }
}
