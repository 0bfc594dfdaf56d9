package unnamed

/**
 * [ImageSource] wrapping bitmap [data].
 */
data class BitmapSource(override val data: PoiMarkerState) : ImageSource() {

    /**
     * Returns the wrapped data itself, typed Any? as ImageSource requires.
     */
    override fun get(): Any? {
        return data
    }

}
