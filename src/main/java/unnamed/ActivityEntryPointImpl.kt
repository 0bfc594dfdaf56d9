package unnamed

/**
 * What the view-model factory of an activity reads from the activity's component: the singleton
 * component the view models are built over, and the classes of the view models it builds.
 */
interface ActivityEntryPointImpl {
    val appComponent: ServiceModule

    fun viewModelKeys(): Map<Class<*>, Boolean>
}

typealias ViewModelOwnerHolder = ActivityEntryPointImpl
