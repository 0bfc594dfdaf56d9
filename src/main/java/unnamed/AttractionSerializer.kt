/*
 * Converts Attraction to and from any kotlinx.serialization format as ten elements at fixed
 * indices 0–9. The descriptor names those elements, and childSerializers gives one serializer for
 * each. deserialize reads elements in whatever order the decoder yields them and records each one
 * in a bitmask that goes to Attraction's constructor. serialize writes all ten in index order.
 * Element 4 uses the serializer from Attraction's lazy child-serializer array, while the other
 * elements use built-in String and Int serializers.
 */
@file:OptIn(kotlinx.serialization.InternalSerializationApi::class)
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package unnamed

import com.velvizo.android.common.Media
import com.velvizo.android.viatorql.dtos.shared.Attraction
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

/**
 * Stateless object: the descriptor is built once, when the object is initialised, and is shared by
 * both directions.
 */
@OptIn(InternalSerializationApi::class)
object AttractionSerializer : GeneratedSerializer<Attraction> {
    /**
     * Matches descriptor order: 0–3 are non-null strings, 4 comes from Attraction's lazy array,
     * 5–7 and 9 are nullable strings, and 8 is a nullable Int.
     */
    override fun childSerializers(): Array<KSerializer<*>> {
        // Only index 4 of this array is used; reading .value creates that serializer on first
        // access.
        val lazySerializers = Attraction.`$childSerializers`
        val stringSerializer = String.serializer()
        return arrayOf(
            stringSerializer,
            stringSerializer,
            stringSerializer,
            stringSerializer,
            lazySerializers[4].value as KSerializer<*>,
            stringSerializer.nullable,
            stringSerializer.nullable,
            stringSerializer.nullable,
            Int.serializer().nullable,
            stringSerializer.nullable,
        )
    }

    /**
     * Loops until DECODE_DONE; if an index appears twice, the later value replaces the earlier
     * one.
     */
    override fun deserialize(decoder: Decoder): Attraction {
        val serialDescriptor: SerialDescriptor = descriptor
        val beginStructure = decoder.beginStructure(serialDescriptor)
        val lazySerializers = Attraction.`$childSerializers`
        // Bit i is set when element i is read; for example, input with only id and productCount
        // gives 1 or 256 = 257.
        var bitMask = 0
        var continueLoop = true
        // Every element starts as null, so only bitMask tells the constructor which elements were
        // absent.
        var id: String? = null
        var name: String? = null
        var destinationId: String? = null
        var destinationName: String? = null
        var photoSizes: List<Media.PhotoSize?>? = null
        var parentName: String? = null
        var description: String? = null
        var shortDescription: String? = null
        var productCount: Int? = null
        var roundedProductCount: String? = null
        // Any index outside 0–9 throws UnknownFieldException and the loop stops.
        while (continueLoop) {
            val decodeElementIndex = beginStructure.decodeElementIndex(serialDescriptor)
            when (decodeElementIndex) {
                // DECODE_DONE is the only normal way out of the loop.
                CompositeDecoder.DECODE_DONE -> continueLoop = false
                0 -> {
                    id = beginStructure.decodeStringElement(serialDescriptor, 0)
                    bitMask = bitMask or 1
                }

                1 -> {
                    name = beginStructure.decodeStringElement(serialDescriptor, 1)
                    bitMask = bitMask or 2
                }

                2 -> {
                    destinationId = beginStructure.decodeStringElement(serialDescriptor, 2)
                    bitMask = bitMask or 4
                }

                3 -> {
                    destinationName = beginStructure.decodeStringElement(serialDescriptor, 3)
                    bitMask = bitMask or 8
                }

                // The current photoSizes is passed as the previous value, which the decoder may
                // use if the element appears again.
                4 -> {
                    photoSizes = beginStructure.decodeSerializableElement(
                        serialDescriptor,
                        4,
                        lazySerializers[4].value as KSerializer<*>,
                        photoSizes
                    ) as List<Media.PhotoSize?>?
                    bitMask = bitMask or 16
                }

                // A nullable element read as an explicit null still sets its bit, so a null that
                // was present is told apart from a missing field.
                5 -> {
                    parentName = beginStructure.decodeNullableSerializableElement(serialDescriptor, 5, String.serializer(), parentName) as String?
                    bitMask = bitMask or 32
                }

                6 -> {
                    description = beginStructure.decodeNullableSerializableElement(serialDescriptor, 6, String.serializer(), description) as String?
                    bitMask = bitMask or 64
                }

                7 -> {
                    shortDescription = beginStructure.decodeNullableSerializableElement(serialDescriptor, 7, String.serializer(), shortDescription) as String?
                    bitMask = bitMask or 128
                }

                8 -> {
                    productCount = beginStructure.decodeNullableSerializableElement(serialDescriptor, 8, Int.serializer(), productCount) as Int?
                    bitMask = bitMask or 256
                }

                9 -> {
                    roundedProductCount = beginStructure.decodeNullableSerializableElement(serialDescriptor, 9, String.serializer(), roundedProductCount) as String?
                    bitMask = bitMask or 512
                }

                else -> throw UnknownFieldException(decodeElementIndex)
            }
        }
        // Closes the structure opened by beginStructure; this must come before the result is
        // built.
        beginStructure.endStructure(serialDescriptor)
        // Arguments after the mask follow descriptor indices 0–9.
        return Attraction(bitMask, id, name, destinationId, destinationName, photoSizes, parentName, description, shortDescription, productCount, roundedProductCount)
    }

