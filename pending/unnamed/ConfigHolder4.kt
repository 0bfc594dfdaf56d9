/*
 * Creates a kotlinx coroutines Mutex and a PagingParams2 from config.
 */
package unnamed

public class VarSnapshotProvider(config: BorderSpec) {
    public val idGenerator: ContinuationState = kotlinx.coroutines.sync.Mutex()
    public val client: PagingParams2 = PagingParams2(config)
}
