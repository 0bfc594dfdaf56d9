package unnamed

import androidx.fragment.app.Fragment

/**
 * The LiveData form of observeInFragment (OldProfileFragment observes ProfileViewModel's state with it):
 * hands each value to [observer] while the fragment's view exists, as observeViewLifecycle does.
 */
fun LiveSource.observeInFragment(fragment: Fragment, observer: Function1<*, *>) = observeViewLifecycle(fragment, observer)
