/*
 * Carries a nullable count, a destination id and name, and a nullable tag id, and is both
 * parcelable and serializable.
 */
package com.velvizo.android.viatorql.dtos.explore

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import kotlinx.serialization.Serializable

@Parcelize
@Serializable
data class ExploreShowMore(
    val count: Int?,
    val destinationId: String,
    val destinationName: String,
    val tagId: String?
) : Parcelable
