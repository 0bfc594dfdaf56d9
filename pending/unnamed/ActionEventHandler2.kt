/*
 * Holds five captured values and a case number, and when invoked with one argument runs the branch
 * that caseId picks, casting the captured values and the argument to the types that branch needs.
 * The branches fill a text input session, toggle a calendar flag and launch a month task, consume
 * a pointer drag delta, and route wishlist and booking events to snackbars, sheets, dialogs and
 * navigation. Others navigate through a list of entries, add grouped list items or draw a text
 * cursor. The constructors only reorder arguments into captured1 to captured5, so each branch
 * finds its values in the slots it reads.
 */
package unnamed

import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import android.os.Build
import android.os.Bundle
import android.widget.Toast
import androidx.compose.ui.text.input.ImeOptions
import com.velvizo.android.share.ShareBroadcastReceiver
import com.velvizo.android.wishlist.ui.selectwishlist.ShowCreateWishlistDialogState
import com.velvizo.android.wishlist.ui.selectwishlist.ShowSelectWishlistBottomSheetState
import com.velvizo.mobile.android.R
import kotlin.jvm.internal.Ref
import kotlin.math.floor
import androidx.compose.ui.platform.LocalSoftwareKeyboardController

/**
 * Callers must pass captured values whose types match the branch chosen by caseId; a mismatch
 * shows up as a ClassCastException only when invoke runs, not at construction.
 */
