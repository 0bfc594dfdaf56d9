/*
 * Describes the multi-choice filter bottom sheet: whether it is open, its title, the filter type
 * it edits, its options and the product count.
 */
package com.velvizo.android.ttd.ui.filter.viewdata

import android.os.Parcelable
import com.velvizo.android.ttd.domain.model.filter.filtertypes.FilterType
import com.velvizo.android.ttd.domain.model.filter.options.ChoiceOption
import com.velvizo.android.ttd.ui.filter.TtdProductCountViewState
import com.velvizo.android.uicomponentscompose.util.UiText
import kotlinx.parcelize.Parcelize

/**
 * Parcelable, so it can go in a Bundle; the defaults give a closed, empty sheet whose count is
 * still loading.
 */
@Parcelize
data class ShowMultiChoiceBottomSheetState(
    val show: Boolean = false,
    val title: UiText = UiText.DynamicString(""),
    val filterType: FilterType = FilterType.CATEGORY,
    val options: List<ChoiceOption> = emptyList(),
    val productCountViewState: TtdProductCountViewState = TtdProductCountViewState.Loading
) : Parcelable
