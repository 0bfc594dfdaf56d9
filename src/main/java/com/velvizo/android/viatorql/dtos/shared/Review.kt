/*
 * Carries one review: its id, rating, title and body, source Provider, publish time, author
 * details, and machine-translation fields. ReviewSerializer builds it through the secondary
 * constructor, and as a Parcelable it can be handed between Android components.
 */
@file:OptIn(kotlinx.serialization.InternalSerializationApi::class)

package com.velvizo.android.viatorql.dtos.shared

import android.os.Parcelable
import java.time.OffsetDateTime
import kotlinx.parcelize.Parcelize
import kotlinx.serialization.Serializable
import unnamed.ReviewSerializer
import kotlinx.serialization.internal.throwMissingFieldException

/**
 * The mask 0xfff spans all 12 properties, so decoding throws unless each one was read. The nine
 * non-null ones are then unwrapped with !!, and only thumbnail, machineTranslationProvider and
 * originalLocale may be null.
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
{
    // Used by ReviewSerializer: bit i of seen0 marks element i as read. A required element not read
    // throws MissingFieldException.
    constructor(seen0: Int, id: String?, rating: Int?, body: String?, title: String?, provider: Provider?, published: OffsetDateTime?, username: String?, reviewer: Reviewer?, thumbnail: String?, machineTranslated: Boolean?, machineTranslationProvider: String?, originalLocale: String?) : this(
        id = kotlin.run { if (0xfff != (seen0 and 0xfff)) throwMissingFieldException(seen0, 0xfff, ReviewSerializer.descriptor); id!! },
        rating = rating!!,
        body = body!!,
        title = title!!,
        provider = provider!!,
        published = published!!,
        username = username!!,
        reviewer = reviewer!!,
        thumbnail = thumbnail,
        machineTranslated = machineTranslated!!,
        machineTranslationProvider = machineTranslationProvider,
        originalLocale = originalLocale,
    )
}
