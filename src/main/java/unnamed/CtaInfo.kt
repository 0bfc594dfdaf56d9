/*
 * Pairs a primary CTA state and type with an optional secondary pair.
 */
package unnamed

data class CtaInfo(
    val primaryCtaState: CtaState,
    val primaryCtaType : CtaType,
    val secondaryCtaState: CtaState?,
    val secondaryCtaType : CtaType?,
)
