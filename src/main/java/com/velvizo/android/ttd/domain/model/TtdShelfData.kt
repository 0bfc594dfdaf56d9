/*
 * Parcelable shelf holding a title, an integer shelfPosition and a mutable ArrayList of
 * TtdAttractionData.
 */
package com.velvizo.android.ttd.domain.model

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class TtdShelfData(
    val shelfPosition: Int,
    val title: String,
    val attractions: ArrayList<TtdAttractionData>,
) : Parcelable
