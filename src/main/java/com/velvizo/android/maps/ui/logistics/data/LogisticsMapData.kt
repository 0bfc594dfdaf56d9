/*
 * Groups logistics map items into meeting, end and collection point lists, each empty by default,
 * parcelled by Parcelize.
 */
package com.velvizo.android.maps.ui.logistics.data

import android.os.Parcelable
import androidx.annotation.Keep
import kotlinx.parcelize.Parcelize

@Keep
@Parcelize
data class LogisticsMapData(
    val meetingPoints: List<LogisticsMapItem> = emptyList(),
    val endPoints: List<LogisticsMapItem> = emptyList(),
    val collectionPoints: List<LogisticsMapItem> = emptyList()
) : Parcelable
