/*
 * Composable lambda body that shows a dialog around the given content. It keeps a remembered
 * visibility state, a remembered dismiss action and an effect block across recompositions. It
 * publishes a DialogHandle over that state into disposableRef for use outside composition.
 */
package unnamed

import android.view.ViewGroup
import androidx.compose.ui.platform.ComposeView
import kotlin.jvm.internal.Ref
import androidx.compose.runtime.internal.ComposableLambda
import androidx.compose.runtime.Composer
import androidx.compose.runtime.mutableStateOf

class ComposeViewContent(
    val disposableRef: Ref.ObjectRef<DialogHandle>,
    val rootView: ViewGroup,
    val composeView: ComposeView,
    val content: ComposableLambda,
) : Function2<Composer, Int, Unit> {
    override fun invoke(composer: Composer, changed: Int) {
        // The low two bits equal to 2 mean no argument changed, so a skipping composer can jump
        // past the whole group.
        if ((changed and 3) == 2 && (composer as Composer).skipping) {
            (composer as Composer).skipToGroupEnd()
        } else {
            val state = composer as Composer
            // This outer group is closed only at the final endReplaceGroup, after the three nested
            // groups; start and end calls must stay paired in this order.
            state.startReplaceGroup(1248217971)
            state.startReplaceGroup(1849434622)
            // Remembered visibility flag, created once as "visible".
            var visible = state.rememberedValue()
            val empty = Composer.Empty
            // Composer.Empty marks an unfilled slot, so the state is created only on first
            // composition and reused afterwards.
            if (visible === empty) {
                visible = mutableStateOf(true)
                state.updateRememberedValue(visible)
            }
            val visibleState = visible as ToggleState
            state.endReplaceGroup()
            val options = DialogOptions(4, false, false)
            state.startReplaceGroup(5004770)
            var dismiss = state.rememberedValue()
            if (dismiss === empty) {
                dismiss = StateAction(visibleState, 20)
                state.updateRememberedValue(dismiss)
            }
            val onDismiss = dismiss as Function0<*>
            state.endReplaceGroup()
            DialogHost.show(438, ComposableFactory.create(1507710396, state, ContentLambda(content, 2)), state, options, onDismiss)
            val value = visibleState.value
            state.startReplaceGroup(-1746271574)
            // Both changed calls run on every pass, since `or` does not short-circuit, so each
            // keeps its slot in the composer even when the first already reports a change.
            val rootChanged = state.changed(rootView)
            val shouldRecreate = state.changed(composeView) or rootChanged
            // The effect block is rebuilt whenever one of the hosting views changes.
            var effect = state.rememberedValue()
            if (shouldRecreate || effect === empty) {
                effect = EffectBlock(visibleState, rootView, composeView, null, 9)
                state.updateRememberedValue(effect)
            }
            val effectBlock = effect as Function2<*, *, *>
            state.endReplaceGroup()
            Effects.launch(state, value, effectBlock)
            val handle = DialogHandle(visibleState)
            state.endReplaceGroup()
            // Each non-skipped composition replaces the handle, so the ref holds the one from the
            // latest pass.
            disposableRef.element = handle
        }
    }
}
