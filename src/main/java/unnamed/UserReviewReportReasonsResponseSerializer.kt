/*
 * Serializes UserReviewReportReasonsMetaQueryResponse with kotlinx.serialization as a structure
 * with one required element, reasons, whose serializer is taken lazily from the class's
 * childSerializers. deserialize loops over element indices until the decoder reports the end,
 * records in a bitmask which elements were read, and passes that mask with the value to the class
 * constructor. serialize always writes reasons.
 */
@file:OptIn(kotlinx.serialization.InternalSerializationApi::class)
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package unnamed

import kotlinx.serialization.InternalSerializationApi
import kotlinx.serialization.KSerializer
import kotlinx.serialization.UnknownFieldException
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.CompositeDecoder
import kotlinx.serialization.encoding.CompositeEncoder
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.internal.GeneratedSerializer
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor

@OptIn(InternalSerializationApi::class)
object UserReviewReportReasonsResponseSerializer : GeneratedSerializer<UserReviewReportReasonsMetaQueryResponse> {
    /**
     * The serial name is the class's full name, and the false in addElement marks reasons as not
     * optional.
     */
    override val descriptor: SerialDescriptor = PluginGeneratedSerialDescriptor("com.velvizo.android.report.data.dtos.UserReviewReportReasonsMetaQueryResponse", this, 1).also {
        it.addElement("reasons", false)}

    override fun childSerializers(): Array<KSerializer<*>> = arrayOf(UserReviewReportReasonsMetaQueryResponse.childSerializers[0].value)

    override fun deserialize(decoder: Decoder): UserReviewReportReasonsMetaQueryResponse {
        val descriptor: SerialDescriptor = this.descriptor
        val composite: CompositeDecoder = decoder.beginStructure(descriptor)
        val childSerializers: Array<Lazy<KSerializer<Any?>>> = UserReviewReportReasonsMetaQueryResponse.childSerializers
        var reasons: List<*>? = null
        var field = true
        // Bit 0 records that reasons was decoded; an input without reasons passes 0 and a null
        // list to the constructor.
        var readField = 0
        while (field) {
            // decodeElementIndex returns -1, which is CompositeDecoder.DECODE_DONE, at the end of
            // the structure, and any index other than 0 throws UnknownFieldException.
            val index: Int = composite.decodeElementIndex(descriptor)
            field = if (index != -1) when (index) {
                0 -> {
                    readField = readField or 1
                    // The current reasons value is passed as the previous value, so a repeated
                    // reasons key is decoded with the earlier list available to the serializer.
                    reasons = composite.decodeSerializableElement(descriptor, 0, childSerializers[0].value, reasons) as List<*>?
                    field
                }
                else -> throw UnknownFieldException(index)

            } else false
        }
        // endStructure must follow the loop so that the decoder closes the structure it opened.
        composite.endStructure(descriptor)
        return UserReviewReportReasonsMetaQueryResponse(readField, reasons)
    }
    override fun serialize(encoder: Encoder, value: UserReviewReportReasonsMetaQueryResponse) {
        val composite: CompositeEncoder = encoder.beginStructure(descriptor)
        composite.encodeSerializableElement(descriptor, 0, UserReviewReportReasonsMetaQueryResponse.childSerializers[0].value, value.reasons)
        composite.endStructure(descriptor)
    }
}
