/*
 * Dispatches each SnackbarAction event to one of three kinds of effect. The first is navigation
 * through navigator or through the NavController held in fragment. The second opens a bottom sheet
 * by writing a state object, with its show flag set, into one of the MutableValueHolder fields.
 * The third calls into tourActions, filterController, snackbarHelper, a coroutine or a share
 * intent. Because the class itself implements (SnackbarAction) -> Unit, an instance can be passed
 * anywhere a plain event callback is expected, and each call handles one event. All collaborators
 * arrive through the constructor. Where one event triggers two calls, the branch keeps their
 * order, for example handing over filter data before the filter screen opens.
 */
package unnamed

import android.content.Context
import android.content.Intent

import com.velvizo.android.calendar.compose.fullscreen.CalendarData
import com.velvizo.android.common.ttd.TtdId
import com.velvizo.android.icons.Icon
import com.velvizo.android.ttd.domain.model.filter.FilterData
import com.velvizo.android.ttd.domain.model.filter.filtertypes.FilterType
import com.velvizo.android.ttd.ui.filter.TtdFilterViewModel
import com.velvizo.android.ttd.ui.filter.viewdata.ShowMultiChoiceBottomSheetState
import com.velvizo.android.ttd.ui.filter.viewdata.ShowSingleChoiceBottomSheetState
import com.velvizo.android.ttd.ui.productlist.views.viewdata.ShowDisclaimerBottomSheetState
import com.velvizo.android.ttd.ui.productlist.views.viewdata.ShowReadMoreDescriptionBottomSheetState
import com.velvizo.android.uicomponentscompose.bars.SnackbarData
import com.velvizo.android.uicomponentscompose.util.UiText
import com.velvizo.android.wishlist.ui.selectwishlist.ShowSelectWishlistBottomSheetState
import com.velvizo.mobile.android.R
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import androidx.navigation.NavController

