package unnamed

internal class NamedTypeRegistry : TypeRegistry() {

    @JvmField
    val fallback = PermissiveNavigator()

    init {

        register(TypeRegistryLoader(this))
    }

    // Unregistered names resolve to the fallback instead of failing.
    override fun lookup(name: String): LocalProvider {

        return try {

            // Only IllegalStateException falls back; any other exception from lookup propagates.
            super.lookup(name)

        } catch (ex: IllegalStateException) {
            fallback
        }
    }
}
