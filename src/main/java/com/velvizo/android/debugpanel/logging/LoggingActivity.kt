/*
 * Hilt-injected activity that shows debug log entries under a top bar with search, a filter menu
 * and a back button. onCreate sets ContentLayout as the content. ContentLayout stacks
 * TopBarContent above the entries it observes from the view model's logItems. The one
 * activity-scoped view model is also handed to the search bar and the filter options.
 */
package com.velvizo.android.debugpanel.logging

import unnamed.HiltComponentActivity
import android.os.Bundle
import androidx.activity.ComponentActivity
import androidx.activity.compose.setContent
import androidx.activity.enableEdgeToEdge
import androidx.activity.viewModels
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.statusBarsPadding
import androidx.compose.material3.DropdownMenu
import androidx.compose.runtime.Composable
import androidx.compose.runtime.livedata.observeAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalFocusManager
import dagger.hilt.android.AndroidEntryPoint
import unnamed.ActionIconButton
import unnamed.DebugLogViewModel
import unnamed.IconName
import unnamed.LocalAppColors
import unnamed.LocalAppDimensions
import unnamed.ScreenTopBar
import unnamed.showLoggingItems

@AndroidEntryPoint
class LoggingActivity : HiltComponentActivity(14) {

    /**
     * Public and activity-scoped, so the list, the search bar and the filter options all work on
     * the same instance.
     */
    val viewModel: DebugLogViewModel by viewModels()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        enableEdgeToEdge()

        setContent {
            ContentLayout()
        }
    }

    @Composable
    fun TopBarContent(modifier: Modifier = Modifier) {
        val focusManager = LocalFocusManager.current
        // rememberSaveable keeps the typed query across configuration changes and recreation. The
        // MutableState is passed whole so the search bar can both read and write it. It starts
        // empty.
        val searchQuery = rememberSaveable { mutableStateOf("") }

        // The bar's background extends behind the status bar
        ScreenTopBar(
            modifier = modifier
                .background(LocalAppColors.current.headerBackground)
                .statusBarsPadding(),
            title = { LoggingSearchBar(viewModel, searchQuery, focusManager) },
            actions = { ToggleContent() },
            navigationIcon = { BackNavigationIcon { finish() } }
        )
    }

    @Composable
    fun ContentLayout(modifier: Modifier = Modifier) {
        // Until the LiveData emits, the initial emptyList() is used, so the first frame shows no
        // entries instead of failing on null. Each later emission recomposes the list.
        val logItems: List<LoggingItem> by viewModel.logItems.observeAsState(emptyList())

        // The column places the top bar first and the entries below it.
        Column(modifier = modifier.fillMaxSize()) {
            TopBarContent()
            showLoggingItems(logItems)
        }
    }

    @Composable
    fun ToggleContent(modifier: Modifier = Modifier) {
        // Uses plain remember, so an open menu comes back closed after a configuration change.
        var expanded by remember { mutableStateOf(false) }

        // Filter button that opens the log filter menu
        Box(modifier = modifier) {
            // A tap only sets expanded to true. Rendering the menu is left to the DropdownMenu
            // below.
            ActionIconButton(
                IconName.FILTER,
                { expanded = true },
                Modifier.padding(end = LocalAppDimensions.current.spacing.iconPadding)
            )
            // Sits in the same Box as the button, so the menu opens anchored to it. A tap outside
            // the menu calls onDismissRequest, which closes it.
            DropdownMenu(
                expanded = expanded,
                onDismissRequest = { expanded = false },
                modifier = Modifier
                    .background(LocalAppColors.current.menuBackground)
                    .padding(LocalAppDimensions.current.spacing.menuPadding)
            ) {
                // The trailing lambda lets the filter options close the menu by resetting
                // expanded.
                LogFilterOptions(viewModel) { expanded = false }
            }
        }
    }
}
