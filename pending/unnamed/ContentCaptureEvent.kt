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
