package com.velvizo.android.common.serializers

import androidx.annotation.Keep
import java.time.LocalDate
import java.time.format.DateTimeFormatter
import unnamed.Decoder
import unnamed.SerialDescriptor
import unnamed.Serializer
import unnamed.ValueEncoder
import unnamed.primitiveDescriptor

/**
 * Kept by name so shrinking does not remove or rename it.
 */
@Keep
object LocalDateSerializer : Serializer<LocalDate> {
    override val descriptor: SerialDescriptor = primitiveDescriptor("LocalDateSerializer")

    override fun deserialize(decoder: Decoder): LocalDate = LocalDate.parse(decoder.decodeString())

    override fun serialize(encoder: ValueEncoder, value: LocalDate) {
        // ISO_LOCAL_DATE writes yyyy-MM-dd. LocalDate.parse reads that back and throws
        // DateTimeParseException on other text.
        encoder.encodeString(DateTimeFormatter.ISO_LOCAL_DATE.format(value))
    }
}
