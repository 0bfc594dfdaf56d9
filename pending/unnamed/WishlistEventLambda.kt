/*
 * Runs several Compose callbacks through one function object. Each constructor stores up to eight
 * captured values in fixed slots and sets kind, and invoke casts those slots back to the types
 * that kind expects before acting on its argument. Kinds 0 and 1, and any number outside 0 to 5,
 * route wishlist events to snackbars, dialog and sheet state, and navigation. Kind 2 draws an
 * animated checkbox, kind 3 handles contact-screen events, kind 4 ties a lifecycle observer to a
 * disposable effect, and kind 5 handles wishlists-screen events.
 */
package unnamed

import android.content.ActivityNotFoundException
import android.content.Context
import android.content.Intent
import android.net.Uri

import androidx.compose.runtime.DisposableEffectScope
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.ui.geometry.CornerRadius
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.geometry.Size
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.drawscope.DrawScope
import androidx.compose.ui.graphics.drawscope.Fill
import androidx.compose.ui.graphics.drawscope.Stroke
import androidx.compose.ui.util.lerp
import androidx.lifecycle.LifecycleOwner

import com.velvizo.android.icons.Icon
import com.velvizo.android.uicomponentscompose.bars.SnackbarData
import com.velvizo.android.wishlist.ui.selectwishlist.ShowCreateWishlistDialogState
import com.velvizo.android.wishlist.ui.selectwishlist.ShowSelectWishlistBottomSheetState
import com.velvizo.mobile.android.R

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

import kotlin.math.max
import androidx.navigation.NavController

// One class serves several composable callbacks; [kind] selects which one runs.
@Suppress("UNCHECKED_CAST")
class WishlistEventLambda : (Any?) -> Any {
    /**
     * Selects the branch of invoke. Every constructor fixes it except the nine-argument one, which
     * takes it from its caller.
     */
    private val kind: Int
    /**
     * Typed State<*> while the other slots are Any?, so every constructor must pass a State here.
     * Depending on kind it is read as snackbar data, the box colour, the dialog flag or an
     * observer argument.
     */
    private val capturedC: State<*>
    /**
     * What each slot holds differs per kind and is stated only by invoke's casts, so a constructor
     * and its branch must agree on the slot for every value.
     */
    private val capturedI: Any?
    private val capturedH: Any?
    private val capturedJ: Any?
    private val capturedF: Any?
    private val capturedG: Any?
    private val capturedD: Any?
    private val capturedE: Any?

    constructor(
        capturedD: LifecycleOwner,
        capturedC: MutableState<*>,
        capturedF: MutableState<*>,
        capturedG: MutableState<*>,
        capturedE: MutableState<*>,
        capturedI: MutableState<*>,
        capturedJ: MutableState<*>,
        capturedH: MutableState<*>,
    ) {
        // Lifecycle branch: capturedD is the owner, and the seven MutableStates are later handed
        // to ScreenStateLifecycleObserver in this slot order: C, F, G, E, I, J, H.
        kind = 4
        this.capturedD = capturedD
        this.capturedC = capturedC
        this.capturedF = capturedF
        this.capturedG = capturedG
        this.capturedE = capturedE
        this.capturedI = capturedI
        this.capturedJ = capturedJ
        this.capturedH = capturedH
    }

