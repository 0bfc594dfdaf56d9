// Stand-in for androidx.hilt:hilt-navigation-fragment, which no registry here serves: the one member the
// app calls (ReviewListFragment), handed on to the served navigation-fragment (navGraphViewModels) and
// hilt-navigation (HiltViewModelFactory).
package androidx.hilt.navigation.fragment

import androidx.annotation.IdRes
import androidx.fragment.app.Fragment
import androidx.hilt.navigation.HiltViewModelFactory
import androidx.lifecycle.ViewModel
import androidx.navigation.fragment.findNavController
import androidx.navigation.navGraphViewModels

/** A view model scoped to the navigation graph [navGraphId] on the back stack, made by the Hilt factory of its entry. */
inline fun <reified VM : ViewModel> Fragment.hiltNavGraphViewModels(@IdRes navGraphId: Int): Lazy<VM> =
    navGraphViewModels(navGraphId) {
        HiltViewModelFactory(requireActivity(), findNavController().getBackStackEntry(navGraphId))
    }
