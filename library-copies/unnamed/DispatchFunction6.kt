// Library copy of Material 3 TooltipStateImpl/TooltipBox internals over the BusyStateHolder (TooltipStateImpl) copy: DispatchFunction6 case 7 (tooltip key-event handler; no caller passes 7), out of the build: the build uses the library itself.
        7 -> {
            val nativeKeyEvent = (value as KeyEventWrapper).nativeKeyEvent
            val mutableValueHolder = source as MutableValueHolder
            if (!(target as BusyStateHolder).isBusy()) {
                mutableValueHolder.setValue(false)
            }
            // This always returns false, so the key event is never consumed here.
            false
        }
