package unnamed

import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.material.SnackbarHostState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import com.velvizo.android.uicomponentscompose.bars.SnackbarData
import kotlinx.coroutines.channels.ReceiveChannel
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.receiveAsFlow

// The names SelectWishlistSheets (the add-to-cart confirmation's select-wishlist sheet and dialog) calls, written
// from its calls, over the app's own pieces.

/** The add-to-cart confirmation's one-off events as the sheets take them (AddToCartConfirmationViewModel.eventFlow). */
typealias AddToCartEventFlow = SharedFlow<Any>

/** [LifecycleEffect] over a hot flow, under the parameter name the sheets use. */
@Composable
fun <T> SharedFlow<T>.LifecycleEffect(action: (T) -> Unit) = LifecycleEffect(this, action)

/** [LifecycleEffect] over a view model's event channel (SelectWishlistViewModel.events): each event is received once. */
@Composable
fun <T> ReceiveChannel<T>.LifecycleEffect(action: (T) -> Unit) {
    val flow = remember(this) { receiveAsFlow() }
    LifecycleEffect(flow, action)
}

/**
 * The select-wishlist sheet's events as SelectWishlistSheets reads them from SelectWishlistViewModel.events: a
 * save to a new wishlist ([ProductSavedToNewWishList], the dialog opens for [ProductSavedToNewWishList.data]'s
 * product), a product added, a product already saved, and a save that needs a new sign-in, each with its message.
 */
interface SaveToWishlistEvent {
    interface ProductSavedToNewWishList : SaveToWishlistEvent {
        val data: ShowCreateWishlistDialog
    }

    interface ProductAddedToWishList : SaveToWishlistEvent {
        val messageUi: SnackbarData.Generic
    }

    interface ProductAlreadyInWishlist : SaveToWishlistEvent {
        val messageUi: SnackbarData.Generic
    }

    interface ReLoginMessageUiModel : SaveToWishlistEvent {
        val messageUi: SnackbarData.Generic
    }
}

/** A snackbar's action label. */
data class StringInfoString(val value: String)

/** A snackbar's action: [event] runs when its label is tapped. */
data class SnackAction(val name: String, val event: () -> Unit)

/**
 * Shows [messageUi] once, for the short duration, in the host that [exclusiveRunner] drives (the sheets'
 * SnackbarHostWithDefault draws [snackbarData]); with an [action], its label ([actionLabel], else the action's
 * name) is the snackbar's call to action.
 */
fun SnackbarController.showShortMessageViaUiModel(
    messageUi: SnackbarData.Generic,
    actionLabel: StringInfoString? = null,
    action: SnackAction? = null,
    snackbarData: MutableState<SnackbarData>,
    exclusiveRunner: SnackbarHostState,
) {
    snackbarData.value = if (action == null) messageUi
        else messageUi.copy(ctaText = actionLabel?.value ?: action.name, onCtaClick = action.event)
    SnackbarController.show(this, exclusiveRunner)
}

/** The create-wishlist dialog under the sheets' names: [onConfirm] gets the new wishlist's name. */
@Composable
fun CreateWishListDialog(onConfirm: (String) -> Unit, onDismiss: () -> Unit) =
    CreateWishlistDialog(onCancelCreateWishlistDialog = onDismiss, onSubmitCreateWishlist = onConfirm)

/** The screens' snackbar host under the sheets' names ([exclusiveRunner] is its host state). */
@Composable
fun SnackbarHostWithDefault(snackbarData: SnackbarData, exclusiveRunner: SnackbarHostState, modifier: Modifier = Modifier) =
    snackbarHostWithDefault(snackbarData, exclusiveRunner, modifier)

/** The sheets' snackbar host covers the screen (the host puts the snackbar at its bottom). chosen: not shown in the code */
fun Modifier.snackbarHostModifier(): Modifier = fillMaxSize()
