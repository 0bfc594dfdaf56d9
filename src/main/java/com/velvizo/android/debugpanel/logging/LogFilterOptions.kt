package com.velvizo.android.debugpanel.logging

import androidx.compose.material3.DropdownMenuItem
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import com.velvizo.mobile.android.R
import unnamed.AppLog
import unnamed.DebugLogViewModel
import unnamed.DebugLogViewModel.Companion.toLoggingItems

/**
 * The log screen's filter menu (the items ClearLoggingAction 0-2 runs for the menu of
 * LoggingActivityLambda): default events reloads the log, HTTP events keeps only the
 * FullHttpLoggingStrategy entries, clear events empties the log buffer and the list. Each item
 * closes the menu through [onDismiss] first.
 */
@Composable
fun LogFilterOptions(viewModel: DebugLogViewModel, onDismiss: () -> Unit) {
    DropdownMenuItem(text = { Text(stringResource(R.string.default_events)) }, onClick = {
        onDismiss()
        viewModel.loadLogs()
    })
    DropdownMenuItem(text = { Text(stringResource(R.string.http_events)) }, onClick = {
        onDismiss()
        viewModel.logItems.value = AppLog.getEntries().toLoggingItems().filter { it.tag == "FullHttpLoggingStrategy" }
    })
    DropdownMenuItem(text = { Text(stringResource(R.string.clear_events)) }, onClick = {
        onDismiss()
        // With no log store, only the visible list is emptied.
        val logStore = AppLog.logger
        if (logStore != null) {
            val buffer = logStore.logBuffer
            synchronized(buffer) {
                buffer.clear()
            }
        }
        viewModel.logItems.value = emptyList()
    })
}
