package unnamed

import com.velvizo.android.booking.ui.departure.BookingDepartureDetailsFragment

/**
 * BookingDepartureDetailsFragment's Hilt base (as FastCheckoutFragmentBase is FastCheckoutFragment's):
 * its navigator injected on attach, and the component's view-model factory as the default one
 * (BookingDepartureDetailsViewModel is built by it; the activity's factory builds the activity-scoped
 * DirectionsController). The fragment binds its own layout, so the base is the view fragments' one.
 */
abstract class BookingDepartureDetailsFragmentBase : InjectedViewFragmentBase() {

    /** Fills BookingDepartureDetailsFragment's navigator from the singleton component's navigatorProvider. */
    override fun injectMembers() {
        val component = (generatedComponent() as BookingDepartureDetailsFragmentInjector) as FragmentComponentImpl
        (this as BookingDepartureDetailsFragment).navigator = component.singletonComponent.navigatorProvider.get()
    }
}
