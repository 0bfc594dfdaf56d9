/*
 * Converts Ratings, five Rating slots named rating1 to rating5, to and from a
 * kotlinx.serialization structure. Every slot is optional. deserialize reads whatever elements the
 * input holds, in any order, and fills each missing slot with Rating(). serialize skips any slot
 * equal to Rating() unless the encoder asks for defaults, so such slots round-trip as absent.
 */
@file:OptIn(kotlinx.serialization.InternalSerializationApi::class)
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package unnamed

import com.velvizo.android.reviews.domain.data.Rating
import com.velvizo.android.reviews.domain.data.Ratings

import kotlinx.serialization.UnknownFieldException
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.internal.GeneratedSerializer
import kotlinx.serialization.KSerializer
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor
import kotlinx.serialization.descriptors.SerialDescriptor

object RatingsSerializer : GeneratedSerializer<Ratings> {
    override val descriptor: SerialDescriptor =
        PluginGeneratedSerialDescriptor("com.velvizo.android.reviews.domain.data.Ratings", this, 5).apply {
            addElement("rating1", isOptional = true)
            addElement("rating2", isOptional = true)
            addElement("rating3", isOptional = true)
            addElement("rating4", isOptional = true)
            addElement("rating5", isOptional = true)
        }

    override fun childSerializers(): Array<KSerializer<*>> =
        arrayOf(
            RatingSerializer, RatingSerializer, RatingSerializer, RatingSerializer,
            RatingSerializer,
        )

    override fun deserialize(decoder: Decoder): Ratings {
        // Null here means the slot has not appeared in the input; the fallback below covers
        // absence, so no seen mask is kept.
        var rating1: Rating? = null
        var rating2: Rating? = null
        var rating3: Rating? = null
        var rating4: Rating? = null
        var rating5: Rating? = null
        var readAll = true
        val composite = decoder.beginStructure(descriptor)
        while (readAll) {
            // -1 ends the structure, and an index outside 0 to 4 throws UnknownFieldException.
            when (val index = composite.decodeElementIndex(descriptor)) {
                -1 -> readAll = false
                // If a key repeats, the later decode overwrites the earlier value.
                0 -> rating1 = composite.decodeSerializableElement(descriptor, 0, RatingSerializer, rating1)
                1 -> rating2 = composite.decodeSerializableElement(descriptor, 1, RatingSerializer, rating2)
                2 -> rating3 = composite.decodeSerializableElement(descriptor, 2, RatingSerializer, rating3)
                3 -> rating4 = composite.decodeSerializableElement(descriptor, 3, RatingSerializer, rating4)
                4 -> rating5 = composite.decodeSerializableElement(descriptor, 4, RatingSerializer, rating5)
                else -> throw UnknownFieldException(index)
            }
        }
        composite.endStructure(descriptor)

        // For example, input holding only rating3 yields the decoded third slot and four default
        // Ratings.
        return Ratings(
            rating1 = rating1 ?: Rating(),
            rating2 = rating2 ?: Rating(),
            rating3 = rating3 ?: Rating(),
            rating4 = rating4 ?: Rating(),
            rating5 = rating5 ?: Rating(),
        )
    }

    override fun serialize(encoder: Encoder, value: Ratings) {
        val composite = encoder.beginStructure(descriptor)
        // A slot is written when the encoder encodes defaults for it or when its value differs
        // from Rating(). With that policy off, a Ratings made entirely of defaults serializes as
        // an empty structure.
        if (composite.shouldEncodeElementDefault(descriptor, 0) || value.rating1 != Rating()) {
            composite.encodeSerializableElement(descriptor, 0, RatingSerializer, value.rating1)
        }
        if (composite.shouldEncodeElementDefault(descriptor, 1) || value.rating2 != Rating()) {
            composite.encodeSerializableElement(descriptor, 1, RatingSerializer, value.rating2)
        }
        if (composite.shouldEncodeElementDefault(descriptor, 2) || value.rating3 != Rating()) {
            composite.encodeSerializableElement(descriptor, 2, RatingSerializer, value.rating3)
        }
        if (composite.shouldEncodeElementDefault(descriptor, 3) || value.rating4 != Rating()) {
            composite.encodeSerializableElement(descriptor, 3, RatingSerializer, value.rating4)
        }
        if (composite.shouldEncodeElementDefault(descriptor, 4) || value.rating5 != Rating()) {
            composite.encodeSerializableElement(descriptor, 4, RatingSerializer, value.rating5)
        }
        composite.endStructure(descriptor)
    }
}
