/*
 * A Map subtype that adds no members and keeps V covariant.
 */
package unnamed

interface ReadOnlyMap<K, out V> : Map<K, V>
