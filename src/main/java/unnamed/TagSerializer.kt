/*
 * Serializes Tag as a structure of three elements, id, localisedName and photoSizes, in that
 * order. deserialize reads the elements in whatever order the decoder gives them, records each one
 * in a bit mask, and passes the mask to Tag's constructor. serialize always writes all three.
 * photoSizes uses the serializer that Tag itself exposes at index 2.
 */
@file:OptIn(kotlinx.serialization.InternalSerializationApi::class)
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package unnamed

import com.velvizo.android.common.Tag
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

object TagSerializer : GeneratedSerializer<Tag> {
    override val descriptor: SerialDescriptor

    /**
     * Each element is added with false, so the descriptor marks none of them as optional.
     */
    init {
        val serialClassDesc = PluginGeneratedSerialDescriptor("com.velvizo.android.common.Tag", this, 3)
        serialClassDesc.addElement("id", false)
        serialClassDesc.addElement("localisedName", false)
        serialClassDesc.addElement("photoSizes", false)
        descriptor = serialClassDesc
    }

    /**
     * The order must match the descriptor's element indexes; localisedName may be null.
     */
    override fun childSerializers(): Array<KSerializer<*>> {
        val tagSerializers = Tag.childSerializers

        return arrayOf(
            StringSerializer,
            StringSerializer.nullable,
            tagSerializers[2]!!.value
        )
    }

    override fun deserialize(decoder: Decoder): Tag {
        val serialDesc = descriptor
        val composite: CompositeDecoder = decoder.beginStructure(serialDesc)
        val tagSerializers = Tag.childSerializers

        var id: String? = null
        var localisedName: String? = null
        // Bit i is set when element i is read: 1 for id, 2 for localisedName and 4 for photoSizes.
        var seenMask = 0
        var nextMask = 0
        var reading = true
        var photoSizes: List<*>? = null
        while (reading) {
            // The decoder returns -1 once the input has no more elements.
            val elementIndex = composite.decodeElementIndex(serialDesc)
            when (elementIndex) {
                -1 -> reading = false
                0 -> {
                    id = composite.decodeStringElement(serialDesc, 0)
                    nextMask = seenMask or 1
                    seenMask = nextMask
                }

                1 -> {
                    // The nullable wrapper accepts an explicit null, which still sets bit 2.
                    localisedName = composite.decodeNullableSerializableElement(serialDesc, 1, StringSerializer, localisedName) as String?
                    nextMask = seenMask or 2
                    seenMask = nextMask
                }

                2 -> {
                    val deserializationStrategy: KSerializer<Any?> = tagSerializers[2]!!.value as KSerializer<Any?>
                    photoSizes = composite.decodeSerializableElement(serialDesc, 2, deserializationStrategy, photoSizes) as List<*>?
                    nextMask = seenMask or 4
                    seenMask = nextMask
                }

                else -> {
                    // Any index outside 0 to 2 stops decoding with UnknownFieldException.
                    throw UnknownFieldException(elementIndex)
                }
            }
        }
        composite.endStructure(serialDesc)
        // Elements absent from the input stay null; reading only id and photoSizes passes a mask
        // of 1 or 4 = 5 to Tag.
        return Tag(seenMask, id, localisedName, photoSizes)
    }

    override fun serialize(encoder: Encoder, value: Tag) {
        val serialDesc = descriptor
        val composite: CompositeEncoder = encoder.beginStructure(serialDesc)
        val tagSerializers = Tag.childSerializers
        // All three elements are written every time, and localisedName may be written as null.
        composite.encodeStringElement(serialDesc, 0, value.id)
        composite.encodeNullableSerializableElement(serialDesc, 1, StringSerializer, value.localisedName)
        composite.encodeSerializableElement(serialDesc, 2, tagSerializers[2]!!.value as KSerializer<Any?>, value.photoSizes)
        composite.endStructure(serialDesc)
    }
}
