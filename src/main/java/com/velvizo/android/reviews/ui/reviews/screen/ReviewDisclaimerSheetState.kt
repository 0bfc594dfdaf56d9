/*
 * Parcelable state of a sheet, with a visibility flag, a title and body text.
 */
package com.velvizo.android.reviews.ui.reviews.screen

import android.os.Parcelable
import com.velvizo.android.uicomponentscompose.util.UiText
import kotlinx.parcelize.Parcelize

@Parcelize
data class ReviewDisclaimerSheetState(
    val show: Boolean,
    val title: UiText,
    val text: String,
) : Parcelable
