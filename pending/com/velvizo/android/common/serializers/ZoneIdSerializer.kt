package com.velvizo.android.common.serializers

import androidx.annotation.Keep
import java.time.ZoneId
import unnamed.primitiveDescriptor
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.KSerializer
import kotlinx.serialization.descriptors.SerialDescriptor

@Keep
object ZoneIdSerializer : KSerializer<ZoneId> {
    override val descriptor: SerialDescriptor = primitiveDescriptor("ZoneIdSerializer")

    /**
     * ZoneId.of throws for a malformed or unknown ID, unlike TimeZone.getTimeZone.
     */
    override fun deserialize(decoder: Decoder): ZoneId = ZoneId.of(decoder.decodeString())

    override fun serialize(encoder: Encoder, value: ZoneId) {
        encoder.encodeString(value.id)
    }
}
