/*
 * Serializes ChatFeed, whose only element is an optional, nullable entryId under the serial name
 * given in the descriptor. serialize leaves entryId out when it is null unless the format asks for
 * defaults. deserialize reads whatever indices the decoder reports and builds ChatFeed with a mask
 * of the elements it saw.
 */
@file:OptIn(kotlinx.serialization.InternalSerializationApi::class)
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package unnamed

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

@OptIn(ExperimentalSerializationApi::class, InternalSerializationApi::class)
internal object ChatFeedDestinationSerializer : GeneratedSerializer<ChatFeed> {
    override val descriptor: SerialDescriptor =
        PluginGeneratedSerialDescriptor("com.salesforce.android.smi.ui.navigation.SMIDestination.ChatFeed", this, 1).apply {
            // true marks entryId as optional, so input without it still decodes.
            addElement("entryId", true)
        }

    override fun childSerializers(): Array<KSerializer<*>> = arrayOf(String.serializer().nullable)

    override fun serialize(encoder: Encoder, value: ChatFeed) {
        encoder.encodeStructure(descriptor) {
            // Example: entryId = null with a format that skips defaults writes an empty structure,
            // while entryId = "a1" is always written.
            if (shouldEncodeElementDefault(descriptor, 0) || value.entryId != null) {
                encodeNullableSerializableElement(descriptor, 0, String.serializer(), value.entryId)
            }
        }
    }

    override fun deserialize(decoder: Decoder): ChatFeed =
        decoder.decodeStructure(descriptor) {
            var seen = 0
            var entryID: String? = null
            while (true) {
                // Any index other than 0 or DECODE_DONE is an element this descriptor does not
                // have, so decoding fails with UnknownFieldException.
                when (val index = decodeElementIndex(descriptor)) {
                    CompositeDecoder.DECODE_DONE -> break
                    0 -> {
                        entryID = decodeNullableSerializableElement(descriptor, 0, String.serializer(), entryID)
                        seen = 1
                    }
                    else -> throw UnknownFieldException(index)
                }
            }
            // The seen mask tells the constructor whether entryId was present
            ChatFeed(seen, entryID)
        }
}
