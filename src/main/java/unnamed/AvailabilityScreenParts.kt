package unnamed

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.material3.Button
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.OutlinedButton
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.pluralStringResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import androidx.navigation.NavController
import com.velvizo.android.uicomponentscompose.util.UiText
import com.velvizo.mobile.android.R

// The parts AvailabilityScreen draws and the view-state reads it makes, under the names it calls them.

/** The screen's states are the view model's load states (LoadState4 names AvailabilityScreen's LOADED and NO_DATE_SELECTED). */
typealias AvailabilityState = LoadState4

val AvailabilityViewState.state: AvailabilityState get() = screenState

/** The option rows (GradeItem, TimedTourOptionItem) of the view state. */
val AvailabilityViewState.tourOptions: List<SelectableItem> get() = tourOptionItems.filterIsInstance<SelectableItem>()

/** Whether the product may go to the cart. */
val AvailabilityViewState.bookNowFlag: Boolean? get() = isEligibleForCart

/** The price's explanation, when there is one. */
val AvailabilityViewState.priceInfo: String? get() = priceDisclaimerText

/** The date and travellers bar shows once a date is chosen or the options are no longer loading (chosen: not shown in the code). */
fun AvailabilityViewState.isDateSelectorVisible(): Boolean = hasSelectedDate || screenState != LoadState4.LOADING

/** What is selected, as one line: the selected option's price text; empty while nothing is selected. */
fun AvailabilityViewState.selectionSummary(): String = if (findSelectedOption() != null || findPreselectedItem() != null) getSelectedPriceText() else ""

/** The selected option with its position among the options. */
fun AvailabilityViewState.selectedOption(): IndexedValue<SelectableItem>? = tourOptions.withIndex().firstOrNull { it.value.isSelected }

/** An option can be booked: a grade with a price, or a timed option with a time slot. */
fun SelectableItem.isAvailable(): Boolean = when (this) {
    is GradeItem -> price != null
    is TimedTourOptionItem -> timeItems.isNotEmpty()
    else -> false
}

/** An experiment is on for every variant but Control (chosen: not shown in the code). */
fun Experiment.isEnabled(): Boolean = variant != ExperimentVariant.Control

/** The gap above the screen's content and above its option list (chosen: not shown in the code). */
val SpacingDp.contentTop: Dp get() = medium

val SpacingDp.listTop: Dp get() = small

/** The screen's side margins. */
@Composable
fun Modifier.horizontalScreenPadding(): Modifier = padding(horizontal = LocalAppTheme.current.spacing.horizontalPadding)

/** The system back closes the screen through [onBackPressed] (HandleBackPress). */
@Composable
fun BottomSheetActions(onBackPressed: () -> Unit) = HandleBackPress(null, onBackPressed)

/** The error screen's texts: with a retry while online, the offline one otherwise; both retry through [onTryAgain]. */
object StringResolver {
    fun errorWithRetry(onTryAgain: () -> Unit): ScreenUiData = ModuleFactory.buildQuestionDialog(onTryAgain)

    fun errorWithoutRetry(onTryAgain: () -> Unit): ScreenUiData = ModuleFactory.buildWifiOffDialog(onTryAgain)
}

/** SearchBar with a second line: the empty state's title and [subtitle]. */
@Composable
fun SearchBar(title: UiText.StringResource, modifier: Modifier, subtitle: UiText.StringResource) =
    SearchBar(title = title, modifier = modifier, price = subtitle)

/** The screen's top bar: [navigationIcon], then [title]. */
@Composable
fun AvailabilityTopBar(navigationIcon: @Composable () -> Unit, modifier: Modifier, title: String) {
    Row(modifier = modifier.height(56.dp), verticalAlignment = Alignment.CenterVertically) {
        navigationIcon()
        Text(title, style = MaterialTheme.typography.titleLarge)
    }
}

/** The back arrow leaves the screen. */
@Composable
fun BackNavigationIcon(navController: NavController) =
    com.velvizo.android.debugpanel.logging.BackNavigationIcon(onClick = { navController.navigateUp() })

/** The offline notice under the top bar. */
@Composable
fun OfflineBanner() {
    Text(
        stringResource(R.string.velvizo_currently_offline_text),
        color = Color.White,
        modifier = Modifier.fillMaxWidth().background(Color.DarkGray).padding(8.dp),
    )
}

/** The chosen date and travellers; a tap on either opens its picker. */
@Composable
fun DateAndTravellersSelector(
    viewState: AvailabilityViewState,
    onDateClick: () -> Unit,
    onTravellerSelectionClick: () -> Unit,
    modifier: Modifier,
) {
    Row(modifier = modifier, horizontalArrangement = Arrangement.spacedBy(8.dp)) {
        OutlinedButton(onClick = onDateClick, modifier = Modifier.weight(1f)) {
            Text(viewState.selectedDate?.let { DateFormatting.format(it, "EEE, MMM d") } ?: stringResource(R.string.velvizo_availability_add_dates))
        }
        val travellers = viewState.travellers.items.sumOf { it.count }
        OutlinedButton(onClick = onTravellerSelectionClick, modifier = Modifier.weight(1f)) {
            Text(pluralStringResource(R.plurals.velvizo_availability_travelers_subtitle, travellers, travellers))
        }
    }
}

