/*
 * Encodes and decodes a LanguageTag as a structure with one element, locale, which is written and
 * read through LocaleSerializer. deserialize reads element indexes until the decoder reports
 * DECODE_DONE. It keeps the last locale read and a flag telling whether locale appeared, then
 * passes both to LanguageTag.
 */
@file:OptIn(kotlinx.serialization.InternalSerializationApi::class)
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package unnamed

import com.velvizo.android.common.serializers.LocaleSerializer
import com.velvizo.android.viatorql.dtos.ttd.LanguageTag
import java.util.Locale
import kotlinx.serialization.InternalSerializationApi
import kotlinx.serialization.KSerializer
import kotlinx.serialization.UnknownFieldException
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.CompositeDecoder
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.encoding.decodeStructure
import kotlinx.serialization.encoding.encodeStructure
import kotlinx.serialization.internal.GeneratedSerializer
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor

@OptIn(InternalSerializationApi::class)
object LanguageTagSerializer : GeneratedSerializer<LanguageTag> {
    override val descriptor: SerialDescriptor =
        PluginGeneratedSerialDescriptor("com.velvizo.android.viatorql.dtos.ttd.LanguageTag", this, 1).apply {
            // false marks locale as a required element.
            addElement("locale", false)
        }

    override fun childSerializers(): Array<KSerializer<*>> = arrayOf(LocaleSerializer)

    override fun serialize(encoder: Encoder, value: LanguageTag) = encoder.encodeStructure(descriptor) {
        encodeSerializableElement(descriptor, 0, LocaleSerializer, value.locale)
    }

    override fun deserialize(decoder: Decoder): LanguageTag = decoder.decodeStructure(descriptor) {
        var locale: Locale? = null
        var seen = 0

        while(true) {
            // Any index other than 0 or DECODE_DONE throws UnknownFieldException.
            when(val index = decodeElementIndex(descriptor)) {
                0 -> {
                    // The locale read so far is passed as the old value, and a repeated key
                    // overwrites it.
                    locale = decodeSerializableElement(descriptor, 0, LocaleSerializer, locale)
                    // If the input has no locale, seen stays 0 and locale stays null.
                    seen = 1
                }
                CompositeDecoder.DECODE_DONE -> break
                else -> throw UnknownFieldException(index)
            }
        }

        LanguageTag(seen, locale)
    }
}
