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
