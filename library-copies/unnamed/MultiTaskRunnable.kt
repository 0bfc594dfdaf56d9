// Library copy of Material 3 TooltipStateImpl/TooltipBox internals over the BusyStateHolder (TooltipStateImpl) copy: MultiTaskRunnable case 5 (hides a busy tooltip; no caller passes 5), out of the build: the build uses the library itself.
            5 -> {
                val busyState = first as BusyStateHolder
                val scope = second as CoroutineScope
                val visibleState = third as MutableValueState
                // Does nothing unless the holder reports busy. In that case the busy task is
                // launched and the view is hidden.
                if (busyState.isBusy()) {
                    scope.launch(block = BusyStateTask(busyState, null, 1) as suspend CoroutineScope.() -> Unit)
                    visibleState.setValue(false)
                }
                Unit
            }
