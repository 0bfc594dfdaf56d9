/*
 * Returns the kotlinx.serialization KSerializer read from Entity.Event's cached serializer
 * delegate, cast to raw KSerializer.
 */
package com.velvizo.android.pushnotifications.domain.models;

import org.jetbrains.annotations.NotNull;
import kotlinx.serialization.KSerializer;


public final class EventSerializerCompanion {
    @NotNull
    public final KSerializer serializer() {
        return (KSerializer) Entity.Event.$cachedSerializer$delegate.getValue();
    }
}
