/*
 * Reads and writes a TourLanguage with kotlinx.serialization as a two-element structure: language
 * at index 0, then languageOption at index 1. The descriptor names both elements and marks neither
 * optional, and childSerializers pairs the language with LocaleSerializer and the option with the
 * serializer that TourLanguage keeps at index 1 of its own list. deserialize and serialize use the
 * same pairing, and decoding records in a bitmask which elements arrived before handing it to
 * TourLanguage's constructor.
 */
@file:OptIn(kotlinx.serialization.InternalSerializationApi::class)
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package unnamed

import com.velvizo.android.common.serializers.LocaleSerializer
import com.velvizo.android.viatorql.dtos.booking.TourLanguage
import com.velvizo.android.viatorql.dtos.booking.TourLanguageOption
import java.util.Locale
import kotlinx.serialization.KSerializer
import kotlinx.serialization.UnknownFieldException
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.CompositeDecoder
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.internal.GeneratedSerializer
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor

internal object TourLanguageSerializer : GeneratedSerializer<TourLanguage> {
    override val descriptor: SerialDescriptor =
        PluginGeneratedSerialDescriptor("com.velvizo.android.viatorql.dtos.booking.TourLanguage", this, 2).also {
            it.addElement("language", false)
            it.addElement("languageOption", false)
        }

    override fun childSerializers(): Array<KSerializer<*>> = arrayOf(
        LocaleSerializer,
        TourLanguage.`$childSerializers`[1].value
    )

    override fun deserialize(decoder: Decoder): TourLanguage {
        val descriptor = descriptor
        val composite = decoder.beginStructure(descriptor)
        val local = TourLanguage.`$childSerializers`
        // Bit 0 marks language and bit 1 marks languageOption: input holding both gives 3, and
        // input holding only languageOption gives 2.
        var bitmask0 = 0
        var iter = true
        var field0: Locale? = null
        var field1: TourLanguageOption? = null
        // Elements are read in whatever order the input presents them until DECODE_DONE; any index
        // other than 0 or 1 throws UnknownFieldException.
        while (iter) {
            when (val index = composite.decodeElementIndex(descriptor)) {
                CompositeDecoder.DECODE_DONE -> iter = false
                0 -> {
                    field0 = composite.decodeSerializableElement(descriptor, 0, LocaleSerializer, field0)
                    bitmask0 = bitmask0 or (1 shl 0)
                }
                1 -> {
                    field1 = composite.decodeSerializableElement(descriptor, 1, local[1].value as KSerializer<TourLanguageOption>, field1)
                    bitmask0 = bitmask0 or (1 shl 1)
                }
                else -> throw UnknownFieldException(index)
            }
        }
        // Closes the structure opened by beginStructure, once every element has been read.
        composite.endStructure(descriptor)
        return TourLanguage(bitmask0, field0, field1)
    }

    override fun serialize(encoder: Encoder, value: TourLanguage) {
        val descriptor = descriptor
        val composite = encoder.beginStructure(descriptor)
        val local = TourLanguage.`$childSerializers`
        // Both elements are always written, in index order, so the output never leaves either
        // field out.
        composite.encodeSerializableElement(descriptor, 0, LocaleSerializer, value.language)
        composite.encodeSerializableElement(descriptor, 1, local[1].value as KSerializer<TourLanguageOption>, value.languageOption)
        composite.endStructure(descriptor)
    }
}
