/*
 * Converts RecogniseVisitorResponse to and from kotlinx.serialization formats as a structure with
 * a single string element, recogniseVisitor, at index 0. deserialize reads elements until the
 * decoder reports the end, then passes a seen flag and the value to the class constructor.
 * serialize writes the one element straight through encodeStringElement.
 */
@file:OptIn(kotlinx.serialization.InternalSerializationApi::class)
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package unnamed

import com.velvizo.android.travelprefs.data.dtos.RecogniseVisitorResponse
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

object RecogniseVisitorResponseSerializer : GeneratedSerializer<RecogniseVisitorResponse> {
    override val descriptor: SerialDescriptor

    init {
        val serialDescriptor = PluginGeneratedSerialDescriptor(
            "com.velvizo.android.travelprefs.data.dtos.RecogniseVisitorResponse",
            this, 1
        )
        // The element is declared non-optional, and this name is the key formats use for index 0.
        serialDescriptor.addElement("recogniseVisitor", false)
        descriptor = serialDescriptor
    }

    override fun childSerializers(): Array<KSerializer<*>> {
        // One serializer, matching the single element at index 0.
        return arrayOf<KSerializer<*>>(StringSerializer)
    }

    override fun deserialize(decoder: Decoder): RecogniseVisitorResponse {
        val descriptor = RecogniseVisitorResponseSerializer.descriptor
        val composite: CompositeDecoder = decoder.beginStructure(descriptor)
        var recogniseVisitor: String? = null
        var decoding = true
        var seen = 0
        while (decoding) {
            val index: Int = composite.decodeElementIndex(descriptor)
            when (index) {
                -1 -> {
                    decoding = false
                }
                0 -> {
                    // A repeated element overwrites the earlier string. seen is simply set to 1,
                    // because there is only one bit to track.
                    recogniseVisitor = composite.decodeStringElement(descriptor, 0)
                    seen = 1
                }
                else -> {
                    throw UnknownFieldException(index)
                }
            }
        }
        composite.endStructure(descriptor)
        // If the element never appeared, seen is 0 and recogniseVisitor is null when the
        // constructor is called.
        return RecogniseVisitorResponse(seen, recogniseVisitor)
    }

    override fun serialize(encoder: Encoder, value: RecogniseVisitorResponse) {
        val descriptor = RecogniseVisitorResponseSerializer.descriptor
        val composite: CompositeEncoder = encoder.beginStructure(descriptor)
        // encodeStringElement needs a String, so recogniseVisitor is written as a present,
        // non-null element every time.
        composite.encodeStringElement(descriptor, 0, value.recogniseVisitor)
        composite.endStructure(descriptor)
    }
}
