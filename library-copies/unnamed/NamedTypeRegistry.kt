// Library copy of AndroidX Navigation testing's TestNavigatorProvider (a NavigatorProvider that registers a NavGraphNavigator and answers unknown navigator names with a no-op navigator); nothing in the app names it, out of the build: the build uses the library itself.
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
