package unnamed

import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier

@Composable
public fun TrackingItemList(trackingItemList: List<Any?>) {
    // The ListLambda is rebuilt only when trackingItemList changes. Other recompositions reuse the
    // remembered one.
    StyledButton(
        modifier = ModifierExtensions.withOuterSize(ModifierExtensions.withInnerSize(Modifier)),
        state = DefaultsHolder.rememberDefaultState(0, 3),
        content = remember(trackingItemList) { ListLambda(items = trackingItemList, mode = 15) }
    )
}
