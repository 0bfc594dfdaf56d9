@file:OptIn(kotlinx.serialization.InternalSerializationApi::class)
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package unnamed

import com.velvizo.android.viatorql.dtos.ttd.ValueTag
import com.velvizo.android.viatorql.dtos.ttd.ValueTags
import kotlinx.serialization.UnknownFieldException
import kotlinx.serialization.internal.ArrayListSerializer
import kotlinx.serialization.encoding.CompositeEncoder
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.internal.GeneratedSerializer
import kotlinx.serialization.KSerializer
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.internal.StringSerializer
import kotlinx.serialization.internal.throwMissingFieldException

/**
 * typeSerial0 serializes the T carried by each ValueTag.
 */
class ValueTagsSerializer<T>(private val typeSerial0: KSerializer<T>) : GeneratedSerializer<ValueTags<T>> {
        override val descriptor: SerialDescriptor = PluginGeneratedSerialDescriptor("com.velvizo.android.viatorql.dtos.ttd.ValueTags", this, 2).apply {
            addElement("name", false)
            addElement("tags", false)
        }

        override fun typeParametersSerializers(): Array<KSerializer<*>> = arrayOf(typeSerial0)

        /**
         * The order must match the element indices: 0 is name and 1 is tags.
         */
        override fun childSerializers(): Array<KSerializer<*>> = arrayOf(StringSerializer, ArrayListSerializer(ValueTag.serializer(typeSerial0)))

        override fun deserialize(decoder: Decoder): ValueTags<T> {
            val serialDescriptor = descriptor
            val composite = decoder.beginStructure(serialDescriptor)

            // Bitmask of the elements read: 0x1 for name, 0x2 for tags. Both read gives 0x3.
            var setterCalled = 0
            var stringVar: String? = null
            var anyVar: List<ValueTag<T>>? = null

            var shouldContinue = true

            while (shouldContinue) {
                when (val elementIndex = composite.decodeElementIndex(serialDescriptor)) {
                    // -1 marks that all elements have been read
                    -1 -> shouldContinue = false
                    0 -> {
                        stringVar = composite.decodeStringElement(serialDescriptor, 0)
                        setterCalled = setterCalled or 0x1
                    }
                    1 -> {
                        // The list read so far is passed as the previous value, so a repeated tags
                        // element is handed that earlier list.
                        anyVar = composite.decodeSerializableElement(serialDescriptor, 1, ArrayListSerializer(ValueTag.serializer(typeSerial0)), anyVar) as List<ValueTag<T>>?
                        setterCalled = setterCalled or 0x2
                    }
                    else -> throw UnknownFieldException(elementIndex)
                }
            }

            composite.endStructure(serialDescriptor)
            // A missing element is reported with the descriptor's element names.
            if (0x3 != (setterCalled and 0x3)) throwMissingFieldException(setterCalled, 0x3, serialDescriptor)
            return ValueTags(stringVar!!, anyVar!!)
        }

        override fun serialize(encoder: Encoder, value: ValueTags<T>) {
            val serialDescriptor: SerialDescriptor = descriptor
            val output: CompositeEncoder = encoder.beginStructure(serialDescriptor)
            // Both elements are always written, in index order, matching the indices deserialize
            // accepts.
            output.encodeStringElement(serialDescriptor, 0, value.name)
            output.encodeSerializableElement(serialDescriptor, 1, ArrayListSerializer(ValueTag.serializer(typeSerial0)), value.tags)
            output.endStructure(serialDescriptor)
        }
    }
