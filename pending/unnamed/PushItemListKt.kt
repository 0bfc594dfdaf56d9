/*
 * Shows a StyledButton that uses remembered default attributes and a click handler built from the
 * push items.
 */
package unnamed

import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier

@Composable
fun PushItemList(pushItemList: List<PushItem>) {
    val buyAndCollectConfigs = rememberDefaultState()
    StyledButton(
        modifier = Modifier.withSizeC().withSizeD(),
        attributes = buyAndCollectConfigs,
        onClick = remember(pushItemList) { PushItemListContent(pushItemList, 6) }
    )
}
