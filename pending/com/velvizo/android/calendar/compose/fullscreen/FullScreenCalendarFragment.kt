/*
 * Hosts a Compose calendar screen in a fragment: Content reads the calendar data from the
 * fragment's arguments and passes it to CalendarScreen with the fragment-scoped view model, the
 * navigation controller, a sized modifier and an action callback. requireArguments throws if the
 * fragment has no arguments bundle.
 */
package com.velvizo.android.calendar.compose.fullscreen

import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import unnamed.ActionLambda3
import unnamed.CalendarScreen
import unnamed.ComposeFragmentBase
import unnamed.FragmentViewModelSupplier
import unnamed.FullScreenCalendarFragmentArgs
import unnamed.ModifierExtensions
import unnamed.NavigationController
import unnamed.ReaderErrors
import unnamed.TrackingViewModel
import androidx.lifecycle.ViewModelLazy
import androidx.navigation.fragment.findNavController
import unnamed.readFullScreenCalendarArgs

public class FullScreenCalendarFragment : ComposeFragmentBase() {
  /**
   * ViewModelLazy takes the store, factory and creation-extras producers in that order, so the
   * three suppliers fill those roles.
   */
  public val viewModel: TrackingViewModel by ViewModelLazy(TrackingViewModel::class,
      FragmentViewModelSupplier(this, 0), FragmentViewModelSupplier(this, 2),
      FragmentViewModelSupplier(this, 1))

  @Composable
  public override fun Content() {
    val modifier: Modifier =
        ReaderErrors.wrapModifier(ModifierExtensions.withSizeD(Modifier))
    val safeArgs: FullScreenCalendarFragmentArgs = readFullScreenCalendarArgs(requireArguments())
    val sv: TrackingViewModel = viewModel
    val navController: NavigationController = findNavController()
    // Keyed on the fragment, so the same callback survives recompositions.
    val onAction = remember(this) { ActionLambda3(this, 14) }
    CalendarScreen(sv, navController, onAction, safeArgs.calendarData, modifier)
  }
}
