/*
 * Holds two string resource IDs and two marker strings as one Parcelable value.
 */
package com.velvizo.android.whatsnew.ui.data

import android.os.Parcelable
import androidx.annotation.StringRes
import kotlinx.parcelize.Parcelize

/**
 * Only startMarker may be null.
 */
@Parcelize
data class WhatsNewViewData(
        @StringRes val titleResId: Int,
        @StringRes val descriptionResId: Int,
        val startMarker: String?,
        val endMarker: String
) : Parcelable
