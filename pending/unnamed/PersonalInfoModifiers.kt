package unnamed

import androidx.compose.foundation.layout.navigationBarsPadding
import androidx.compose.foundation.layout.statusBarsPadding
import androidx.compose.ui.ExperimentalComposeUiApi
import androidx.compose.ui.Modifier
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.semantics.testTagsAsResourceId

// The root modifier helpers PersonalInfoFragment's screen calls statically (R8 outlined them).

/**
 * The screen kept clear of the status and navigation bars (chosen: not shown in the code; as
 * SetCurrencyFragment pads its root).
 */
fun ModifierExtensions.modify(modifier: Modifier): Modifier = modifier.statusBarsPadding().navigationBarsPadding()

/** The screen's test tags exposed as resource ids to UI tests (chosen: not shown in the code). */
@OptIn(ExperimentalComposeUiApi::class)
fun ComposeHelpers.Companion.decorateModifier(modifier: Modifier): Modifier = modifier.semantics { testTagsAsResourceId = true }
