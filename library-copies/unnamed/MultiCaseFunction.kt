// Library copy of maps-compose CameraPositionState internals (the MapCameraController copy): MultiCaseFunction case 18 (CameraPositionState.Saver restore; no caller passes 18), out of the build: the build uses the library itself.
            18 -> {
                return MapCameraController(input as CameraPosition)
            }
