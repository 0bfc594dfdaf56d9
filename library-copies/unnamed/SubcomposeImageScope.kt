// Library copy of Coil Compose's RealSubcomposeAsyncImageScope (the SubcomposeAsyncImage content scope: painter, description, alignment, scale, alpha, colour filter, clipToBounds); nothing in the app names it, out of the build: the build uses the library itself.
package unnamed

/**
 * Unlisted VtrTopNavBarScope members go to parentScope; clipToBounds defaults to true.
 */
internal data class RealSubcomposeAsyncImageScope(
    private val parentScope: VtrTopNavBarScope,
    val painter: ImageTarget,
    val contentDescription: String?,
    val alignment: ContentAlignment,
    val contentScale: Insets2,
    val alpha: Float,
    val colorFilter: ImageColorFilter?,
    val clipToBounds: Boolean = true,
) : VtrTopNavBarScope by parentScope
