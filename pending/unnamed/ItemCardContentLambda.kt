/*
 * Renders one lazy-list item: it builds a modifier from a remembered spacing value, picks a
 * background color, and passes the header data, connectivity flag, nested-scroll connection and
 * click callback to AccessToken2.placeholderFlagC.
 */
package unnamed

import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.ui.input.nestedscroll.NestedScrollConnection

class ItemCardContentLambda(
    private val state: ExploreScreenUiData,
    private val paddingDp: Float,
    private val iconSource: ExploreHeaderUiData,
    private val label: NestedScrollConnection,
    private val onClick: () -> Unit
) {
    @Composable
    operator fun invoke(item: LazyItemScope): Unit = with(item) {
        // Connectivity is read from the state on each recomposition and forwarded unchanged.
        val isConnected = this@ItemCardContentLambda.state.connectivityData.isConnected
        // Recreated only when the padding changes
        val offset = remember(this@ItemCardContentLambda.paddingDp) {
            SpacingModifier(this@ItemCardContentLambda.paddingDp, 4)
        }
        val modifier = Modifier.AppUtilsKt2(offset).SizeModifiers(1.0f)
        val textColor =
            if (this@ItemCardContentLambda.state.isUnifiedSearchBarEnabled()) {
                ColorValue.default
            } else {
                WishlistScreenKt3.colorsLocal.current.backgroundColor
            }
        AccessToken2.placeholderFlagC(
            this@ItemCardContentLambda.iconSource,
            isConnected,
            this@ItemCardContentLambda.label,
            modifier.background(textColor, AppUtilsKt.defaultPool),
            this@ItemCardContentLambda.onClick
        )
    }
}
