/*
 * Serializer for GooglePayIsReadyToPay, with one required boolean field "result" under the serial
 * name "googlePay_isReadyToPay". Decoding reads element indices until the end marker, records each
 * field it has seen in a bitmask, then fails if "result" never arrived; encoding defers to the
 * class's own write method.
 */
@file:OptIn(kotlinx.serialization.InternalSerializationApi::class)
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package unnamed

import com.velvizo.android.viatorwebbridge.GooglePayIsReadyToPay
import kotlinx.serialization.KSerializer
import kotlinx.serialization.MissingFieldException
import kotlinx.serialization.UnknownFieldException
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.internal.BooleanSerializer
import kotlinx.serialization.internal.GeneratedSerializer
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor

public object GooglePayIsReadyToPaySerializer : GeneratedSerializer<GooglePayIsReadyToPay> {
    override val descriptor: SerialDescriptor = PluginGeneratedSerialDescriptor("googlePay_isReadyToPay", this, 1).apply {
        // The false flag marks "result" as not optional, which matches the required check in
        // deserialize.
        addElement("result", false)
    }

    override fun childSerializers(): Array<KSerializer<*>> = arrayOf(
        BooleanSerializer,
    )

    override fun deserialize(decoder: Decoder): GooglePayIsReadyToPay {
        // Bit 0x1 is set once "result" has been read.
        var bitMask0 = 0
        var result = false
        val composite = decoder.beginStructure(descriptor)
        var i = 1
        while (i != 0) {
            // Index 0 is "result" and -1 ends the object; any other index throws
            // UnknownFieldException.
            when (val elementIndex = composite.decodeElementIndex(descriptor)) {
                -1 -> i = 0 // END_OBJECT
                0 -> {
                    result = composite.decodeBooleanElement(descriptor, 0)
                    bitMask0 = bitMask0 or 0x1
                }
                else -> throw UnknownFieldException(elementIndex)
            }
        }
        composite.endStructure(descriptor)
        return GooglePayIsReadyToPay(
            result = if ((bitMask0 and 0x1) == 0) throw MissingFieldException("result", "GooglePayIsReadyToPay") else result,
        )
    }

    override fun serialize(encoder: Encoder, value: GooglePayIsReadyToPay) {
        val composite = encoder.beginStructure(descriptor)
        GooglePayIsReadyToPay.`write$Self`(value, composite, descriptor)
        composite.endStructure(descriptor)
    }
}
