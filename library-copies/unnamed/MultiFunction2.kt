// Library copy of maps-compose CameraPositionState internals (the MapCameraController copy): MultiFunction2 kind 14 (CameraPositionState.Saver save: the raw camera position; no caller passes 14), out of the build: the build uses the library itself.
14 -> { p1 as ValueHolder2
    p2 as MapCameraController
    p2.cameraPosition.value as CameraPosition }
