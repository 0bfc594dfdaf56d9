/*
 * Models a report reason that can be encoded through ReportReasonSerializer and passed between
 * components as a Parcelable. Decoding goes through the seen0 constructor, which requires all six
 * elements. Encoding goes through write$Self, which writes each element by its descriptor index.
 * The companion keeps the element serializers in that same index order.
 */
@file:OptIn(kotlinx.serialization.InternalSerializationApi::class)

package com.velvizo.android.report.data.dtos

import android.os.Parcelable
import androidx.annotation.Keep
import kotlinx.parcelize.Parcelize
import kotlinx.serialization.Serializable
import unnamed.ReportReasonSerializer
import kotlinx.serialization.KSerializer
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.CompositeEncoder
import kotlinx.serialization.internal.throwMissingFieldException

/**
 * None of the six properties has a default, so all six bits of 0x3f must be set: seen0 = 0x1f,
 * with reportable at index 5 unread, throws MissingFieldException.
 */
@Serializable(with = ReportReasonSerializer::class)
@Parcelize
@Keep
data class ReportReason(
    val reasonRef: String,
    val localisedReasonPrimaryText: String,
    val localisedCommentPromptText: String,
    val localisedReasonSecondaryText: String,
    val comment: CommentLevel,
    val reportable: Boolean
) : Parcelable
{
    // Used by ReportReasonSerializer: bit i of seen0 marks element i as read. A required element not read
    // throws MissingFieldException.
    @Suppress("DEPRECATION_ERROR", "UNUSED_PARAMETER")
    constructor(seen0: Int, reasonRef: String?, localisedReasonPrimaryText: String?, localisedCommentPromptText: String?, localisedReasonSecondaryText: String?, comment: CommentLevel?, reportable: Boolean?, serializationConstructorMarker: kotlinx.serialization.internal.SerializationConstructorMarker?) : this(
        reasonRef = kotlin.run { if (0x3f != (seen0 and 0x3f)) throwMissingFieldException(seen0, 0x3f, ReportReasonSerializer.descriptor); reasonRef!! },
        localisedReasonPrimaryText = localisedReasonPrimaryText!!,
        localisedCommentPromptText = localisedCommentPromptText!!,
        localisedReasonSecondaryText = localisedReasonSecondaryText!!,
        comment = comment!!,
        reportable = reportable!!,
    )

    // PUBLICATION lets concurrent threads each build a serializer on first access, with one result
    // kept for all callers; indices 0 to 3 hold the strings, 4 the enum and 5 the Boolean.
    companion object {
        // Element serializers in descriptor order, as ReportReasonSerializer reads them (it uses 4).
        @JvmField
        val `$childSerializers`: Array<Lazy<KSerializer<Any>>> = arrayOf(
            lazy(LazyThreadSafetyMode.PUBLICATION) { kotlinx.serialization.serializer<String>() as KSerializer<Any> },
            lazy(LazyThreadSafetyMode.PUBLICATION) { kotlinx.serialization.serializer<String>() as KSerializer<Any> },
            lazy(LazyThreadSafetyMode.PUBLICATION) { kotlinx.serialization.serializer<String>() as KSerializer<Any> },
            lazy(LazyThreadSafetyMode.PUBLICATION) { kotlinx.serialization.serializer<String>() as KSerializer<Any> },
            lazy(LazyThreadSafetyMode.PUBLICATION) { kotlinx.serialization.serializer<CommentLevel>() as KSerializer<Any> },
            lazy(LazyThreadSafetyMode.PUBLICATION) { kotlinx.serialization.serializer<Boolean>() as KSerializer<Any> },
        )
        // Used by ReportReasonSerializer.serialize: writes the elements in descriptor order; an optional one that
        // equals its default is left out unless the format encodes defaults.
        @JvmStatic
        @Suppress("UNCHECKED_CAST")
        fun `write$Self`(self: ReportReason, output: CompositeEncoder, serialDesc: SerialDescriptor) {
            // Only index 4 is read, since the strings and the Boolean have dedicated encode calls.
            val serializers = ReportReasonSerializer.childSerializers()
            // Indices 0 to 5 must match the descriptor order that decoding uses; every element is
            // written unconditionally, as none has a default.
            output.encodeStringElement(serialDesc, 0, self.reasonRef)
            output.encodeStringElement(serialDesc, 1, self.localisedReasonPrimaryText)
            output.encodeStringElement(serialDesc, 2, self.localisedCommentPromptText)
            output.encodeStringElement(serialDesc, 3, self.localisedReasonSecondaryText)
            // The enum goes through its element serializer rather than a primitive encode call.
            output.encodeSerializableElement(serialDesc, 4, serializers[4] as KSerializer<Any>, self.comment)
            output.encodeBooleanElement(serialDesc, 5, self.reportable)
        }
    }
}
