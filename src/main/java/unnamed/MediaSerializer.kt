/*
 * Reads and writes Media as a two-element structure: count as an Int and photos through Media's
 * own list serializer. deserialize loops over element indexes in any order and records which ones
 * appeared in a bitmask. It then passes that mask to Media's constructor together with the decoded
 * values.
 */
@file:OptIn(kotlinx.serialization.InternalSerializationApi::class)
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package unnamed

import com.velvizo.android.common.Media

import kotlinx.serialization.UnknownFieldException
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.internal.GeneratedSerializer
import kotlinx.serialization.internal.IntSerializer
import kotlinx.serialization.KSerializer
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor
import kotlinx.serialization.descriptors.SerialDescriptor

// Media Serializer
public object MediaSerializer : GeneratedSerializer<Media> {
    /**
     * Element order fixes the indexes used below: 0 is count and 1 is photos, and both are marked
     * non-optional.
     */
    override val descriptor: SerialDescriptor = PluginGeneratedSerialDescriptor("com.velvizo.android.common.Media", this, 2).also { descriptor ->
        descriptor.addElement("count", false)
        descriptor.addElement("photos", false)
    }

    override fun childSerializers(): Array<KSerializer<*>> {
        // Index 1 of Media.childSerializers is the photos list serializer, the same one that
        // deserialize and serialize use.
        return arrayOf(IntSerializer, Media.childSerializers[1].value)
    }

    override fun deserialize(decoder: Decoder): Media {
        val decoderStructure = decoder.beginStructure(descriptor)
        val clippedPhotoPathsSerializers = Media.childSerializers
        var decodeNextElementIndex: Int
        var int: Int = 0
        var list: List<*>? = null
        // Bit mask of the elements that were present in the input
        var seen = 0
        do {
            decodeNextElementIndex = decoderStructure.decodeElementIndex(descriptor)
            // -1 is the decoder's end-of-structure signal.
            if (decodeNextElementIndex == -1) break
            when (decodeNextElementIndex) {
                0 -> {
                    int = decoderStructure.decodeIntElement(descriptor, 0)
                    seen = seen or 1
                }
                1 -> {
                    // The list decoded so far is passed as the previous value when a photos
                    // element repeats.
                    list = decoderStructure.decodeSerializableElement(descriptor, 1, clippedPhotoPathsSerializers[1].value, list) as List<*>
                    seen = seen or 2
                }
                else -> throw UnknownFieldException(decodeNextElementIndex)
            }
        } while (true)
        decoderStructure.endStructure(descriptor)
        // Example: input holding only a count of 5 gives seen 1, count 5 and photos null; with
        // both elements present, seen is 3.
        return Media(seen, int, list)
    }

    /**
     * Writes both elements unconditionally, count then photos, matching the descriptor's indexes.
     */
    override fun serialize(encoder: Encoder, value: Media) {
        val decoderStructure = encoder.beginStructure(descriptor)
        val clippedPhotoPathsSerializers = Media.childSerializers
        decoderStructure.encodeIntElement(descriptor, 0, value.count)
        decoderStructure.encodeSerializableElement(descriptor, 1, clippedPhotoPathsSerializers[1].value, value.photos)
        decoderStructure.endStructure(descriptor)
    }
}
