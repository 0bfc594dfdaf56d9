package unnamed

import androidx.compose.foundation.layout.navigationBarsPadding
import androidx.compose.foundation.layout.safeDrawingPadding
import androidx.compose.foundation.layout.statusBarsPadding
import androidx.compose.ui.ExperimentalComposeUiApi
import androidx.compose.ui.Modifier
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.semantics.testTagsAsResourceId

// The screen-root modifier helpers that the personal-info and account-info fragments call statically (R8 outlined them).

/**
 * The screen kept clear of the status and navigation bars (chosen: not shown in the code; as
 * SetCurrencyFragment pads its root).
 */
fun ModifierExtensions.modify(modifier: Modifier): Modifier = modifier.statusBarsPadding().navigationBarsPadding()

/** A screen root's defaults, as ModifierExtensions.withRootDefaults gives them. */
fun ComposeHelpers.Companion.decorateModifier(modifier: Modifier): Modifier = ModifierExtensions.withRootDefaults(modifier)

/** Window-inset modifiers as the lowered screens call them statically. */
object WindowInsetsModifiers {
    @JvmStatic
    fun safeDrawingPadding(modifier: Modifier): Modifier = modifier.safeDrawingPadding()
}

/** A screen root's defaults: its test tags exposed as resource ids to UI tests (chosen: not shown in the code). */
@OptIn(ExperimentalComposeUiApi::class)
fun ModifierExtensions.withRootDefaults(modifier: Modifier): Modifier = modifier.semantics { testTagsAsResourceId = true }
