@file:Suppress("UNCHECKED_CAST")
package unnamed

import android.content.Context
import android.content.Intent
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.AlertDialog
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.navigation.NavController
import com.velvizo.android.debugpanel.logging.BackNavigationIcon
import com.velvizo.mobile.android.R
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.receiveAsFlow

/** The edit-wishlist top bar's navigation icon (kind 4): the back arrow, which pops the screen. */
class BackNavigationLambda(private val navController: NavController, private val kind: Int) : (Composer, Int) -> Unit {
    override fun invoke(composer: Composer, changed: Int) {
        composer.call { BackNavigationIcon(onClick = { navController.popBackStack() }) }
    }
}

/**
 * The edit-wishlist screen's body inside its scaffold: the share, rename and delete rows (each hands its option to
 * the screen's onOptionClick, EditWishlistCallback kind 0), and the rename or delete dialog while the view state
 * shows it.
 */
class EditWishlistBody(
    private val modifier: Modifier?,
    private val data: EditWishlistScreenState,
    private val viewState: State<*>,
) : (PaddingValues, Composer, Int) -> Unit {
    override fun invoke(padding: PaddingValues, composer: Composer, changed: Int) {
        composer.call { EditWishlistOptions(padding, data, viewState.value as EditWishlistViewState) }
    }
}

@Composable
private fun EditWishlistOptions(padding: PaddingValues, data: EditWishlistScreenState, state: EditWishlistViewState) {
    Column(modifier = Modifier.padding(padding).padding(vertical = 8.dp)) { // chosen: not shown in the code (padding)
        EditWishlistRow(stringResource(R.string.velvizo_edit_wishlist_share_with_a_friend), "edit_wishlist_btn_share", Color.Unspecified) {
            data.onOptionClick(qv6.SHARE)
        }
        EditWishlistRow(stringResource(R.string.velvizo_edit_wishlist_rename), "edit_wishlist_btn_rename", Color.Unspecified) {
            data.onOptionClick(qv6.EDIT)
        }
        // The delete row takes the danger colour.
        EditWishlistRow(stringResource(R.string.velvizo_edit_wishlist_delete), "edit_wishlist_btn_delete", MaterialTheme.colorScheme.error) {
            data.onOptionClick(qv6.DELETE)
        }
    }
    if (state.showEditWishlistDialog) {
        WishlistComposables2.EditWishlistDialog(0, currentComposer, data.title, data.onRenameSave,
            data.onDialogDismiss)
    }
    if (state.showDeleteWishlistDialog) {
        WishlistComposables2.WishlistAlertDialog(0, currentComposer, data.title, data.onDeleteConfirm,
            data.onDialogDismiss)
    }
}

@Composable
private fun EditWishlistRow(text: String, tag: String, color: Color, onClick: () -> Unit) {
    Text(
        text = text,
        color = color,
        modifier = Modifier.fillMaxWidth().clickable(onClick = onClick).padding(horizontal = 16.dp, vertical = 12.dp).testTag(tag), // chosen: not shown in the code (padding)
    )
}

/** The delete dialog's confirm: deletes the wishlist titled [title] ([onConfirm] takes the title), then closes. */
class ConfirmDialogAction(
    private val onConfirm: Function1<String, Unit>,
    private val title: String,
    private val dismissDialog: Function1<String, Unit>,
    private val kind: Int,
) : () -> Unit {
    override fun invoke() {
        onConfirm(title)
        (dismissDialog as (Any?) -> Unit)(rv6.DELETE)
    }
}

/** The rename dialog's save: renames to the entered name, then closes. */
class SubmitDialogAction(
    private val onSubmit: Function1<String, Unit>,
    private val dismissDialog: Function1<String, Unit>,
    private val kind: Int,
) : (String) -> Unit {
    override fun invoke(name: String) {
        onSubmit(name)
        (dismissDialog as (Any?) -> Unit)(rv6.EDIT)
    }
}

/** A dialog's dismiss: kind 9 closes the rename dialog, 10 the delete dialog. */
class DismissDialogAction(private val kind: Int, private val dismissDialog: Function1<String, Unit>) : () -> Unit {
    override fun invoke() {
        (dismissDialog as (Any?) -> Unit)(if (kind == 9) rv6.EDIT else rv6.DELETE)
    }
}

/** The name dialog's use: naming a new wishlist or renaming one. */
enum class WishlistDialogMode { CREATE, EDIT }

/** The lowered screens' name dialog: WishlistNameDialog, opened with [title] and titled for its [mode]. */
object WishlistNameDialogs {
    @JvmStatic
    fun nameDialog(
        onSubmit: Function1<*, *>, onDismiss: Function0<*>, title: String, mode: WishlistDialogMode,
        composer: Composer, changed: Int, defaults: Int,
    ) = composer.call {
        WishlistNameDialog(
            onSubmit = onSubmit as (String) -> Unit,
            onDismiss = onDismiss as () -> Unit,
            initialName = title,
            titleRes = if (mode == WishlistDialogMode.EDIT) R.string.velvizo_edit_wishlist_rename
            else R.string.velvizo_wishlists_drawer_create_new_subtitle,
        )
    }
}

/** The delete confirmation: confirm runs [onConfirm], cancel or a tap outside [onDismiss]. */
@Suppress("UNUSED_PARAMETER")
fun PermissionGate(onConfirm: Function0<*>, onDismiss: Function0<*>, modifier: Modifier?, composer: Composer, changed: Int, defaults: Int) =
    composer.call {
        AlertDialog(
            onDismissRequest = onDismiss as () -> Unit,
            title = { Text(stringResource(R.string.velvizo_edit_wishlist_delete)) },
            confirmButton = {
                TextButton(onClick = onConfirm as () -> Unit) { Text(stringResource(R.string.velvizo_edit_wishlist_delete)) }
            },
            dismissButton = {
                TextButton(onClick = onDismiss as () -> Unit) { Text(stringResource(R.string.velvizo_wishlist_cancel)) }
            },
        )
    }

/**
 * The edit-wishlist screen's one-off events: ShareWishlist opens the system share sheet with the wishlist's share
 * data; WishlistDeleted leaves the screen.
 */
class ViewEventHandler3Listener(
    private val navController: NavController,
    private val snackBarData: MutableState<Any?>,
    private val coroutineScope: CoroutineScope,
    private val snackBarRunner: Any?,
    private val context: Context,
) : (Any?) -> Unit {
    override fun invoke(event: Any?) {
        when (event) {
            is ShareWishlist -> {
                val send = Intent(Intent.ACTION_SEND)
                    .setType("text/plain")
                    .putExtra(Intent.EXTRA_SUBJECT, event.shareData.shareSubject)
                    .putExtra(Intent.EXTRA_TEXT, event.shareData.shareMessage)
                context.startActivity(Intent.createChooser(send, event.shareData.shareTitle))
            }
            is WishlistDeleted -> navController.popBackStack()
        }
    }
}

/** The lowered screens' event collection: each event of a view model's channel (or flow) goes to the listener. */
object ViewEventEffects {
    @JvmStatic
    fun observe(events: Any, listener: Function1<*, *>, composer: Composer, changed: Int) =
        LifecycleEffect(if (events is Channel<*>) events.receiveAsFlow() else events as Flow<*>, listener, composer, changed)
}
