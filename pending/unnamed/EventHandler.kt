/*
 * Turns one UI event into side effects for one of several screens, chosen by caseIndex. Each
 * constructor fills the seven slots with its own captures, so what a slot holds depends on which
 * constructor built the instance, and the slot names fit only some cases. invoke casts each slot
 * back to the type its case expects and then branches on the event's class. The branches navigate,
 * write Compose state holders, call view models, show snackbars, or register lazy-row items and
 * nav-graph destinations. Every case returns Unit, so the object can be passed wherever a
 * one-argument callback is needed.
 */
package unnamed

import android.content.Context
import android.content.Intent
import android.os.Bundle
import com.velvizo.android.explore.ui.ExploreViewModel
import com.velvizo.android.share.ShareData
import com.velvizo.android.wishlist.ui.selectwishlist.ShowCreateWishlistDialogState
import com.velvizo.android.wishlist.ui.selectwishlist.ShowSelectWishlistBottomSheetState
import com.velvizo.mobile.android.R
import java.io.Serializable
import java.time.LocalDate
import java.util.Locale
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import androidx.navigation.NavController
import androidx.lifecycle.ViewModel

/**
 * Every secondary constructor chains here and then fills all seven slots. caseIndex alone selects
 * the branch of invoke, so it must agree with the slot layout that the chosen constructor wrote.
 */
class EventHandler private constructor(val caseIndex: Int) : Function1<Any?, Any?> {

    /**
     * The setters are private and only the constructors write the slots, so their contents stay
     * fixed after construction.
     */
    var firstCapture: Any? = null
        private set
    var stateValue: Any? = null
        private set
    var localeValue: Any? = null
        private set
    var dataSource: Any? = null
        private set
    var secondCapture: Any? = null
        private set
    var thirdCapture: Any? = null
        private set
    var fourthCapture: Any? = null
        private set

    /**
     * The caller picks caseIndex. This layout fits cases 3 and 6, which differ only in whether
     * firstCapture is cast to ExploreViewModel or PdpViewModel.
     */
    constructor(message: MutableValueHolder, snackbarController: SnackbarController, snackbarHost: ExclusiveRunner, viewModel: ViewModel, createDialogState: MutableValueHolder, selectSheetState: MutableValueHolder, navController: NavController, caseIndex: Int) : this(caseIndex) {
        stateValue = message
        localeValue = snackbarController
        dataSource = snackbarHost
        firstCapture = viewModel
        secondCapture = createDialogState
        thirdCapture = selectSheetState
        fourthCapture = navController
    }

    /**
     * Always builds case 2, the date text field. fourthCapture gets the callback that receives
     * either the parsed millis or null.
     */
    constructor(format: DateInputFormat, errorText: MutableValueHolder, onDateChange: Function1<Any?, Any?>, dateSelection: DateSelection2, locale: Locale, formatter: StringFormatter, inputState: MutableValueHolder) : this(2) {
        firstCapture = format
        stateValue = errorText
        fourthCapture = onDateChange
        thirdCapture = dateSelection
        localeValue = locale
        dataSource = formatter
        secondCapture = inputState
    }

    /**
     * Builds case 8, which no branch names, so invoke handles it in else as wishlist-details
     * actions; secondCapture supplies onLeave.
     */
    constructor(navigator: Navigator, navController: NavController, message: MutableValueHolder, snackbarController: SnackbarController, snackbarHost: ExclusiveRunner, callbacks: WishlistDetailsCallbacks, context: Context) : this(8) {
        firstCapture = navigator
        fourthCapture = navController
        stateValue = message
        localeValue = snackbarController
        dataSource = snackbarHost
        secondCapture = callbacks
        thirdCapture = context
    }

    /**
     * Case 1 layout: each captured callback or holder answers one ActionEvent kind, and the
     * snackbar pair serves SnackbarActionEvent.
     */
    constructor(onClose: Function0<Any?>, onSelect: Function1<Any?, Any?>, snackbarController: SnackbarController, snackbarHost: ExclusiveRunner, onTripleAction: Function3<Any?, Any?, Any?, Any?>, onResult: Function1<Any?, Any?>, message: MutableValueHolder) : this(1) {
        firstCapture = onClose
        fourthCapture = onSelect
        localeValue = snackbarController
        dataSource = snackbarHost
        secondCapture = onTripleAction
        thirdCapture = onResult
        stateValue = message
    }

