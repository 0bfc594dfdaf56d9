/*
 * Parcelable holder for the analytics screen that opened search; @Keep keeps the class through
 * minification.
 */
package com.velvizo.android.search.ui

import android.os.Parcelable
import androidx.annotation.Keep
import kotlinx.parcelize.Parcelize
import unnamed.AnalyticsScreenType

@Keep
@Parcelize
data class SearchData(val callingScreen: AnalyticsScreenType) : Parcelable
