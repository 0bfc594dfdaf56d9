/*
 * Renders one form input section as a centred title, an optional hint and a scrollable input area.
 * A layout listener on the hosting view and the input's own callback both scroll that area to its
 * end, sharing one scroll state and coroutine scope. When a different input id appears, focus
 * moves to the title, so a screen reader announces the new section.
 */
package unnamed

import android.view.ViewTreeObserver
import androidx.compose.foundation.background
import androidx.compose.foundation.focusable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.focus.focusRequester
import androidx.compose.ui.platform.LocalFocusManager
import androidx.compose.ui.platform.LocalView
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.paneTitle
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.text.style.TextAlign
import com.salesforce.android.smi.network.data.domain.conversationEntry.entryPayload.message.component.form.input.Input
import com.salesforce.android.smi.network.data.domain.conversationEntry.entryPayload.message.component.form.input.InputSection
import com.velvizo.mobile.android.R
import kotlinx.coroutines.launch

@Composable
fun RenderSingleInput(
    modifier: Modifier = Modifier,
    inputSection: InputSection,
    inputValidationError: Input.ValidationError?
) {
    // This scroll state is shared by the layout listener, the Box below and the RenderInput
    // callback, so all three move the same area.
    val scrollState = rememberScrollState()
    val coroutineScope = rememberCoroutineScope()
    val viewTreeObserver = LocalView.current.viewTreeObserver
    // Keeps the input in view when the window layout changes, e.g. when the keyboard opens
    DisposableEffect(viewTreeObserver) {
        val listener = ViewTreeObserver.OnGlobalLayoutListener {
            // This runs on every global layout pass, so after any size change the area jumps to
            // its current maximum offset.
            coroutineScope.launch { scrollState.scrollTo(scrollState.maxValue) }
        }
        viewTreeObserver.addOnGlobalLayoutListener(listener)
        // The listener is removed on dispose or when the observer changes, so it cannot outlive
        // the view it was added to.
        onDispose { viewTreeObserver.removeOnGlobalLayoutListener(listener) }
    }

    // Any other section type renders nothing, but the layout listener above is still registered.
    val singleInputSection = inputSection as? InputSection.SingleInputSection ?: return
    val input = singleInputSection.input

    val inputLabel = input.label.title
    // required is nullable, and only an explicit true counts as required, so null is treated as
    // optional.
    val isRequired = input.required == true
    val labelWithOptionality = when (isRequired) {
        true -> stringResource(R.string.smi_form_message_required, inputLabel)
        false -> inputLabel
    }
    val inputContentDescription = when (isRequired) {
        true -> stringResource(
            R.string.smi_form_message_section_required_acccessibility,
            inputLabel
        )
        false -> inputLabel
    }
    // remember keeps the same FocusRequester across recompositions, so the effect below reaches
    // the Text it is attached to.
    val focusRequester = remember { FocusRequester() }
    val focusManager = LocalFocusManager.current
    // Moves focus to the section title whenever a different input is shown
    LaunchedEffect(singleInputSection.input.id) {
        // Clearing first releases whatever held focus, such as a field from the previous input,
        // before the title requests it.
        focusManager.clearFocus()
        focusRequester.requestFocus()
    }
    val sectionContentDescription =
        stringResource(R.string.smi_form_message_screen_accessibility, labelWithOptionality)

    Column(
        modifier = modifier.fillMaxWidth(),
        verticalArrangement = Arrangement.spacedBy(FormDimens.spacing),
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        Text(
            text = labelWithOptionality,
            modifier = Modifier
                .semantics {
                    // Screen readers get the pane title and a description with the required
                    // wording, while the visible text keeps its shorter label.
                    paneTitle = sectionContentDescription
                    contentDescription = inputContentDescription
                }
                .focusRequester(focusRequester)
                .focusable(true)
                .fillMaxWidth()
                .padding(FormDimens.contentPadding),
            color = FormTheme.colors.section.title,
            textAlign = TextAlign.Center,
            style = FormTheme.typography.sectionTitle
        )
        // The hint row is left out entirely when hintText is null.
        input.hintText?.let { hintText ->
            Text(
                text = hintText,
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(FormDimens.contentPadding),
                color = FormTheme.colors.section.hint,
                textAlign = TextAlign.Start,
                style = FormTheme.typography.sectionHint
            )
        }

        Box(
            modifier = Modifier
                .fillMaxSize()
                .background(FormTheme.colors.section.inputBackground)
                .verticalScroll(scrollState)
        ) {
            RenderInput(
                input = input,
                validationError = inputValidationError
            ) {
                // Passed to RenderInput as its trailing callback. Each call animates the area to
                // its bottom instead of jumping.
                coroutineScope.launch { scrollState.animateScrollTo(scrollState.maxValue) }
            }
        }
    }
}
