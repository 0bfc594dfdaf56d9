// Library copy of Compose UI's content-capture event (id, timestamp, event type, view structure) of AndroidContentCaptureManager; nothing in the app names it, out of the build: the build uses the library itself.
package unnamed

/**
 * Equality compares all four fields, including structureCompat, which may be null.
 */
public data class ContentCaptureEvent(
    public val id: Int,
    public val timestamp: Long,
    public val type: CaptureType,
    public val structureCompat: WrappedValue?
)