internal class ViewEventHandler4(
  private val navigator: Navigator,
  private val fragment: NavController,
  private val onFilterApplied: (FilterData?, Boolean?, Boolean?) -> Unit,
  private val disclaimerState: MutableValueHolder<ShowDisclaimerBottomSheetState>,
  private val wishlistState: MutableValueHolder<ShowSelectWishlistBottomSheetState>,
  private val tourActions: SelectWishlistViewModel,
  private val readMoreState: MutableValueHolder<ShowReadMoreDescriptionBottomSheetState>,
  private val filterController: TtdFilterViewModel,
  private val sortSheetState: MutableValueHolder<ShowSingleChoiceBottomSheetState>,
  private val multiChoiceSheetState: MutableValueHolder<ShowMultiChoiceBottomSheetState>,
  private val snackbarState: MutableValueHolder<SnackbarData>,
  private val snackbarHelper: SnackbarController,
  private val snackbarMessage: MessageHandler,
  private val tag: String,
  private val errorSnackbarState: MutableValueHolder<SnackbarData>,
  private val context: Context,
  private val iconColor: Long,
  private val errorSnackbarMessage: MessageHandler,
  private val scope: CoroutineScope,
  private val onRetry: () -> Unit,
  private val shareUseCase: SuspendAction,
) : (SnackbarAction) -> Unit {
  override fun invoke(viewEvent: SnackbarAction) {
    when (viewEvent) {
      is OpenSearch -> navigator.openSearch(fragment, viewEvent.searchText)
      is OpenUnifiedSearch ->
        navigator.openUnifiedSearch(
          fragment = fragment,
          searchText = viewEvent.searchText,
          callingScreen = viewEvent.callingScreen,
        )
      is CloseFilterEvent -> fragment.navigateSafely(R.id.ttd_filter_fragment, null)
      is OpenFilters -> {
        // The filter data and the two flags go to onFilterApplied before navigating, so whatever
        // that callback records is already in place when the filter destination is reached.
        onFilterApplied(viewEvent.filterData, viewEvent.includeGroupCategory, viewEvent.isFromAllFilters)
        fragment.navigateSafely(R.id.ttd_filter_fragment, null)
      }

      is OpenDatesEvent -> {
        // The date range is optional: with no dateRange, both start and end are null. For
        // calendars opened from here, destinationCode is always null and allowSelectAnyDate is
        // always false. The data reaches the calendar destination as
        // FullScreenCalendarFragmentArgs turned into a bundle by toBundle.
        val calendarData =
          CalendarData(
            destinationCode = null,
            startDateTime = viewEvent.dateRange?.start,
            endDateTime = viewEvent.dateRange?.end,
            allowSelectAnyDate = false,
            isFromSearchBar = viewEvent.isFromSearchBar,
            callingScreen = viewEvent.callingScreen,
          )
        fragment.navigateSafely(R.id.ttd_to_calendar, FullScreenCalendarFragmentArgs(calendarData).toBundle())
      }

      is OpenPdp4 ->
        fragment.navigateSafely(R.id.ttd_to_pdp, PdpFragmentArgs(productCode = viewEvent.productCode).toBundle())

      is OpenWebviewEvent ->
        fragment.navigateSafely(R.id.ttd_to_webview, WebViewFragmentArgs(url = viewEvent.url).toBundle())

      is OpenDisclaimerDrawer -> {
        val disclaimer = viewEvent.disclaimerData
        // No navigation happens here: the disclaimer sheet is requested by writing a state with
        // shouldShow = true into disclaimerState, with title and text copied from the event's
        // disclaimerData.
        disclaimerState.setValue(
          ShowDisclaimerBottomSheetState(
            title = disclaimer.title,
            description = disclaimer.text,
            shouldShow = true,
          ),
        )
      }

      is OpenSelectWishlistAction ->
        wishlistState.setValue(
          ShowSelectWishlistBottomSheetState(
            productCode = viewEvent.productCode,
            productTitle = viewEvent.productTitle,
            isOpen = true,
          ),
        )

      is ShareEvent -> tourActions.showSnackbarWithRetry(viewEvent.productCode, viewEvent.productTitle)
      is RemovedFromWishlist -> tourActions.showSnackbar(viewEvent.productTitle)
      is ErrorAdd3 -> tourActions.onWishlistClicked(viewEvent.productCode)
      // A product saved from the list shows the added-to-wishlist snackbar. chosen: not shown in the code.
      is TtdEvent.ShowTargetedBottomSheet -> tourActions.showSnackbar(viewEvent.productTitle)
      is ErrorRemove2 -> tourActions.showNetworkSnackbar()
      is ExpandEffect -> fragment.h()
      is ReadMoreDescription ->
        readMoreState.setValue(
          ShowReadMoreDescriptionBottomSheetState(
            title = viewEvent.title,
            description = viewEvent.description,
            shouldShow = true,
          ),
        )

      is OpenSortSelectionDrawerEvent -> {
        // The opening of the sort sheet is reported to filterController first; only then is the
        // sheet state written.
        filterController.trackFilterOpen(showSort = true)
        // The six arguments are positional: the show flag, the event title, two literal strings,
        // the options and the selected index. The index is the first option whose selected flag is
        // true, or -1 when none is; for options flagged [false, true, true] it is 1.
        sortSheetState.setValue(
          ShowSingleChoiceBottomSheetState(
            true,
            viewEvent.title,
            "ttd_quick_filter_lbl_title_sort",
            "filter_option_lbl_title_",
            viewEvent.sortOptions,
            viewEvent.sortOptions.indexOfFirst { it.selected },
          ),
        )
      }

      is OpenMultiChoiceFilterDrawer -> {
        val filter = viewEvent.curFilter
        // Tracking uses the filter's own filterType, while the sheet state below uses
        // viewEvent.filterType.
        filterController.trackFilterOpen(type = filter.filterType)
        // The event's filter data and applied filters are pushed into filterController, with false
        // as the third argument, before the sheet is shown.
        filterController.applyFilterData(viewEvent.filterData, viewEvent.appliedFilters, false)
        // A non-null filterName becomes the title as a dynamic string. Only when filterName is
        // null does the title fall back to the string resource of viewEvent.filterType.
        val currentFilterName = filter.filterName?.let { UiText.DynamicString(it) }
          ?: UiText.StringResource(viewEvent.filterType.titleRes)
        multiChoiceSheetState.setValue(
          ShowMultiChoiceBottomSheetState(
            show = true,
            title = currentFilterName,
            filterType = viewEvent.filterType,
            options = filter.options,
          ),
        )
      }

      is OpenLanguageFilterDrawer -> {
        // Follows the same steps as the multi-choice drawer, except that the fallback title and
        // the sheet's filter type are fixed to FilterType.LANGUAGES instead of coming from the
        // event.
        val filter = viewEvent.curFilter
        filterController.trackFilterOpen(type = filter.filterType)
        filterController.applyFilterData(viewEvent.filterData, viewEvent.appliedFilters, false)
        val currentFilterName = filter.filterName?.let { UiText.DynamicString(it) }
          ?: UiText.StringResource(FilterType.LANGUAGES.titleRes)
        multiChoiceSheetState.setValue(
          ShowMultiChoiceBottomSheetState(
            show = true,
            title = currentFilterName,
            filterType = FilterType.LANGUAGES,
            options = filter.options,
          ),
        )
      }

      is OpenAttraction ->
        navigator.openAttraction(
          fragment,
          title = viewEvent.title,
          id =
            TtdId.Attraction(
              productCode = viewEvent.attractionId,
              destinationId = viewEvent.destinationId,
              trendingAttractionPosition = viewEvent.trendingAttractionPosition,
            ),
          null,
        )
      // CompareEvent, ClearFilterEvent and ShowMapEvent are matched without is, so each of these
      // branches compares the event by equality with that single value; this navigation passes no
      // arguments.
      CompareEvent -> fragment.navigateSafely(R.id.ttd_to_compare, null)
      is ShowSnackbarAction2 -> {
        // The data is written into snackbarState before showSnackbar is called, so the helper is
        // asked to show a snackbar only after its content is set.
        snackbarState.setValue(viewEvent.data)
        snackbarHelper.showSnackbar(snackbarMessage)
      }

      is ShowMapSnackbar -> {
        // NoResults and Error share one branch and build the same snackbar.
        when (viewEvent.data) {
          SnackbarType.NoResults,
          SnackbarType.Error,
                    -> {
            // destinationName is inserted as the format argument of the string resource, and the
            // result becomes the snackbar's call-to-action text.
            val actionText =
              context.getString(R.string.velvizo_ttd_map_return_to_destination, viewEvent.destinationName)

            // The title is the tag string and the Long iconColor is wrapped in ColorValue. The CTA
            // lambda calls onRetry only when the action is clicked, not when the snackbar is
            // built.
            errorSnackbarState.setValue(
              SnackbarData.Generic(
                title = tag,
                icon = Icon.INFO,
                iconColor = ColorValue(iconColor),
                ctaText = actionText,
                onCtaClick = { onRetry() },
              ),
            )
            // This branch uses errorSnackbarState and errorSnackbarMessage, which are separate
            // from the holder and message used by ShowSnackbarAction2.
            snackbarHelper.showSnackbar(errorSnackbarMessage)
          }
        }
      }

      ClearFilterEvent -> filterController.clearAllFilters(refresh = false)
      // shareUseCase is a suspending action, so it runs in a coroutine launched on scope. invoke
      // returns at once without waiting for it, and the work stops if scope is cancelled first.
      ShowMapEvent ->
        scope.launch {
          shareUseCase()
        }

      is SharePipelineDebug -> {
        // Both UiText values are resolved to plain strings with context before they go into the
        // intent extras.
        val title = viewEvent.title.resolve(context)
        val subject = viewEvent.subject.resolve(context)
        val jsonContent = viewEvent.jsonContent
        // An ACTION_SEND intent of type text/plain carries the subject, the JSON text and the
        // title, and is started through startActivitySafely on context.
        val shareIntent = Intent(Intent.ACTION_SEND)
        shareIntent.putExtra(Intent.EXTRA_SUBJECT, subject)
        shareIntent.putExtra(Intent.EXTRA_TEXT, jsonContent)
        shareIntent.type = "text/plain"
        shareIntent.putExtra(Intent.EXTRA_TITLE, title)
        context.startActivitySafely(shareIntent)
      }
    }
  }
}
