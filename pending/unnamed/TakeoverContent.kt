/*
 * Two composables host the takeover body: one wraps it in a padded Surface, and the other
 * cross-fades between bodies whenever the state's action changes. Both pass every callback through
 * unchanged, so event handling lives in the body composables and not here.
 */
package unnamed

import androidx.compose.animation.AnimatedContent
import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut
import androidx.compose.animation.togetherWith
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.systemBarsPadding
import androidx.compose.material.Surface
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

class TakeoverContent {

    @Composable
    fun PaddedGradientSurface(
        padding: PaddingValues,
        modifier: Modifier,
        state: TakeoverState,
        onClose: () -> Unit,
        onDismiss: () -> Unit,
        onSelect: (Any?) -> Unit,
        onUpdate: (Any?, Any?) -> Unit,
        onSubmit: (Any?, Any?) -> Unit,
        onRetry: () -> Unit,
    ) {
        Surface(
            modifier = modifier.padding(padding),
        ) {
            TakeoverBody(state, onClose, onDismiss, onSelect, onUpdate, onSubmit, onRetry)
        }
    }

    @Composable
    fun AnimatedTakeover(
        padding: PaddingValues,
        state: ServersViewState,
        onClose: () -> Unit,
        onDismiss: () -> Unit,
        onSelect: (Any?) -> Unit,
        onToggle: (Any?) -> Unit,
        onChange: (Any?) -> Unit,
        onUpdate: (Any?) -> Unit,
        onSubmit: (Any?) -> Unit,
    ) {
        // AnimatedContent is keyed on state.action, so a new action fades the old body out while
        // the new one fades in. The lambda receives the action it is drawing, which can differ
        // from state.action during a transition, so the body gets both.
        AnimatedContent(
            targetState = state.action,
            modifier = Modifier.fillMaxSize(1.0f).systemBarsPadding().padding(padding),
            transitionSpec = { fadeIn() togetherWith fadeOut() },
            label = "view_animation",
        ) { action ->
            AnimatedTakeoverBody(
                state,
                action,
                onClose,
                onDismiss,
                onSelect,
                onToggle,
                onChange,
                onUpdate,
                onSubmit,
            )
        }
    }
}
