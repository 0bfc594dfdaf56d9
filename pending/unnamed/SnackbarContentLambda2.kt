/*
 * Composes the body that receives inner padding: a full-size box inset by that padding, whose
 * content depends on the view state, followed by a snackbar host. A pending state shows a progress
 * indicator, error and offline states show a message view, and a loaded state hands data and
 * options to a content layout through a nested composable lambda. One coroutine scope is
 * remembered across recompositions and passed into the loaded content's lambda. The body is
 * skipped when the padding is known unchanged and the composer is skipping.
 */
@file:OptIn(androidx.compose.runtime.InternalComposeApi::class, androidx.compose.ui.ExperimentalComposeUiApi::class)
@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER")
package unnamed

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.runtime.Composer
import com.velvizo.android.uicomponentscompose.bars.SnackbarData
import kotlinx.coroutines.CoroutineScope
import androidx.compose.runtime.internal.composableLambda
import androidx.compose.ui.Modifier
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.ui.node.ComposeUiNode
import androidx.compose.runtime.Updater
import androidx.compose.foundation.layout.maybeCachedBoxMeasurePolicy
import androidx.compose.ui.Alignment
import androidx.compose.foundation.layout.padding
import androidx.compose.ui.unit.Dp

class SnackbarContentLambda2(
    private val modifier: Modifier,
    private val data: SnackbarData,
    private val hostState: SnackbarStateHolder,
    private val state: ViewState3,
    private val hasAction: Boolean,
    private val onActionClick: (Any?) -> Unit,
    private val onDismiss: () -> Unit,
    private val onClick: () -> Unit,
    private val colors: CalendarStore,
    private val onPause: () -> Unit,
    private val onResume: () -> Unit,
    private val onClosed: () -> Unit
) : (PaddingValues, Composer, Int) -> Unit {

    override fun invoke(innerPadding: PaddingValues, composer: Composer, int: Int) {
        val composer2 = (composer) as Composer
        // Track whether the padding changed; skip recomposition when nothing did.
        var i6 = int
        // Bits under mask 6 carry the padding's change state; when the caller left them empty, the
        // composer is asked, giving 4 for changed and 2 for unchanged.
        if ((int and 6) == 0) i6 = int or (if (composer2.changed(innerPadding)) 4 else 2)
        // With int = 16 and unchanged padding, i6 = 18, so the check holds and a skipping composer
        // jumps to the group end; int = 0 gives i6 = 2 and always recomposes.
        if ((i6 and 19) == 18 && composer2.skipping) {
            composer2.skipToGroupEnd()
        } else {
            // The box fills the available space first and then insets by innerPadding, so its
            // content stays inside the padded area.
            val modifier = this.modifier.fillMaxSize(1.0f).padding(innerPadding)
            val rememberBox = maybeCachedBoxMeasurePolicy(Alignment.TopStart, false)
            val hashCompositionLocalMap = composer2.compoundKeyHash.hashCode()
            val composerImplinvoke = composer2.currentCompositionLocalMap
            val materializeModifier = BookingUiHelpers.materializeModifier(composer, modifier)
            // Emits one layout node, created while inserting and reused otherwise, then writes its
            // measure policy, composition locals, key hash and modifier through Updater.
            composer2.startReusableNode()
            if (composer2.inserting) composer2.createNode(ComposeUiNode.Constructor) else composer2.useNode()
            Updater<ComposeUiNode>(composer).set(rememberBox, ComposeUiNode.SetMeasurePolicy)
            Updater<ComposeUiNode>(composer).set(composerImplinvoke, ComposeUiNode.SetResolvedCompositionLocals)
            Updater<ComposeUiNode>(composer).set(hashCompositionLocalMap, ComposeUiNode.SetCompositeKeyHash)
            Updater<ComposeUiNode>(composer).reconcile(ComposeUiNode.ApplyOnDeactivatedNodeAssertion)
            Updater<ComposeUiNode>(composer).set(materializeModifier, ComposeUiNode.SetModifier)

            // On first composition the slot holds Composer.Empty, so the scope is created and
            // stored; later recompositions read back the same scope.
            var rememberCoroutineScope = composer2.rememberedValue()
            if (rememberCoroutineScope == androidx.compose.runtime.Composer.Empty) {
                rememberCoroutineScope = ComposeEffectsKt.createCoroutineScope(
                    kotlin.coroutines.EmptyCoroutineContext,
                    composer2
                )
                composer2.updateRememberedValue(rememberCoroutineScope)
            }
            val coroutineScope = rememberCoroutineScope as CoroutineScope
            val viewState3 = state
            // Each state branch sits in its own replace group with a distinct key, so switching
            // state replaces that group's content.
            if (viewState3 is PendingState) {
                composer2.startReplaceGroup(-2102506773)
                UiHelpers.progressIndicator(
                    0,
                    composer,
                    ModifierExtensions.decorate(Modifier.fillMaxSize(1.0f)),
                    viewState3.progress
                )
                composer2.endReplaceGroup()
            } else if (viewState3 is ErrorState9) {
                composer2.startReplaceGroup(-2007477206)
                ComposeUiHelpers.messageView(
                    ComposeUtils2.errorMessage(viewState3.error),
                    null,
                    null,
                    composer,
                    0,
                    6
                )
                composer2.endReplaceGroup()
            } else if (viewState3 is OfflineState5) {
                composer2.startReplaceGroup(-2007472276)
                ComposeUiHelpers.messageView(
                    ComposeUtils2.offlineMessage(viewState3.error),
                    null,
                    null,
                    composer,
                    0,
                    6
                )
                composer2.endReplaceGroup()
            } else if (viewState3 is LoadedPageState) {
                composer2.startReplaceGroup(-2007463444)
                // The loaded branch renders through a composable lambda with a fixed key, which
                // gets the callbacks, the colors and the remembered scope.
                ContentLayouts.layout(
                    viewState3.data,
                    0,
                    viewState3.options,
                    null,
                    composableLambda(composer, -1303878922, true, SnackbarContentLambda2Content(hasAction, viewState3, viewState3, onActionClick, onDismiss, onClick, colors, onPause, onResume, coroutineScope, onClosed)),
                    composer,
                    24576,
                    10
                )
                composer2.endReplaceGroup()
            } else throw (composer2).let { it.startReplaceGroup(-2007483987); it.endReplaceGroup(); NoWhenBranchMatchedException() }
            // Closing the node here means the snackbar host below is emitted after the box rather
            // than inside it.
            composer2.endNode()
            SnackbarComposables.snackbarHost(
                data,
                hostState,
                Modifier.padding(
                    bottom = Dp((composer2.consume(DimensLocals.localDimens) as DimensTokens).spacing.bottom)
                ),
                composer,
                0,
                0
            )
        }
    }
}
