/*
 * Writes into the shared reference target the palette that textSet.PaletteOfText returns for
 * Palette.DEFAULT.
 */
package unnamed

import kotlin.jvm.internal.Ref

internal fun ObjectRefAssignLambda(
  target: Ref.ObjectRef<Palette?>,
  textSet: TypedLocalisedText8,
) {
  target.element = textSet.PaletteOfText(Palette.DEFAULT)
}
