package unnamed

/**
 * A fragment's component, built by FragmentComponentManager from its host activity's component.
 * The fragment bases read the singleton component (singletonComponent, parentComponent) and the
 * application's component (appComponent) from it.
 */
class FragmentComponentImpl(
    @JvmField val singletonComponent: ServiceModule,
    @JvmField val activityComponent: ActivityComponentHolder,
) :
    BookingConfirmationListInjector,
    CountryCodePickerDialogInjector,
    CountryCodePickerFragmentInjector,
    DeactivateAccountInjector,
    EmailSentInjector,
    HardUpdateFragmentInjector,
    OldAccountInfoFragmentInjector,
    OldPersonalInfoFragmentInjector,
    OnboardingStartFragmentInjector,
    ResetPasswordFragmentInjector,
    TicketDetailsFragmentInjector,
    TicketsFragmentInjector {

    @JvmField
    val parentComponent: ServiceModule = singletonComponent

    @JvmField
    val appComponent: AppComponentImpl = activityComponent.appComponent
}
