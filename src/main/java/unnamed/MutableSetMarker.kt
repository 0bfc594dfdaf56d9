/*
 * A marker interface that is just a read-only Set of nullable elements.
 */
package unnamed

interface MutableSetMarker : Set<Any?>
