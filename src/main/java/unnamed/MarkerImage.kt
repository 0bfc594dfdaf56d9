package unnamed

/**
 * The image a map marker shows: a drawable already loaded ([DrawableListHolder]) or a drawable
 * resource ([ResourceMarkerImage]). MapSnapshotLoader renders each kind to a bitmap once and
 * caches it by the image.
 */
sealed class MarkerImage

/** MapSnapshotLoader's name for a marker image holding a loaded drawable. */
typealias DrawableMarkerImage = DrawableListHolder

/** ProductUtils' name for a marker image holding a loaded drawable. */
typealias MarkerIcon = DrawableListHolder
