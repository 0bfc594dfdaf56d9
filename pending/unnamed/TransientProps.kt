package unnamed

data class TransientProps(
    @Transient
    var bitmapRendering: BitmapPainter? = null,
    @Transient
    var duration: Long = 0L,
)
