/*
 * Supplies composable content as a two-argument function object whose kind, chosen at
 * construction, selects which screen body invoke emits. Each call receives a Composer and a
 * changed-flags integer. When the low two bits equal 2 and the composer is skipping, the group is
 * skipped; otherwise the kind's screen is built. Kinds 14 and 16 read the current view state from
 * a State in second and wrap methods of the activity in first as callbacks. Each callback is
 * cached in its own replace group and rebuilt only when its key instance changes or nothing is
 * cached yet.
 */
@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER")
@file:OptIn(androidx.compose.ui.ExperimentalComposeUiApi::class, androidx.compose.runtime.InternalComposeApi::class)
package unnamed

import android.content.Context
import com.velvizo.android.debugpanel.cookies.ui.CookiesActivity
import com.velvizo.android.debugpanel.customHeader.CustomHeaderActivity
import com.velvizo.android.icons.Icon
import com.velvizo.android.uicomponentscompose.util.UiText
import com.velvizo.mobile.android.R
import kotlin.reflect.KFunction
import androidx.compose.ui.node.ComposeUiNode
import androidx.compose.ui.Modifier
import androidx.compose.runtime.Updater
import androidx.compose.runtime.Composer
import androidx.compose.ui.res.stringResource
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.clickable
import androidx.navigation.NavController
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.runtime.State
import androidx.compose.foundation.layout.maybeCachedBoxMeasurePolicy
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.columnMeasurePolicy
import androidx.compose.foundation.layout.rowMeasurePolicy
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.compose.ui.graphics.Color
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.defaultMinSize
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material3.Text
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.internal.ComposableLambda
import androidx.compose.runtime.internal.composableLambda
import androidx.compose.ui.Alignment
import androidx.compose.ui.materialize
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.unit.Dp

/**
 * kind selects the branch of invoke, and first and second carry that branch's inputs, whose
 * expected types differ per kind. For example, kind 14 needs a CookiesActivity in first and a
 * State in second; any other type makes the casts in invoke throw ClassCastException.
 */
