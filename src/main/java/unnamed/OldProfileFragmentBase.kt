package unnamed

import com.velvizo.android.profile.ui.profilemain.OldProfileFragment

/**
 * OldProfileFragment's Hilt base (as BookingDepartureDetailsFragmentBase is its fragment's): the build's
 * environment injected on attach, and the component's view-model factory as the default one
 * (ProfileViewModel is built by it). The fragment inflates its own views, so the layout id it passes
 * (0, no layout) is not used.
 */
abstract class OldProfileFragmentBase(contentLayoutId: Int) : InjectedViewFragmentBase() {

    /** Fills OldProfileFragment's environment from the singleton component. */
    override fun injectMembers() {
        val component = generatedComponent() as FragmentComponentImpl
        (this as OldProfileFragment).environment = component.singletonComponent.environment.get() as AppBuildInfo
    }
}
