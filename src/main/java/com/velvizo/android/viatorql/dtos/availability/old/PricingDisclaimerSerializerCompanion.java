/*
 * Hands out the single static PricingDisclaimerSerializer INSTANCE, typed only as a raw
 * kotlinx.serialization KSerializer.
 */
package com.velvizo.android.viatorql.dtos.availability.old;

import org.jetbrains.annotations.NotNull;
import kotlinx.serialization.KSerializer;


public final class PricingDisclaimerSerializerCompanion {
    @NotNull
    public final KSerializer serializer() {
        return PricingDisclaimerSerializer.INSTANCE;
    }
}
