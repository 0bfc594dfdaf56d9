package booking

/** The injector type OldBookingsFragment casts its component to; the fragment component (FragmentComponentImpl) is one. */
interface OldBookingsFragmentInjector
