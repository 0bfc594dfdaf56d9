/*
 * Shows the back button row with the shared backButtonModifier and calls onCancel when it is
 * clicked.
 */
package unnamed

import androidx.compose.runtime.Composable

@Composable
fun ChatFeedBackButton(onCancel: () -> Unit) {
    return ChatFeedBackButtonRow(
        onBackClick = onCancel, modifier = backButtonModifier()
    )
}
