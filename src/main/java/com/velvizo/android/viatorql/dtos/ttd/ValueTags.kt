/*
 * Groups ValueTag entries of one value type V under a name, serializable and parcelable together.
 */
package com.velvizo.android.viatorql.dtos.ttd

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import kotlinx.serialization.Serializable

@Serializable
@Parcelize
data class ValueTags<V : Any?>(
    val name: String,
    val tags: List<ValueTag<V>>
) : Parcelable
