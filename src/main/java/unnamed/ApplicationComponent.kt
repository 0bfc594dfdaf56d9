package unnamed

/**
 * The fragment component as the first commit's fragment bases name it when they read its singleton component
 * (SearchUnifiedFragmentBase, HiltBookingHistoryFragment, OldAccountInfoFragment:
 * `((ApplicationComponent) injector).singletonComponent`): FragmentComponentImpl is one.
 */
abstract class ApplicationComponent(@JvmField val singletonComponent: ServiceModule)
