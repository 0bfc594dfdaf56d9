package com.velvizo.android.debugpanel.logging

import androidx.compose.foundation.text.KeyboardActions
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material3.IconButton
import androidx.compose.material3.Text
import androidx.compose.material3.TextField
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.focus.FocusManager
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.input.ImeAction
import com.velvizo.android.icons.Icon
import com.velvizo.mobile.android.R
import unnamed.DebugLogViewModel
import unnamed.IconImage

/**
 * The log screen's search field: each change searches the log bodies through [viewModel]; the
 * cross (shown while there is text) empties the query and the search; the keyboard's search
 * action only hides the keyboard.
 */
@Composable
fun LoggingSearchBar(viewModel: DebugLogViewModel, searchQuery: MutableState<String>, focusManager: FocusManager) {
    TextField(
        value = searchQuery.value,
        onValueChange = {
            searchQuery.value = it
            viewModel.searchLogs(it)
        },
        placeholder = { Text(stringResource(R.string.search_label)) },
        trailingIcon = {
            if (searchQuery.value.isNotEmpty()) {
                IconButton(onClick = {
                    searchQuery.value = ""
                    viewModel.searchLogs("")
                }) { IconImage(Icon.CROSS) }
            }
        },
        singleLine = true,
        keyboardOptions = KeyboardOptions(imeAction = ImeAction.Search),
        keyboardActions = KeyboardActions(onSearch = { focusManager.clearFocus() }),
    )
}
