/*
 * kotlinx.serialization serializer for Tag with five required string elements, in the order id,
 * destinationId, destinationName, displayName, subtitle. The init block builds the descriptor
 * once, and serialize writes all five in index order. deserialize takes elements in whatever order
 * the decoder reports them and records each index it sees as a bit in seenFields. That mask is
 * passed to the Tag constructor along with the decoded values.
 */
@file:OptIn(kotlinx.serialization.InternalSerializationApi::class)
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package unnamed

import com.velvizo.android.viatorql.dtos.shared.Tag
import kotlinx.serialization.KSerializer
import kotlinx.serialization.UnknownFieldException
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.CompositeDecoder
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.internal.GeneratedSerializer
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor
import kotlinx.serialization.internal.StringSerializer

object TagSerializer2 : GeneratedSerializer<Tag> {
    override val descriptor: SerialDescriptor

    /**
     * One StringSerializer per element, in descriptor index order.
     */
    override fun childSerializers(): Array<KSerializer<*>> {
        return arrayOf(StringSerializer, StringSerializer, StringSerializer, StringSerializer, StringSerializer)
    }

    override fun deserialize(decoder: Decoder): Tag {
        val descriptor = descriptor
        val compositeDecoder = decoder.beginStructure(descriptor)

        var id: String? = null
        var destinationId: String? = null
        var destinationName: String? = null
        var displayName: String? = null
        var subtitle: String? = null
        // Bit values per index: 1 id, 2 destinationId, 4 destinationName, 8 displayName, 16
        // subtitle. All five present gives 31; only id and subtitle gives 17.
        var seenFields = 0

        var loop = true
        while (loop) {
            when (val index = compositeDecoder.decodeElementIndex(descriptor)) {
                // Leaves the loop once the decoder reports no more elements; any field never
                // decoded stays null.
                CompositeDecoder.DECODE_DONE -> loop = false
                0 -> {
                    id = compositeDecoder.decodeStringElement(descriptor, 0)
                    seenFields = seenFields or 1
                }
                1 -> {
                    destinationId = compositeDecoder.decodeStringElement(descriptor, 1)
                    seenFields = seenFields or 2
                }
                2 -> {
                    destinationName = compositeDecoder.decodeStringElement(descriptor, 2)
                    seenFields = seenFields or 4
                }
                3 -> {
                    displayName = compositeDecoder.decodeStringElement(descriptor, 3)
                    seenFields = seenFields or 8
                }
                4 -> {
                    subtitle = compositeDecoder.decodeStringElement(descriptor, 4)
                    seenFields = seenFields or 16
                }
                else -> throw UnknownFieldException(index)
            }
        }

        compositeDecoder.endStructure(descriptor)
        // seenFields goes fifth, between displayName and subtitle, following the positional order
        // of this constructor call.
        return Tag(id, destinationId, destinationName, displayName, seenFields, subtitle)
    }

    override fun serialize(encoder: Encoder, value: Tag) {
        val descriptor = descriptor
        val compositeEncoder = encoder.beginStructure(descriptor)

        // Every element is written on each call, so output always contains all five keys in index
        // order.
        compositeEncoder.encodeStringElement(descriptor, 0, value.id)
        compositeEncoder.encodeStringElement(descriptor, 1, value.destinationId)
        compositeEncoder.encodeStringElement(descriptor, 2, value.destinationName)
        compositeEncoder.encodeStringElement(descriptor, 3, value.displayName)
        compositeEncoder.encodeStringElement(descriptor, 4, value.subtitle)

        compositeEncoder.endStructure(descriptor)
    }

    init {
        // The element count 5 must match the five addElement calls below, or indexes used by
        // serialize and deserialize would fall outside the descriptor.
        val plugin = PluginGeneratedSerialDescriptor(
            "com.velvizo.android.viatorql.dtos.shared.Tag",
            TagSerializer2,
            5
        )
        // false marks each element as not optional, so every one is expected in the input.
        plugin.addElement("id", false)
        plugin.addElement("destinationId", false)
        plugin.addElement("destinationName", false)
        plugin.addElement("displayName", false)
        plugin.addElement("subtitle", false)
        descriptor = plugin
    }
}
