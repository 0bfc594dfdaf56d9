/*
 * Encodes and decodes TrackingSession as a structure with a single required string element, id.
 * deserialize reads elements until the decoder returns -1 and sets bit 0 of bitMask0 when id is
 * read. It then passes the mask and id to TrackingSession's mask-taking constructor, which decides
 * what happens if id was missing. serialize always writes id.
 */
@file:OptIn(kotlinx.serialization.InternalSerializationApi::class)
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package unnamed

import kotlinx.serialization.UnknownFieldException
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.internal.GeneratedSerializer
import kotlinx.serialization.KSerializer
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.internal.StringSerializer

internal object TrackingSessionSerializer : GeneratedSerializer<TrackingSession> {
    override val descriptor: SerialDescriptor =
        PluginGeneratedSerialDescriptor("com.velvizo.android.tracking.data.models.TrackingSession", this, 1).apply {
            // The false marks id as not optional, and its index 0 must match the index used in
            // deserialize and serialize.
            addElement("id", false)
        }

    override fun childSerializers(): Array<KSerializer<*>> =
        arrayOf(
            StringSerializer,
        )

    override fun deserialize(decoder: Decoder): TrackingSession {
        val dec = decoder.beginStructure(descriptor)
        var loop = true
        var bitMask0 = 0
        var id: String? = null
        while (loop) {
            when (val i = dec.decodeElementIndex(descriptor)) {
                0 -> {
                    id = dec.decodeStringElement(descriptor, 0)
                    // This bit is the only record that id was present, so a missing id reaches the
                    // constructor with a mask of 0 and id null.
                    bitMask0 = bitMask0 or 0x1
                }
                -1 -> loop = false
                else -> {
                    // Any index other than 0 or -1 fails with UnknownFieldException instead of
                    // being skipped.
                    throw UnknownFieldException(i)
                }
            }
        }
        // endStructure is called only after the loop has seen -1, and before the result is built.
        dec.endStructure(descriptor)
        return TrackingSession(bitMask0, id)
    }

    override fun serialize(encoder: Encoder, value: TrackingSession) {
        val enc = encoder.beginStructure(descriptor)
        enc.encodeStringElement(descriptor, 0, value.id)
        enc.endStructure(descriptor)
    }
}
