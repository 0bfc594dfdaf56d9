/*
 * Serializes PrivacyConsentLink as a structure of three elements: text and url are optional and
 * nullable, and show is a required Boolean. serialize always writes show, and writes text or url
 * only when they are non-null or when the format asks for defaults. deserialize records each
 * element it sees as a bit in seen and rejects input that lacks show.
 */
@file:OptIn(kotlinx.serialization.InternalSerializationApi::class)
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package unnamed

import com.velvizo.android.onetrust.domain.models.PrivacyConsentLink
import kotlinx.serialization.ExperimentalSerializationApi
import kotlinx.serialization.InternalSerializationApi
import kotlinx.serialization.KSerializer
import kotlinx.serialization.UnknownFieldException
import kotlinx.serialization.builtins.nullable
import kotlinx.serialization.builtins.serializer
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.CompositeDecoder
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.encoding.decodeStructure
import kotlinx.serialization.encoding.encodeStructure
import kotlinx.serialization.internal.GeneratedSerializer
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor
import kotlinx.serialization.internal.throwMissingFieldException

@OptIn(ExperimentalSerializationApi::class, InternalSerializationApi::class)
internal object PrivacyConsentLinkSerializer : GeneratedSerializer<PrivacyConsentLink> {
    override val descriptor: SerialDescriptor =
        PluginGeneratedSerialDescriptor("com.velvizo.android.onetrust.domain.models.PrivacyConsentLink", this, 3).apply {
            // The second argument marks whether an element may be left out: text and url may be,
            // show may not.
            addElement("text", true)
            addElement("show", false)
            addElement("url", true)
        }

    override fun childSerializers(): Array<KSerializer<*>> =
        arrayOf(String.serializer().nullable, Boolean.serializer(), String.serializer().nullable)

    override fun serialize(encoder: Encoder, value: PrivacyConsentLink) {
        encoder.encodeStructure(descriptor) {
            if (shouldEncodeElementDefault(descriptor, 0) || value.text != null) {
                encodeNullableSerializableElement(descriptor, 0, String.serializer(), value.text)
            }
            encodeBooleanElement(descriptor, 1, value.show)
            if (shouldEncodeElementDefault(descriptor, 2) || value.url != null) {
                encodeNullableSerializableElement(descriptor, 2, String.serializer(), value.url)
            }
        }
    }

    override fun deserialize(decoder: Decoder): PrivacyConsentLink =
        decoder.decodeStructure(descriptor) {
            var seen = 0
            var text: String? = null
            // false is only a placeholder; if show never arrives, the check below throws before
            // the value is used.
            var show: Boolean = false
            var url: String? = null
            while (true) {
                when (val index = decodeElementIndex(descriptor)) {
                    CompositeDecoder.DECODE_DONE -> break
                    0 -> {
                        text = decodeNullableSerializableElement(descriptor, 0, String.serializer(), text)
                        // The bits are 1 for text, 2 for show and 4 for url. Example: input with
                        // show and url gives seen = 2 or 4 = 6.
                        seen = seen or 1
                    }
                    1 -> {
                        show = decodeBooleanElement(descriptor, 1)
                        seen = seen or 2
                    }
                    2 -> {
                        url = decodeNullableSerializableElement(descriptor, 2, String.serializer(), url)
                        seen = seen or 4
                    }
                    else -> throw UnknownFieldException(index)
                }
            }
            // "show" is the only required element
            if ((seen and 2) != 2) {
                // Example: input with only text gives seen = 1, so seen and 2 is 0 and the
                // missing-field error is thrown with the mask and the required bit 2.
                throwMissingFieldException(seen, 2, descriptor)
            }
            // The mask is not passed on, so an absent text or url reaches the constructor as null.
            PrivacyConsentLink(text, show, url)
        }
}
