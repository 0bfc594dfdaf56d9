/*
 * Hands out the single static AztecSerializer INSTANCE as a raw kotlinx.serialization KSerializer.
 */
package com.velvizo.android.viatorql.dtos.booking;

import org.jetbrains.annotations.NotNull;
import kotlinx.serialization.KSerializer;


public final class AztecSerializerCompanion {
    @NotNull
    public final KSerializer serializer() {
        return AztecSerializer.INSTANCE;
    }
}
