/*
 * Hands out the single static VoucherSerializer INSTANCE as a raw kotlinx.serialization
 * KSerializer.
 */
package com.velvizo.android.viatorql.dtos.booking;

import org.jetbrains.annotations.NotNull;
import kotlinx.serialization.KSerializer;


public final class VoucherSerializerCompanion {
    @NotNull
    public final KSerializer serializer() {
        return VoucherSerializer.INSTANCE;
    }
}
