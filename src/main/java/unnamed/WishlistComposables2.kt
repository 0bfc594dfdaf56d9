/*
 * Holds three Compose functions for wishlist screens, written against the Composer, that all
 * follow one pattern. Each folds the caller's changed flags with per-parameter change checks and
 * skips the body when nothing changed. Otherwise it rebuilds remembered callbacks only when their
 * inputs changed, and it finally registers a restart lambda. WishlistScreen lays out the edit
 * screen in ScreenScaffold and keeps a coroutine scope, a snackbar runner and snackbar state
 * across recompositions. It routes data.viewEvent to a listener that uses navigation, the snackbar
 * and the context. The two dialogs wrap the caller's callbacks in remembered confirm, submit and
 * dismiss actions.
 */
@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER")
@file:OptIn(androidx.compose.runtime.InternalComposeApi::class)
package unnamed

import android.content.Context
import com.velvizo.android.uicomponentscompose.bars.SnackbarData
import kotlin.coroutines.EmptyCoroutineContext
import androidx.compose.ui.Modifier
import androidx.compose.runtime.Composer
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.mutableStateOf
import androidx.navigation.NavController
import androidx.compose.runtime.createCompositionCoroutineScope
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.internal.composableLambda
import androidx.compose.ui.unit.Dp
import kotlinx.coroutines.CoroutineScope
import androidx.compose.ui.platform.LocalContext
import androidx.compose.runtime.updateChangedFlags

object WishlistComposables2 {

    fun WishlistScreen(
        modifier: Modifier?,
        navController: NavController,
        data: EditWishlistContent,
        lk: Composer,
        changed: Int
    ) {
        val sk = lk as Composer
        sk.startRestartGroup(1648850605)
        // Each parameter has a three-bit slot: modifier adds 4 if changed or else 2, navController
        // 32 or 16, and data 256 or 128; the mask 147 checks bit 0 plus the low bit of each slot.
        val i2 = changed or
                (if (sk.changed(modifier)) 4 else 2) or
                (if (sk.changedInstance(navController)) 32 else 16) or
                (if (sk.changedInstance(data)) 256 else 128)
        // With all three unchanged the flags hold 2|16|128 = 146; if bit 0 of changed is clear the
        // masked value equals 146 and, while the composer is skipping, the whole body is skipped.
        if ((i2 and 147) == 146 && sk.skipping) {
            sk.skipToGroupEnd()
        } else {
            // The coroutine scope is created only on the first composition, when the remembered
            // slot still reads Composer.Empty, and is reused after that.
            var scope = sk.rememberedValue()
            val empty = Composer.Empty
            if (scope === empty) {
                scope = createCompositionCoroutineScope(EmptyCoroutineContext, sk)
                sk.updateRememberedValue(scope)
            }
            val coroutineScope = StaticHelpers.initWithIndex(scope as CoroutineScope, sk, 1849434622)
            val rememberedRunner = sk.rememberedValue()
            val snackBarRunner =
                (if (rememberedRunner === empty) StaticHelpers.createAndRegister(sk) else rememberedRunner) as ExclusiveRunner
            var rememberedData = MiscUtils2.selectionResult(1849434622, sk, false)
            if (rememberedData === empty) {
                // The snackbar state starts as SnackbarData.Loading; the view-event listener below
                // receives this same MutableState.
                rememberedData = mutableStateOf(SnackbarData.Loading)
                sk.updateRememberedValue(rememberedData)
            }
            val snackBarData = rememberedData as MutableState<Any?>
            sk.endReplaceGroup()
            val viewState = sk.callValue { data.viewState.collectAsState() }
            val context = sk.consume(LocalContext) as Context

            ScreenScaffold.layout(
                modifier,
                null,
                composableLambda(sk, 1982754674, true, ComposeContentLambda13(23, data, navController)),
                null,
                null,
                null,
                0,
                false,
                null,
                0.0f,
                0L,
                0L,
                0L,
                0L,
                0L,
                composableLambda(sk, -1073623189, true, EditWishlistBody(modifier, data, viewState)),
                sk,
                (i2 and 14) or 384,
                12582912,
                131066
            )
            val viewEvent = data.viewEvent
            sk.startReplaceGroup(-1224400529)
            // The listener is rebuilt when navController, the coroutine scope or the context is a
            // different instance; snackBarData and snackBarRunner are not checked because they
            // come from remembered slots.
            val invalid = sk.changedInstance(navController) or sk.changedInstance(coroutineScope) or sk.changedInstance(context)
            var listener = sk.rememberedValue()
            if (invalid || listener === empty) {
                listener = ViewEventHandler3Listener(navController, snackBarData, coroutineScope, snackBarRunner, context)
                sk.updateRememberedValue(listener)
            }
            sk.endReplaceGroup()
            ViewEventEffects.observe(viewEvent, listener as Function1<*, *>, sk, 0)
            val snackbar = snackBarData.value as SnackbarData
            // The snackbar host is lifted from the bottom edge by the xl spacing token read from
            // DesignLocals.dimens.
            val spacing = (sk.consume(DesignLocals.dimens) as DimensTokens).spacing.xl

            snackbarHostWithDefault(
                snackbar,
                snackBarRunner,
                Modifier.padding(bottom = Dp(spacing)),
                sk,
                48,
                0
            )
        }
        val updatedScope = sk.endRestartGroup()
        // When a restart scope exists, its lambda reruns WishlistScreen with bit 0 set in changed,
        // so the masked flags become 147 and that rerun never takes the skip path.
        if (updatedScope != null) {
            updatedScope.updateScope { c, _ -> WishlistScreen(modifier, navController, data, c, updateChangedFlags(changed or 1)) }
        }
    }

