// Library copy of Ktor HttpClientConfig's plugin, config and hook registry (install, plusAssign as merge); nothing in the app names it, out of the build: the build uses the library itself.
package unnamed

class PluginRegistry internal constructor() {

    internal val plugins: MutableMap<AttributeKey<*>, (HttpClient) -> Unit> = mutableMapOf()
    internal val configs: MutableMap<AttributeKey<*>, Function1<Any, Unit>?> = mutableMapOf()
    internal val hooks: MutableMap<AttributeKey<*>, MutableList<*>> = mutableMapOf()

    internal val cache = AttributeContainer(25)
    internal var followRedirects = true
    internal var expectSuccess = true

    init {
        KtorConfig.DEFAULT_VALUE
    }

    internal fun <B : Any, F : Any> install(
        plugin: HttpPlugin<B, F>,
        configure: B.() -> Unit
    ) {
        // Each install stores a new entry built from the earlier block, which is null on the first
        // install, together with the new configure.
        @Suppress("UNCHECKED_CAST")
        configs[plugin.key] = configs.getOrElse(plugin.key) { null }.let { block ->
            DispatchFunction1(block, configure as Function1<Any, Unit>, 2)
        }

        // Only the first install of a key registers the plugin. Later installs only add
        // configuration.
        if (plugin.key in plugins) return

        plugins[plugin.key] = PluginLambda(plugin, 17)
    }

    /**
     * Same-key entries from other overwrite those here, and both flags are copied outright.
     */
    internal fun merge(other: PluginRegistry) {
        followRedirects = other.followRedirects
        expectSuccess = other.expectSuccess

        plugins.putAll(other.plugins)
        configs.putAll(other.configs)
        hooks.putAll(other.hooks)
    }
}