    /**
     * Every branch yields Unit except kind 4, which yields the onDispose result, hence the Any
     * return type.
     */
    override operator fun invoke(arg: Any?): Any {
        return when (kind) {
            0 -> {
                // Kinds 0 and 1 treat the same six WishlistEvent types alike except for how a
                // product add, an undo and a details request are carried out. An event of any
                // other type passes through with no effect.
                val snackbarState = capturedC as MutableState<SnackbarData?>
                val snackbarController = capturedD as SnackbarController
                val snackbarAnchor = capturedE as SnackbarAnchor
                val onProductAdded = capturedI as (String) -> Unit
                val createDialogState = capturedF as MutableState<ShowCreateWishlistDialogState?>
                val bottomSheetState = capturedG as MutableState<ShowSelectWishlistBottomSheetState>
                val navController = capturedH as NavController
                val onUndoAdd = capturedJ as (String) -> Unit
                val it = arg as WishlistEvent
                if (it is ShowSnackbar3) {
                    // The data is stored before showSnackbar is called, so the state already holds
                    // this event's text when the snackbar is shown.
                    snackbarState.value = it.data
                    snackbarController.showSnackbar(snackbarAnchor)
                } else if (it is ProductAddedToWishlist) {
                    onProductAdded(it.productCode)
                } else if (it is ShowCreateWishlistDialog) {
                    // A new state object is assigned each time, so a repeated event replaces the
                    // previous dialog state rather than editing it.
                    createDialogState.value = ShowCreateWishlistDialogState(it.productCode, it.productTitle, true)
                } else if (it is DismissSelectWishlistBottomSheet) {
                    bottomSheetState.value = ShowSelectWishlistBottomSheetState(false)
                } else if (it is OpenWishlistDetails) {
                    // Uses the fixed action add_to_cart_to_wishlist_details and passes the
                    // wishlist id as fragment arguments.
                    navController.navigateSafely(R.id.add_to_cart_to_wishlist_details, WishlistDetailsFragmentArgs(it.wishlistId).toBundle())
                } else if (it is UndoAdd) {
                    onUndoAdd(it.productCode)
                }
                Unit
            }
            1 -> {
                val snackbarState = capturedC as MutableState<SnackbarData?>
                val snackbarController = capturedD as SnackbarController
                val snackbarAnchor = capturedE as SnackbarAnchor
                // Kind 1 swaps kind 0's plain callbacks and fixed navigation action for
                // WishlistActions and a WishlistNavigator. Its product-added call does not receive
                // the product code.
                val wishlistActions = capturedI as WishlistActions
                val createDialogState = capturedF as MutableState<ShowCreateWishlistDialogState?>
                val bottomSheetState = capturedG as MutableState<ShowSelectWishlistBottomSheetState>
                val navigator = capturedJ as WishlistNavigator
                val navController = capturedH as NavController
                val it = arg as WishlistEvent
                if (it is ShowSnackbar3) {
                    snackbarState.value = it.data
                    snackbarController.showSnackbar(snackbarAnchor)
                } else if (it is ProductAddedToWishlist) {
                    wishlistActions.onProductAddedToWishlist()
                } else if (it is ShowCreateWishlistDialog) {
                    createDialogState.value = ShowCreateWishlistDialogState(it.productCode, it.productTitle, true)
                } else if (it is DismissSelectWishlistBottomSheet) {
                    bottomSheetState.value = ShowSelectWishlistBottomSheetState(false)
                } else if (it is OpenWishlistDetails) {
                    navigator.openWishlistDetails(navController, it.wishlistId)
                } else if (it is UndoAdd) {
                    wishlistActions.onUndoAdd(it.productCode)
                }
                Unit
            }
            2 -> {
                // Kind 2 draws one checkbox frame from five states (box colour, border colour,
                // check colour, check progress and an indeterminate fraction), two strokes and a
                // reused path cache.
                val borderColorState = capturedF as State<Color>
                val borderStroke = capturedG as Stroke
                val checkColorState = capturedD as State<Color>
                val checkProgressState = capturedE as State<Float>
                val indeterminateState = capturedI as State<Float>
                val checkStroke = capturedJ as Stroke
                val pathCache = capturedH as CheckPathCache
                val drawScope = arg as DrawScope
                val boxColor = (capturedC as State<Color>).value
                val borderColor = borderColorState.value
                val cornerRadius = with(drawScope) { CheckboxDimensions.cornerRadius.toPx() }
                val strokeWidth = borderStroke.width
                val halfStrokeWidth = strokeWidth / 2.0f
                // Only the width is read, so the box is drawn square at the draw area's width
                // whatever its height.
                val boxSize = drawScope.size.width
                // When fill and border share a colour, one filled rounded rectangle covers the
                // whole box. Otherwise the fill is inset and the border is drawn over it.
                if (boxColor == borderColor) {
                    drawScope.drawRoundRect(
                        boxColor,
                        size = Size(boxSize, boxSize),
                        cornerRadius = CornerRadius(cornerRadius),
                        style = Fill,
                    )
                } else {
                    // The fill is inset by a full stroke on each side. With a 20 px box, a 2 px
                    // stroke and a 3 px corner radius, it starts at (2, 2), is 16 px square and
                    // has radius 1. The max keeps the radius from going negative when the stroke
                    // is wider than the corner.
                    val innerSize = boxSize - 2 * strokeWidth
                    val innerRadius = max(0.0f, cornerRadius - strokeWidth)
                    drawScope.drawRoundRect(
                        boxColor,
                        topLeft = Offset(strokeWidth, strokeWidth),
                        size = Size(innerSize, innerSize),
                        cornerRadius = CornerRadius(innerRadius),
                        style = Fill,
                    )
                    // A stroke is centred on its path, so the border outline is inset by half a
                    // stroke. For the same 20 px box it starts at (1, 1), is 18 px square with
                    // radius 2, and its outer edge lands on the box edge.
                    val borderSize = boxSize - strokeWidth
                    val borderRadius = cornerRadius - halfStrokeWidth
                    drawScope.drawRoundRect(
                        borderColor,
                        topLeft = Offset(halfStrokeWidth, halfStrokeWidth),
                        size = Size(borderSize, borderSize),
                        cornerRadius = CornerRadius(borderRadius),
                        style = borderStroke,
                    )
                }
                val checkColor = checkColorState.value
                val checkProgress = checkProgressState.value
                val indeterminateFraction = indeterminateState.value
                val width = drawScope.size.width
                // Fraction 0 gives a tick and fraction 1 gives a flat line. At 0 the points are
                // (0.2, 0.5), (0.4, 0.7), (0.8, 0.3) of the width; at 1 they are (0.2, 0.5), (0.5,
                // 0.5), (0.8, 0.5). On a 20 px box the tick runs through (4, 10), (8, 14) and (16,
                // 6), and startY stays 0.5 at every fraction.
                val centerX = lerp(0.4f, 0.5f, indeterminateFraction)
                val centerY = lerp(0.7f, 0.5f, indeterminateFraction)
                val startY = lerp(0.5f, 0.5f, indeterminateFraction)
                val endY = lerp(0.3f, 0.5f, indeterminateFraction)
                // The cached path is cleared before the three points are added, so each frame
                // builds a fresh mark instead of adding lines to the previous frame's.
                pathCache.path.reset()
                val path = pathCache.path
                path.moveTo(0.2f * width, startY * width)
                path.lineTo(centerX * width, centerY * width)
                path.lineTo(0.8f * width, width * endY)
                val pathMeasure = pathCache.pathMeasure
                pathMeasure.setPath(path, false)
                val segment = pathCache.segment
                // The segment is cleared as well, so it holds only this frame's share of the mark.
                segment.reset()
                // Draws the first checkProgress share of the path's length, measured along both
                // lines. Progress 0 draws nothing, 0.5 draws the first half and 1 draws the whole
                // mark.
                pathMeasure.getSegment(0.0f, pathMeasure.length * checkProgress, segment)
                drawScope.drawPath(pathCache.segment, checkColor, style = checkStroke)
                Unit
            }
            3 -> {
                val navigator = capturedF as WishlistNavigator
                val navController = capturedH as NavController
                val snackbarState = capturedC as MutableState<SnackbarData?>
                val context = capturedG as Context
                val snackbarController = capturedD as SnackbarController
                val snackbarAnchor = capturedE as SnackbarAnchor
                val coroutineScope = capturedI as CoroutineScope
                val contactSheetState = capturedJ as ContactSheetState
                // Kind 3 gives each contact-screen event one action. An event matching none of the
                // seven cases does nothing.
                val viewEvent = arg as ContactViewEvent
                when (viewEvent) {
                    is NavigateTo -> navigator.navigate(navController, viewEvent.destination)
                    is ShowLoadingError -> {
                        val message = context.getString(R.string.TripConnect_errorPage_sorryMessage_14d7)
                        val retryLabel = context.getString(R.string.orion_retry)
                        val icon = Icon.WARNING
                        // The snackbar's action calls the event's own onRetry, so a retry runs the
                        // code carried by the event that reported the error.
                        snackbarState.value = SnackbarData.Error(message, null, icon, retryLabel, { viewEvent.onRetry() })
                        snackbarController.showSnackbar(snackbarAnchor)
                    }
                    is SendEmail -> {
                        val recipient = viewEvent.recipient
                        try {
                            // The recipient goes into both the mailto URI and EXTRA_EMAIL. If no
                            // app handles ACTION_SENDTO, the ActivityNotFoundException is logged
                            // under the tag ContextExtensions and the event otherwise ends
                            // quietly.
                            val intent = Intent(Intent.ACTION_SENDTO, Uri.parse("mailto:$recipient"))
                            intent.putExtra(Intent.EXTRA_EMAIL, arrayOf(recipient))
                            context.startActivity(intent)
                        } catch (e: ActivityNotFoundException) {
                            logThrowableError("ContextExtensions", e)
                        }
                    }
                    is OpenLink -> context.openLink(viewEvent.link)
                    is OpenUri -> context.openUri(Uri.parse(viewEvent.uri))
                    NavigateBack -> navController.f()
                    ShowContactSheet -> {
                        // show() is called from a coroutine on coroutineScope, so the callback
                        // returns without waiting for the sheet.
                        coroutineScope.launch {
                            contactSheetState.show()
                        }
                    }
                }
                Unit
            }
            4 -> {
                // Kind 4 is a DisposableEffect body. It registers an observer built from the seven
                // states on the owner's lifecycle and returns the onDispose result that removes
                // it, so the observer stays registered exactly as long as the effect.
                val lifecycleOwner = capturedD as LifecycleOwner
                val effectScope = arg as DisposableEffectScope
                val observer = ScreenStateLifecycleObserver(
                    capturedC as MutableState<*>,
                    capturedF as MutableState<*>,
                    capturedG as MutableState<*>,
                    capturedE as MutableState<*>,
                    capturedI as MutableState<*>,
                    capturedJ as MutableState<*>,
                    capturedH as MutableState<*>,
                )
                lifecycleOwner.lifecycle.addObserver(observer)
                effectScope.onDispose {
                    lifecycleOwner.lifecycle.removeObserver(observer)
                }
            }
            5 -> {
                val dialogVisible = capturedC as MutableState<Boolean>
                val wishlistsViewModel = capturedI as WishlistsViewModel
                val navController = capturedH as NavController
                val context = capturedJ as Context
                val bottomSheetVisible = capturedF as MutableState<Boolean>
                val snackbarState = capturedG as MutableState<SnackbarData?>
                val snackbarController = capturedD as SnackbarController
                val snackbarAnchor = capturedE as SnackbarAnchor
                val it = arg as WishlistsEvent
                // Dialog and sheet visibility changes and OpenWishlist are each followed by
                // onEventHandled. StartActivity, ShowWishlistsSnackbar and Idle do not call it.
                when (it) {
                    ShowDialog -> {
                        dialogVisible.value = true
                        wishlistsViewModel.onEventHandled()
                    }
                    HideDialog -> {
                        dialogVisible.value = false
                        wishlistsViewModel.onEventHandled()
                    }
                    is OpenWishlist -> {
                        navController.navigateSafely(R.id.wishlist_to_details, WishlistDetailsFragmentArgs(it.wishlistId).toBundle())
                        wishlistsViewModel.onEventHandled()
                    }
                    is StartActivity -> context.startActivity(it.intent)
                    ShowBottomSheet -> {
                        bottomSheetVisible.value = true
                        wishlistsViewModel.onEventHandled()
                    }
                    HideBottomSheet -> {
                        bottomSheetVisible.value = false
                        wishlistsViewModel.onEventHandled()
                    }
                    is ShowWishlistsSnackbar -> {
                        snackbarState.value = it.data
                        snackbarController.showSnackbar(snackbarAnchor)
                    }
                    // Idle leaves every state as it is.
                    Idle -> {}
                }
                Unit
            }
            else -> {
                // Reached only through the nine-argument constructor with a kind outside 0 to 5.
                // It matches kind 0 except that snackbars go through showSheetSnackbar with a
                // SheetSnackbarAnchor and details open via ttd_to_wishlist_details.
                val snackbarState = capturedC as MutableState<SnackbarData?>
                val snackbarController = capturedD as SnackbarController
                val sheetSnackbarAnchor = capturedE as SheetSnackbarAnchor
                val onProductAdded = capturedI as (String) -> Unit
                val createDialogState = capturedF as MutableState<ShowCreateWishlistDialogState?>
                val bottomSheetState = capturedG as MutableState<ShowSelectWishlistBottomSheetState>
                val navController = capturedH as NavController
                val onUndoAdd = capturedJ as (String) -> Unit
                val it = arg as WishlistEvent
                if (it is ShowSnackbar3) {
                    snackbarState.value = it.data
                    snackbarController.showSheetSnackbar(sheetSnackbarAnchor)
                } else if (it is ProductAddedToWishlist) {
                    onProductAdded(it.productCode)
                } else if (it is ShowCreateWishlistDialog) {
                    createDialogState.value = ShowCreateWishlistDialogState(it.productCode, it.productTitle, true)
                } else if (it is DismissSelectWishlistBottomSheet) {
                    bottomSheetState.value = ShowSelectWishlistBottomSheetState(false)
                } else if (it is OpenWishlistDetails) {
                    navController.navigateSafely(R.id.ttd_to_wishlist_details, WishlistDetailsFragmentArgs(it.wishlistId).toBundle())
                } else if (it is UndoAdd) {
                    onUndoAdd(it.productCode)
                }
                Unit
            }
        }
    }

