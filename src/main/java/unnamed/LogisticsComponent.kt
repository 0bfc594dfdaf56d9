package unnamed

/**
 * The injector type that LogisticsFragmentBase casts its fragment's component to, as FragmentInjectors.kt's
 * are; the fragment component (FragmentComponentImpl) is it. Nothing is injected into LogisticsFragment.
 */
interface LogisticsComponent
