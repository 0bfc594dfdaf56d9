/*
 * Serializes BridgeMessage with kotlinx.serialization as a structure of two elements, a required
 * action and an optional, nullable data. Decoding takes elements in whatever order the decoder
 * yields them, records each one seen as a bit, and passes that mask with both values to
 * BridgeMessage's constructor; encoding delegates field output to the class's write$Self.
 */
@file:OptIn(kotlinx.serialization.InternalSerializationApi::class)
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package unnamed

import com.velvizo.android.viatorwebbridge.BridgeAction
import com.velvizo.android.viatorwebbridge.BridgeData
import com.velvizo.android.viatorwebbridge.BridgeMessage
import kotlinx.serialization.InternalSerializationApi
import kotlinx.serialization.KSerializer
import kotlinx.serialization.UnknownFieldException
import kotlinx.serialization.builtins.nullable
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.CompositeDecoder
import kotlinx.serialization.encoding.CompositeEncoder
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.internal.GeneratedSerializer
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor

@OptIn(InternalSerializationApi::class)
@Suppress("UNCHECKED_CAST")
object BridgeMessageSerializer : GeneratedSerializer<BridgeMessage> {
    override val descriptor: SerialDescriptor = PluginGeneratedSerialDescriptor("com.velvizo.android.viatorwebbridge.BridgeMessage",
        this, 2).apply {
        addElement("action", false)
        // The true flag marks data optional, so input may leave it out.
        addElement("data", true)
    }

    override fun childSerializers(): Array<KSerializer<*>> {
        val lazys = BridgeMessage.`$childSerializers`
        // Order must match the descriptor: the action serializer at 0, and at 1 the data
        // serializer wrapped to accept null.
        return arrayOf(lazys[0].value, (lazys[1].value as KSerializer<Any>).nullable)
    }

    override fun deserialize(decoder: Decoder): BridgeMessage {
        val descriptor = this.descriptor
        val input: CompositeDecoder = decoder.beginStructure(descriptor)
        val lazys = BridgeMessage.`$childSerializers`
        // index collects a bit mask of decoded elements: 1 for action, 2 for data. Input holding
        // only action gives 1.
        var index = 0
        var action: BridgeAction? = null
        var data: BridgeData? = null
        var cont = true
        while (cont) {
            // -1 is CompositeDecoder.DECODE_DONE and ends the loop; an index past 1 throws
            // UnknownFieldException.
            val index2 = input.decodeElementIndex(descriptor)
            if (index2 == -1) {
                cont = false
            } else if (index2 == 0) {
                // The current value is passed back in, so a repeated element is decoded with the
                // earlier one as its old value.
                action = input.decodeSerializableElement(descriptor, index2, lazys[index2].value as KSerializer<BridgeAction>, action)
                index = index or 1
            } else if (index2 == 1) {
                data = input.decodeNullableSerializableElement(descriptor, index2, lazys[index2].value as KSerializer<BridgeData>, data)
                index = index or 2
            } else {
                throw UnknownFieldException(index2)
            }
        }
        input.endStructure(descriptor)
        return BridgeMessage(index, action, data, null)
    }

    override fun serialize(encoder: Encoder, value: BridgeMessage) {
        val descriptor = this.descriptor
        val output: CompositeEncoder = encoder.beginStructure(descriptor)
        BridgeMessage.`write$Self`(value, output, descriptor)
        output.endStructure(descriptor)
    }
}
