@file:OptIn(kotlinx.serialization.InternalSerializationApi::class)
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package unnamed

import kotlinx.serialization.UnknownFieldException
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.internal.GeneratedSerializer
import kotlinx.serialization.KSerializer
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.internal.StringSerializer

object PreChatDestinationSerializer : GeneratedSerializer<PreChatDestination> {
    override val descriptor: SerialDescriptor =
        PluginGeneratedSerialDescriptor("com.salesforce.android.smi.ui.navigation.SMIDestination.PreChat", this, 1).apply {
            addElement("mode", false)
        }

    override fun childSerializers(): Array<KSerializer<*>> {
        return arrayOf(StringSerializer)
    }

    override fun deserialize(decoder: Decoder): PreChatDestination {
        val descriptor = this.descriptor
        val composite = decoder.beginStructure(descriptor)
        var i = 0
        var mode: String? = null
        var decode = true
        while (decode) {
            val index = composite.decodeElementIndex(descriptor)
            // -1 ends decoding; any index other than 0 throws UnknownFieldException.
            if (index == -1) {
                decode = false
                continue
            } else if (index == 0) {
                mode = composite.decodeStringElement(descriptor, 0)
                // Bit 0 records that mode was read; the mask goes to the constructor with mode,
                // which stays null if the field never appeared.
                i = i or 0x01
            } else {
                throw UnknownFieldException(index)
            }
        }
        // The composite is ended only after the loop finishes.
        composite.endStructure(descriptor)
        return PreChatDestination(i, mode)
    }

    override fun serialize(encoder: Encoder, value: PreChatDestination) {
        val descriptor = this.descriptor
        val composite = encoder.beginStructure(descriptor)
        composite.encodeStringElement(descriptor, 0, value.mode)
        composite.endStructure(descriptor)
    }
}
