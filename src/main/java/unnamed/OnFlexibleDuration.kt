package unnamed

/**
 * Either bound may be absent, and both are counted in `unit`.
 */
public data class OnFlexibleDuration(
    /**
     * Duration from
     */
    public val from: Int?,
    /**
     * Duration to
     */
    public val to: Int?,
    /**
     * Duration unit
     */
    public val unit: DurationUnit2?,
)
