package unnamed

import androidx.compose.foundation.interaction.HoverInteraction

/** A hover-enter interaction (the elevation and interaction-count code checks `is LinearSpec`). */
typealias LinearSpec = HoverInteraction.Enter
