package com.velvizo.android.common.serializers

import androidx.annotation.Keep
import java.time.ZoneId
import unnamed.Decoder
import unnamed.SerialDescriptor
import unnamed.Serializer
import unnamed.ValueEncoder
import unnamed.primitiveDescriptor

@Keep
object ZoneIdSerializer : Serializer<ZoneId> {
    override val descriptor: SerialDescriptor = primitiveDescriptor("ZoneIdSerializer")

    /**
     * ZoneId.of throws for a malformed or unknown ID, unlike TimeZone.getTimeZone.
     */
    override fun deserialize(decoder: Decoder): ZoneId = ZoneId.of(decoder.decodeString())

    override fun serialize(encoder: ValueEncoder, value: ZoneId) {
        encoder.encodeString(value.id)
    }
}
