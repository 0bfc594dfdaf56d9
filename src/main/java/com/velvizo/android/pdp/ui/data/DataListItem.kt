package com.velvizo.android.pdp.ui.data

import android.os.Parcelable
import com.velvizo.android.uicomponentscompose.util.UiText
import kotlinx.parcelize.Parcelize

/**
 * One entry of the tour operator drawer: its title is shown above its value.
 */
@Parcelize
data class DataListItem(
    val title: UiText,
    val value: String,
) : Parcelable
