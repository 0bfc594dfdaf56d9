/*
 * Stores a TimeZone as its ID string.
 */
package com.velvizo.android.common.serializers

import androidx.annotation.Keep
import java.util.TimeZone
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.KSerializer
import kotlinx.serialization.descriptors.PrimitiveKind
import kotlinx.serialization.descriptors.PrimitiveSerialDescriptor
import kotlinx.serialization.descriptors.SerialDescriptor

@Keep
object TimeZoneSerializer : KSerializer<TimeZone> {
    override val descriptor: SerialDescriptor = PrimitiveSerialDescriptor("TimeZoneSerializer", PrimitiveKind.STRING)

    /**
     * TimeZone.getTimeZone does not throw on an unrecognised ID. It returns the GMT zone instead,
     * so bad input decodes silently to GMT.
     */
    override fun deserialize(decoder: Decoder): TimeZone = TimeZone.getTimeZone(decoder.decodeString())

    override fun serialize(encoder: Encoder, value: TimeZone) {
        // The ID is written rather than the display name, because the ID is what getTimeZone
        // accepts.
        encoder.encodeString(value.id)
    }
}