    fun WishlistAlertDialog(
        changed: Int,
        lk: Composer,
        wishlistTitle: String,
        onEditWishlist: Function1<String, Unit>,
        dismissDialog: Function1<String, Unit>
    ) {
        val sk = lk as Composer
        sk.startRestartGroup(-1245310890)
        val i2 = (if (sk.changed(wishlistTitle)) 4 else 2) or
                changed or
                (if (sk.changedInstance(onEditWishlist)) 32 else 16) or
                (if (sk.changedInstance(dismissDialog)) 256 else 128)
        if ((i2 and 147) == 146 && sk.skipping) {
            sk.skipToGroupEnd()
        } else {
            sk.startReplaceGroup(-1746271574)
            // 896 masks dismissDialog's slot, where 256 means the instance changed and 128 means
            // it did not.
            val dismissChanged = i2 and 896
            // onConfirm captures all three parameters, so it is rebuilt when the title (4 in mask
            // 14), onEditWishlist (32 in mask 112) or dismissDialog changes; onDismiss below
            // depends on dismissDialog only.
            val confirmInvalid = (i2 and 14) == 4 || (i2 and 112) == 32 || dismissChanged == 256
            var onConfirm = sk.rememberedValue()
            val empty = Composer.Empty
            if (confirmInvalid || onConfirm === empty) {
                onConfirm = ConfirmDialogAction(onEditWishlist, wishlistTitle, dismissDialog, 20)
                sk.updateRememberedValue(onConfirm)
            }
            sk.endReplaceGroup()
            sk.startReplaceGroup(5004770)
            var onDismiss = sk.rememberedValue()
            if (dismissChanged == 256 || onDismiss === empty) {
                onDismiss = DismissDialogAction(10, dismissDialog)
                sk.updateRememberedValue(onDismiss)
            }
            sk.endReplaceGroup()

            PermissionGate(onConfirm as Function0<*>, onDismiss as Function0<*>, null, sk, 0, 4)
        }
        val updatedScope = sk.endRestartGroup()
        if (updatedScope != null) {
            updatedScope.updateScope { c, _ -> WishlistAlertDialog(updateChangedFlags(changed or 1), c, wishlistTitle, onEditWishlist, dismissDialog) }
        }
    }

    fun EditWishlistDialog(
        changed: Int,
        lk: Composer,
        wishlistTitle: String,
        onEditWishlist: Function1<String, Unit>,
        dismissDialog: Function1<String, Unit>
    ) {
        val sk = lk as Composer
        sk.startRestartGroup(60985629)
        // Here the first slot belongs to onEditWishlist and the second to wishlistTitle, the
        // reverse of WishlistAlertDialog.
        val i2 = (if (sk.changedInstance(onEditWishlist)) 4 else 2) or
                changed or
                (if (sk.changed(wishlistTitle)) 32 else 16) or
                (if (sk.changedInstance(dismissDialog)) 256 else 128)
        if ((i2 and 147) == 146 && sk.skipping) {
            sk.skipToGroupEnd()
        } else {
            sk.startReplaceGroup(-1633490746)
            val dismissChanged = i2 and 896
            // onSubmit captures only onEditWishlist and dismissDialog, so a new title alone keeps
            // the old action.
            val submitInvalid = (i2 and 14) == 4 || dismissChanged == 256
            var onSubmit = sk.rememberedValue()
            val empty = Composer.Empty
            if (submitInvalid || onSubmit === empty) {
                onSubmit = SubmitDialogAction(onEditWishlist, dismissDialog, 1)
                sk.updateRememberedValue(onSubmit)
            }
            sk.endReplaceGroup()
            sk.startReplaceGroup(5004770)
            var onDismiss = sk.rememberedValue()
            if (dismissChanged == 256 || onDismiss === empty) {
                onDismiss = DismissDialogAction(9, dismissDialog)
                sk.updateRememberedValue(onDismiss)
            }
            sk.endReplaceGroup()

            // Shifting left by 3 moves wishlistTitle's slot (16 or 32) into the third slot (128 or
            // 256), matching the title's place as nameDialog's third argument; 3072 fills the
            // fourth slot, which receives the constant EDIT mode.
            WishlistNameDialogs.nameDialog(
                onSubmit as Function1<*, *>,
                onDismiss as Function0<*>,
                wishlistTitle,
                WishlistDialogMode.EDIT,
                sk,
                ((i2 shl 3) and 896) or 3072,
                0
            )
        }
        val updatedScope = sk.endRestartGroup()
        if (updatedScope != null) {
            updatedScope.updateScope { c, _ -> EditWishlistDialog(updateChangedFlags(changed or 1), c, wishlistTitle, onEditWishlist, dismissDialog) }
        }
    }
}
