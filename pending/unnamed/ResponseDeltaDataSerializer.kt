/*
 * Serializes and deserializes ResponseDeltaData with kotlinx.serialization's internal
 * generated-serializer API, which is why the file opts in and suppresses visibility errors. The
 * descriptor fixes four required elements at indices 0 to 3. childSerializers, deserialize and
 * serialize all address elements by those same indices, so their order must match. Deserialize
 * reads elements in whatever order the decoder yields them and builds a presence bit mask. It
 * passes that mask to the ResponseDeltaData constructor together with the decoded values.
 */
@file:OptIn(kotlinx.serialization.InternalSerializationApi::class)
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package unnamed

import kotlinx.serialization.InternalSerializationApi
import kotlinx.serialization.KSerializer
import kotlinx.serialization.UnknownFieldException
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.CompositeDecoder.Companion.DECODE_DONE
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.internal.GeneratedSerializer
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor
import kotlinx.serialization.internal.StringSerializer
import kotlinx.serialization.builtins.nullable

/**
 * Implements GeneratedSerializer and passes itself as `this` to the descriptor, so the descriptor
 * can take its element descriptors from childSerializers.
 */
@OptIn(InternalSerializationApi::class)
object ResponseDeltaDataSerializer : GeneratedSerializer<ResponseDeltaData> {
    /**
     * Creates descriptor with the same serial name as [ResponseDeltaData] class
     */
    override val descriptor: SerialDescriptor =
        PluginGeneratedSerialDescriptor("com.inmobile.sse.models.ResponseDelta.Data", this, 4).apply {
            // The false argument marks each element as not optional, and the call order fixes the
            // indices: previousVersion 0, currentVersion 1, type 2, groupDeltas 3.
            addElement("previousVersion", false)
            addElement("currentVersion", false)
            addElement("type", false)
            addElement("groupDeltas", false)
        }

    /*
    * Returns the children serializers of the four elements; only the type is nullable
    * */

    override fun childSerializers(): Array<KSerializer<*>> {
        // Entry i is the serializer for element i, so this order must match the addElement calls;
        // only index 2 is wrapped as nullable.
        return arrayOf(
            StringSerializer,
            StringSerializer,
            StringSerializer.nullable,
            GroupDeltasSerializer
        )
    }

    /*
    * For "the given decoder the serializer object uses
    * to construct the deserialized instance of the entire serializable type [ResponseDeltaData]."
    * */
    override fun deserialize(decoder: Decoder): ResponseDeltaData {
        val completedDescriptor = descriptor
        val decodedEncoder = decoder.beginStructure(completedDescriptor)
        // bit mask of the elements that were present
        var seen = 0
        // Each value starts as null and stays null if its element never arrives; its bit in seen
        // then stays 0.
        var previousVersion: String? = null
        var currentVersion: String? = null
        var type: String? = null
        var groupDeltas: GroupDeltas? = null
        var continueDecoding = true
        while (continueDecoding) {
            // Returns the next element's index in input order, which need not be 0 to 3, or
            // DECODE_DONE when the structure has no more elements.
            when (val index = decodedEncoder.decodeElementIndex(completedDescriptor)) {
                DECODE_DONE -> continueDecoding = false
                0 -> {
                    previousVersion =
                        decodedEncoder.decodeStringElement(completedDescriptor, 0)
                    // Each element sets its own bit (1, 2, 4, 8); for example, input with only
                    // previousVersion and groupDeltas gives seen = 1 or 8 = 9.
                    seen = seen or 1
                }
                1 -> {
                    currentVersion =
                        decodedEncoder.decodeStringElement(completedDescriptor, 1)
                    seen = seen or 2
                }
                2 -> {
                    // The current type is passed as the previous value, and a null in the input
                    // yields null rather than an error.
                    type = decodedEncoder.decodeNullableSerializableElement(
                        completedDescriptor,
                        2,
                        StringSerializer,
                        type
                    )
                    seen = seen or 4
                }
                3 -> {
                    groupDeltas = decodedEncoder.decodeSerializableElement(
                        completedDescriptor,
                        3,
                        GroupDeltasSerializer,
                        groupDeltas
                    )
                    seen = seen or 8
                }
                else -> throw UnknownFieldException(
                    index
                )
            }
        }
        // Must run after the loop so the decoder finishes the structure before the object is
        // built.
        decodedEncoder.endStructure(completedDescriptor)
        // finally building the response delta data
        return ResponseDeltaData(seen, previousVersion, currentVersion, type, groupDeltas)

    }

    /*
    * Serializes the given value into an encoder
    * serialize the return of the [ResponseDeltaData]
    * */
    override fun serialize(encoder: Encoder, value: ResponseDeltaData) {
        val descriptor = descriptor
        // begins the encoding
        val encodedDescriptor = encoder.beginStructure(descriptor)
        // Writes all four elements in index order with no presence check; previousVersion and
        // currentVersion go through encodeStringElement, which takes a non-null String.
        encodedDescriptor.encodeStringElement(descriptor, 0, value.previousVersion)
        encodedDescriptor.encodeStringElement(descriptor, 1, value.currentVersion)
        // only the type is nullable
        encodedDescriptor.encodeNullableSerializableElement(
            descriptor,
            2,
            StringSerializer,
            value.type
        )
        encodedDescriptor.encodeSerializableElement(
            descriptor,
            3,
            GroupDeltasSerializer,
            value.groupDeltas
        )
        // ends the encoding
        encodedDescriptor.endStructure(descriptor)

    }
}
