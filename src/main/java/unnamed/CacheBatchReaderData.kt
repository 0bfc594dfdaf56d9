/*
 * Rebuilds a cached value by walking it recursively. Lists and maps recurse with the index or key
 * appended to the path, and a CacheKey is replaced by the record stored under the current path.
 */
package unnamed

data class CacheBatchReaderData(val data: Map<List<Any>, Map<String, *>>) {
  fun resolveValue(
      path: List<Any>,
      cacheValue: Any?,
  ): Any? {
    return when (cacheValue) {
      is CacheKey -> resolveValue(path, data[path])
      is List<*> -> {
        cacheValue.mapIndexed { index, value ->
          resolveValue(
              path + index,
              cacheValue = value,
          )
        }
      }
      is Map<*,*> -> {
        cacheValue.mapValues { (key, value) ->
          resolveValue(
              path + (key as String),
              cacheValue = value,
          )
        }
      }
      else -> cacheValue
    }
  }
}
