package unnamed;

/**
 * Reordering constants changes ordinal() and values(), so keep this order.
 */
public enum DecodeStage {
    INITIALIZE,
    RESOURCE_CACHE,
    DATA_CACHE,
    SOURCE,
    ENCODE,
    FINISHED;
}