    /**
     * Case 0 layout. Here stateValue is the bottom-sheet holder and secondCapture is the message
     * holder, swapped relative to case 3.
     */
    constructor(navigator: Navigator, navController: NavController, selectSheetState: MutableValueHolder, viewModel: SelectWishlistViewModel, message: MutableValueHolder, snackbarController: SnackbarController, snackbarHost: ExclusiveRunner) : this(0) {
        firstCapture = navigator
        fourthCapture = navController
        stateValue = selectSheetState
        thirdCapture = viewModel
        secondCapture = message
        localeValue = snackbarController
        dataSource = snackbarHost
    }

    /**
     * Arguments go to firstCapture, fourthCapture, stateValue, secondCapture, thirdCapture,
     * localeValue and dataSource in that order, which matches the casts of cases 4 and 7. The
     * Serializable parameter can carry a LocalDate (case 4) or a LinkedHashMap (case 7).
     */
    constructor(first: Any?, second: Any?, third: Any?, serializable: Serializable, fourth: Any?, fifth: Any?, sixth: Any?, caseIndex: Int) : this(caseIndex) {
        firstCapture = first
        fourthCapture = second
        stateValue = third
        secondCapture = serializable
        thirdCapture = fourth
        localeValue = fifth
        dataSource = sixth
    }

