/*
 * A Parcelable pair of Int bounds, either of which may be null.
 */
package com.velvizo.android.common

import android.os.Parcelable

import kotlinx.parcelize.Parcelize

@Parcelize
public data class IntRange(
    public val from: Int?,
    public val to: Int?,
) : Parcelable
