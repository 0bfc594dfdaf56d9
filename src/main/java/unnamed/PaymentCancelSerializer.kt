/*
 * Serializes PaymentCancel as a structure named payment_cancel with a single required string
 * element, reason. deserialize reads elements until the decoder reports it is done and records in
 * a bitmask which fields arrived. It then builds the object from that mask and the value read.
 * serialize delegates the field writing to PaymentCancel's write$Self inside a begin/end structure
 * pair.
 */
@file:OptIn(kotlinx.serialization.InternalSerializationApi::class)
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_PROPERTY_TYPE")

package unnamed

import kotlinx.serialization.internal.StringSerializer as StringValueSerializer
import com.velvizo.android.viatorwebbridge.PaymentCancel
import kotlinx.serialization.UnknownFieldException
import kotlinx.serialization.encoding.CompositeDecoder
import kotlinx.serialization.encoding.CompositeEncoder
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.internal.GeneratedSerializer
import kotlinx.serialization.KSerializer
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor

object PaymentCancelSerializer : GeneratedSerializer<PaymentCancel> {
    override val descriptor: PluginGeneratedSerialDescriptor = PluginGeneratedSerialDescriptor("payment_cancel", this, 1).apply {
        // false marks reason as not optional, so it is a required element of the descriptor.
        addElement("reason", false)
    }

    /**
     * The array is ordered by element index, and index 0 is reason, a String.
     */
    override fun childSerializers(): Array<KSerializer<*>> = arrayOf(StringValueSerializer)

    override fun deserialize(decoder: Decoder): PaymentCancel {
        val descriptor = this.descriptor
        val composite: CompositeDecoder = decoder.beginStructure(descriptor)
        var cont = true
        var index = 0
        var type: String? = null
        while (cont) {
            // -1 is CompositeDecoder.DECODE_DONE. Any index other than 0 throws
            // UnknownFieldException.
            when (val elementIndex = composite.decodeElementIndex(descriptor)) {
                -1 -> cont = false
                0 -> {
                    // Bit 0 records that reason was read. With no reason element, the mask stays 0
                    // and type stays null.
                    index = index or 1
                    type = composite.decodeStringElement(descriptor, 0)
                }
                else -> throw UnknownFieldException(elementIndex)
            }
        }
        // endStructure has to follow the loop so the decoder closes the structure it opened.
        composite.endStructure(descriptor)
        return PaymentCancel(index, type, null)
    }

    override fun serialize(encoder: Encoder, value: PaymentCancel) {
        val descriptor = this.descriptor
        val composite: CompositeEncoder = encoder.beginStructure(descriptor)
        PaymentCancel.`write$Self`(value, composite, descriptor)
        composite.endStructure(descriptor)
    }
}
