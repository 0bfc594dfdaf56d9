// Library copy of AndroidX Activity Compose rememberLauncherForActivityResult's DisposableEffect body (ActionEventHandler2 caseId 0: registers the launcher in the holder; nothing constructs ActionEventHandler2 with 0), out of the build: the build uses the library itself.
package unnamed

        0 -> {
            val holder = captured1 as HolderState
            val registry = captured2 as ActivityResultRegistryImpl
            val key = captured3 as String
            val contract = captured4 as ResultContract
            val resultState = captured5 as MutableValueHolder
            holder.launcher = registry.register(key, contract, ResultCallback(resultState, 0))
            ViewHandle(holder, 0)
        }
