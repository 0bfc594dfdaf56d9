/*
 * Draws the report-review screen: a scrolling column with a heading and one selectable
 * ActionButton per field in the form state, and a snackbar pinned to the bottom of the same Box.
 * The state is read once at the top of Content, so a change to the selected field or to
 * showSuccess recomposes the whole screen. Clicking an option passes its field to the view model.
 * The options share a height through scrollState: each reports its measured height and takes the
 * stored value as its minimum.
 */
package unnamed

import android.content.Context
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.imePadding
import androidx.compose.foundation.layout.navigationBarsPadding
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.onSizeChanged
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.IntSize
import com.velvizo.android.icons.Icon
import com.velvizo.android.uicomponentscompose.bars.SnackbarData
import com.velvizo.android.viatorql.dtos.booking.AmendBookingOption
import com.velvizo.mobile.android.R
import java.time.ZoneId
import unnamed.ItineraryScreens.ActionButton

internal class ReportReviewContent(
    private val modifier: Modifier,
    private val snackbarController: SnackbarController,
    private val snackbarStateHolder: SnackbarStateHolder,
    private val state: State<ReviewFormState>,
    private val viewModel: ReportReviewViewModel,
    private val scrollState: CounterState
) {

    @Composable
    fun Content(padding: PaddingValues) {
        // The caller's modifier comes first and the padding passed in is applied after
        // fillMaxSize, so the Box fills the space left inside that padding.
        val mod = modifier.fillMaxSize().padding(padding)
        val innerState = state.value
        Box(modifier = mod) {
            val spacing = LocalSpacing.current
            Column(
                modifier = Modifier
                    .padding(horizontal = spacing.horizontalPadding)
                    .verticalScroll(rememberScrollState())
                    .imePadding(),
                verticalArrangement = Arrangement.spacedBy(spacing.itemSpacing)
            ) {
                Text(
                    text = stringResource(R.string.report_review_heading_3),
                    modifier = Modifier.padding(top = spacing.topPadding),
                    style = LocalTypography.current.heading
                )
                // index is used only for the test tag: the id with the index appended, so each
                // option gets its own tag.
                innerState.fields.forEachIndexed { index, field ->
                    val onSizeMeasured = remember { { size: IntSize -> scrollState.update(size.height) } }
                    // Every option is at least as tall as the stored height
                    val optionModifier = Modifier
                        .fillMaxWidth()
                        .onSizeChanged(onSizeMeasured)
                        .heightIn(min = with(LocalDensity.current) { scrollState.value.toDp() })
                        .testTag(TestTags.REPORT_REVIEW_RADIO_BTN.id + index)
                    // The when has no else branch, so every ReviewFormField needs a case here. A
                    // new field will not compile until it is given a label.
                    val text = when (field) {
                        ReviewFormField.PROFANE_EXPLICIT_HATE_SPEECH -> stringResource(R.string.phoenix_reviews_report_profane)
                        ReviewFormField.PROMOTES_ILLEGAL_ACTIVITY -> stringResource(R.string.phoenix_reviews_report_illegal)
                        ReviewFormField.BIASED -> stringResource(R.string.phoenix_reviews_report_biased)
                        ReviewFormField.CLOSED -> stringResource(R.string.phoenix_reviews_report_closed)
                        ReviewFormField.WRONG_PRODUCT -> stringResource(R.string.phoenix_reviews_report_wrong)
                        ReviewFormField.DUPLICATE_CONTENT -> stringResource(R.string.phoenix_reviews_report_duplicate)
                        ReviewFormField.NOT_PERSONAL_EXPERIENCE -> stringResource(R.string.phoenix_reviews_report_not_personal)
                        ReviewFormField.FALSE_MISLEADING_INFO -> stringResource(R.string.phoenix_reviews_report_misleading)
                    }
                    // An option is shown as selected only when it equals the state's selected
                    // field.
                    val selected = field == innerState.selected
                    // Keyed on viewModel and field, so the click lambda is rebuilt only when the
                    // option at this position changes.
                    val onClick = remember(viewModel, field) { { viewModel.onFieldSelected(field) } }
                    ActionButton(
                        modifier = optionModifier,
                        label = text,
                        onClick = onClick,
                        selected = selected
                    )
                }
                Spacer(Modifier.height(LocalDimens.current.padding.extraLarge))
            }
            // Both snackbar variants depend on showSuccess alone, and the chosen data is built on
            // every composition.
            val type = ReportType.REPORT_REVIEW
            // Tapping either snackbar calls cancelJob on the controller. Remembering the lambda
            // against the controller keeps the same instance across recompositions.
            val onSnackbarClick = remember(snackbarController) { { snackbarController.cancelJob() } }
            // On success, the title and icon come from ReportType.REPORT_REVIEW, drawn in the
            // success colour.
            val data = if (innerState.showSuccess) {
                SnackbarData.Generic(
                    title = type.toSuccessToastText().resolveComposable(),
                    icon = type.toSuccessToastIcon(),
                    iconColor = LocalColors.current.successColor,
                    onClick = onSnackbarClick
                )
            } else {
                // When showSuccess is false, the generic error title and description are shown
                // with the warning icon in the error colour.
                SnackbarData.Generic(
                    title = stringResource(R.string.velvizo_generic_error_title),
                    description = stringResource(R.string.velvizo_unexpected_error_text),
                    icon = Icon.WARNING,
                    iconColor = LocalColors.current.errorColor,
                    onClick = onSnackbarClick
                )
            }
            // It is placed after the Column inside the Box, so it is drawn over the options,
            // centred at the bottom and lifted by the large padding.
            SnackbarContainer(
                data,
                snackbarStateHolder,
                Modifier
                    .align(Alignment.BottomCenter)
                    .padding(bottom = LocalDimens.current.padding.large)
            )
        }
    }
}
