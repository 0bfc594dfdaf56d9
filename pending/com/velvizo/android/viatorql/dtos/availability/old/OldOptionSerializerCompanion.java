/*
 * Returns the kotlinx.serialization KSerializer held by DetailedAvailabilityResponse.Option's
 * serializerLazy field, read through getValue and cast to raw KSerializer.
 */
package com.velvizo.android.viatorql.dtos.availability.old;

import org.jetbrains.annotations.NotNull;
import kotlinx.serialization.KSerializer;


public final class OldOptionSerializerCompanion {
    @NotNull
    public final KSerializer serializer() {
        return (KSerializer) DetailedAvailabilityResponse.Option.serializerLazy.getValue();
    }
}
