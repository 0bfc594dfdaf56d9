/*
 * Stores a LocalTime as a single ISO local time string.
 */
package com.velvizo.android.common.serializers

import androidx.annotation.Keep
import java.time.LocalTime
import java.time.format.DateTimeFormatter
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.KSerializer
import kotlinx.serialization.descriptors.PrimitiveKind
import kotlinx.serialization.descriptors.PrimitiveSerialDescriptor
import kotlinx.serialization.descriptors.SerialDescriptor

@Keep
object LocalTimeSerializer : KSerializer<LocalTime> {
    override val descriptor: SerialDescriptor = PrimitiveSerialDescriptor("LocalTimeSerializer", PrimitiveKind.STRING)

    override fun deserialize(decoder: Decoder): LocalTime = LocalTime.parse(decoder.decodeString())

    override fun serialize(encoder: Encoder, value: LocalTime) {
        // Seconds are always printed and fractions only when nonzero, so 9:30 becomes 09:30:00.
        // LocalTime.parse in deserialize reads that back unchanged.
        encoder.encodeString(DateTimeFormatter.ISO_LOCAL_TIME.format(value))
    }
}
