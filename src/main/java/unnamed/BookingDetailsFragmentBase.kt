package unnamed

import com.velvizo.android.booking.ui.details.BookingDetailsFragment

/**
 * BookingDetailsFragment's Hilt base: its navigator set on attach, before Content first composes,
 * and the component's view-model factory as the default one (the details, pay-now and sharing view
 * models are built by it).
 */
abstract class BookingDetailsFragmentBase : InjectedComposeFragmentBase() {

    override fun injectMembers() {
        val component = (generatedComponent() as BookingDetailsFragmentInjector) as FragmentComponentImpl
        (this as BookingDetailsFragment).navigator = component.singletonComponent.navigatorProvider.get()
    }
}
