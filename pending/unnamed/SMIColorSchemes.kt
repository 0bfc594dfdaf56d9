/*
 * Holds light and dark color and branding tokens together, with one shared serializer instance on
 * the companion.
 */
package unnamed

data class SMIColorSchemes internal constructor(
    val lightColorTokens: ColorTokens,
    val darkColorTokens: ColorTokens,
    val lightBrandingTokens: BrandingTokens,
    val darkBrandingTokens: BrandingTokens,
) {

  companion object {
    val serializer = SnapshotStateAdapter2(SharedLambda(20))
  }
}