    /**
     * The order of the addElement calls fixes the indices that both deserialize and serialize rely
     * on, so reordering them breaks both. Each element is added with isOptional false.
     */
    override val descriptor: SerialDescriptor = PluginGeneratedSerialDescriptor("com.velvizo.android.viatorql.dtos.shared.Attraction", this, 10).apply {
        addElement("id", false)
        addElement("name", false)
        addElement("destinationId", false)
        addElement("destinationName", false)
        addElement("photoSizes", false)
        addElement("parentName", false)
        addElement("description", false)
        addElement("shortDescription", false)
        addElement("productCount", false)
        addElement("roundedProductCount", false)
    }

    /**
     * Writes every element in index order and skips none for being null or default.
     */
    override fun serialize(encoder: Encoder, value: Attraction) {
        val serialDescriptor: SerialDescriptor = descriptor
        val beginStructure = encoder.beginStructure(serialDescriptor)
        val lazySerializers = Attraction.`$childSerializers`
        beginStructure.encodeStringElement(serialDescriptor, 0, value.id)
        beginStructure.encodeStringElement(serialDescriptor, 1, value.name)
        beginStructure.encodeStringElement(serialDescriptor, 2, value.destinationId)
        beginStructure.encodeStringElement(serialDescriptor, 3, value.destinationName)
        // Uses the same lazy serializer as deserialize, cast to KSerializer<Any?> so that the
        // encoder accepts the value.
        beginStructure.encodeSerializableElement(
            serialDescriptor,
            4,
            lazySerializers[4].value as KSerializer<Any?>,
            value.photoSizes
        )
        // Elements 5–9 go through the nullable path, so a null value is encoded rather than
        // rejected.
        beginStructure.encodeNullableSerializableElement(serialDescriptor, 5, String.serializer(), value.parentName)
        beginStructure.encodeNullableSerializableElement(serialDescriptor, 6, String.serializer(), value.description)
        beginStructure.encodeNullableSerializableElement(serialDescriptor, 7, String.serializer(), value.shortDescription)
        beginStructure.encodeNullableSerializableElement(serialDescriptor, 8, Int.serializer(), value.productCount)
        beginStructure.encodeNullableSerializableElement(serialDescriptor, 9, String.serializer(), value.roundedProductCount)
        beginStructure.endStructure(serialDescriptor)
    }
}
