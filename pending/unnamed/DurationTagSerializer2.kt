package unnamed

import com.velvizo.android.viatorql.dtos.filter.DurationTag

import kotlinx.serialization.UnknownFieldException

object DurationTagSerializer2 : GeneratedSerializer<DurationTag> {
    override val descriptor: SerialDescriptor =
        PluginGeneratedSerialDescriptor("com.velvizo.android.viatorql.dtos.filter.DurationTag", this, 2).apply {
            addElement("from", isOptional = false)
            addElement("to", isOptional = false)
        }

    override fun childSerializers(): Array<Serializer<*>> =
        arrayOf(SerializerFactories.nullableSerializer(IntSerializer), SerializerFactories.nullableSerializer(IntSerializer))

    override fun deserialize(decoder: Decoder): DurationTag {
        var from: Int? = null
        var to: Int? = null
        // Bit mask of the elements that were present in the input
        var seenFields = 0
        var readAll = true
        val composite = decoder.beginStructure(descriptor)
        while (readAll) {
            // -1 ends the loop; any index above 1 throws UnknownFieldException.
            when (val index = composite.decodeElementIndex(descriptor)) {
                -1 -> readAll = false
                0 -> {
                    from = composite.decodeNullableSerializableElement(descriptor, 0, IntSerializer, from)
                    seenFields = seenFields or 1
                }
                1 -> {
                    to = composite.decodeNullableSerializableElement(descriptor, 1, IntSerializer, to)
                    seenFields = seenFields or 2
                }
                else -> throw UnknownFieldException(index)
            }
        }
        composite.endStructure(descriptor)

        // seenFields records which keys appeared, e.g. 3 when both did, 1 for only from, 0 for
        // neither.
        return DurationTag(seenFields, from, to)
    }

    override fun serialize(encoder: ValueEncoder, value: DurationTag) {
        val composite = encoder.beginStructure(descriptor)
        // Both elements are passed on every call, null included, since the descriptor marks
        // neither optional.
        composite.writeGroup(descriptor, 0, IntSerializer, value.from)
        composite.writeGroup(descriptor, 1, IntSerializer, value.to)
        composite.finishMessage(descriptor)
    }
}