/** The options are loading; without the date bar, a placeholder stands where the date goes. */
@Composable
fun AvailabilityLoading(showDateSkeleton: Boolean, modifier: Modifier) {
    Column(modifier = modifier.fillMaxWidth(), horizontalAlignment = Alignment.CenterHorizontally) {
        if (showDateSkeleton) {
            Box(Modifier.fillMaxWidth().height(48.dp).background(Color.LightGray))
        }
        CircularProgressIndicator(Modifier.padding(24.dp))
    }
}

/**
 * The tour options: a tap on a grade, or on a time slot, selects its grade code; the description opens and closes
 * (read more, show less, with the option's id); the fees and the price explanation have their info buttons.
 */
@Composable
fun TourOptionsList(
    tourOptions: List<SelectableItem>,
    onTourOptionClick: AvailabilityItemAction,
    onReadMoreClick: AvailabilityItemAction,
    onShowLessClick: AvailabilityItemAction,
    onExtraChargesInfoClick: AvailabilityAction,
    onVelvizoPriceInfoClick: AvailabilityAction?,
    modifier: Modifier,
) {
    LazyColumn(modifier = modifier, verticalArrangement = Arrangement.spacedBy(8.dp)) {
        items(tourOptions, key = { it.id }) { option ->
            TourOptionCard(option, onTourOptionClick, onReadMoreClick, onShowLessClick, onExtraChargesInfoClick, onVelvizoPriceInfoClick)
        }
    }
}

@Composable
private fun TourOptionCard(
    option: SelectableItem,
    onTourOptionClick: AvailabilityItemAction,
    onReadMoreClick: AvailabilityItemAction,
    onShowLessClick: AvailabilityItemAction,
    onExtraChargesInfoClick: AvailabilityAction,
    onVelvizoPriceInfoClick: AvailabilityAction?,
) {
    var expanded by rememberSaveable(option.id) { mutableStateOf(false) }
    val gradeItem = option as? GradeItem
    Column(
        modifier = Modifier.fillMaxWidth()
            .background(if (option.isSelected) Color(0xFFE0F2F1) else Color(0xFFF5F5F5))
            .let { if (gradeItem != null) it.clickable { onTourOptionClick(gradeItem.gradeCode) } else it }
            .padding(12.dp),
    ) {
        Text(option.title, style = MaterialTheme.typography.titleMedium)
        if (option.description.isNotEmpty()) {
            Text(option.description, maxLines = if (expanded) Int.MAX_VALUE else 2)
            TextButton(onClick = {
                if (expanded) onShowLessClick(option.id) else onReadMoreClick(option.id)
                expanded = !expanded
            }) { Text(if (expanded) "-" else "+") }
        }
        gradeItem?.price?.let { Text(MoneyFormatting.format(it, false, 0).orEmpty()) }
        if (option is TimedTourOptionItem) {
            Row(horizontalArrangement = Arrangement.spacedBy(8.dp)) {
                option.timeItems.forEach { slot ->
                    val click = { onTourOptionClick(slot.gradeCode) }
                    if (slot.selected) Button(onClick = click) { Text(slot.time) } else OutlinedButton(onClick = click) { Text(slot.time) }
                }
            }
            option.timeItems.firstOrNull { it.selected }?.let { slot ->
                Text(MoneyFormatting.format(slot.totalPrice, false, 0).orEmpty())
                if (slot.extraChargesData?.showExtraCharges == true) {
                    TextButton(onClick = onExtraChargesInfoClick) { Text(stringResource(R.string.velvizo_pdp_in_destination_fees)) }
                }
            }
        }
        if (option.isSelected && onVelvizoPriceInfoClick != null) {
            TextButton(onClick = onVelvizoPriceInfoClick) { Text(stringResource(R.string.velvizo_availability_price_info_title)) }
        }
    }
}

/** The booking buttons of the view state's CTAs (book now, add to cart), each acting with the screen's context. */
@Composable
fun AvailabilityBookNow(viewState: AvailabilityViewState) {
    val ctaInfo = viewState.ctaInfo ?: return
    val context = LocalContext.current
    Column(Modifier.fillMaxWidth().padding(16.dp), verticalArrangement = Arrangement.spacedBy(8.dp)) {
        listOfNotNull(ctaInfo.primaryCtaState, ctaInfo.secondaryCtaState).forEach { cta ->
            Button(
                onClick = { cta.onCtaClicked(context) },
                enabled = cta.enabled && !cta.inProgress,
                modifier = Modifier.fillMaxWidth(),
            ) { Text(cta.text.resolveComposable()) }
        }
    }
}
