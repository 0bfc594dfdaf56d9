package unnamed

import com.velvizo.android.booking.ui.departure.BookingDepartureDetailsFragment

// DepartureDetailsObserver's NavigationAction branch for NavigateToDestination, moved here unchanged: no file
// declares or emits NavigateToDestination, and the fragment's injected navigator (injectedDependency, the
// source's navigator: Navigator2) has no navigate(NavController, destination).
internal fun DepartureDetailsObserver.navigateToDestinationPending(coop: BookingDepartureDetailsFragment, current: NavigateToDestination) {
                        // Navigation to this destination is handed to the injected dependency, not
                        // to navigateSafely.
                        coop.injectedDependency.navigate(coop.findNavController(), current.destination)
}
