/*
 * Shows the tracking screen: a full-screen column with a top bar, which holds a cancel button and
 * a filter action, above the tracking items from the view model. ScreenContent builds the layout.
 * Filter keeps its own open or closed state for the drop-down. Cancel finishes the activity.
 */
package com.velvizo.android.debugpanel.tracking

import android.os.Bundle
import androidx.activity.ComponentActivity
import androidx.activity.compose.setContent
import androidx.activity.enableEdgeToEdge
import androidx.activity.viewModels
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.material.DropdownMenu
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.RectangleShape
import com.velvizo.mobile.android.R
import dagger.hilt.android.AndroidEntryPoint
import unnamed.HiltComponentActivity
import unnamed.ActionIconButton as ActionIcon
import unnamed.TrackingItemList as Items
import unnamed.LocalColors
import unnamed.LocalTheme
import unnamed.NavigationIconType
import unnamed.ThemedContent
import unnamed.TopBarComponents.ScreenTopBar as TopBar
import unnamed.DebugTrackingViewModel as TrackingViewModel

@AndroidEntryPoint
class TrackingActivity : HiltComponentActivity(31) {

    /**
     * This is a Lazy holder, so the view model is created on the first .value read, which happens
     * inside composition.
     */
    private val viewModel = viewModels<TrackingViewModel>()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        enableEdgeToEdge()
        setContent {
            ThemedContent { ScreenContent() }
        }
    }

    @Composable
    fun ScreenContent() {
        // The flow starts as an empty list, so no rows show until its first emission, and the list
        // recomposes on each later one.
        val items by viewModel.value.items.collectAsState(emptyList())

        Column(
            verticalArrangement = Arrangement.Top,
            modifier = Modifier.fillMaxSize()
        ) {
            TopBar(
                navigationIcon = {
                    ActionIcon(
                        iconType = NavigationIconType.CANCEL,
                        onClick = ::finish
                    )
                },
                title = getString(R.string.logging_tracking),
                actions = listOf { Filter() }
            )

            Items(items)
        }
    }

    @Composable
    fun Filter() {
        // remember keeps the flag across recompositions, and it starts false so the menu is closed
        // on first display.
        var isMenuOpen by remember { mutableStateOf(false) }

        // The Box wraps the icon and the menu together, so the drop-down is placed relative to the
        // filter icon.
        Box(contentAlignment = Alignment.TopStart) {
            ActionIcon(
                iconType = NavigationIconType.FILTER,
                onClick = { isMenuOpen = true }
            )
            // The menu shows while isMenuOpen is true. A tap outside or back calls
            // onDismissRequest, which resets the flag. Its colours and padding come from the
            // current theme locals.
            DropdownMenu(
                expanded = isMenuOpen,
                onDismissRequest = { isMenuOpen = false },
                modifier = Modifier
                    .background(LocalColors.current.surface, RectangleShape)
                    .padding(LocalTheme.current.dimensions.small)
            ) {

            }
        }
    }
}
