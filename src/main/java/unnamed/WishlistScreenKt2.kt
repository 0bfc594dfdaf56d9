/*
 * Compose dialogs for naming wishlists. CreateWishlistDialog wraps WishlistNameDialog with an
 * empty starting name and the create title, and passes submit and cancel through to its caller.
 * WishlistNameDialog keeps the edited name as local saveable state and reports its outcome only
 * through its callbacks. It holds no visibility flag, so it stays on screen until the caller stops
 * composing it after onSubmit or onDismiss.
 */
package unnamed

import androidx.activity.compose.BackHandler
import androidx.compose.material.Surface
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.runtime.getValue
import androidx.compose.runtime.livedata.observeAsState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import com.velvizo.android.uicomponentscompose.bars.SnackbarData
import androidx.compose.material3.AlertDialog
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.ui.res.stringResource
import com.velvizo.mobile.android.R

/**
 * Creates a wishlist by reusing the naming dialog with its default empty name and create-subtitle
 * title.
 */
@Composable
fun CreateWishlistDialog(
    onCancelCreateWishlistDialog: () -> Unit,
    onSubmitCreateWishlist: (String) -> Unit,
) {
    WishlistNameDialog(
        onSubmit = { onSubmitCreateWishlist(it) },
        onDismiss = onCancelCreateWishlistDialog,
    )
}

/**
 * The dialog that names a new wishlist, or renames one ([initialName], [titleRes]): a text field, cancel, and save once
 * the name is not blank. Save hands the
 * trimmed name to [onSubmit]; cancel or a tap outside calls [onDismiss].
 */
@Composable
fun WishlistNameDialog(
    onSubmit: (String) -> Unit,
    onDismiss: () -> Unit,
    initialName: String = "",
    titleRes: Int = R.string.velvizo_wishlists_drawer_create_new_subtitle,
) {
    // rememberSaveable keeps typed text across configuration changes; initialName is read only
    // when the state is first created, so a later change to it does not reset the field.
    var name by rememberSaveable { mutableStateOf(initialName) }
    // Save is enabled only while the name has a non-blank character: "   " keeps it disabled, and
    // " Trip " submits "Trip".
    AlertDialog(
        onDismissRequest = onDismiss,
        title = { Text(stringResource(titleRes)) },
        text = {
            OutlinedTextField(
                value = name,
                onValueChange = { name = it },
                singleLine = true,
                placeholder = { Text(stringResource(R.string.velvizo_wishlists_default_list_name)) },
            )
        },
        confirmButton = {
            TextButton(onClick = { onSubmit(name.trim()) }, enabled = name.isNotBlank()) {
                Text(stringResource(R.string.orion_save))
            }
        },
        dismissButton = {
            TextButton(onClick = onDismiss) { Text(stringResource(R.string.velvizo_wishlist_cancel)) }
        },
    )
}
