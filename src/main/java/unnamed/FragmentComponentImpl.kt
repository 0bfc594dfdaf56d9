/*
 * One object serves as a fragment's Hilt component and implements the long list of fragment
 * injector and entry-point interfaces below, so those fragments are injected through the same
 * instance. It keeps the singleton component it was built from. The application component and the
 * view-model factories come from the activity component it holds, so a fragment shares them with
 * its host activity rather than building its own.
 */
package unnamed

import dagger.hilt.android.components.FragmentComponent
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories
import dagger.hilt.internal.GeneratedComponent

/**
 * A fragment's component, built by FragmentComponentManager from its host activity's component.
 * The fragment bases read the singleton component (singletonComponent, parentComponent) and the
 * application's component (appComponent) from it; its view models are its activity's.
 */
class FragmentComponentImpl(
    singletonComponent: ServiceModule,
    @JvmField val activityComponent: ActivityComponentHolder,
) :
    ApplicationComponent(singletonComponent),
    FragmentComponent,
    GeneratedComponent,
    DefaultViewModelFactories.FragmentEntryPoint,
    FragmentEntryPointImpl,
    BookingConfirmationListInjector,
    CountryCodePickerDialogInjector,
    CountryCodePickerFragmentInjector,
    DeactivateAccountInjector,
    EmailSentInjector,
    FragmentInjector,
    GeneratedInjector,
    HardUpdateFragmentInjector,
    InjectionEntryPoint,
    SoftUpdateEntryPoint,
    OldAccountInfoFragmentInjector,
    booking.OldBookingsFragmentInjector,
    OldPersonalInfoFragmentInjector,
    OnboardingStartFragmentInjector,
    PdpComponent,
    ResetPasswordFragmentInjector,
    ResetPasswordSuccessFragmentInjector,
    TicketDetailsFragmentInjector,
    TicketsFragmentInjector,
    LoginFragmentInjector,
    LandingFragmentInjector,
    FastCheckoutFragmentInjector,
    SearchFragmentInjector,
    SearchComponentHolder,
    WishlistFragmentInjector,
    EditWishlistFragmentInjector,
    WishlistDetailsFragmentInjector,
    TtdFragmentInjector,
    TtdFilterFragmentInjector,
    CartFragmentInjector,
    CreditsFragmentInjector,
    BookingDepartureDetailsFragmentInjector,
    BookingDetailsFragmentInjector,
    MmbCancellationFragmentInjector,
    SignupComponent,
    MagicLinkExpiryFragment_GeneratedInjector,
    BookingTakeoverFragmentInjector,
    AmendmentConfirmationFragmentInjector,
    AllTravellersFragmentInjector,
    AddTravellerInjector,
    ReservationSharingTakeoverFragmentInjector,
    ItineraryDetailsFragmentInjector,
    ManageActivityFragmentInjector,
    UpdateDobComponent,
    ReportFragment_GeneratedInjector,
    ReportDetailFragmentInjector,
    ConversationFragmentInjector,
    LogisticsComponent {

    // This is the same ServiceModule handed to the ApplicationComponent superclass, exposed under
    // the field name that the fragment bases read.
    @JvmField
    val parentComponent: ServiceModule = singletonComponent

    // Read once at construction, so it holds whatever applicationComponent the activity component
    // had at that moment.
    @JvmField
    val appComponent: AppComponentImpl = activityComponent.applicationComponent

    // Returns the held activity component itself, typed as its entry point.
    override val activityEntryPoint: ActivityEntryPointImpl
        get() = activityComponent

    // Delegates to the activity component, so the fragment's Hilt view models come from the same
    // factory as its activity's.
    override fun getHiltInternalFactoryFactory(): DefaultViewModelFactories.InternalFactoryFactory =
        activityComponent.getHiltInternalFactoryFactory()
}
