/*
 * Draws one checkbox row through an explicit Composer. The untyped callback is cast to a Boolean
 * callback. Typography, colours and spacing come from the theme's composition locals. A full-width
 * toggleable Row holds a Checkbox, followed by a weighted Column with the label and an optional
 * description.
 */
package unnamed

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.selection.toggleable
import androidx.compose.material3.Checkbox
import androidx.compose.material3.Text
import androidx.compose.runtime.Composer
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.semantics.Role
import androidx.compose.ui.unit.Dp
import com.velvizo.android.uicomponentscompose.controls.CheckboxData

/** Checkbox rows as ShelfComposables.CheckboxList draws them (explicit composer). */
object Components {
    /**
     * One [data] row: its checkbox, then its text (or its own text content) and description; the whole
     * row toggles, calling [onCheckedChange] with the new state. Disabled items don't toggle.
     */
    @JvmStatic
    @Suppress("UNUSED_PARAMETER", "UNCHECKED_CAST")
    fun CheckboxItem(
        data: CheckboxData,
        onCheckedChange: Function1<*, *>,
        modifier: Modifier?,
        contentPadding: PaddingValues?,
        composer: Composer,
        changed: Int,
    ) {
        // The callback is treated as taking the row's new checked state, which toggleable passes
        // to it.
        val onChange = onCheckedChange as (Boolean) -> Unit
        composer.call {
            val typography = typographyLocal.current
            val colors = colorsLocal.current
            // Because toggleable comes before padding in the chain, the padded area is part of the
            // tappable row. A null modifier falls back to Modifier, and null padding falls back to
            // zero padding. The gap between checkbox and text is the theme's small spacing,
            // converted to Dp.
            Row(
                (modifier ?: Modifier).fillMaxWidth()
                    .toggleable(data.isChecked, data.isEnabled, Role.Checkbox) { onChange(it) }
                    .padding(contentPadding ?: PaddingValues())
                    .testTag(data.contentTestId),
                Arrangement.spacedBy(Dp(shapesLocal.current.spacing.small)),
                Alignment.CenterVertically,
            ) {
                // The checkbox gets no change callback, so it only mirrors isChecked. Taps on it
                // are handled by the row's toggleable.
                Checkbox(data.isChecked, null, Modifier.testTag(data.checkboxTestId), data.isEnabled)
                Column(Modifier.weight(1f)) {
                    val textContent = data.textContent
                    // A custom textContent replaces the plain label and receives the text test
                    // tag.
                    if (textContent != null) {
                        textContent(Modifier.testTag(data.textTestId))
                    } else {
                        // With no custom content, the plain label is shown. A null text shows as
                        // an empty label. The colour switches to disabled when the item is
                        // disabled.
                        Text(
                            data.text ?: "", Modifier.testTag(data.textTestId),
                            if (data.isEnabled) colors.textPrimary else colors.disabled, style = typography.body,
                        )
                    }
                    // Shown only when a description is set, in the secondary colour with caption
                    // style.
                    data.description?.let { Text(it, color = colors.textSecondary, style = typography.caption) }
                }
            }
        }
    }
}
