package unnamed

import androidx.compose.foundation.interaction.PressInteraction

/** A press interaction (the elevation and interaction-count code checks `is CompactSize`). */
typealias CompactSize = PressInteraction.Press
