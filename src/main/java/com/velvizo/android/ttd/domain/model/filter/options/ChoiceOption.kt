/*
 * Shared contract for selectable filter choices: text, an enabled flag, and a copy-with-selection
 * operation.
 */
package com.velvizo.android.ttd.domain.model.filter.options

import android.os.Parcelable
import unnamed.FilterOption

sealed interface ChoiceOption : FilterOption, Parcelable {
    val label: String
    val description: String?
    val isEnabled: Boolean
    fun withSelected(isSelected: Boolean): ChoiceOption
}
