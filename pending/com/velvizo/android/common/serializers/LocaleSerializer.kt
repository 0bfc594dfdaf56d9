package com.velvizo.android.common.serializers

import androidx.annotation.Keep
import java.util.Locale
import org.apache.commons.lang3.LocaleUtils
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.KSerializer
import kotlinx.serialization.descriptors.PrimitiveKind
import kotlinx.serialization.descriptors.PrimitiveSerialDescriptor
import kotlinx.serialization.descriptors.SerialDescriptor

@Keep
object LocaleSerializer : KSerializer<Locale> {
    override val descriptor: SerialDescriptor = PrimitiveSerialDescriptor("LocaleSerializer", PrimitiveKind.STRING)

    override fun deserialize(decoder: Decoder): Locale = LocaleUtils.toLocale(decoder.decodeString())

    override fun serialize(encoder: Encoder, value: Locale) {
        // Locale.toString uses an underscore form such as "en_US", not a language tag like
        // "en-US". toLocale receives that string.
        encoder.encodeString(value.toString())
    }
}
