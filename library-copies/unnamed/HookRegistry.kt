// Library copy of Ktor (ktor-client-core) ClientPluginBuilder (key, client, pluginConfig, hooks; addHook is on(hook, handler)), out of the build: the build uses the library itself.
package unnamed

import io.ktor.client.HttpClient

class HookRegistry<TConfig : Any>(
    key: AttributeKey<*>,
    val client: HttpClient,
    val pluginConfig: TConfig
) {
    val hooks = ArrayList<HookContinuation<*>>()

    val handlers = HandlerMap(6)

    /**
     * Hooks keep their registration order; adding the same hook twice keeps both entries.
     */
    fun <Context : Any> addHook(hook: SuspendHook<Context>, block: suspend (Context, HttpClient) -> Unit) {
        hooks.add(HookContinuation(hook, block))
    }
}
