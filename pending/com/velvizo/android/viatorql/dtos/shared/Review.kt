package com.velvizo.android.viatorql.dtos.shared

import android.os.Parcelable
import java.time.OffsetDateTime
import kotlinx.parcelize.Parcelize
import kotlinx.serialization.Serializable
import unnamed.ReviewSerializer

/**
 * Nothing here enforces a rating range or ties the translation fields to machineTranslated.
 */
@Parcelize
@Serializable(with = ReviewSerializer::class)
data class Review(
    val id: String,
    val rating: Int,
    val body: String,
    val title: String,
    val provider: Provider,
    val published: OffsetDateTime,
    val username: String,
    val reviewer: Reviewer,
    val thumbnail: String?,
    val machineTranslated: Boolean,
    val machineTranslationProvider: String?,
    val originalLocale: String?,
) : Parcelable
