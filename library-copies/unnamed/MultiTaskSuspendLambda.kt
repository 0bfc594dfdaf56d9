// Library copy of Ktor HttpClient.config and HttpSend.intercept internals (MultiTaskSuspendLambda label 12; HttpClientHolder is io.ktor.client.HttpClient), out of the build: the build calls the library itself.
                val client = (holder.authRepository as ProviderFactory2).invoke() as HttpClientHolder
                val configurator = ClientConfigurator(holder, 0)
                val engine = client.engine
                val registry = PluginRegistry()
                // The registry starts from the existing config, and the configurator then applies
                // its own settings over it.
                registry.merge(client.config)
                configurator.invoke(registry)
                val ownsEngine = client.ownsEngine
                // The new client reuses the old engine and keeps its ownsEngine flag.
                val newClient = HttpClientHolder(engine, registry, ownsEngine)
                val transformer = ClientPlugins.get(newClient) as RequestBodyTransformer
                val task = CoroutineTask(holder, null, 18)
                // The task is added to the new client's transformer, never to the old client's.
                transformer.plugins.add(task)
// Library copy of Material 3 TooltipStateImpl/TooltipBox internals over the BusyStateHolder (TooltipStateImpl) copy: MultiTaskSuspendLambda caseIndex 1 (tooltip dismiss; no caller passes 1), out of the build: the build uses the library itself.
            1 -> {
                val holder = target as BusyStateHolder
                holder.reset()
                Unit
            }
