/*
 * Shows the personal information screen through Compose: Content collects the
 * PersonalInfoScreenViewModel state and renders PersonalInfoScreen with seven row actions, filling
 * all available space. Navigation events from the view model are passed to this fragment's
 * NavController, and a destination listener is registered with that controller only while the
 * fragment's view exists.
 */
package com.velvizo.android.profile.ui.personalinfo

import android.os.Bundle
import android.view.View
import androidx.compose.runtime.Composable
import kotlin.LazyThreadSafetyMode
import unnamed.ComposeFragment
import unnamed.ComposeHelpers
import unnamed.FactoryProducers
import unnamed.ModifierExtensions
import androidx.navigation.fragment.NavHostFragment
import unnamed.NavDestinationListener
import unnamed.NavigationEventsHandler
import unnamed.OwnerLambdas
import unnamed.PersonalInfoActions
import unnamed.PersonalInfoRowAction
import unnamed.PersonalInfoScreen
import unnamed.PersonalInfoScreenViewModel
import unnamed.StoreLambdas
import androidx.lifecycle.ViewModelLazy
import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.viewmodel.CreationExtras
import unnamed.decorateModifier
import unnamed.modify
import unnamed.collectState
import androidx.compose.ui.Modifier
import androidx.compose.foundation.layout.fillMaxSize

class PersonalInfoFragment : unnamed.ViewModelOnlyFragmentBase() {

    /**
     * Built on first use. The owner lazy is shared by the store and extras producers, so both
     * resolve from a single owner.
     */
    val viewModel: PersonalInfoScreenViewModel by run {
        val ownerProducer = OwnerLambdas(this, 17)
        val owner = lazy(LazyThreadSafetyMode.NONE, OwnerLambdas(ownerProducer, 18))
        val storeProducer = StoreLambdas(owner, 14)
        val extrasProducer = StoreLambdas(owner, 15)
        val factoryProducer = FactoryProducers(18, this, owner)
        ViewModelLazy(PersonalInfoScreenViewModel::class, { storeProducer() as ViewModelStore }, factoryProducer, { extrasProducer() as CreationExtras })
    }

    private val stateListener = NavDestinationListener(this, 4)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Added here and removed in onDestroyView, so each view instance registers the listener
        // exactly once.
        NavHostFragment.findNavController(this).addOnDestinationChangedListener(stateListener)
    }

    override fun onDestroyView() {
        super.onDestroyView()
        NavHostFragment.findNavController(this).removeOnDestinationChangedListener(stateListener)
    }

    @Composable
    override fun Content() {
        val modifier = Modifier
        // Reading state.value below subscribes this composable, so it recomposes when the view
        // model state changes.
        val state = collectState(viewModel.state)
        val navigationEvents = viewModel.navigationEvents
        // Takes the navigation events stream and the fragment's NavController, so navigation
        // requests from the view model are carried out by that controller.
        NavigationEventsHandler(NavHostFragment.findNavController(this), navigationEvents)

        // Each PersonalInfoRowAction wraps this fragment with a distinct integer, one for each of
        // the seven actions the screen receives.
        PersonalInfoScreen(
            state.value,
            PersonalInfoActions(
                PersonalInfoRowAction(this, 0),
                PersonalInfoRowAction(this, 1),
                PersonalInfoRowAction(this, 2),
                PersonalInfoRowAction(this, 3),
                PersonalInfoRowAction(this, 4),
                PersonalInfoRowAction(this, 5),
                PersonalInfoRowAction(this, 6)
            ),
            ComposeHelpers.decorateModifier(ModifierExtensions.modify(modifier.fillMaxSize(1.0f)))
        )
    }
}
