/*
 * A kotlinx.serialization serializer for ReportReason with six named elements. deserialize decodes
 * the elements in whatever order the decoder reports them, records which ones arrived in a bitmask
 * and hands the mask and the values to the ReportReason constructor; serialize hands the writing
 * to ReportReason's own write$Self.
 */
@file:OptIn(kotlinx.serialization.InternalSerializationApi::class)
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package unnamed

import com.velvizo.android.report.data.dtos.CommentLevel
import com.velvizo.android.report.data.dtos.ReportReason
import kotlinx.serialization.KSerializer
import kotlinx.serialization.UnknownFieldException
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.CompositeDecoder
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.internal.BooleanSerializer
import kotlinx.serialization.internal.GeneratedSerializer
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor
import kotlinx.serialization.internal.StringSerializer

object ReportReasonSerializer : GeneratedSerializer<ReportReason> {
    /**
     * The element order here fixes the indexes that deserialize matches on; the false flag marks
     * each element as not optional.
     */
    override val descriptor: SerialDescriptor = PluginGeneratedSerialDescriptor("com.velvizo.android.report.data.dtos.ReportReason", this, 6).apply {
        addElement("reasonRef", false)
        addElement("localisedReasonPrimaryText", false)
        addElement("localisedCommentPromptText", false)
        addElement("localisedReasonSecondaryText", false)
        addElement("comment", false)
        addElement("reportable", false)
    }

    /**
     * Serializers are listed in descriptor order; only element 4, comment, takes its serializer
     * from ReportReason's child serializer list, read through value.
     */
    override fun childSerializers(): Array<KSerializer<*>> = ReportReason.`$childSerializers`.let { typeArgsList ->
        arrayOf(StringSerializer, StringSerializer, StringSerializer, StringSerializer, typeArgsList[4].value, BooleanSerializer)
    }

    @Suppress("UNCHECKED_CAST")
    override fun deserialize(decoder: Decoder): ReportReason {
        val dec = decoder.beginStructure(descriptor)
        val typeArgsList = ReportReason.`$childSerializers`
        var fieldsPresent = 0
        var reasonRef: String? = null
        var localisedReasonPrimaryText: String? = null
        var localisedCommentPromptText: String? = null
        var localisedReasonSecondaryText: String? = null
        var comment: CommentLevel? = null
        // The locals stay null or false until their element is decoded; the mask, not these
        // defaults, records which elements were present.
        var reportable: Boolean = false
        var index: Int

        do {
            index = dec.decodeElementIndex(descriptor)
            when (index) {
                // DECODE_DONE ends the loop; any index outside 0 to 5 throws
                // UnknownFieldException.
                CompositeDecoder.DECODE_DONE -> break
                0 -> {
                    reasonRef = dec.decodeStringElement(descriptor, index)
                    // Element i sets bit 2^i, so reading only reasonRef and reportable gives 1 or
                    // 32 = 33, and reading all six gives 63.
                    fieldsPresent = 1 or fieldsPresent
                }
                1 -> {
                    localisedReasonPrimaryText = dec.decodeStringElement(descriptor, index)
                    fieldsPresent = 2 or fieldsPresent
                }
                2 -> {
                    localisedCommentPromptText = dec.decodeStringElement(descriptor, index)
                    fieldsPresent = 4 or fieldsPresent
                }
                3 -> {
                    localisedReasonSecondaryText = dec.decodeStringElement(descriptor, index)
                    fieldsPresent = 8 or fieldsPresent
                }
                4 -> {
                    // The current comment is passed to the decoder as the old value, so a repeated
                    // comment element is decoded with the earlier value supplied.
                    comment = dec.decodeSerializableElement(descriptor, index, typeArgsList[4].value as KSerializer<CommentLevel>, comment)
                    fieldsPresent = 16 or fieldsPresent
                }
                5 -> {
                    reportable = dec.decodeBooleanElement(descriptor, index)
                    fieldsPresent = 32 or fieldsPresent
                }
                else -> throw UnknownFieldException(index)
            }
        } while (true)
        // endStructure must follow the loop so that the decoder closes the structure it opened.
        dec.endStructure(descriptor)
        return ReportReason(
            fieldsPresent,
            reasonRef,
            localisedReasonPrimaryText,
            localisedCommentPromptText,
            localisedReasonSecondaryText,
            comment,
            reportable,
            null
        )
    }

    /**
     * beginStructure and endStructure bracket write$Self, which encodes the fields of value.
     */
    override fun serialize(encoder: Encoder, value: ReportReason) = encoder.beginStructure(descriptor).let {
        ReportReason.`write$Self`(value, it, descriptor)
        it.endStructure(descriptor)
    }
}
