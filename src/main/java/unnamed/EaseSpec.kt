package unnamed

import androidx.compose.foundation.interaction.FocusInteraction

/** A focus interaction (the elevation and interaction-count code checks `is EaseSpec`). */
typealias EaseSpec = FocusInteraction.Focus
