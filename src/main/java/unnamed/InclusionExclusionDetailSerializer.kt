/*
 * Serializer for InclusionExclusionDetail with six elements in a fixed index order. The descriptor
 * names the elements and childSerializers gives each index its serializer. deserialize reads the
 * elements in any order and records the ones present in a bit mask for the constructor. serialize
 * writes all six, nulls included. Element 4 always uses slot 4 of
 * InclusionExclusionDetail.lazySerializers.
 */
@file:OptIn(kotlinx.serialization.InternalSerializationApi::class)
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package unnamed

import kotlinx.serialization.InternalSerializationApi
import kotlinx.serialization.KSerializer
import kotlinx.serialization.UnknownFieldException
import kotlinx.serialization.builtins.nullable
import kotlinx.serialization.builtins.serializer
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.CompositeDecoder
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.internal.GeneratedSerializer
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor

@OptIn(InternalSerializationApi::class)
object InclusionExclusionDetailSerializer : GeneratedSerializer<InclusionExclusionDetail> {
    /**
     * The 6 must equal the number of addElement calls. Each element's position is its index in
     * decode and encode.
     */
    override val descriptor: SerialDescriptor =
        PluginGeneratedSerialDescriptor("com.velvizo.android.viatorql.dtos.pdp.PdpResponse.InclusionExclusionDetail", this, 6).apply {
            // The false argument marks each of the six elements as not optional in the descriptor.
            addElement("title", false)
            addElement("description", false)
            addElement("extraFeesAwareDescription", false)
            addElement("extraFeesAwareAdditionalInfo", false)
            addElement("extraFeeCalculationStrategy", false)
            addElement("hasExtraFees", false)
        }

    @Suppress("UNCHECKED_CAST")
    override fun childSerializers(): Array<KSerializer<*>> {
        val lazySerializers = InclusionExclusionDetail.lazySerializers
        val stringSerializer = String.serializer()
        // The order must match the descriptor indexes. Only title (index 0) is non-null; indexes 1
        // to 5 accept null.
        return arrayOf(
            stringSerializer,
            stringSerializer.nullable,
            stringSerializer.nullable,
            stringSerializer.nullable,
            (lazySerializers[4].value as KSerializer<ExtraFeeCalculationStrategy>).nullable,
            Boolean.serializer().nullable
        )
    }

    @Suppress("UNCHECKED_CAST")
    override fun deserialize(decoder: Decoder): InclusionExclusionDetail {
        val desc = descriptor
        val input = decoder.beginStructure(desc)
        val lazySerializers = InclusionExclusionDetail.lazySerializers
        // Bit n is set when index n is decoded. For example, reading only title and hasExtraFees
        // gives 1 or 32 = 33. The mask is passed as the constructor's first argument.
        var mask = 0
        var title: String? = null
        var description: String? = null
        var extraFeesAwareDescription: String? = null
        var extraFeesAwareAdditionalInfo: String? = null
        var extraFeeCalculationStrategy: ExtraFeeCalculationStrategy? = null
        var hasExtraFees: Boolean? = null
        var decoding = true
        // Elements can arrive in any order until DECODE_DONE. An index outside 0..5 throws
        // UnknownFieldException.
        while (decoding) {
            when (val index = input.decodeElementIndex(desc)) {
                CompositeDecoder.DECODE_DONE -> decoding = false
                0 -> {
                    title = input.decodeStringElement(desc, 0)
                    mask = mask or 1
                }
                1 -> {
                    // The current value is passed as previousValue, so a repeated key decodes with
                    // the value read so far.
                    description = input.decodeNullableSerializableElement(desc, 1, String.serializer(), description)
                    mask = mask or 2
                }
                2 -> {
                    extraFeesAwareDescription = input.decodeNullableSerializableElement(desc, 2, String.serializer(), extraFeesAwareDescription)
                    mask = mask or 4
                }
                3 -> {
                    extraFeesAwareAdditionalInfo = input.decodeNullableSerializableElement(desc, 3, String.serializer(), extraFeesAwareAdditionalInfo)
                    mask = mask or 8
                }
                4 -> {
                    extraFeeCalculationStrategy = input.decodeNullableSerializableElement(
                        desc,
                        4,
                        lazySerializers[4].value as KSerializer<ExtraFeeCalculationStrategy>,
                        extraFeeCalculationStrategy
                    )
                    mask = mask or 16
                }
                5 -> {
                    hasExtraFees = input.decodeNullableSerializableElement(desc, 5, Boolean.serializer(), hasExtraFees)
                    mask = mask or 32
                }
                else -> throw UnknownFieldException(index)
            }
        }
        // endStructure runs after the loop ends and before the object is built. An exception
        // inside the loop skips it.
        input.endStructure(desc)
        // Fields that never appeared are still null here. The mask tells the constructor which of
        // them were absent.
        return InclusionExclusionDetail(mask, title, description, extraFeesAwareDescription, extraFeesAwareAdditionalInfo, extraFeeCalculationStrategy, hasExtraFees)
    }

    @Suppress("UNCHECKED_CAST")
    override fun serialize(encoder: Encoder, value: InclusionExclusionDetail) {
        val desc = descriptor
        val output = encoder.beginStructure(desc)
        val lazySerializers = InclusionExclusionDetail.lazySerializers
        // Elements are written in index order and nullable ones are always written, so null values
        // appear in the output.
        output.encodeStringElement(desc, 0, value.title)
        val stringSerializer = String.serializer()
        output.encodeNullableSerializableElement(desc, 1, stringSerializer, value.description)
        output.encodeNullableSerializableElement(desc, 2, stringSerializer, value.extraFeesAwareDescription)
        output.encodeNullableSerializableElement(desc, 3, stringSerializer, value.extraFeesAwareAdditionalInfo)
        output.encodeNullableSerializableElement(
            desc,
            4,
            lazySerializers[4].value as KSerializer<ExtraFeeCalculationStrategy>,
            value.extraFeeCalculationStrategy
        )
        output.encodeNullableSerializableElement(desc, 5, Boolean.serializer(), value.hasExtraFees)
        output.endStructure(desc)
    }
}
