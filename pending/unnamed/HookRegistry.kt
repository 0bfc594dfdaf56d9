package unnamed

class HookRegistry<TConfig : Any>(
    key: AttributeKey<*>,
    val client: HttpClientHolder,
    val pluginConfig: TConfig
) {
    val hooks = ArrayList<HookContinuation<*>>()

    val handlers = HandlerMap(6)

    /**
     * Hooks keep their registration order; adding the same hook twice keeps both entries.
     */
    fun <Context : Any> addHook(hook: SuspendHook<Context>, block: suspend (Context, HttpClientHolder) -> Unit) {
        hooks.add(HookContinuation(hook, block))
    }
}
