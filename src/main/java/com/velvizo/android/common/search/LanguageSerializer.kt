/*
 * Converts AppliedFilters.Language to and from kotlinx.serialization formats as a structure with
 * one element, locale, whose value goes through LocaleSerializer. Deserialize matches element
 * indices against the descriptor and records in a bit mask whether that element arrived.
 */
@file:OptIn(kotlinx.serialization.InternalSerializationApi::class)
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package com.velvizo.android.common.search

import com.velvizo.android.common.serializers.LocaleSerializer
import java.util.Locale
import kotlinx.serialization.UnknownFieldException
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.internal.GeneratedSerializer
import kotlinx.serialization.KSerializer
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor
import kotlinx.serialization.descriptors.SerialDescriptor

@Suppress("KotlinGeneratedModifiers", "SpellCheckingInspection")
internal object LanguageSerializer : GeneratedSerializer<AppliedFilters.Language> {
    override val descriptor: SerialDescriptor = PluginGeneratedSerialDescriptor("com.velvizo.android.common.search.AppliedFilters.Language", this, 1).apply {
        addElement("locale", false)
    }

    /**
     * The single child serializer is the non-nullable LocaleSerializer, which matches the
     * non-nullable decode and encode calls below.
     */
    override fun childSerializers(): Array<KSerializer<*>> = arrayOf(LocaleSerializer)

    override fun deserialize(decoder: Decoder): AppliedFilters.Language {
        val decodedSerialDescriptor = descriptor

        // bit mask of the elements that were present in the input
        var decodedBitFlag = 0
        var decodedLocaleSerializableParcelValue: Locale? = null

        decoder.beginStructure(decodedSerialDescriptor).also { decodeStructureArg ->
            decode@ while (true) {
                val index = decodeStructureArg.decodeElementIndex(decodedSerialDescriptor)
                when (index) {
                    -1 -> break@decode
                    0 -> {
                        // Index 0 sets bit 1, so the mask is 1 when locale was read and 0 when the
                        // input had none.
                        decodedBitFlag = decodedBitFlag.or(1.shl(index))
                        decodedLocaleSerializableParcelValue = decodeStructureArg.decodeSerializableElement(decodedSerialDescriptor, index, LocaleSerializer, decodedLocaleSerializableParcelValue) as Locale?
                    }
                    else -> throw UnknownFieldException(index)
                }
            }
        }.endStructure(decodedSerialDescriptor)

        // If locale never arrived, the value passed here is null, together with a mask of 0.
        return AppliedFilters.Language(decodedBitFlag, decodedLocaleSerializableParcelValue)
    }

    /**
     * The locale element is always written, since it is the only one.
     */
    override fun serialize(encoder: Encoder, value: AppliedFilters.Language) = encoder.beginStructure(descriptor).also { encodeStructureArg ->
        encodeStructureArg.encodeSerializableElement(descriptor, 0, LocaleSerializer, value.locale)
    }.endStructure(descriptor)
}
