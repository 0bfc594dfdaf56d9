// Library copy of Glide's com.bumptech.glide.load.engine.DecodeJob.Stage (INITIALIZE ... FINISHED); nothing in the app names it, out of the build: the build uses the library itself.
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
