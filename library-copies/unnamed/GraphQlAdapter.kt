// Library copy of a Ktor client built-in plugin's HttpClientPlugin companion (GraphQlAdapter key, installPlugin, buildPlugin; HttpClientHolder is that plugin's class), out of the build: the build uses the library itself.
    override val key: PluginKey
        get() = HttpClientHolder.KEY

    override fun installPlugin(plugin: Any, scope: ClientScope) {
        val holder = plugin as HttpClientHolder
        // The holder's coroutine is attached at the install phase of the pipeline.
        scope.pipeline.intercept(PipelinePhases.installPhase, BookingStateCoroutine2(holder, scope, null, 6))
    }

    override fun buildPlugin(block: Function1<Any?, Any?>): Any {
        block.invoke(FormatsBuilder(29))
        return HttpClientHolder()
    }
