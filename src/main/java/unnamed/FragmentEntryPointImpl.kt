package unnamed

/**
 * What the view-model factory of a fragment reads from the fragment's component: its activity's
 * entry point, whose view models and singleton component the fragment shares.
 */
interface FragmentEntryPointImpl {
    val activityEntryPoint: ActivityEntryPointImpl
}

typealias FragmentViewModelOwnerHolder = FragmentEntryPointImpl
