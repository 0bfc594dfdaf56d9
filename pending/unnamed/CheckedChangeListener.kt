/*
 * Listens for checked-state changes on a compound button and passes each change on to the
 * onChecked callback. The button and its new state go through unchanged, so the callback sees the
 * same arguments whatever value kind has.
 */
package unnamed

import android.widget.CompoundButton
import com.velvizo.android.uicomponents.primitives.controls.VtrCheckbox
import com.velvizo.android.uicomponents.primitives.controls.VtrRadioButton
import com.velvizo.android.uicomponents.primitives.controls.VtrSwitchRow

class CheckedChangeListener(
    val kind: Int,
    val onChecked: (checkbox: CompoundButton, isChecked: Boolean) -> Unit
) : CompoundButton.OnCheckedChangeListener {
    override fun onCheckedChanged(checkbox: CompoundButton, isChecked: Boolean) {
        // Each branch of this when ends in the same onChecked call, so kind 0, kind 1 and any
        // other value all reach the callback identically.
        when (kind) {
            0 -> {
                VtrCheckbox.DEFAULT_VALUE
                onChecked(checkbox, isChecked)
            }
            1 -> {
                VtrRadioButton.DEFAULT_VALUE
                onChecked(checkbox, isChecked)
            }
            else -> {
                VtrSwitchRow.DEFAULT_VALUE
                onChecked(checkbox, isChecked)
            }
        }
    }
}
