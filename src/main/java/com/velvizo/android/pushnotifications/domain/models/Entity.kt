/*
 * Records a created, updated or cancelled event for an item identified by uid, together with when
 * it last changed. @Keep keeps these types from being stripped by code shrinking.
 */
package com.velvizo.android.pushnotifications.domain.models

import androidx.annotation.Keep
import com.velvizo.android.common.serializers.OffsetDateTimeSerializer
import java.time.OffsetDateTime
import kotlinx.serialization.Serializable

/**
 * lastUpdated needs OffsetDateTimeSerializer because kotlinx.serialization has no built-in
 * serializer for java.time types.
 */
@Keep
@Serializable
data class Entity(
        val uid: String,
        val type: Type,
        val event: Event,
        @Serializable(with = OffsetDateTimeSerializer::class)
        val lastUpdated: OffsetDateTime
) {

    @Keep
    @Serializable
    enum class Type {
        BOOKING_ITEM, CLC_CONVERSATION_ITEM
    }

    @Keep
    @Serializable
    enum class Event {
        CREATED, UPDATED, CANCELLED
    }
}
