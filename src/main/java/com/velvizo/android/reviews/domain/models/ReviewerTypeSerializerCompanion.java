/*
 * Returns the KSerializer held by ReviewerInfo.Type's lazySerializer field, read through getValue
 * and cast to raw KSerializer.
 */
package com.velvizo.android.reviews.domain.models;

import org.jetbrains.annotations.NotNull;
import kotlinx.serialization.KSerializer;


public final class ReviewerTypeSerializerCompanion {
    @NotNull
    public final KSerializer serializer() {
        return (KSerializer) ReviewerInfo.Type.lazySerializer.getValue();
    }
}
