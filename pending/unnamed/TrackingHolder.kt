package unnamed

/**
 * Wraps a single TaggedHolder, exposed as trackingProvider.
 */
public class TrackingHolder(
    public val trackingProvider: TaggedHolder,
)
