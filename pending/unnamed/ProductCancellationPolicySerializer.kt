@file:OptIn(kotlinx.serialization.InternalSerializationApi::class)
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package unnamed

import com.velvizo.android.viatorql.dtos.booking.ProductCancellationPolicy
import kotlinx.serialization.InternalSerializationApi
import kotlinx.serialization.KSerializer
import kotlinx.serialization.UnknownFieldException
import kotlinx.serialization.builtins.serializer
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.CompositeDecoder
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.internal.GeneratedSerializer
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor

@OptIn(InternalSerializationApi::class)
object ProductCancellationPolicySerializer : GeneratedSerializer<ProductCancellationPolicy> {
    /**
     * Element indexes 0–3 must match the when branches in deserialize and the encode calls in
     * serialize.
     */
    override val descriptor: SerialDescriptor =
        PluginGeneratedSerialDescriptor("com.velvizo.android.viatorql.dtos.booking.ProductCancellationPolicy", this, 4).apply {
            addElement("freeCancellation", false)
            addElement("localizedConditions", false)
            addElement("policyCategory", false)
            addElement("policyDescription", false)
        }

    /**
     * Index 1 comes from the class's own childSerializers, as in deserialize and serialize, so all
     * three use the same list serializer.
     */
    override fun childSerializers(): Array<KSerializer<*>> =
        arrayOf(Boolean.serializer(), ProductCancellationPolicy.childSerializers[1].value, String.serializer(), String.serializer())

    override fun deserialize(decoder: Decoder): ProductCancellationPolicy {
        val compositeDecoder = decoder.beginStructure(descriptor)
        val serializers = ProductCancellationPolicy.childSerializers

        // Bit n is set once element n is read. For example, reading only freeCancellation and
        // policyCategory gives 0b0101. The mask is passed to the constructor unchanged.
        var bitMask = 0
        var freeCancellation = false
        var policyCategory: String? = null
        var policyDescription: String? = null
        var localizedConditions: List<String>? = null

        var continueDecoding = true
        while (continueDecoding) {
            when (val index = compositeDecoder.decodeElementIndex(descriptor)) {
                0 -> {
                    freeCancellation = compositeDecoder.decodeBooleanElement(descriptor, 0)
                    bitMask = bitMask or 0b0001
                }

                1 -> {
                    // The earlier value is passed as the previous value, so a repeated element
                    // decodes against it.
                    localizedConditions =
                        compositeDecoder.decodeSerializableElement(
                            descriptor,
                            1,
                            serializers[1].value,
                            localizedConditions,
                        ) as List<String>?
                    bitMask = bitMask or 0b0010
                }

                2 -> {
                    policyCategory = compositeDecoder.decodeStringElement(descriptor, 2)
                    bitMask = bitMask or 0b0100
                }

                3 -> {
                    policyDescription = compositeDecoder.decodeStringElement(descriptor, 3)
                    bitMask = bitMask or 0b1000
                }

                CompositeDecoder.DECODE_DONE -> {
                    continueDecoding = false
                }

                else -> {
                    // Any index other than 0–3 or DECODE_DONE fails the decode.
                    throw UnknownFieldException(index)
                }
            }
        }

        compositeDecoder.endStructure(descriptor)
        // The constructor order differs from the descriptor order: mask, category, description,
        // conditions, freeCancellation.
        return ProductCancellationPolicy(bitMask, policyCategory, policyDescription, localizedConditions, freeCancellation)
    }

    override fun serialize(
        encoder: Encoder,
        value: ProductCancellationPolicy,
    ) {
        val compositeEncoder = encoder.beginStructure(descriptor)
        val serializers = ProductCancellationPolicy.childSerializers

        // All four elements are always written, in descriptor order.
        compositeEncoder.encodeBooleanElement(descriptor, 0, value.freeCancellation)
        compositeEncoder.encodeSerializableElement(descriptor, 1, serializers[1].value, value.localizedConditions)
        compositeEncoder.encodeStringElement(descriptor, 2, value.policyCategory)
        compositeEncoder.encodeStringElement(descriptor, 3, value.policyDescription)
        compositeEncoder.endStructure(descriptor)
    }
}
