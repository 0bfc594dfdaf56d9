/*
 * Converts PrivacyConsentPromptData to and from kotlinx.serialization formats as a structure of
 * eight required elements: three texts, four buttons and a policy link. The descriptor fixes the
 * element names and indices; deserialize dispatches on those indices, and write$Self uses them
 * when it encodes. childSerializers gives one serializer per index, in the same order. deserialize
 * accepts the elements in whatever order the decoder reports them and records each index it sees
 * in a bit mask. It then passes that mask, together with the values, to the constructor.
 */
@file:OptIn(kotlinx.serialization.InternalSerializationApi::class)
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package unnamed

import com.velvizo.android.onetrust.domain.models.PrivacyConsentButton
import com.velvizo.android.onetrust.domain.models.PrivacyConsentLink
import com.velvizo.android.onetrust.domain.models.PrivacyConsentPromptData
import com.velvizo.android.onetrust.domain.models.PrivacyConsentText
import kotlinx.serialization.InternalSerializationApi
import kotlinx.serialization.KSerializer
import kotlinx.serialization.UnknownFieldException
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.CompositeDecoder
import kotlinx.serialization.encoding.CompositeEncoder
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.internal.GeneratedSerializer
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor

@OptIn(InternalSerializationApi::class)
object PrivacyConsentPromptDataSerializer : GeneratedSerializer<PrivacyConsentPromptData> {
    /**
     * The false flag marks each element as not optional. The order of the elements sets the index
     * each name decodes to, so any reordering must also change the when branches below and the
     * order in childSerializers.
     */
    override val descriptor: SerialDescriptor =
        PluginGeneratedSerialDescriptor("com.velvizo.android.onetrust.domain.models.PrivacyConsentPromptData", this, 8)
            .apply {
                addElement("additionalDescription", false)
                addElement("description", false)
                addElement("title", false)
                addElement("rejectAll", false)
                addElement("closeButton", false)
                addElement("showPreferences", false)
                addElement("acceptAll", false)
                addElement("policyLink", false)
            }

    /**
     * Entry i of this array must be the serializer for element i. Entry 7 is
     * PrivacyConsentLinkSerializer rather than a serializer() call, which matches the decode
     * branch for index 7.
     */
    override fun childSerializers(): Array<KSerializer<*>> {
        return arrayOf(
            PrivacyConsentText.serializer(),
            PrivacyConsentText.serializer(),
            PrivacyConsentText.serializer(),
            PrivacyConsentButton.serializer(),
            PrivacyConsentButton.serializer(),
            PrivacyConsentButton.serializer(),
            PrivacyConsentButton.serializer(),
            PrivacyConsentLinkSerializer
        )
    }

    override fun deserialize(decoder: Decoder): PrivacyConsentPromptData {
        val descriptor = descriptor
        val composite = decoder.beginStructure(descriptor)
        var shouldContinue = true
        var additionalDescription: PrivacyConsentText? = null
        var description: PrivacyConsentText? = null
        var title: PrivacyConsentText? = null
        var rejectAll: PrivacyConsentButton? = null
        var closeButton: PrivacyConsentButton? = null
        var showPreferences: PrivacyConsentButton? = null
        var acceptAll: PrivacyConsentButton? = null
        var policyLink: PrivacyConsentLink? = null
        // Bit mask of the elements read so far
        var i = 0
        // The decoder reports element indices until DECODE_DONE. An index outside 0..7 throws
        // UnknownFieldException. If an index repeats, that element is decoded again, with the
        // value already read passed in as the old value.
        while (shouldContinue) {
            val index = composite.decodeElementIndex(descriptor)
            when (index) {
                CompositeDecoder.DECODE_DONE -> shouldContinue = false
                0 -> {
                    additionalDescription = composite.decodeSerializableElement(descriptor, 0, PrivacyConsentText.serializer(), additionalDescription)
                    // Each element sets its own bit, 1 shl index. For example, a payload holding
                    // only title and acceptAll ends with i = 4 or 64 = 68, and one holding all
                    // eight ends with 255.
                    i = i or 1
                }

                1 -> {
                    description = composite.decodeSerializableElement(descriptor, 1, PrivacyConsentText.serializer(), description)
                    i = i or 2
                }

                2 -> {
                    title = composite.decodeSerializableElement(descriptor, 2, PrivacyConsentText.serializer(), title)
                    i = i or 4
                }

                3 -> {
                    rejectAll = composite.decodeSerializableElement(descriptor, 3, PrivacyConsentButton.serializer(), rejectAll)
                    i = i or 8
                }

                4 -> {
                    closeButton = composite.decodeSerializableElement(descriptor, 4, PrivacyConsentButton.serializer(), closeButton)
                    i = i or 16
                }

                5 -> {
                    showPreferences = composite.decodeSerializableElement(descriptor, 5, PrivacyConsentButton.serializer(), showPreferences)
                    i = i or 32
                }

                6 -> {
                    acceptAll = composite.decodeSerializableElement(descriptor, 6, PrivacyConsentButton.serializer(), acceptAll)
                    i = i or 64
                }

                7 -> {
                    policyLink = composite.decodeSerializableElement(descriptor, 7, PrivacyConsentLinkSerializer, policyLink)
                    i = i or 128
                }

                else -> throw UnknownFieldException(index)
            }
        }
        composite.endStructure(descriptor)
        // The mask comes first, so the constructor receives a record of which of the eight values
        // were actually read. The final argument is passed as null.
        return PrivacyConsentPromptData(
            i,
            additionalDescription,
            description,
            title,
            rejectAll,
            closeButton,
            showPreferences,
            acceptAll,
            policyLink,
            null
        )
    }

    override fun serialize(encoder: Encoder, value: PrivacyConsentPromptData) {
        val descriptor = descriptor
        val composite: CompositeEncoder = encoder.beginStructure(descriptor)
        // Encoding the elements is left to the class's write$Self, which writes them into this
        // composite. The beginStructure and endStructure calls around it must stay paired.
        PrivacyConsentPromptData.`write$Self`(value, composite, descriptor)
        composite.endStructure(descriptor)
    }
}