    /**
     * Returns Unit for every case. Each case expects one
     * fixed event type and casts to it without checking.
     */
    override fun invoke(event: Any?): Any? {
        // Any caseIndex without its own branch, such as 5 or 8, falls to else and is read as a
        // wishlist-details action.
        when (this.caseIndex) {
            0 -> {
                val navigator = firstCapture as Navigator
                val navController = fourthCapture as NavController
                val selectSheetState = stateValue as MutableValueHolder
                val viewModel = thirdCapture as SelectWishlistViewModel
                val message = secondCapture as MutableValueHolder
                val snackbarController = localeValue as SnackbarController
                val snackbarHost = dataSource as ExclusiveRunner
                val buttonEvent = event as WishlistButtonEvent
                // WishlistButtonIdle is matched by equality and has no effect. Every other event
                // must be one of the listed subtypes, or NoWhenBranchMatchedException is thrown.
                if (buttonEvent != WishlistButtonIdle) {
                    if (buttonEvent is WishlistNavigateEvent) {
                        navigator.navigate(navController, buttonEvent.destination)
                    } else if (buttonEvent is WishlistSelectEvent) {
                        // Replaces the holder's value with a ShowSelectWishlistBottomSheetState
                        // carrying the event's product code and title, so readers of the holder
                        // see the new state.
                        selectSheetState.value = ShowSelectWishlistBottomSheetState(buttonEvent.productCode, buttonEvent.title, true)
                    } else if (buttonEvent is WishlistOpenEvent) {
                        navigator.openDestination(navController, buttonEvent.destination)
                    } else if (buttonEvent is WishlistSelectedEvent) {
                        viewModel.selectWishlist(buttonEvent.wishlistId)
                    } else if (buttonEvent is WishlistCreateEvent) {
                        viewModel.createWishlist()
                    } else if (buttonEvent is WishlistMessageEvent) {
                        // The message holder is written before the snackbar is shown through the
                        // host.
                        message.value = buttonEvent.message
                        SnackbarController.show(snackbarController, snackbarHost)
                    } else {
                        // Close is the last accepted kind; any other type throws rather than being
                        // ignored.
                        if (buttonEvent !is WishlistCloseEvent) {
                            throw NoWhenBranchMatchedException()
                        }
                        navController.popBackStack()
                    }
                }
                return Unit
            }
            1 -> {
                val onClose = firstCapture as Function0<Any?>
                val onSelect = fourthCapture as Function1<Any?, Any?>
                val snackbarController = localeValue as SnackbarController
                val snackbarHost = dataSource as ExclusiveRunner
                val onTripleAction = secondCapture as Function3<Any?, Any?, Any?, Any?>
                val onResult = thirdCapture as Function1<Any?, Any?>
                val message = stateValue as MutableValueHolder
                // CloseActionEvent is matched by equality and the other kinds by type; a type no
                // branch knows throws NoWhenBranchMatchedException.
                val actionEvent = event as ActionEvent
                if (actionEvent == CloseActionEvent) {
                    onClose.invoke()
                } else if (actionEvent is SelectActionEvent) {
                    onSelect.invoke(actionEvent.value)
                } else if (actionEvent is MessageActionEvent) {
                    // Only stores the message; showing a snackbar is a separate
                    // SnackbarActionEvent.
                    message.value = actionEvent.message
                } else if (actionEvent is SnackbarActionEvent) {
                    SnackbarController.show(snackbarController, snackbarHost)
                } else if (actionEvent is TripleActionEvent) {
                    onTripleAction.invoke(actionEvent.first, actionEvent.second, actionEvent.third)
                } else {
                    if (actionEvent !is ResultActionEvent) {
                        throw NoWhenBranchMatchedException()
                    }
                    onResult.invoke(actionEvent.value)
                }
                return Unit
            }
            2 -> {
                val format = firstCapture as DateInputFormat
                val errorText = stateValue as MutableValueHolder
                val onDateChange = fourthCapture as Function1<Any?, Any?>
                val dateSelection = thirdCapture as DateSelection2
                val locale = localeValue as Locale
                val formatter = dataSource as StringFormatter
                val inputState = secondCapture as MutableValueHolder
                val input = event as TextInputValue
                val text = input.content.text
                val pattern = format.pattern
                // Only digit input no longer than the pattern is accepted
                if (text.length <= pattern.length && text.all { Character.isDigit(it) }) {
                    // Accepted input is stored even when it is too short to parse. Rejected input
                    // leaves inputState unchanged, so the field keeps its old value. With a
                    // pattern of length 8, four digits are stored, the error is cleared and null
                    // is reported, while nine digits or any non-digit is dropped.
                    inputState.value = input
                    val trimmed = text.trim()
                    // Empty or partial input is not treated as an error: the message is cleared
                    // and the date is reported as null.
                    if (trimmed.length == 0 || trimmed.length < pattern.length) {
                        errorText.value = ""
                        onDateChange.invoke(null)
                    } else {
                        // Only input exactly as long as the pattern reaches parsing, which uses
                        // the pattern and locale.
                        val parsed = dateSelection.parse(trimmed, pattern, locale)
                        // The formatter's message for the parse result becomes the error text; an
                        // empty message counts as valid.
                        errorText.value = formatter.errorMessage(parsed, locale)
                        // Millis are reported only when the error text is empty and parsing
                        // returned a value; otherwise null, so the listener never gets a date
                        // while an error is showing.
                        onDateChange.invoke(if ((errorText.value as CharSequence).length == 0 && parsed != null) parsed.millis else null)
                    }
                }
                return Unit
            }
            3 -> {
                val message = stateValue as MutableValueHolder
                val snackbarController = localeValue as SnackbarController
                val snackbarHost = dataSource as ExclusiveRunner
                val viewModel = firstCapture as ExploreViewModel
                val createDialogState = secondCapture as MutableValueHolder
                val selectSheetState = thirdCapture as MutableValueHolder
                val navController = fourthCapture as NavController
                // Unlike cases 0 and 1, an action of an unlisted type is ignored here rather than
                // throwing; the same holds in case 6.
                val action = event as WishlistAction
                if (action is WishlistMessageAction) {
                    message.value = action.message
                    SnackbarController.show(snackbarController, snackbarHost)
                } else if (action is WishlistProductAction) {
                    // A product action only reloads the wishlists here; case 6 instead updates
                    // that product's wishlist state with true.
                    viewModel.reloadWishlists()
                } else if (action is CreateWishlistAction) {
                    createDialogState.value = ShowCreateWishlistDialogState(action.productCode, action.title, true)
                } else if (action is SelectWishlistAction) {
                    // Writes a ShowSelectWishlistBottomSheetState built from the single argument
                    // 6, replacing whatever the holder held.
                    selectSheetState.value = ShowSelectWishlistBottomSheetState(6)
                } else if (action is OpenWishlistAction) {
                    // Navigates with the wishlist id packed into the args bundle, then dismisses
                    // the current snackbar; the safe call skips dismiss when none is shown.
                    NavigationExtensions.navigateSafely(navController, R.id.to_wishlist_details, WishlistDetailsArgs(action.wishlistId).toBundle())
                    (snackbarHost.currentSnackbar.value as SnackbarHandle?)?.dismiss()
                } else if (action is WishlistResultAction) {
                    viewModel.onWishlistResult(action.result)
                }
                return Unit
            }
            4 -> {
                val dates = firstCapture as ArrayList<LocalDate>
                val scrolled = fourthCapture as Ref.BooleanRef
                val scope = stateValue as CoroutineScope
                val selectedDate = secondCapture as LocalDate
                val isEnabled = thirdCapture as Function1<Any?, Any?>
                val onDateClick = localeValue as Function1<Any?, Any?>
                val calendar = dataSource as CalendarHolder
                val rowScope = event as LazyRowScope
                // Builds one DayItem per date, flagged as selected, as today and as enabled.
                // isEnabled must return a Boolean or the cast fails, and LocalDate.now() is read
                // again for each date.
                val items = dates.map { date ->
                    DayItem(date, date == selectedDate, date == LocalDate.now(), isEnabled.invoke(date) as Boolean)
                }
                val keySelector = KeySelector(22)
                val size = items.size
                val key = IndexedKey(22, keySelector, items)
                val contentType = ContentTypeProvider(3, items)
                val content = DayItemContent(items, onDateClick, 0)
                // Registers items.size entries whose key, content-type and content providers are
                // all built from the same list, so they stay aligned by index.
                rowScope.items(size, key, contentType, ComposableLambdaHolder(content, true, 2039820996))
                // Scroll to the selected date only once
                if (!scrolled.element) {
                    // ScrollToDateTask receives the same Ref that is checked here; each invoke
                    // that finds it still false launches another scroll in scope.
                    scope.launch(block = ScrollToDateTask(dates, selectedDate, calendar, scrolled, null) as suspend CoroutineScope.() -> Unit)
                }
                return Unit
            }
            6 -> {
                val message = stateValue as MutableValueHolder
                val snackbarController = localeValue as SnackbarController
                val snackbarHost = dataSource as ExclusiveRunner
                val viewModel = firstCapture as PdpViewModel
                val createDialogState = secondCapture as MutableValueHolder
                val selectSheetState = thirdCapture as MutableValueHolder
                val navController = fourthCapture as NavController
                val action = event as WishlistAction
                if (action is WishlistMessageAction) {
                    message.value = action.message
                    SnackbarController.show(snackbarController, snackbarHost)
                } else if (action is WishlistProductAction) {
                    viewModel.updateWishlistState(action.productCode, true)
                } else if (action is CreateWishlistAction) {
                    createDialogState.value = ShowCreateWishlistDialogState(action.productCode, action.title, true)
                } else if (action is SelectWishlistAction) {
                    selectSheetState.value = ShowSelectWishlistBottomSheetState(6)
                } else if (action is OpenWishlistAction) {
                    NavigationExtensions.navigateSafely(navController, R.id.pdp_to_wishlist_details, WishlistDetailsArgs(action.wishlistId).toBundle())
                } else if (action is WishlistResultAction) {
                    viewModel.onWishlistResult(action.result)
                }
                return Unit
            }
            7 -> {
                val takeover = firstCapture as TakeoverBinding
                val onNavigate = fourthCapture as Function1<Any?, Any?>
                val secondGroups = stateValue as LinkedHashMap<*, *>
                val thirdGroups = secondCapture as LinkedHashMap<*, *>
                val firstGroups = thirdCapture as LinkedHashMap<*, *>
                // The slot holds a NavOwnerBinder, which is used here as the NavController.
                val navController: NavController = localeValue as NavOwnerBinder
                val onSelect = dataSource as Function1<Any?, Any?>
                val graphScope = event as NavGraphScope
                val currentDestination = navController.controllerState.currentDestination
                var isStartDestination = false
                // isStartDestination is true only when a current destination exists and its id
                // equals the graph's start id; a null current destination leaves it false.
                if (currentDestination != null && currentDestination.identity.id == navController.controllerState.graph.startInfo.id) {
                    isStartDestination = true
                }
                // Each test passes one map first and the other two after it, and the first test
                // that succeeds builds only that map's graph. If none succeeds, the categories
                // destination and all three group graphs are registered.
                if (ShowkaseGraphs.isOnlyNonEmpty(firstGroups, secondGroups, thirdGroups)) {
                    ShowkaseGraphs.firstGroupGraph(graphScope, firstGroups, takeover, isStartDestination, onNavigate, onSelect)
                } else if (ShowkaseGraphs.isOnlyNonEmpty(secondGroups, thirdGroups, firstGroups)) {
                    ShowkaseGraphs.secondGroupGraph(graphScope, secondGroups, takeover, isStartDestination, onNavigate, onSelect)
                } else if (ShowkaseGraphs.isOnlyNonEmpty(thirdGroups, secondGroups, firstGroups)) {
                    ShowkaseGraphs.thirdGroupGraph(graphScope, thirdGroups, takeover, isStartDestination, onNavigate, onSelect)
                } else {
                    val categoriesContent = ShowkaseCategoriesContent(takeover, onNavigate, firstGroups, secondGroups, thirdGroups, onSelect, 1)
                    // The categories destination is registered under the route SHOWKASE_CATEGORIES
                    // before the three group graphs.
                    NavGraphBuilders.composable(graphScope, "SHOWKASE_CATEGORIES", ComposableLambdaHolder(categoriesContent, true, -1981531744))
                    ShowkaseGraphs.firstGroupGraph(graphScope, firstGroups, takeover, isStartDestination, onNavigate, onSelect)
                    ShowkaseGraphs.secondGroupGraph(graphScope, secondGroups, takeover, isStartDestination, onNavigate, onSelect)
                    ShowkaseGraphs.thirdGroupGraph(graphScope, thirdGroups, takeover, isStartDestination, onNavigate, onSelect)
                }
                return Unit
            }
            else -> {
                val navigator = firstCapture as Navigator
                val navController = fourthCapture as NavController
                val message = stateValue as MutableValueHolder
                val snackbarController = localeValue as SnackbarController
                val snackbarHost = dataSource as ExclusiveRunner
                // Only onLeave is taken from the callbacks object.
                val onLeave = (secondCapture as WishlistDetailsCallbacks).onLeave
                val context = thirdCapture as Context
                // DetailsNoAction is accepted and does nothing. After it, only EditWishlistAction
                // is allowed, and any other unlisted type throws.
                val action = event as WishlistDetailsAction
                if (action is DetailsNavigateAction) {
                    navigator.navigate(navController, action.destination)
                } else if (action is DetailsMessageAction) {
                    message.value = action.message
                    SnackbarController.show(snackbarController, snackbarHost)
                } else if (action is DetailsDismissAction) {
                    snackbarController.dismiss()
                } else if (action is WishlistDeletedAction) {
                    val wishlistName = action.wishlistName
                    // If the wishlist fragment is the current destination, this navigates to
                    // return_to_wishlist with the deleted name under deletedWishlistName;
                    // otherwise it pops one entry off the back stack.
                    if (NavigationExtensions.isCurrentDestination(navController, R.id.wishlist_fragment)) {
                        ReturnToWishlistArgs(wishlistName)
                        val bundle = Bundle()
                        bundle.putString("deletedWishlistName", wishlistName)
                        NavigationExtensions.navigateSafely(navController, R.id.return_to_wishlist, bundle)
                    } else {
                        navController.popBackStack()
                    }
                } else if (action is ShareWishlistAction) {
                    // onLeave runs before the share intent is built and started.
                    onLeave.invoke()
                    val shareData: ShareData = action.shareData
                    // A plain-text ACTION_SEND intent with subject, text and title extras, started
                    // through IntentLauncher.
                    val intent = Intent("android.intent.action.SEND")
                    intent.putExtra("android.intent.extra.SUBJECT", shareData.subject)
                    intent.putExtra("android.intent.extra.TEXT", shareData.text)
                    intent.setType("text/plain")
                    intent.putExtra("android.intent.extra.TITLE", shareData.title)
                    IntentLauncher.startActivitySafely(context, intent)
                } else if (action !is DetailsNoAction) {
                    if (action !is EditWishlistAction) {
                        throw NoWhenBranchMatchedException()
                    }
                    // Navigates to the edit screen with id, title and share data in the bundle and
                    // then calls onLeave, the reverse of the order used for sharing.
                    val bundle = Bundle()
                    bundle.putString("wishlistId", action.wishlistId)
                    bundle.putString("wishlistTitle", action.title)
                    bundle.putParcelable("shareData", action.shareData)
                    navController.navigate(R.id.edit_wishlist_fragment, bundle, null)
                    onLeave.invoke()
                }
                return Unit
            }
        }
    }
}