    constructor(
        capturedC: MutableState<*>,
        capturedI: WishlistsViewModel,
        capturedH: NavController,
        capturedJ: Context,
        capturedF: MutableState<*>,
        capturedG: MutableState<*>,
        capturedD: SnackbarController,
        capturedE: SnackbarAnchor,
    ) {
        // Wishlists-screen handler: capturedC is the dialog flag and capturedF the bottom-sheet
        // flag, both read as MutableState<Boolean>.
        kind = 5
        this.capturedC = capturedC
        this.capturedI = capturedI
        this.capturedH = capturedH
        this.capturedJ = capturedJ
        this.capturedF = capturedF
        this.capturedG = capturedG
        this.capturedD = capturedD
        this.capturedE = capturedE
    }

    constructor(
        capturedC: MutableState<*>,
        capturedD: SnackbarController,
        capturedE: SnackbarAnchor,
        capturedI: WishlistActions,
        capturedF: MutableState<*>,
        capturedG: MutableState<*>,
        capturedJ: WishlistNavigator,
        capturedH: NavController,
    ) {
        // Same slot layout as kind 0, except capturedI holds WishlistActions and capturedJ a
        // WishlistNavigator instead of callbacks.
        kind = 1
        this.capturedC = capturedC
        this.capturedD = capturedD
        this.capturedE = capturedE
        this.capturedI = capturedI
        this.capturedF = capturedF
        this.capturedG = capturedG
        this.capturedJ = capturedJ
        this.capturedH = capturedH
    }

