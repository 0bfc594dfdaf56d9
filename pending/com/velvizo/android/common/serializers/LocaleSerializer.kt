package com.velvizo.android.common.serializers

import androidx.annotation.Keep
import java.util.Locale
import unnamed.Decoder
import unnamed.LocaleUtils
import unnamed.SerialDescriptor
import unnamed.Serializer
import unnamed.ValueEncoder
import unnamed.primitiveDescriptor

@Keep
object LocaleSerializer : Serializer<Locale> {
    override val descriptor: SerialDescriptor = primitiveDescriptor("LocaleSerializer")

    override fun deserialize(decoder: Decoder): Locale = LocaleUtils.parseLocale(decoder.decodeString())

    override fun serialize(encoder: ValueEncoder, value: Locale) {
        // Locale.toString uses an underscore form such as "en_US", not a language tag like
        // "en-US". parseLocale receives that string.
        encoder.encodeString(value.toString())
    }
}
