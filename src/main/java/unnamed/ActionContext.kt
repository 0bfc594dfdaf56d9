package unnamed

import androidx.compose.runtime.MutableState

/**
 * A Compose state flag the screens read and set through .value (enabledState, shouldBoundsFit,
 * isMapReady, visibleState). CollectItemsSuspendLambda's ActionContext<PriceChange> is another
 * reading (a generic state) and is not served by this alias.
 */
typealias ActionContext = MutableState<Boolean>
