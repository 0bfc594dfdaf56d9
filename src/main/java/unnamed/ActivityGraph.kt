package unnamed

/**
 * An activity component seen by the injectors in ActivityInjector: it hands out the singleton
 * component that the activity's dependencies come from.
 */
interface ActivityGraph {
    val appGraph: ServiceModule
}
