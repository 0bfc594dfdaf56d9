package unnamed

import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier

@Composable
fun showLoggingItems(loggingItemList: List<*>) {
    // The click lambda is rebuilt only when loggingItemList changes, because the list is the
    // remember key.
    StyledButton(
        state = rememberListState(),
        modifier =
            Modifier
                .fillWidth()
                .fillHeight(),
        onButtonClick =
            remember(loggingItemList) { ListLambda(loggingItemList, 5) },
    )
}
