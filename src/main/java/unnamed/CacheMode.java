/*
 * Enum of three cache-handling modes; the constants carry no fields or behavior.
 */
package unnamed;

public enum CacheMode {
  USE_CACHE,

  SKIP_CACHE_LOOKUP,

  IGNORE_CACHE_EXPIRATION,
}
