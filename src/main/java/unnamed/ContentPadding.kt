package unnamed

import androidx.compose.foundation.layout.PaddingValues

/** The inner padding a scaffold hands its content slot (its readers apply it with Modifier.padding). */
typealias ContentPadding = PaddingValues
