package com.velvizo.android.report.data.dtos

import android.os.Parcelable
import androidx.annotation.Keep
import kotlinx.parcelize.Parcelize
import kotlinx.serialization.Serializable
import unnamed.ReportReasonSerializer

/**
 * Both serialized and parcelled. comment says whether free text is required, optional or not
 * permitted.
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
