/*
 * Stores a ZoneId as its ID string, such as a region ID or an offset like +02:00.
 */
package com.velvizo.android.common.serializers

import androidx.annotation.Keep
import java.time.ZoneId
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.KSerializer
import kotlinx.serialization.descriptors.PrimitiveKind
import kotlinx.serialization.descriptors.PrimitiveSerialDescriptor
import kotlinx.serialization.descriptors.SerialDescriptor

@Keep
object ZoneIdSerializer : KSerializer<ZoneId> {
    override val descriptor: SerialDescriptor = PrimitiveSerialDescriptor("ZoneIdSerializer", PrimitiveKind.STRING)

    /**
     * ZoneId.of throws DateTimeException for text that is malformed or names no known region.
     */
    override fun deserialize(decoder: Decoder): ZoneId = ZoneId.of(decoder.decodeString())

    override fun serialize(encoder: Encoder, value: ZoneId) {
        encoder.encodeString(value.id)
    }
}
