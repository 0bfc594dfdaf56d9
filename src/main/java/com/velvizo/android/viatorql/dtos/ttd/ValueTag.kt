/*
 * A named, optionally described value of generic type V; @RawValue lets Parcelize write V even
 * though its type is unknown.
 */
package com.velvizo.android.viatorql.dtos.ttd

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import kotlinx.parcelize.RawValue
import kotlinx.serialization.Serializable

@Serializable
@Parcelize
data class ValueTag<V : Any?>(
    val name: String,
    val description: String?,
    val value: @RawValue V
) : Parcelable