    constructor(
        capturedC: MutableState<*>,
        capturedD: SnackbarController,
        capturedE: Any?,
        capturedI: (String) -> Unit,
        capturedF: MutableState<*>,
        capturedG: MutableState<*>,
        capturedH: NavController,
        capturedJ: (String) -> Unit,
        kind: Int,
    ) {
        // Kind 0 reads capturedE as a SnackbarAnchor and any kind outside 0 to 5 reads it as a
        // SheetSnackbarAnchor, hence Any?. Only those values of kind suit these arguments.
        this.kind = kind
        this.capturedC = capturedC
        this.capturedD = capturedD
        this.capturedE = capturedE
        this.capturedI = capturedI
        this.capturedF = capturedF
        this.capturedG = capturedG
        this.capturedH = capturedH
        this.capturedJ = capturedJ
    }

    constructor(
        capturedF: WishlistNavigator,
        capturedH: NavController,
        capturedC: MutableState<*>,
        capturedG: Context,
        capturedD: SnackbarController,
        capturedE: SnackbarAnchor,
        capturedI: CoroutineScope,
        capturedJ: ContactSheetState,
    ) {
        // Contact-screen handler: capturedG is the Context used for strings, the email intent and
        // links.
        kind = 3
        this.capturedF = capturedF
        this.capturedH = capturedH
        this.capturedC = capturedC
        this.capturedG = capturedG
        this.capturedD = capturedD
        this.capturedE = capturedE
        this.capturedI = capturedI
        this.capturedJ = capturedJ
    }

    constructor(
        capturedC: State<*>,
        capturedF: State<*>,
        capturedG: Stroke,
        capturedD: State<*>,
        capturedE: g9j,
        capturedI: g9j,
        capturedJ: Stroke,
        capturedH: CheckPathCache,
    ) {
        // Checkbox drawing: capturedC is the box colour, capturedF the border colour and capturedD
        // the check colour. capturedE and capturedI are read as the progress and indeterminate
        // fractions.
        kind = 2
        this.capturedC = capturedC
        this.capturedF = capturedF
        this.capturedG = capturedG
        this.capturedD = capturedD
        this.capturedE = capturedE
        this.capturedI = capturedI
        this.capturedJ = capturedJ
        this.capturedH = capturedH
    }
}
