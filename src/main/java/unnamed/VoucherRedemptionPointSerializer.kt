/*
 * Serializer for VoucherRedemptionPointValue with three elements: a nullable displayName string, a
 * Coordinate, and a nullable readableFormat string. The descriptor, childSerializers and both
 * directions use the same index order 0, 1, 2, so the indexes must stay in step if an element is
 * added or moved. Decoding records which elements arrived in a bit mask that is passed to the
 * constructor, and encoding writes all three every time.
 */
@file:OptIn(kotlinx.serialization.InternalSerializationApi::class)
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package unnamed

import com.velvizo.android.viatorql.dtos.shared.Coordinate
import kotlinx.serialization.UnknownFieldException
import kotlinx.serialization.encoding.CompositeDecoder
import kotlinx.serialization.encoding.CompositeEncoder
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.internal.GeneratedSerializer
import kotlinx.serialization.KSerializer
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.internal.StringSerializer
import kotlinx.serialization.builtins.nullable

public object VoucherRedemptionPointSerializer : GeneratedSerializer<VoucherRedemptionPointValue> {
    override val descriptor: SerialDescriptor

    init {
        // The serial name is the full class path of the DTO, and 3 is the element count the
        // descriptor expects.
        val pluginGeneratedSerialDescriptor = PluginGeneratedSerialDescriptor(
            "com.velvizo.android.viatorql.dtos.pdp.PdpResponse.VoucherRedemptionPoint",
            this,
            3
        )
        // Passing false marks each element as not optional in the descriptor.
        pluginGeneratedSerialDescriptor.addElement("displayName", false)
        pluginGeneratedSerialDescriptor.addElement("coordinate", false)
        pluginGeneratedSerialDescriptor.addElement("readableFormat", false)
        descriptor = pluginGeneratedSerialDescriptor
    }

    /**
     * Position in this array must match the element index; only the two string elements are
     * wrapped as nullable, so coordinate takes no null.
     */
    public override fun childSerializers(): Array<KSerializer<*>> {
        val stringSerializer = StringSerializer
        val displayNameSerializer = stringSerializer.nullable
        val readableFormatSerializer = stringSerializer.nullable
        return arrayOf(
            displayNameSerializer,
            CoordinateSerializer,
            readableFormatSerializer
        )
    }

    public override fun deserialize(decoder: Decoder): VoucherRedemptionPointValue {
        val serialDescriptor: SerialDescriptor = this.descriptor
        val beginStructure: CompositeDecoder = decoder.beginStructure(serialDescriptor)
        var displayName: String? = null
        var reading = true
        // Bit 1 marks displayName, bit 2 marks coordinate and bit 4 marks readableFormat; input
        // holding only displayName and readableFormat ends with a mask of 5.
        var seenMask = 0
        var coordinate: Coordinate? = null
        var readableFormat: String? = null
        while (reading) {
            val decodeElementIndex: Int = beginStructure.decodeElementIndex(serialDescriptor)
            // -1 is the decoder's signal that the structure has no more elements.
            if (decodeElementIndex == -1) {
                reading = false
            } else if (decodeElementIndex == 0) {
                // If a key repeats, the later string replaces the earlier one and the same bit is
                // set again.
                displayName = beginStructure.decodeNullableSerializableElement(
                    serialDescriptor,
                    0,
                    StringSerializer,
                    displayName
                )
                seenMask = seenMask or 1
            } else if (decodeElementIndex == 1) {
                coordinate = beginStructure.decodeSerializableElement(
                    serialDescriptor,
                    1,
                    CoordinateSerializer,
                    coordinate
                )
                seenMask = seenMask or 2
            } else if (decodeElementIndex == 2) {
                readableFormat = beginStructure.decodeNullableSerializableElement(
                    serialDescriptor,
                    2,
                    StringSerializer,
                    readableFormat
                )
                seenMask = seenMask or 4
            } else {
                // An index outside 0 to 2 throws UnknownFieldException carrying that index.
                throw UnknownFieldException(decodeElementIndex)
            }
        }
        // endStructure must follow the loop so the decoder can close the object.
        beginStructure.endStructure(serialDescriptor)
        return VoucherRedemptionPointValue(seenMask, displayName, coordinate, readableFormat)
    }

    public override fun serialize(encoder: Encoder, value: VoucherRedemptionPointValue) {
        val serialDescriptor: SerialDescriptor = this.descriptor
        val beginStructure: CompositeEncoder = encoder.beginStructure(serialDescriptor)
        val stringSerializer = StringSerializer
        // Null display names and readable formats are handed to the encoder as null rather than
        // skipped here.
        beginStructure.encodeNullableSerializableElement(
            serialDescriptor,
            0,
            stringSerializer,
            value.displayName
        )
        beginStructure.encodeSerializableElement(
            serialDescriptor,
            1,
            CoordinateSerializer,
            value.coordinate
        )
        beginStructure.encodeNullableSerializableElement(
            serialDescriptor,
            2,
            stringSerializer,
            value.readableFormat
        )
        beginStructure.endStructure(serialDescriptor)
    }
}
