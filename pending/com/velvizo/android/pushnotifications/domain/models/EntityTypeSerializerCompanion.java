/*
 * Returns the kotlinx.serialization KSerializer read from Entity.Type's cached serializer
 * delegate, cast to the raw KSerializer type.
 */
package com.velvizo.android.pushnotifications.domain.models;

import org.jetbrains.annotations.NotNull;
import kotlinx.serialization.KSerializer;


public final class EntityTypeSerializerCompanion {
    @NotNull
    public final KSerializer serializer() {
        return (KSerializer) Entity.Type.$cachedSerializer$delegate.getValue();
    }
}
