/*
 * Parcelable cart sheet flag and optional maximum size, off and unset by default.
 */
package com.velvizo.android.availability.ui.cart

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class CartFullSheetState(val show: Boolean = false, val maxSize: Int? = null) :
    Parcelable
