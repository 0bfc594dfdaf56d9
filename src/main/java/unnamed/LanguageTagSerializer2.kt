/*
 * Reads and writes LanguageTag as a structure with one element, locale, encoded through
 * LocaleSerializer. deserialize loops over element indexes, records which ones were seen, and
 * builds LanguageTag from that mask and the locale. serialize casts the value and writes only
 * locale.
 */
@file:OptIn(kotlinx.serialization.InternalSerializationApi::class)
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package unnamed

import com.velvizo.android.common.serializers.LocaleSerializer
import com.velvizo.android.viatorql.dtos.filter.LanguageTag
import java.util.Locale
import kotlinx.serialization.UnknownFieldException
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.internal.GeneratedSerializer
import kotlinx.serialization.KSerializer
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor
import kotlinx.serialization.descriptors.SerialDescriptor

object LanguageTagSerializer2 : GeneratedSerializer<Any> {
    override val descriptor: SerialDescriptor

    init {
        val typeDescriptor = PluginGeneratedSerialDescriptor("com.velvizo.android.viatorql.dtos.filter.LanguageTag", this, 1)
        // false marks locale as not optional.
        typeDescriptor.addElement("locale", false)
        descriptor = typeDescriptor
    }

    override fun childSerializers(): Array<KSerializer<*>> = arrayOf(LocaleSerializer)

    override fun deserialize(decoder: Decoder): Any {
        val serialDescriptor = descriptor
        val structure = decoder.beginStructure(serialDescriptor)
        var locale: Locale? = null
        var reading = true
        var seenFields = 0
        while (reading) {
            val index = structure.decodeElementIndex(serialDescriptor)
            // -1 means no more elements. Index 0 is the only known element, and any other index
            // throws UnknownFieldException.
            if (index != -1) {
                if (index != 0) {
                    throw UnknownFieldException(index)
                }
                locale = structure.decodeSerializableElement(serialDescriptor, 0, LocaleSerializer, locale) as Locale?
                seenFields = 1
                continue
            }
            reading = false
        }
        structure.endStructure(serialDescriptor)
        return LanguageTag(seenFields, locale)
    }

    override fun serialize(encoder: Encoder, value: Any) {
        // A value that is not a LanguageTag fails this cast.
        val tag = value as LanguageTag
        val serialDescriptor = descriptor
        val structure = encoder.beginStructure(serialDescriptor)
        structure.encodeSerializableElement(serialDescriptor, 0, LocaleSerializer, tag.locale)
        structure.endStructure(serialDescriptor)
    }
}
