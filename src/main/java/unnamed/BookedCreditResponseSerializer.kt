/*
 * Reads and writes BookedCreditResponse as a structure with one element, bookedCredit, whose
 * content is delegated to BookedCreditSerializer and may be null. deserialize loops over element
 * indices until the decoder signals the end, and records in a bit field whether the element
 * appeared. serialize writes the element on every call, null included.
 */
@file:OptIn(kotlinx.serialization.InternalSerializationApi::class)
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package unnamed

import com.velvizo.android.credits.data.dtos.credits.BookedCredit
import com.velvizo.android.credits.data.dtos.credits.BookedCreditSerializer
import kotlinx.serialization.UnknownFieldException
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.internal.GeneratedSerializer
import kotlinx.serialization.KSerializer
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.builtins.nullable

object BookedCreditResponseSerializer : GeneratedSerializer<BookedCreditResponse> {
    public override val descriptor: SerialDescriptor

    init {
        val serialDesc = PluginGeneratedSerialDescriptor(
            "com.velvizo.android.credits.data.dtos.credits.BookedCreditResponse",
            BookedCreditResponseSerializer,
            1
        )
        // false marks the element optional, so input without it still decodes and leaves
        // bookedCredit null.
        serialDesc.addElement("bookedCredit", false)
        this.descriptor = serialDesc
    }

    public override fun childSerializers(): Array<KSerializer<*>> {
        // The element serializer is the nullable form, matching a property that may hold null.
        return arrayOf<KSerializer<*>>(BookedCreditSerializer.nullable)
    }

    public override fun deserialize(decoder: Decoder): BookedCreditResponse {
        val desc = this.descriptor
        val input = decoder.beginStructure(desc)
        var bookedCredit: BookedCredit? = null
        var flag0 = true
        var bitField0 = 0

        while (flag0) {
            // -1 is the decoder's end-of-structure signal; any index other than 0 throws
            // UnknownFieldException.
            when (val index = input.decodeElementIndex(desc)) {
                -1 -> flag0 = false
                0 -> {
                    bookedCredit = input.decodeNullableSerializableElement(desc, 0, BookedCreditSerializer, bookedCredit) as BookedCredit?
                    bitField0 = 1
                }
                else -> throw UnknownFieldException(index)
            }
        }

        input.endStructure(desc)
        // bitField0 is 1 when the element was present, even as an explicit null, and 0 when it was
        // absent; the constructor receives both values.
        return BookedCreditResponse(bitField0, bookedCredit)
    }

    public override fun serialize(encoder: Encoder, value: BookedCreditResponse) {
        val desc = this.descriptor
        val output = encoder.beginStructure(desc)
        output.encodeNullableSerializableElement(desc, 0, BookedCreditSerializer, value.bookedCredit)
        output.endStructure(desc)
    }
}
