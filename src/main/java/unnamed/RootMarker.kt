/*
 * Every RootMarker equals every other and shares one hash code and the text _root_.
 */
package unnamed

class RootMarker {
    override fun equals(other: Any?) = this === other || other is RootMarker

    override fun hashCode() = "_root_".hashCode()

    override fun toString() = "_root_"
}
