// Library copy of maps-compose MarkerImpl's ComposeNode update setters (MarkerUpdateFunction kinds 10 to 28: anchor, alpha, draggable, flat, icon, info window anchor, position, rotation, snippet, tag, title, visible, zIndex, click callbacks over the RememberedMarker MarkerNode copy); no caller passes 10 to 28, out of the build: the build uses the library itself.
            10 -> {
                // Cases 10 and 25 read the offset from one packed Long: the high 32 bits hold the
                // first Float's bits and the low 32 bits hold the second's. Each case casts p1 to
                // RememberedMarker and p2 to the type its setter needs, so a mismatched kind and
                // value fail with ClassCastException.
                val rememberedMarker: RememberedMarker = p1 as RememberedMarker
                val offset: OffsetUtils = p2 as OffsetUtils
                // For an offset packed from 0.5f (high) and 1.0f (low), shr 32 recovers 0.5f's
                // bits and masking with 4294967295L keeps 1.0f's, giving the info-window anchor
                // (0.5, 1.0).
                rememberedMarker.marker.setInfoWindowAnchor(
                    Float.fromBits((offset.packed shr 32).toInt()),
                    Float.fromBits((offset.packed and 4294967295L).toInt())
                )
                Unit
            }

            11 -> {
                val rememberedMarker: RememberedMarker = p1 as RememberedMarker
                // p2 must be a non-null LatLng, because the cast is non-nullable.
                val latLng: LatLng = p2 as LatLng
                rememberedMarker.marker.setPosition(latLng)
                Unit
            }

            12 -> {
                val rememberedMarker: RememberedMarker = p1 as RememberedMarker
                val rotation: Float = p2 as Float
                rememberedMarker.marker.setRotation(rotation)
                Unit
            }

            13 -> {
                val rememberedMarker: RememberedMarker = p1 as RememberedMarker
                // The nullable cast lets null through, which clears the snippet.
                val snippet: String? = p2 as String?
                rememberedMarker.marker.setSnippet(snippet)
                val marker: Marker = rememberedMarker.marker
                // An open info window is shown again so it redraws with the new snippet; a hidden
                // one stays hidden.
                if (marker.isInfoWindowShown()) {
                    marker.showInfoWindow()
                }
                Unit
            }

            14 -> {
                val rememberedMarker: RememberedMarker = p1 as RememberedMarker
                // The tag is stored uncast, so any object or null is accepted.
                rememberedMarker.marker.setTag(p2)
                Unit
            }

            15 -> {
                val rememberedMarker: RememberedMarker = p1 as RememberedMarker
                // The nullable cast lets null through, which clears the title.
                val title: String? = p2 as String?
                rememberedMarker.marker.setTitle(title)
                val marker: Marker = rememberedMarker.marker
                // As with the snippet, only an info window that is already open is shown again to
                // pick up the new title.
                if (marker.isInfoWindowShown()) {
                    marker.showInfoWindow()
                }
                Unit
            }

            16 -> {
                val rememberedMarker: RememberedMarker = p1 as RememberedMarker
                // Cases 16, 17, 24, 26 and 27 cast p2 to a non-null Boolean or Float, so a null
                // value throws.
                val bool: Boolean = p2 as Boolean
                rememberedMarker.marker.setVisible(bool)
                Unit
            }

            17 -> {
                val rememberedMarker: RememberedMarker = p1 as RememberedMarker
                val zIndex: Float = p2 as Float
                rememberedMarker.marker.setZIndex(zIndex)
                Unit
            }

            18 -> {
                val rememberedMarker: RememberedMarker = p1 as RememberedMarker
                // The four click callbacks are stored on the RememberedMarker, not on the Marker,
                // so the next click event uses whichever lambda was set last.
                val function1: (Marker) -> Boolean = p2 as (Marker) -> Boolean
                rememberedMarker.onMarkerClick = function1
                Unit
            }

            19 -> {
                val rememberedMarker: RememberedMarker = p1 as RememberedMarker
                val function1: (Marker) -> Unit = p2 as (Marker) -> Unit
                rememberedMarker.onInfoWindowClick = function1
                Unit
            }

            20 -> {
                val rememberedMarker: RememberedMarker = p1 as RememberedMarker
                val function1: (Marker) -> Unit = p2 as (Marker) -> Unit
                rememberedMarker.onInfoWindowClose = function1
                Unit
            }

            21 -> {
                val rememberedMarker: RememberedMarker = p1 as RememberedMarker
                val function1: (Marker) -> Unit = p2 as (Marker) -> Unit
                rememberedMarker.onInfoWindowLongClick = function1
                Unit
            }

            22 -> {
                val rememberedMarker: RememberedMarker = p1 as RememberedMarker
                // Null clears the custom info content; the RememberedMarker field just holds
                // whatever composable was passed last.
                val function3: Function3<Marker, Composer, Int, Unit>? =
                    p2 as Function3<Marker, Composer, Int, Unit>?
                rememberedMarker.infoContent = function3
                Unit
            }

            23 -> {
                val rememberedMarker: RememberedMarker = p1 as RememberedMarker
                // This is the same as case 22 but for the whole info window rather than its
                // contents.
                val function3: Function3<Marker, Composer, Int, Unit>? =
                    p2 as Function3<Marker, Composer, Int, Unit>?
                rememberedMarker.infoWindowContent = function3
                Unit
            }

            24 -> {
                val rememberedMarker: RememberedMarker = p1 as RememberedMarker
                val alpha: Float = p2 as Float
                rememberedMarker.marker.setAlpha(alpha)
                Unit
            }

            25 -> {
                val rememberedMarker: RememberedMarker = p1 as RememberedMarker
                // This uses the same unpacking as case 10, but the two Floats go to setAnchor for
                // the icon's anchor.
                val offset: OffsetUtils = p2 as OffsetUtils
                rememberedMarker.marker.setAnchor(
                    Float.fromBits((offset.packed shr 32).toInt()),
                    Float.fromBits((offset.packed and 4294967295L).toInt())
                )
                Unit
            }

            26 -> {
                val rememberedMarker: RememberedMarker = p1 as RememberedMarker
                val bool: Boolean = p2 as Boolean
                rememberedMarker.marker.setDraggable(bool)
                Unit
            }

            27 -> {
                val rememberedMarker: RememberedMarker = p1 as RememberedMarker
                val bool: Boolean = p2 as Boolean
                rememberedMarker.marker.setFlat(bool)
                Unit
            }

            28 -> {
                val rememberedMarker: RememberedMarker = p1 as RememberedMarker
                // Null is passed through to setIcon rather than skipped.
                val bitmapDescriptor: BitmapDescriptor? = p2 as BitmapDescriptor?
                rememberedMarker.marker.setIcon(bitmapDescriptor)
                Unit
            }

