package com.velvizo.android.common.serializers

import androidx.annotation.Keep
import java.util.TimeZone
import unnamed.Decoder
import unnamed.SerialDescriptor
import unnamed.Serializer
import unnamed.ValueEncoder
import unnamed.primitiveDescriptor

@Keep
object TimeZoneSerializer : Serializer<TimeZone> {
    override val descriptor: SerialDescriptor = primitiveDescriptor("TimeZoneSerializer")

    /**
     * For an unrecognised ID, TimeZone.getTimeZone returns GMT instead of throwing.
     */
    override fun deserialize(decoder: Decoder): TimeZone = TimeZone.getTimeZone(decoder.decodeString())

    override fun serialize(encoder: ValueEncoder, value: TimeZone) {
        encoder.encodeString(value.id)
    }
}
