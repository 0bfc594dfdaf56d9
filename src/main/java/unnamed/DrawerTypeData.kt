package unnamed

/** The base of drawer data that names its host (InclusionsDrawerData gives its drawer type). */
abstract class DrawerTypeData {
    abstract fun createHost(): Any
}
