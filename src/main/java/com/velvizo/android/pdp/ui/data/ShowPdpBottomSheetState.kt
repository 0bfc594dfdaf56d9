/*
 * Pairs whether the product page bottom sheet is shown with the drawer content it displays.
 */
package com.velvizo.android.pdp.ui.data

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
internal data class ShowPdpBottomSheetState(
    val show: Boolean = false,
    val data: PdpDrawerData? = null
) : Parcelable
