/*
 * Holds one report reason with its localised texts, its comment rule and a reportable flag, and
 * can be serialized with kotlinx.serialization and stored as an Android Parcelable.
 */
package com.velvizo.android.viatorql.dtos.report

import android.os.Parcelable
import androidx.annotation.Keep
import kotlinx.parcelize.Parcelize
import kotlinx.serialization.Serializable

@Keep
@Serializable
@Parcelize
data class ReportReason(
    val reasonRef: String,
    val localisedReasonPrimaryText: String,
    val localisedCommentPromptText: String,
    val localisedReasonSecondaryText: String,
    val comment: CommentLevel,
    val reportable: Boolean
) : Parcelable
