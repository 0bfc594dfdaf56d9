// Library copy of Ktor (ktor-client-content-negotiation) ContentNegotiation plugin body (registrations and ignoredTypes, request-body and response-body transforms), case 16 of SwitchFunction (nothing creates case 16), out of the build: the build uses the library itself.
        16 -> {
            val registry = switchArg as HookRegistry
            val config = registry.pluginConfig as PluginConfig
            // Both hooks receive the same two collections, read once from the config.
            val listEntries = config.listEntries
            val setEntries = config.setEntries
            val requestHook = BookingsSuspendLambda(registry, listEntries, setEntries, null)
            registry.addHook(RequestHookTypes.beforeSend, requestHook)
            val responseHook = ResponseHookLambda(registry, listEntries, setEntries, null)
            registry.addHook(ResponseHookTypes.onResponse, responseHook)
            Unit
        }
