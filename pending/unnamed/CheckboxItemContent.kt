/*
 * Builds the content of a checkbox row inside a constraint layout: a label, the checkbox itself
 * and an optional description, each tied to its own reference. The label is plain text, or custom
 * content when there is no label text. Each run that is not skipped writes the shared trigger
 * state, records the scope's helper hash and resets the scope. It then creates three references
 * and attaches constraint blocks that are remembered per reference. Text colours come from the
 * theme when the item is enabled and from the passed textColor otherwise, and a changed helper
 * hash schedules onClick as a side effect.
 */
package unnamed
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.graphics.Color
import androidx.compose.material3.Text

import com.velvizo.android.uicomponentscompose.controls.CheckboxData
import kotlin.jvm.internal.Lambda
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag

class CheckboxItemContent(
    @JvmField val recomposeTrigger: MutableValueState,
    @JvmField val constraintScope: ConstraintScope,
    @JvmField val onClick: Function0<*>,
    @JvmField val checkboxData: CheckboxData,
    @JvmField val onCheckedChange: Function1<*, *>,
    @JvmField val textColor: Long,
) : Lambda<Any>(2), Function2<Any?, Any?, Any> {

    /**
     * Receives the composer and the change flags as untyped arguments and returns Unit.
     */
    override fun invoke(p1: Any?, p2: Any?): Any {
        val composerParam = p1 as Composer
        // Skips the body only when the low two bits of the flags equal 2 and the composer is
        // skipping; for example, flags 2 can skip, while flags 3 or 0 run the body.
        if (((p2 as Number).toInt() and 3) == 2 && (composerParam as Composer).skipping) {
            (composerParam as Composer).skipToGroupEnd()
        } else {
            var unit: Unit? = Unit
            // Writes Unit into the shared trigger state at the start of each run that is not
            // skipped.
            recomposeTrigger.setValue(unit)
            val scope = constraintScope
            // Read before reset() so the value from before this pass can be compared with the
            // scope's hash once the children are constrained.
            val helpersHashCode = scope.helpersHashCode
            scope.reset()
            val composer = composerParam as Composer
            // This group stays open until the final endReplaceGroup of the body, and each nested
            // group below is closed in reverse order of opening.
            composer.startReplaceGroup(-883140476)
            val refsScope = scope.refs().scope as ConstraintScope
            // References are created in the order label, description, checkbox; the description
            // reference is constrained only when a description exists.
            val labelRef = refsScope.createRef()
            val descriptionRef = refsScope.createRef()
            val checkboxRef = refsScope.createRef()
            val checkboxData = checkboxData
            val text = checkboxData.text
            val isEnabled = checkboxData.isEnabled
            val modifier = Modifier
            // Requires checkboxData.text to be non-null, because !! throws otherwise; the text
            // also serves as the label's test tag, and the label gets only an end padding of
            // spaceMedium.
            val labelModifier = PaddingModifiers.padding(
                modifier.testTag(text!!), 0.0f, 0.0f, AppTheme.spacing(composer).spaceMedium, 0.0f, 11,
            )
            composer.startReplaceGroup(5004770)
            val checkboxRefChanged = composer.changed(checkboxRef)
            var labelBlockValue = composer.rememberedValue()
            val empty = Composer.Empty
            // The label's constraint block depends on the checkbox reference, so it is rebuilt
            // when that reference changes or when nothing is stored yet.
            if (checkboxRefChanged || labelBlockValue === empty) {
                labelBlockValue = ConstrainToRef(checkboxRef, 21)
                composer.updateRememberedValue(labelBlockValue)
            }
            val labelBlock = labelBlockValue as Function1<*, *>
            composer.endReplaceGroup()
            val constrainedLabelModifier = ConstraintScope.constrainAs(labelModifier, labelRef, labelBlock)
            val label = checkboxData.label
            composer.startReplaceGroup(1634094157)
            val textColor = textColor
            val layoutScope: ConstraintScopeBase
            if (label == null) {
                layoutScope = scope
                // Clearing unit records that no label text was drawn; the check further down uses
                // it to fall back to custom content.
                unit = null
            } else {
                composer.startReplaceGroup(1634100252)
                // Enabled items use the theme's primary text colour, and disabled ones use the
                // textColor passed in.
                val color = if (isEnabled) AppTheme.colors(composer).textPrimary() else textColor
                composer.endReplaceGroup()
                val style = AppTheme.typography(composer).labelStyle
                layoutScope = scope
                // The label is limited to one line and ends with an ellipsis when it is too long.
                composer.call { Text(label, constrainedLabelModifier, color = Color(color.toULong()), overflow = TextOverflow.Ellipsis, maxLines = 1, style = style) }
            }
            composer.endReplaceGroup()
            composer.startReplaceGroup(1634093647)
            if (unit == null) {
                // Without a label text the custom label content is shown instead.
                val textContent = checkboxData.textContent
                composer.startReplaceGroup(1634107587)
                // With neither a label nor textContent, the label slot stays empty.
                if (textContent != null) {
                    textContent.invoke(constrainedLabelModifier, composer, 0)
                }
                composer.endReplaceGroup()
            }
            composer.endReplaceGroup()
            val checkboxModifier = modifier.testTag(checkboxData.checkboxTag)
            composer.startReplaceGroup(1849434622)
            var checkboxBlockValue = composer.rememberedValue()
            // This block takes no keys, so it is created once and kept for as long as this group
            // is stored.
            if (checkboxBlockValue === empty) {
                checkboxBlockValue = ConstraintBlocks.CHECKBOX_BLOCK
                composer.updateRememberedValue(checkboxBlockValue)
            }
            val checkboxBlock = checkboxBlockValue as Function1<*, *>
            composer.endReplaceGroup()
            val constrainedCheckboxModifier = ConstraintScope.constrainAs(checkboxModifier, checkboxRef, checkboxBlock)
            Checkboxes.checkbox(checkboxData, onCheckedChange, constrainedCheckboxModifier, composer, 0)
            val description = checkboxData.description
            composer.startReplaceGroup(1634121588)
            // Without a description, nothing is drawn and the description reference gets no
            // constraints.
            if (description != null) {
                val top = AppTheme.spacing(composer).spaceSmall
                val bottom = AppTheme.spacing(composer).spaceSmall
                // Padding is spaceSmall at the top and bottom plus spaceMedium at the end, with
                // the start left at zero.
                val descriptionModifier = PaddingModifiers.padding(
                    modifier, 0.0f, top, AppTheme.spacing(composer).spaceMedium, bottom, 1,
                )
                composer.startReplaceGroup(-1633490746)
                // The `or` operator evaluates both changed calls on every pass; the block is
                // rebuilt if either reference changed.
                val refsChanged = composer.changed(labelRef) or composer.changed(checkboxRef)
                var descriptionBlockValue = composer.rememberedValue()
                if (refsChanged || descriptionBlockValue === empty) {
                    descriptionBlockValue = ConstrainBetween(6, labelRef, checkboxRef)
                    composer.updateRememberedValue(descriptionBlockValue)
                }
                val descriptionBlock = descriptionBlockValue as Function1<*, *>
                composer.endReplaceGroup()
                val constrainedDescriptionModifier =
                    ConstraintScope.constrainAs(descriptionModifier, descriptionRef, descriptionBlock)
                composer.startReplaceGroup(1634142780)
                val color = if (isEnabled) AppTheme.colors(composer).textPrimary() else textColor
                composer.endReplaceGroup()
                composer.call { Text(description, constrainedDescriptionModifier, color = Color(color.toULong()), style = AppTheme.typography(composer).descriptionStyle) }
            }
            composer.endReplaceGroup()
            // Closes the group opened right after the scope reset.
            composer.endReplaceGroup()
            // If building the children changed the scope's helper hash, onClick is scheduled as a
            // side effect of this composition.
            if (layoutScope.helpersHashCode != helpersHashCode) {
                Effects.sideEffect(onClick, composer)
            }
        }
        return Unit
    }
}
