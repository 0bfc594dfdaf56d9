/*
 * Converts PendingExposure to and from a kotlinx.serialization structure of five elements: an
 * assignments request, a subject id, a list of keys, an exposure time string and a skip-logging
 * flag. The descriptor fixes element names and indexes, and childSerializers, deserialize and
 * serialize must all use that same index order. Decoding reads elements in whatever order the
 * decoder yields them and records each seen index in a bit mask. That mask goes to the
 * PendingExposure constructor along with the values. Encoding writes all five elements in index
 * order.
 */
@file:OptIn(kotlinx.serialization.InternalSerializationApi::class)
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package unnamed

import kotlinx.serialization.UnknownFieldException
import kotlinx.serialization.internal.BooleanSerializer
import kotlinx.serialization.encoding.CompositeDecoder
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.internal.GeneratedSerializer
import kotlinx.serialization.KSerializer
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.internal.StringSerializer

public object PendingExposureSerializer : GeneratedSerializer<PendingExposure> {
    /**
     * The serial name and the element count of five must agree with the addElement calls below;
     * every element is marked required.
     */
    override val descriptor: SerialDescriptor = PluginGeneratedSerialDescriptor("com.velvizo.kmm.experiments.queue.PendingExposure", PendingExposureSerializer, 5).apply {
        addElement("assignmentsRequest", isOptional = false)
        addElement("subjectId", isOptional = false)
        addElement("keys", isOptional = false)
        addElement("exposedAt", isOptional = false)
        addElement("skipLogging", isOptional = false)
    }

    override fun typeParametersSerializers(): Array<KSerializer<*>> { return emptyArray<KSerializer<*>>() }

    /**
     * Element 2 uses the serializer held lazily in PendingExposure.serializers at index 2, the
     * same one deserialize and serialize use for keys.
     */
    override fun childSerializers(): Array<KSerializer<*>> { return arrayOf<KSerializer<*>>(AssignmentsRequestDtoSerializer, StringSerializer, PendingExposure.serializers[2].value, StringSerializer, BooleanSerializer) }

    override fun deserialize(decoder: Decoder): PendingExposure {
        val descriptor = this.descriptor
        val serializers = PendingExposure.serializers
        val composite = decoder.beginStructure(descriptor)
        var continuing = true
        // Bit mask of the elements that were read
        var seenFields = 0
        var assignmentsRequest: Any? = null
        var subjectId: String? = null
        var keys: Any? = null
        var exposedAt: String? = null
        var skipLogging: Boolean = false

        // The loop runs until the decoder returns DECODE_DONE; an index outside 0..4 throws
        // UnknownFieldException.
        while (continuing) {
            when (val index = composite.decodeElementIndex(descriptor)) {
                CompositeDecoder.DECODE_DONE -> continuing = false
                0 -> {
                    // Bits follow the index: element 0 sets 1, 1 sets 2, 2 sets 4, 3 sets 8 and 4
                    // sets 16, so reading all five gives 31.
                    seenFields = seenFields or 1
                    // Passing the earlier value lets the decoder merge if this element appears
                    // again.
                    assignmentsRequest = composite.decodeSerializableElement(descriptor, 0, AssignmentsRequestDtoSerializer, assignmentsRequest)
                }
                1 -> {
                    seenFields = seenFields or 2
                    subjectId = composite.decodeStringElement(descriptor, 1)
                }
                2 -> {
                    seenFields = seenFields or 4
                    keys = composite.decodeSerializableElement(descriptor, 2, serializers[2].value, keys)
                }
                3 -> {
                    seenFields = seenFields or 8
                    exposedAt = composite.decodeStringElement(descriptor, 3)
                }
                4 -> {
                    val flag = composite.decodeBooleanElement(descriptor, 4)
                    seenFields = seenFields or 16
                    skipLogging = flag
                }
                else -> throw UnknownFieldException(index)
            }
        }

        // Elements never read stay null, or false for skipLogging, and reach the constructor
        // together with the mask.
        composite.endStructure(descriptor)
        return PendingExposure(seenFields, assignmentsRequest as AssignmentsRequestDto?, subjectId, keys as List<String>?, exposedAt, skipLogging)
    }

    override fun serialize(encoder: Encoder, value: PendingExposure) {
        val descriptor = this.descriptor
        val serializers = PendingExposure.serializers
        val composite = encoder.beginStructure(descriptor)
        composite.encodeSerializableElement(descriptor, 0, AssignmentsRequestDtoSerializer, value.assignmentsRequest)
        composite.encodeStringElement(descriptor, 1, value.subjectId)
        composite.encodeSerializableElement(descriptor, 2, serializers[2].value, value.keys)
        composite.encodeStringElement(descriptor, 3, value.exposedAt)
        composite.encodeBooleanElement(descriptor, 4, value.skipLogging)
        composite.endStructure(descriptor)
    }
}
