/*
 * Describes the single-choice sort bottom sheet: whether it is open, its title, its options, its
 * current selection and the ids used for automation.
 */
package com.velvizo.android.ttd.ui.filter.viewdata

import android.os.Parcelable
import com.velvizo.android.ttd.domain.model.filter.options.SortChoiceOption
import com.velvizo.android.uicomponentscompose.util.UiText
import kotlinx.parcelize.Parcelize

/**
 * Parcelable for Bundles; the defaults give a closed sheet with no options and a null selection.
 */
@Parcelize
data class ShowSingleChoiceBottomSheetState(
    val show: Boolean = false,
    val title: UiText = UiText.DynamicString(""),
    val titleAutomationId: String = "",
    val choiceOptionAutomationIdPrefix: String = "",
    val options: List<SortChoiceOption> = emptyList(),
    val currentSelection: Int? = null
) : Parcelable
