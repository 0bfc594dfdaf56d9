package unnamed

/**
 * The key reported for this load is always the given value.
 */
public class KeyedValue<K : Any>(public val value: K, loadSize: Int) : PagingParams<K>(
    loadSize,
) {
    public override fun getKey(): K = value
}
