/*
 * Converts CreateCheckoutSessionItemInput to and from kotlinx.serialization's structured encoding.
 * serialize opens a structure on the shared descriptor and lets the class's own write$Self write
 * the fields. deserialize reads elements by index in whatever order the decoder gives them,
 * records each one in a bitmask, and hands the mask and values to the class's synthetic
 * constructor. The six element indices used in deserialize, childSerializers and the descriptor
 * must stay in the same order, and the two list elements take their serializers from the class's
 * $childSerializers array.
 */
@file:OptIn(kotlinx.serialization.InternalSerializationApi::class)
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package unnamed

import com.velvizo.android.common.serializers.LocalDateSerializer
import com.velvizo.android.common.serializers.LocalTimeSerializer
import com.velvizo.android.viatorql.dtos.checkout.CreateCheckoutSessionItemInput
import java.time.LocalDate
import java.time.LocalTime
import kotlinx.serialization.KSerializer
import kotlinx.serialization.UnknownFieldException
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.CompositeDecoder
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.internal.GeneratedSerializer
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor
import kotlinx.serialization.internal.StringSerializer

/** Generated serializer for [CreateCheckoutSessionItemInput] */
object CreateCheckoutSessionItemInputSerializer : GeneratedSerializer<CreateCheckoutSessionItemInput> {

    override fun serialize(encoder: Encoder, value: CreateCheckoutSessionItemInput) {
        val serialDesc = descriptor
        val output = encoder.beginStructure(serialDesc)
        CreateCheckoutSessionItemInput.`write$Self`(value, output, serialDesc)
        output.endStructure(serialDesc)
    }

    @Suppress("UNCHECKED_CAST")
    override fun deserialize(decoder: Decoder): CreateCheckoutSessionItemInput {
        // Bit i is set once element i is decoded; for example reading only productCode and
        // travelDate gives 1 or 4 = 5.
        var seen = 0
        var local0: String? = null
        var local1: String? = null
        var local2: LocalDate? = null
        var local3: LocalTime? = null
        var local4: List<*>? = null
        var local5: List<*>? = null

        val serialDesc = descriptor
        val input = decoder.beginStructure(serialDesc)
        val serializers = CreateCheckoutSessionItemInput.`$childSerializers`
        // The loop ends only on DECODE_DONE; any index outside 0 to 5 raises
        // UnknownFieldException.
        loop@ while (true) {
            when (val idx = input.decodeElementIndex(serialDesc)) {
                CompositeDecoder.DECODE_DONE -> break@loop
                0 -> {
                    local0 = input.decodeStringElement(serialDesc, idx)
                    seen = seen or 1
                }
                1 -> {
                    local1 = input.decodeStringElement(serialDesc, idx)
                    seen = seen or 2
                }
                2 -> {
                    // The current value is passed in, so if the same index appears twice the
                    // decoder receives the earlier value.
                    local2 = input.decodeSerializableElement(serialDesc, idx, LocalDateSerializer, local2)
                    seen = seen or 4
                }
                3 -> {
                    local3 = input.decodeSerializableElement(serialDesc, idx, LocalTimeSerializer, local3)
                    seen = seen or 8
                }
                4 -> {
                    // The list serializer is read lazily from $childSerializers and cast, because
                    // its element type is not fixed here.
                    local4 = input.decodeSerializableElement(
                        serialDesc, idx, serializers[4].value as KSerializer<List<*>>, local4
                    )
                    seen = seen or 0x10
                }
                5 -> {
                    local5 = input.decodeSerializableElement(
                        serialDesc, idx, serializers[5].value as KSerializer<List<*>>, local5
                    )
                    seen = seen or 0x20
                }
                else -> throw UnknownFieldException(idx)
            }
        }
        // Must follow the loop so the decoder can close the structure before the object is built.
        input.endStructure(serialDesc)
        // The seen mask lets the constructor report any missing required field.
        return CreateCheckoutSessionItemInput(seen, local0, local1, local2, local3, local4, local5, null)
    }

    /**
     * Order must match the descriptor's elements: two strings, the date, the time, then the two
     * lists.
     */
    override fun childSerializers(): Array<KSerializer<*>> {
        val serializers = CreateCheckoutSessionItemInput.`$childSerializers`
        return arrayOf(
            StringSerializer,
            StringSerializer,
            LocalDateSerializer,
            LocalTimeSerializer,
            serializers[4].value,
            serializers[5].value
        )
    }

    override val descriptor: SerialDescriptor = PluginGeneratedSerialDescriptor(
        serialName = "com.velvizo.android.viatorql.dtos.checkout.CreateCheckoutSessionItemInput",
        generatedSerializer = this,
        elementsCount = 6
    ).apply {
        // Each element is added with false, so none of the six is optional.
        addElement("productCode", false)
        addElement("tourGrade", false)
        addElement("travelDate", false)
        addElement("startTime", false)
        addElement("seatLocations", false)
        addElement("travellers", false)
    }
}
