// Library copy of the multiplatform-markdown-renderer State.Loading (referenceLinkHandler); only the moved InputStateHolder copy built it (the app's Loading states are nested classes such as ViewState.Loading), out of the build: the build uses the library itself.
package unnamed

/**
 * Equality and hash delegate entirely to the map, so two Loading states holding equal maps are
 * interchangeable as keys.
 */
class Loading(override val referenceLinkHandler: CaseInsensitiveMap<*, *>) : LoadState3 {
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other is Loading) {
            return referenceLinkHandler == other.referenceLinkHandler
        }
        return false
    }

    override fun hashCode(): Int = referenceLinkHandler.hashCode()

    override fun toString(): String = "Loading(referenceLinkHandler=$referenceLinkHandler)"
}
