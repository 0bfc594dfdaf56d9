/*
 * Reads and writes PaymentError under the serial name payment_error with two elements. deserialize
 * takes elements in whatever order the decoder yields them, records each field seen in a bit mask
 * and hands the values and mask to PaymentError's constructor. serialize wraps the class's own
 * write$Self between begin and end structure calls.
 */
@file:OptIn(kotlinx.serialization.InternalSerializationApi::class)
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package unnamed

import com.velvizo.android.viatorwebbridge.PaymentError
import kotlinx.serialization.UnknownFieldException
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.internal.GeneratedSerializer
import kotlinx.serialization.KSerializer
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.internal.StringSerializer
import kotlinx.serialization.builtins.nullable

object PaymentErrorSerializer : GeneratedSerializer<PaymentError> {
    override val descriptor: SerialDescriptor

    init {
        val pluginClassDesc = PluginGeneratedSerialDescriptor("payment_error", PaymentErrorSerializer, 2)
        // false marks the element as not optional.
        pluginClassDesc.addElement("errorType", false)
        pluginClassDesc.addElement("errorMessage", false)
        descriptor = pluginClassDesc
    }

    /**
     * Order matches the element indices: 0 is a plain string, 1 a nullable string.
     */
    override fun childSerializers(): Array<KSerializer<*>> {
        return arrayOf(
            StringSerializer,
            StringSerializer.nullable
        )
    }

    override fun deserialize(decoder: Decoder): PaymentError {
        val beginStructure = decoder.beginStructure(descriptor)
        var errorType: String? = null
        var errorMessage: String? = null
        var decodeSequentially = true
        var bitMask0 = 0
        while (decodeSequentially) {
            val index = beginStructure.decodeElementIndex(descriptor)
            when (index) {
                -1 -> decodeSequentially = false
                0 -> {
                    errorType = beginStructure.decodeStringElement(descriptor, 0)
                    // Bit 1 marks errorType as read and bit 2 errorMessage, so reading both gives
                    // mask 3.
                    bitMask0 = bitMask0 or 1
                }
                1 -> {
                    // The current value is passed as the previous one; a later duplicate key
                    // overwrites it, and an explicit null is accepted.
                    errorMessage = beginStructure.decodeNullableSerializableElement(
                        descriptor,
                        1,
                        StringSerializer,
                        errorMessage
                    ) as String?
                    bitMask0 = bitMask0 or 2
                }
                else -> throw UnknownFieldException(index)
            }
        }
        // endStructure must follow the loop so the decoder can finish reading the object.
        beginStructure.endStructure(descriptor)
        return PaymentError(bitMask0, errorType, errorMessage, null)
    }

    override fun serialize(encoder: Encoder, value: PaymentError) {
        val output = encoder.beginStructure(descriptor)
        PaymentError.`write$Self`(value, output, descriptor)
        output.endStructure(descriptor)
    }
}
