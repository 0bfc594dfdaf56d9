/*
 * Hands out the single static TimedOptionEntrySerializer INSTANCE as a raw kotlinx.serialization
 * KSerializer.
 */
package com.velvizo.android.viatorql.dtos.availability.old;

import org.jetbrains.annotations.NotNull;
import kotlinx.serialization.KSerializer;


public final class TimedOptionEntrySerializerCompanion {
    @NotNull
    public final KSerializer serializer() {
        return TimedOptionEntrySerializer.INSTANCE;
    }
}