@Suppress("UNCHECKED_CAST")
class ActionEventHandler2(
    val captured1: Any?,
    val captured2: Any?,
    val captured3: Any?,
    val captured4: Any?,
    val captured5: Any?,
    val caseId: Int,
) : Function1<Any?, Any?> {

    /**
     * Puts state into captured5 and shifts the next three arguments into captured2 to captured4,
     * so a caller can pass the holder second while the branches still read it from the last slot.
     */
    constructor(
        captured1: Any?,
        state: MutableValueHolder,
        captured2: Any?,
        captured3: Any?,
        captured4: Any?,
        caseId: Int,
    ) : this(captured1, captured2, captured3, captured4, state, caseId)

    /**
     * Fixes caseId to 6 and orders the arguments to match the casts in branch 6: onShowSheet goes
     * to captured3 and dialogState to captured5.
     */
    constructor(
        onSnackbar: Function1<Any?, Any?>,
        sheetController: SheetController,
        dialogState: MutableValueHolder,
        onShowSheet: Function1<Any?, Any?>,
        navController: AppNavController,
    ) : this(onSnackbar, sheetController, onShowSheet, navController, dialogState, 6)

    /**
     * Any caseId outside 1 to 9, 0 and negatives included, falls to the else branch and draws the
     * cursor.
     */
    override fun invoke(p1: Any?): Any? = when (caseId) {

        1 -> {
            val textValue = captured1 as TextValue
            val adapter = captured2 as AndroidTextInputAdapter
            val options = captured3 as ImeOptions
            val editHandler = captured4 as DragCallback
            val onImeAction = captured5 as Function1<Any?, Any?>
            // Copies the text value, IME options and both callbacks into the session, then takes
            // the input state, selection state and keyboard controller from the adapter's node.
            // When the node is null, those three session fields are set to null rather than left
            // unchanged.
            val session = p1 as InputSessionState
            val node: TextInputNode? = adapter.textInputNode
            session.value = textValue
            session.imeOptions = options
            session.editHandler = editHandler
            session.onImeAction = onImeAction
            session.inputState = node?.inputState
            session.selectionState = node?.selectionState
            session.keyboardController = node?.let {
                LocalValues.currentValueOf(it, LocalSoftwareKeyboardController) as KeyboardController
            }
            Unit
        }

        2 -> {
            val scope = captured1 as TaskScope
            val calendar = captured2 as CalendarHolder
            val range = captured3 as IntRange
            val content = captured4 as BookingSectionContent
            val expanded = captured5 as MutableValueHolder
            val monthIndex = p1 as Int
            // The flag is flipped synchronously before the task is launched, so the expanded state
            // changes whatever the task later does.
            expanded.value = !(expanded.value as Boolean)
            Coroutines.launchTask(scope, null, null, MonthSelectionTask(calendar, monthIndex, range, content, null, 2), 3)
            Unit
        }

        3 -> {
            val tracker = captured1 as PointerTracker
            val totalDelta = captured2 as Ref.ObjectRef<DragDelta>
            val position = captured3 as Ref.FloatRef
            val converter = captured4 as AxisConverter
            val changed = captured5 as Ref.BooleanRef
            val target = p1 as Float
            // Handles at most one pending delta per call and returns true only when one was
            // consumed, so false means nothing was pending.
            val delta = PointerTracker.nextDelta(tracker.pending)
            if (delta != null) {
                tracker.consume(delta)
                val sum = totalDelta.element.add(delta)
                totalDelta.element = sum
                // The running sum, not the single delta, is converted and clamped, so position
                // follows the whole drag; changed is true when position differs from target by
                // more than a negligible amount.
                position.element = converter.clamp(converter.toAxis(sum.amount))
                changed.element = !DeltaChecks.isNegligible(position.element - target)
            }
            delta != null
        }

        4 -> {
            val viewModel = captured1 as WishlistViewModel
            val snackbarController = captured2 as SnackbarController
            val runner = captured3 as ExclusiveRunner
            val navController = captured4 as AppNavController
            val snackbarState = captured5 as MutableValueHolder
            // Only the three event types below do anything; any other event is ignored, unlike
            // branches 7 and 8, which throw.
            when (val event = p1 as WishlistEvent) {
                is ShowSnackbar3 -> {
                    // The data is stored in the shared state before the controller is asked to
                    // show the snackbar.
                    snackbarState.value = event.snackbarData
                    SnackbarController.showSnackbar(snackbarController, runner)
                }
                is RefreshRequested -> { WishlistViewModel.retryOperation(viewModel, 2) }
                is OpenWishlist -> { NavigationExtensions.navigateSafely(navController, R.id.wishlist_to_details, WishlistDetailsFragmentArgs(event.wishlistId).toBundle()) }
                else -> {}
            }
            Unit
        }

        5 -> {
            val visited = captured1 as Ref.BooleanRef
            val entries = captured2 as ArrayList<Any?>
            val lastIndex = captured3 as Ref.IntRef
            val graphNavigator = captured4 as GraphNavigator
            val bundle = captured5 as Bundle
            val entry = p1 as AnimationTarget
            // Set on every call, even when the entry is not in the list.
            visited.element = true
            // Example: with lastIndex 0 and the entry at index 2, entries 0 to 2 are passed and
            // lastIndex becomes 3; a next entry at index 4 passes entries 3 and 4. An entry not in
            // the list passes nothing and leaves lastIndex alone. Entries must arrive in list
            // order, since an earlier index would make start exceed end and subList would throw.
            val idx = entries.indexOf(entry)
            val pairs = if (idx != -1) {
                val start = lastIndex.element
                val end = idx + 1
                lastIndex.element = end
                entries.subList(start, end)
            } else emptyList<Any?>()
            graphNavigator.navigate(entry.destination, bundle, entry, pairs)
            Unit
        }

        6 -> {
            val onSnackbar = captured1 as Function1<Any?, Any?>
            val sheetController = captured2 as SheetController
            val onShowSheet = captured3 as Function1<Any?, Any?>
            val navController = captured4 as AppNavController
            val dialogState = captured5 as MutableValueHolder
            // Each event maps to one callback, sheet call, dialog state write or navigation;
            // unlisted events are ignored.
            when (val event = p1 as WishlistEvent) {
                is ShowSnackbar3 -> { onSnackbar.invoke(event.snackbarData) }
                is DismissRequested -> { sheetController.setDismissed(true) }
                is CreateWishlistRequested -> { dialogState.value = ShowCreateWishlistDialogState(event.productCode, event.productTitle, true) }
                is SelectWishlistRequested -> { onShowSheet.invoke(ShowSelectWishlistBottomSheetState(6)) }
                is OpenWishlist -> { NavigationExtensions.navigateSafely(navController, R.id.wishlist_to_details, WishlistDetailsFragmentArgs(event.wishlistId).toBundle()) }
                is WishlistPicked -> { sheetController.selectWishlist(event.productCode) }
                else -> {}
            }
            Unit
        }

        7 -> {
            val navigator = captured1 as RouteNavigator
            val navController = captured2 as AppNavController
            val onShowSheet = captured3 as Function1<Any?, Any?>
            val onMessage = captured4 as Function1<Any?, Any?>
            val viewModel = captured5 as SelectWishlistViewModel
            // Any event type not listed throws NoWhenBranchMatchedException, so a new event
            // subtype needs its own branch here.
            when (val event = p1 as SelectWishlistEvent) {
                is ProductClicked -> {
                    navigator.openProduct(navController, event.productCode)
                }
                is ShowSelectWishlist -> { onShowSheet.invoke(ShowSelectWishlistBottomSheetState(event.productCode, event.productTitle, true)) }
                is WishlistClicked -> { NavigationExtensions.navigateSafely(navController, R.id.wishlist_to_details, WishlistDetailsFragmentArgs(event.wishlistId).toBundle()) }
                is MessageRequested -> { onMessage.invoke(event.data) }
                is NetworkUnavailable -> { viewModel.showNetworkSnackbar() }
                is FetchingWishlistFailed -> { SelectWishlistViewModel.emitSnackbar(viewModel, ErrorMessage(event.productTitle, event.reason, null)) }
                else -> throw NoWhenBranchMatchedException()
            }
            Unit
        }
        8 -> {
            val navController = captured1 as AppNavController
            val context = captured2 as Context
            val launcher = captured3 as ScreenContentWrapper
            val onLaunch = captured4 as Function1<Any?, Any?>
            val navigator = captured5 as RouteNavigator
            when (val action = p1 as BookingAction3) {
                is ShareRequested -> {
                    // A plain-text send intent carrying the subject, message and title from the
                    // action.
                    val intent = Intent(Intent.ACTION_SEND).apply {
                        putExtra(Intent.EXTRA_SUBJECT, action.data.shareSubject)
                        putExtra(Intent.EXTRA_TEXT, action.data.shareMessage)
                        type = "text/plain"
                        putExtra(Intent.EXTRA_TITLE, action.data.shareTitle)
                    }
                    // The sender of this broadcast PendingIntent is given to the chooser, which
                    // fires it to ShareBroadcastReceiver when the user picks a target.
                    val pendingIntent = PendingIntent.getBroadcast(
                        context,
                        100,
                        Intent(context, ShareBroadcastReceiver::class.java),
                        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
                            // From Android 12 a PendingIntent must declare its mutability; mutable
                            // lets the system add the chosen target to the intent it sends.
                            PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_MUTABLE
                        } else {
                            PendingIntent.FLAG_UPDATE_CURRENT
                        }
                    )
                    launcher.launch(Intent.createChooser(intent, null, pendingIntent.intentSender))
                }
                is NavigateBack -> {
                    // An exception from navigateUp is logged and does not propagate out of the
                    // handler.
                    try {
                        navController.navigateUp()
                    } catch (e: Exception) {
                        Logger2.logException("NavControllerExtensions", e)
                    }
                }
                is LaunchRequested -> { onLaunch.invoke(action.intent) }
                is ShowGenericError -> { Toast.makeText(context, R.string.orion_error_somethingWentWrong, Toast.LENGTH_SHORT).show() }
                is BookingCompleted -> {
                    try {
                        navController.navigateUp()
                    } catch (e: Exception) {
                        Logger2.logException("NavControllerExtensions", e)
                    }
                    // Runs after the up navigation whether or not that succeeded, so the current
                    // screen is left before the booking is opened.
                    navigator.openBooking(navController, action.bookingId)
                }
                else -> throw NoWhenBranchMatchedException()
            }
            Unit
        }
        9 -> {
            val list = captured1 as List<*>
            val filterOptionGroups = captured2 as List<*>
            val onSelect = captured3 as Function1<Any?, Any?>
            val listState = captured4 as GroupedListState
            val onToggle = captured5 as Function1<Any?, Any?>
            val items = p1 as ListContentScope
            val contentType = ItemContentType.DEFAULT
            // Registers list.size items with the list scope; itemLambda builds each item from the
            // list, and content carries the list, filter groups, callbacks and list state into the
            // composable lambda.
            val size = list.size
            val itemLambda = ListItemLambda(list, 2, contentType)
            val content = GroupedListContent(list, filterOptionGroups, onSelect, listState, onToggle)
            items.items(size, null, itemLambda, ComposableLambdaHolder(content, true, -632812321))
            Unit
        }
        else -> {
            val loadingState = captured1 as LoadingState
            val offsetMapping = captured2 as IntTransform
            val textValue = captured3 as TextValue
            val layoutSource = captured4 as Source2
            val color = captured5 as ColorValue
            val drawScope = p1 as CursorDrawScope
            // The content is drawn first so the cursor line lands on top of it.
            drawScope.drawContent()
            val progress = loadingState.cursorAlpha.floatValue()
            // A zero alpha means the cursor is hidden, so nothing is measured or drawn; any other
            // value becomes the line's alpha.
            if (progress != 0.0f) {
                val selection = textValue.selection
                // The high 32 bits of the selection hold its start, which offsetMapping turns into
                // an offset in the displayed text.
                val cursorCodepointIndex = offsetMapping.transform((selection shr 32).toInt())
                val layout = layoutSource.layoutResult()?.layout
                val cursorRect = if (layout != null) {
                    layout.cursorRect(cursorCodepointIndex)
                } else {
                    // Without a layout the rect is empty at the origin, so the line has zero
                    // length at the top and its x is clamped to the left edge.
                    Bounds(0.0f, 0.0f, 0.0f, 0.0f)
                }
                // Example: a thickness of 2.7 px floors to 2; anything under 1 px floors to 0 and
                // is raised to 1, so the cursor is at least one pixel wide.
                val cursorWidth = floor(drawScope.toPx(CursorDefaults.thickness)).coerceAtLeast(1f)
                // The centre is kept at least half a width inside both edges of the draw area,
                // whose width is the high 32 bits of the packed size; for example, width 3 in a
                // 100 px area clamps the centre to 1.5 through 98.5.
                val cursorX = (cursorRect.left + (cursorWidth / 2f))
                    .coerceAtMost(Float.fromBits((drawScope.getSize_NH_jbRc() shr 32).toInt()) - cursorWidth / 2f)
                    .coerceAtLeast(cursorWidth / 2f)
                // Odd widths get a centre on a half pixel so the line covers whole pixels: width 3
                // and x 11.7 give 11.5, spanning 10 to 13. Even widths round to a whole pixel:
                // width 2 and x 11.2 give 11, spanning 10 to 12.
                val cursorSnappedX = when (cursorWidth.toInt() % 2 == 1) {
                    true -> floor(cursorX) + .5f
                    false -> Math.rint(cursorX.toDouble()).toFloat()
                }
                // Offsets are packed with x in the high 32 bits and y in the low 32 bits
                val start0 = (cursorSnappedX.toRawBits().toLong() shl 32) or (cursorRect.top.toRawBits().toLong() and 0xffffffffL)
                // Both ends share the same x, so the line runs vertically from the rect's top to
                // its bottom.
                val end0 = (cursorSnappedX.toRawBits().toLong() shl 32) or (cursorRect.bottom.toRawBits().toLong() and 0xffffffffL)
                LineDrawing.drawLine(drawScope, color, start0, end0, cursorWidth, progress, 432)
            }
            Unit
        }
    }
}
