package com.velvizo.android.pdp.ui.screen.logistics

import androidx.fragment.app.viewModels

import composeruntime.ComposerHandle

import composestate.StateCollector

import composeui.BaseModifier

import fragmentactions.FragmentAction

import logistics.ComposeFragment
import logistics.LogisticsAction
import logistics.LogisticsCallbacks
import logistics.LogisticsViewModel

import logisticsmap.MapViewModel

import logisticsscreen.LogisticsScreenKt

import modifiers.ModifierExtensions

import navigation.NavigationAction

import uiutils.UiUtils
import androidx.compose.ui.Modifier

class LogisticsFragment : ComposeFragment() {

    /**
     * Both view models use this fragment as owner, so they are cleared when it is destroyed, not
     * when the activity is.
     */
    private val logisticsViewModel: LogisticsViewModel by viewModels({ this })
    private val mapViewModel: MapViewModel by viewModels({ this })

    override fun Content(composer: ComposerHandle) {
        val modifier = Modifier
        // This group must be closed by the endGroup call at the end. An early return in between
        // would leave the composer unbalanced.
        composer.startGroup(-1215233152)
        // The state is collected before the screen is built, so each new uiState value recomposes
        // it.
        val collectAsState = StateCollector.collectAsState(logisticsViewModel.uiState, composer, 0)
        val map = mapViewModel
        val events = logisticsViewModel.events
        val uiState = collectAsState.value
        // The nav controller is looked up again on every composition.
        val navController = UiUtils.findNavController(this)
        LogisticsScreenKt.LogisticsScreen(
            map,
            events,
            uiState,
            LogisticsCallbacks(
                LogisticsAction(this, 0),
                NavigationAction(navController, 9),
                FragmentAction(this, 2),
                LogisticsAction(this, 1),
                LogisticsAction(this, 2),
                LogisticsAction(this, 3)
            ),
            ModifierExtensions.decorate(androidx.compose.foundation.layout.d_2.d(modifier, 1.0f)),
            composer,
            520
        )
        composer.endGroup(false)
    }
}
