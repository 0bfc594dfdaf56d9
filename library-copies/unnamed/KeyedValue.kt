// Library copy of AndroidX Paging PagingSource.LoadParams (a keyed Append/Prepend params over the PagingParams copy); only LambdaDispatcher8 id 8 (moved too) named it, out of the build: the build uses the library itself.
package unnamed

/**
 * The key reported for this load is always the given value.
 */
public class KeyedValue<K : Any>(public val value: K, loadSize: Int) : PagingParams<K>(
    loadSize,
) {
    public override fun getKey(): K = value
}
