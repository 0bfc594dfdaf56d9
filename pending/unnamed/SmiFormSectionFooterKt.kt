/*
 * Renders one form section as a full-size column with the section's input on top and a footer row
 * holding back, progress and next or submit controls. The section composable owns the validation
 * error state, and the footer writes it back through a callback. That state drives both the input
 * display and the column's accessibility description. One FocusRequester is attached to the column
 * and handed to the footer click handling.
 */
package unnamed

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.focus.focusRequester
import androidx.compose.ui.graphics.StrokeCap
import androidx.compose.ui.platform.LocalView
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.unit.dp
import com.salesforce.android.smi.network.data.domain.conversationEntry.entryPayload.message.component.form.input.Input
import com.salesforce.android.smi.network.data.domain.conversationEntry.entryPayload.message.component.form.input.InputSection
import com.velvizo.mobile.android.R

@Composable
fun sectionWithFooter(weight: Float, moveSection: (movePointer: Int) -> Unit, section: InputSection.SingleInputSection) {
    // Keyed on `section`, so moving to another section resets the error to null instead of
    // carrying the old message over.
    var validationError: Input.ValidationError? by remember(section) {
        mutableStateOf(null)
    }
    val view = LocalView.current
    val context = view.context
    val inputLabel = section.input.label.title
    // Null when there is no error; the null is still passed as a format argument to the
    // accessibility string below.
    val contentErrorSuffix = if (validationError != null) validationError?.let {
        it.validationMessage(
            view.context
        )
    } else null
    // Rebuilt on every recomposition, so a new validation error immediately changes what
    // accessibility services read for the column.
    val descriptionAccessibilityLabel = context.getString(R.string.smi_form_error_accessibility, inputLabel, contentErrorSuffix)
    // A missing `submitForm` counts as false, which makes the footer show the next button rather
    // than submit.
    val submit: Boolean = section.submitForm ?: false
    // Remembered once for the composable's lifetime and shared by the column modifier and the
    // footer, so both refer to the same focus target.
    val containsValidationErrorsImpl = remember {
        FocusRequester()
    }
    Column (
        modifier = Modifier
            .fillMaxSize()
            .padding(SmiDimensions.spacing)
            .background(smiTheme().colors.formBackground)
            .semantics { contentDescription = descriptionAccessibilityLabel }
            .focusRequester(containsValidationErrorsImpl),
        verticalArrangement = Arrangement.spacedBy(SmiDimensions.spacing),
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        // The weighted row takes all leftover height, which pushes the footer row to the bottom of
        // the column.
        Row (modifier = Modifier.fillMaxWidth().weight(1f)) {
            InputSectionContent(null, inputSection = section, validationError = validationError)
        }
        Row (
            modifier = Modifier.fillMaxWidth(),
            horizontalArrangement = Arrangement.spacedBy(SmiDimensions.spacing),
            verticalAlignment = Alignment.CenterVertically
        ) {
            // Back always requests a move of -1 and does no validation, unlike the footer button.
            SmiButton(
                text = stringResource(R.string.smi_form_message_footer_back),
                isLoading = false,
                containerColor = smiTheme().colors.backButtonContainer,
                contentColor = smiTheme().colors.backButtonContent,
                contentPadding = PaddingValues(SmiDimensions.buttonPadding),
                onClick = { moveSection(-1) }
            )
            // Form progress, fills the space between the back and the next/submit button
            FormProgressIndicator(
                { weight },
                Modifier.fillMaxWidth().weight(1f),
                smiTheme().colors.progressIndicator,
                smiTheme().colors.progressTrack,
                StrokeCap.Butt,
                0.dp,
                null
            )
            // Any error that the click handling reports is stored in `validationError`, which
            // recomposes this section with the new error and label.
            footerButton(
                submit = submit,
                section = section,
                function = moveSection,
                tracker = containsValidationErrorsImpl
            ) {
                validationError = it
            }
        }
    }
}

/**
 * Picks colors and text from `submit` and leaves all click behaviour to `handleFooterClick`. That
 * call receives the section, the error callback, the submit flag, the move function and the focus
 * requester.
 */
@Composable
fun footerButton(
    submit: Boolean,
    section: InputSection,
    function: (movePointer: Int) -> Unit,
    tracker: FocusRequester,
    onValidationError: (Input.ValidationError?) -> Unit
) {
    // The colors and text resource are chosen by the same flag, so the look and label of the
    // button always agree.
    val containerColor = if (submit) smiTheme().colors.submitButtonContainer else smiTheme().colors.nextButtonContainer
    val contentColor = if (submit) smiTheme().colors.submitButtonContent else smiTheme().colors.nextButtonContent
    val buttonTextResId = if (submit) R.string.smi_form_message_footer_submit else R.string.smi_form_message_footer_next
    val buttonText: String = stringResource(buttonTextResId)

    SmiButton(
        text = buttonText,
        isLoading = false,
        containerColor = containerColor,
        contentColor = contentColor,
        isPrimary = true,
        contentPadding = PaddingValues(SmiDimensions.buttonPadding),
        onClick = { handleFooterClick(section, onValidationError, submit, function, tracker) }
    )
}
