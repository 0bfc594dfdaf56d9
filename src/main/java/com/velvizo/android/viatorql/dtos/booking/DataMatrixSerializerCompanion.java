/*
 * Hands out the single static DataMatrixSerializer INSTANCE as a raw kotlinx.serialization
 * KSerializer.
 */
package com.velvizo.android.viatorql.dtos.booking;

import org.jetbrains.annotations.NotNull;
import kotlinx.serialization.KSerializer;


public final class DataMatrixSerializerCompanion {
    @NotNull
    public final KSerializer serializer() {
        return DataMatrixSerializer.INSTANCE;
    }
}
