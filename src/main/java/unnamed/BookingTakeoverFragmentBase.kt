package unnamed

import com.velvizo.android.booking.ui.takeover.BookingTakeoverFragment

/**
 * BookingTakeoverFragment's Hilt base (as BookingDepartureDetailsFragmentBase is its fragment's):
 * its navigator injected on attach, and the component's view-model factory as the default one
 * (BookingTakeoverViewModel is built by it). The fragment binds its own layout.
 */
abstract class BookingTakeoverFragmentBase : InjectedViewFragmentBase() {

    override fun injectMembers() {
        val component = (generatedComponent() as BookingTakeoverFragmentInjector) as FragmentComponentImpl
        (this as BookingTakeoverFragment).navigator = component.singletonComponent.navigatorProvider.get()
    }
}