class ComposeContentLambda13(
    @JvmField val kind: Int,
    @JvmField val first: Any?,
    @JvmField val second: Any?,
) : Function2<Any?, Any?, Any?> {

    /**
     * Takes second before first and reorders them into the primary constructor's kind, first,
     * second order.
     */
    constructor(second: Any?, first: Any?, flag: Boolean, kind: Int) : this(kind, first, second)

    /**
     * p1 must be the Composer and p2 a Number holding the changed flags. Every handled kind
     * returns Unit, and unhandled kinds throw IllegalStateException from error.
     */
    override fun invoke(p1: Any?, p2: Any?): Any? {
        val kind = this.kind
        // Composer.Empty is the marker rememberedValue returns when a slot has nothing cached yet,
        // and each remember block compares against it by identity.
        val empty = Composer.Empty
        val baseModifier = Modifier
        val first = this.first
        val second = this.second
        when (kind) {
            // Kinds 5 (MessageBannerView) and 12 (OptionListContent) wait in ComposeContentLambda13Pending.kt
            // (invokeCallerKinds): MessageBanners, MessageBannerData, up4.k and DurationFormatter.formatRange are in no file.
            5, 12 -> error("ComposeContentLambda13 kind $kind is in ComposeContentLambda13Pending.kt")
            14 -> {
                val composer = p1 as Composer
                val flags = (p2 as Number).toInt()
                val activity = first as CookiesActivity
                // Low two bits equal to 2 mean no argument changed; if the composer also allows
                // skipping, the body is skipped and the previous output kept. For example, flags 6
                // gives 6 and 3 = 2, so it may skip, while flags 0 never skips.
                if ((flags and 3) == 2 && (composer as Composer).skipping) {
                    composer.skipToGroupEnd()
                } else {
                    // Reading State.value inside this body makes it re-run whenever the cookies
                    // state changes.
                    val viewData = (second as State<Any?>).value as CookiesViewData
                    val viewModel = activity.viewModel.value as CookiesViewModel
                    val impl = composer as Composer
                    // Wrapping each remember sequence in its own replace group keeps the slot
                    // positions read by rememberedValue stable across recompositions.
                    impl.startReplaceGroup(5004770)
                    val viewModelChanged = impl.changedInstance(viewModel)
                    var clearRemembered = impl.rememberedValue()
                    // The clear callback is recreated when the view model instance differs from
                    // the one last recorded or the slot is still empty. Otherwise the cached
                    // reference is reused, so CookiesScreen receives the same callback object as
                    // before.
                    if (viewModelChanged || clearRemembered === empty) {
                        val reference = CookiesFunctionReference(0, viewModel, CookiesViewModel::class.java,
                            "clearCookies", "clearCookies()V", 0, 0)
                        impl.updateRememberedValue(reference)
                        clearRemembered = reference
                    }
                    val clearFunction = clearRemembered as KFunction<*>
                    impl.endReplaceGroup()
                    // If the cached reference does not implement () -> Unit, this cast throws
                    // ClassCastException.
                    val onClear = clearFunction as () -> Unit
                    impl.startReplaceGroup(5004770)
                    // The copy and back callbacks are keyed on the activity instance, not the view
                    // model, because they are built from the activity.
                    val copyChanged = impl.changedInstance(activity)
                    var copyRemembered = impl.rememberedValue()
                    if (copyChanged || copyRemembered === empty) {
                        copyRemembered = ClipboardFunctionReference(1, activity, ClipboardUtils::class.java,
                            "copyToClipboard",
                            "copyToClipboard(Landroid/content/Context;Ljava/lang/String;ILjava/lang/String;)V",
                            1, 1)
                        impl.updateRememberedValue(copyRemembered)
                    }
                    val onCopy = copyRemembered as (Any?) -> Unit
                    impl.endReplaceGroup()
                    impl.startReplaceGroup(5004770)
                    val backChanged = impl.changedInstance(activity)
                    var backRemembered = impl.rememberedValue()
                    if (backChanged || backRemembered === empty) {
                        backRemembered = CookiesFunctionReference(activity, 1)
                        impl.updateRememberedValue(backRemembered)
                    }
                    val backFunction = backRemembered as KFunction<*>
                    impl.endReplaceGroup()
                    // Passes 0 as the changed flags, so CookiesScreen receives no stability
                    // information from this caller.
                    CookiesScreen(viewData, onClear, onCopy, backFunction as () -> Unit, impl, 0)
                }
            }
            16 -> {
                val composer = p1 as Composer
                val flags = (p2 as Number).toInt()
                val activity = first as CustomHeaderActivity
                if ((flags and 3) == 2 && (composer as Composer).skipping) {
                    composer.skipToGroupEnd()
                } else {
                    // Reading the State value here makes the custom-header body recompose on each
                    // new view state.
                    val state = (second as State<Any?>).value as CustomHeaderViewState
                    val impl = composer as Composer
                    impl.startReplaceGroup(5004770)
                    val nameChanged = impl.changedInstance(activity)
                    var nameRemembered = impl.rememberedValue()
                    if (nameChanged || nameRemembered === empty) {
                        // Each lambda is built with a different int (0, 1 and 2 for the three
                        // input handlers, 1 and 2 for the two actions). This keeps the five
                        // callbacks distinct objects even though all of them key on the same
                        // activity.
                        nameRemembered = CustomHeaderInputLambda(activity, 0)
                        impl.updateRememberedValue(nameRemembered)
                    }
                    val onHeaderNameChanged = nameRemembered as (Any?) -> Unit
                    impl.endReplaceGroup()
                    impl.startReplaceGroup(5004770)
                    val valueChanged = impl.changedInstance(activity)
                    var valueRemembered = impl.rememberedValue()
                    if (valueChanged || valueRemembered === empty) {
                        valueRemembered = CustomHeaderInputLambda(activity, 1)
                        impl.updateRememberedValue(valueRemembered)
                    }
                    val onHeaderValueChanged = valueRemembered as (Any?) -> Unit
                    impl.endReplaceGroup()
                    impl.startReplaceGroup(5004770)
                    val addChanged = impl.changedInstance(activity)
                    var addRemembered = impl.rememberedValue()
                    if (addChanged || addRemembered === empty) {
                        addRemembered = CustomHeaderActionLambda(activity, 1)
                        impl.updateRememberedValue(addRemembered)
                    }
                    val onAdd = addRemembered as () -> Unit
                    impl.endReplaceGroup()
                    impl.startReplaceGroup(5004770)
                    val deleteChanged = impl.changedInstance(activity)
                    var deleteRemembered = impl.rememberedValue()
                    if (deleteChanged || deleteRemembered === empty) {
                        deleteRemembered = CustomHeaderInputLambda(activity, 2)
                        impl.updateRememberedValue(deleteRemembered)
                    }
                    val onDelete = deleteRemembered as (Any?) -> Unit
                    impl.endReplaceGroup()
                    impl.startReplaceGroup(5004770)
                    val saveChanged = impl.changedInstance(activity)
                    var saveRemembered = impl.rememberedValue()
                    if (saveChanged || saveRemembered === empty) {
                        saveRemembered = CustomHeaderActionLambda(activity, 2)
                        impl.updateRememberedValue(saveRemembered)
                    }
                    val onSave = saveRemembered as () -> Unit
                    impl.endReplaceGroup()
                    // Callbacks are passed positionally, and onHeaderNameChanged,
                    // onHeaderValueChanged and onDelete share one type. Swapping any of them would
                    // still compile but would wire the wrong handler.
                    CustomHeaderScreens.customHeaderScreen(state, onHeaderNameChanged, onHeaderValueChanged, onAdd,
                        onDelete, onSave, null, impl, 0)
                }
            }
            // Kind 23 (the edit-wishlist screen's top bar) is built by WishlistComposables2.WishlistScreen.
            23 -> {
                // Returns directly, so kind 23 never reaches the shared Unit return below.
                return renderWishlistTopBar(p1, p2)
            }
            // Only kinds 5, 12, 14 and 16 are built by this version's callers (MessageBannerView,
            // OptionListContent, ScreenSlotLambda); the other kinds and their helpers wait in
            // ComposeContentLambda13Pending.kt.
            else -> error("ComposeContentLambda13 kind $kind is in ComposeContentLambda13Pending.kt")
        }
        // Reached only after kinds 14 and 16, since kind 23 returns earlier and the other kinds
        // throw.
        return Unit
    }
}

    /**
     * Kind 23: a top bar titled from the EditWishlistSheet in first, whose navigation icon is
     * built from the NavController in second.
     */
    private fun ComposeContentLambda13.renderWishlistTopBar(p1: Any?, p2: Any?): Any? {
        // Applies the same skip rule as invoke: low bits equal to 2 with a skipping composer leave
        // the top bar unchanged.
        val composer = p1 as Composer
        if (((p2 as Number).toInt() and 3) == 2 && (composer as Composer).skipping) {
            composer.skipToGroupEnd()
        } else {
            // Wrapping the navigation icon in composableLambda with a constant key lets the
            // composer track it as its own restartable group. The title is read from the
            // EditWishlistSheet on each recomposition of this bar.
            TopBars.topBar(composableLambda(composer, -1768112217, true, BackNavigationLambda(second as NavController, 4)), null,
                (first as EditWishlistSheet).title, null, 0L, 0L, false, false, null, composer, 6, 506)
        }
        return Unit
    }
