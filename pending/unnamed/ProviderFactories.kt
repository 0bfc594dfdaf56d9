package unnamed

/**
 * Unscoped bindings of ServiceModule: each get() builds a new object for the binding id.
 */
object ProviderFactories {
    @JvmStatic
    fun create(component: ServiceModule, id: Int): SwitchingProvider = SwitchingProvider(component, id)
}
