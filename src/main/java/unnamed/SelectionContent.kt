package unnamed

import androidx.compose.runtime.Composable

/** A selection row's content (SelectionData.content), drawn by selectionRowList before its selection mark. */
typealias SelectionContent = @Composable () -> Unit
