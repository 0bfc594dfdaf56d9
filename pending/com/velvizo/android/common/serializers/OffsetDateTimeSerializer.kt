package com.velvizo.android.common.serializers

import androidx.annotation.Keep
import java.time.OffsetDateTime
import java.time.format.DateTimeFormatter
import unnamed.Decoder
import unnamed.SerialDescriptor
import unnamed.Serializer
import unnamed.ValueEncoder
import unnamed.primitiveDescriptor

@Keep
object OffsetDateTimeSerializer : Serializer<OffsetDateTime> {
    override val descriptor: SerialDescriptor = primitiveDescriptor("OffsetDateTimeSerializer")

    override fun deserialize(decoder: Decoder): OffsetDateTime = OffsetDateTime.parse(decoder.decodeString())

    override fun serialize(encoder: ValueEncoder, value: OffsetDateTime) {
        // The offset is written, for example "+01:00", or "Z" for zero. Parsing restores both the
        // local time and the same offset.
        encoder.encodeString(DateTimeFormatter.ISO_OFFSET_DATE_TIME.format(value))
    }
}
