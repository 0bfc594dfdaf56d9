package unnamed

import androidx.compose.runtime.Composer

/** The composer's marker for a slot nothing was remembered in yet. */
object RememberMarkers {
    @JvmField val EMPTY: Any = Composer.Empty
}
