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
// Library copy of maps-compose CameraPositionState internals (the MapCameraController copy): DispatchFunction6 case 9 (clears the pending map callback under the state's lock; no caller passes 9), out of the build: the build uses the library itself.
        9 -> {
            val throwable = value as Throwable?
            val mapCameraController = target as MapCameraController
            val unitField = mapCameraController.unitField
            val unit = Unit
            val googleMapCallback = source as GoogleMapCallback
            synchronized(unit) {
                // The state is cleared only if it still holds this same callback by identity, so a
                // callback set later is kept.
                if (mapCameraController.callbackState.getValue() === googleMapCallback as Any?) {
                    mapCameraController.callbackState.setValue(null)
                }
            }
            unit
        }
