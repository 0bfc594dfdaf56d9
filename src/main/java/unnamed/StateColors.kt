/*
 * Holds 43 colour settings, each a raw ULong, for a selectable element. There are ten numbered
 * groups, each with hovered, idle, inactive and selected variants, plus an extra colour, an
 * alternate extra colour and a SelectionColors shape. The pick functions for the first three
 * groups choose a variant from the active, selected and hovered flags. copyWithDefaults builds a
 * new instance in which any argument equal to 16UL, or a null shape, keeps this instance's value.
 * copyWithShape calls copyWithDefaults to swap only the shape. equals and hashCode compare and
 * fold every field in constructor order.
 */
package unnamed

/**
 * The constructor is called by position in copyWithDefaults, and copyWithDefaults is called by
 * position in copyWithShape. Reordering or adding a parameter therefore means updating both
 * argument lists in step, or colours will be placed in the wrong slots without any error. shape
 * cannot be null here, although copyWithDefaults accepts a nullable one.
 */
public class StateColors(
  public val firstHoveredColor: ULong,
  public val firstIdleColor: ULong,
  public val firstInactiveColor: ULong,
  public val firstSelectedColor: ULong,
  public val secondHoveredColor: ULong,
  public val secondIdleColor: ULong,
  public val secondInactiveColor: ULong,
  public val secondSelectedColor: ULong,
  public val extraColor: ULong,
  public val extraAlternateColor: ULong,
  public val shape: SelectionColors,
  public val thirdHoveredColor: ULong,
  public val thirdIdleColor: ULong,
  public val thirdInactiveColor: ULong,
  public val thirdSelectedColor: ULong,
  public val fourthHoveredColor: ULong,
  public val fourthIdleColor: ULong,
  public val fourthInactiveColor: ULong,
  public val fourthSelectedColor: ULong,
  public val fifthHoveredColor: ULong,
  public val fifthIdleColor: ULong,
  public val fifthInactiveColor: ULong,
  public val fifthSelectedColor: ULong,
  public val sixthHoveredColor: ULong,
  public val sixthIdleColor: ULong,
  public val sixthInactiveColor: ULong,
  public val sixthSelectedColor: ULong,
  public val seventhHoveredColor: ULong,
  public val seventhIdleColor: ULong,
  public val seventhInactiveColor: ULong,
  public val seventhSelectedColor: ULong,
  public val eighthHoveredColor: ULong,
  public val eighthIdleColor: ULong,
  public val eighthInactiveColor: ULong,
  public val eighthSelectedColor: ULong,
  public val ninthHoveredColor: ULong,
  public val ninthIdleColor: ULong,
  public val ninthInactiveColor: ULong,
  public val ninthSelectedColor: ULong,
  public val tenthHoveredColor: ULong,
  public val tenthIdleColor: ULong,
  public val tenthInactiveColor: ULong,
  public val tenthSelectedColor: ULong,
) {
  // Checks the flags in a fixed priority: inactive, then selected, then hovered, then idle. For
  // example, isActive=true, isSelected=false and isHovered=true returns secondHoveredColor.
  public fun pickSecondColor(
    isActive: Boolean,
    isSelected: Boolean,
    isHovered: Boolean,
  ): ULong =
    if (isActive) {
      // Selected wins over hovered when both flags are true.
      if (isSelected) {
        secondSelectedColor
      } else if (isHovered) {
        secondHoveredColor
      } else {
        // Reached only when the element is active and neither selected nor hovered.
        secondIdleColor
      }
    } else {
      // When isActive is false, the selected and hovered flags are ignored.
      secondInactiveColor
    }

  // Same priority as pickSecondColor, applied to the third group. For example, isActive=true and
  // isSelected=true returns thirdSelectedColor whatever isHovered is.
  public fun pickThirdColor(
    isActive: Boolean,
    isSelected: Boolean,
    isHovered: Boolean,
  ): ULong =
    if (isActive) {
      if (isSelected) {
        thirdSelectedColor
      } else if (isHovered) {
        thirdHoveredColor
      } else {
        thirdIdleColor
      }
    } else {
      // Any inactive call lands here, even if isSelected or isHovered is true.
      thirdInactiveColor
    }

  // Same priority as the other pickers, applied to the first group. No picker here covers the
  // fourth to tenth groups or the extra colours.
  public fun pickFirstColor(
    isActive: Boolean,
    isSelected: Boolean,
    isHovered: Boolean,
  ): ULong =
    if (isActive) {
      if (isSelected) {
        firstSelectedColor
      } else if (isHovered) {
        firstHoveredColor
      } else {
        firstIdleColor
      }
    } else {
      // Inactive overrides every other flag.
      firstInactiveColor
    }

  // A value of 16 (or a null shape) keeps the current value.
  public fun copyWithDefaults(
    firstHoveredColor: ULong,
    firstIdleColor: ULong,
    firstInactiveColor: ULong,
    firstSelectedColor: ULong,
    secondHoveredColor: ULong,
    secondIdleColor: ULong,
    secondInactiveColor: ULong,
    secondSelectedColor: ULong,
    extraColor: ULong,
    extraAlternateColor: ULong,
    shape: SelectionColors?,
    thirdHoveredColor: ULong,
    thirdIdleColor: ULong,
    thirdInactiveColor: ULong,
    thirdSelectedColor: ULong,
    fourthHoveredColor: ULong,
    fourthIdleColor: ULong,
    fourthInactiveColor: ULong,
    fourthSelectedColor: ULong,
    fifthHoveredColor: ULong,
    fifthIdleColor: ULong,
    fifthInactiveColor: ULong,
    fifthSelectedColor: ULong,
    sixthHoveredColor: ULong,
    sixthIdleColor: ULong,
    sixthInactiveColor: ULong,
    sixthSelectedColor: ULong,
    seventhHoveredColor: ULong,
    seventhIdleColor: ULong,
    seventhInactiveColor: ULong,
    seventhSelectedColor: ULong,
    eighthHoveredColor: ULong,
    eighthIdleColor: ULong,
    eighthInactiveColor: ULong,
    eighthSelectedColor: ULong,
    ninthHoveredColor: ULong,
    ninthIdleColor: ULong,
    ninthInactiveColor: ULong,
    ninthSelectedColor: ULong,
    tenthHoveredColor: ULong,
    tenthIdleColor: ULong,
    tenthInactiveColor: ULong,
    tenthSelectedColor: ULong,
  ): StateColors =
    StateColors(
      if (firstHoveredColor != 16UL) firstHoveredColor else this.firstHoveredColor,
      if (firstIdleColor != 16UL) firstIdleColor else this.firstIdleColor,
      if (firstInactiveColor != 16UL) firstInactiveColor else this.firstInactiveColor,
      if (firstSelectedColor != 16UL) firstSelectedColor else this.firstSelectedColor,
      if (secondHoveredColor != 16UL) secondHoveredColor else this.secondHoveredColor,
      if (secondIdleColor != 16UL) secondIdleColor else this.secondIdleColor,
      if (secondInactiveColor != 16UL) secondInactiveColor else this.secondInactiveColor,
      if (secondSelectedColor != 16UL) secondSelectedColor else this.secondSelectedColor,
      if (extraColor != 16UL) extraColor else this.extraColor,
      if (extraAlternateColor != 16UL) extraAlternateColor else this.extraAlternateColor,
      shape ?: this.shape,
      if (thirdHoveredColor != 16UL) thirdHoveredColor else this.thirdHoveredColor,
      if (thirdIdleColor != 16UL) thirdIdleColor else this.thirdIdleColor,
      if (thirdInactiveColor != 16UL) thirdInactiveColor else this.thirdInactiveColor,
      if (thirdSelectedColor != 16UL) thirdSelectedColor else this.thirdSelectedColor,
      if (fourthHoveredColor != 16UL) fourthHoveredColor else this.fourthHoveredColor,
      if (fourthIdleColor != 16UL) fourthIdleColor else this.fourthIdleColor,
      if (fourthInactiveColor != 16UL) fourthInactiveColor else this.fourthInactiveColor,
      if (fourthSelectedColor != 16UL) fourthSelectedColor else this.fourthSelectedColor,
      if (fifthHoveredColor != 16UL) fifthHoveredColor else this.fifthHoveredColor,
      if (fifthIdleColor != 16UL) fifthIdleColor else this.fifthIdleColor,
      if (fifthInactiveColor != 16UL) fifthInactiveColor else this.fifthInactiveColor,
      if (fifthSelectedColor != 16UL) fifthSelectedColor else this.fifthSelectedColor,
      if (sixthHoveredColor != 16UL) sixthHoveredColor else this.sixthHoveredColor,
      if (sixthIdleColor != 16UL) sixthIdleColor else this.sixthIdleColor,
      if (sixthInactiveColor != 16UL) sixthInactiveColor else this.sixthInactiveColor,
      if (sixthSelectedColor != 16UL) sixthSelectedColor else this.sixthSelectedColor,
      if (seventhHoveredColor != 16UL) seventhHoveredColor else this.seventhHoveredColor,
      if (seventhIdleColor != 16UL) seventhIdleColor else this.seventhIdleColor,
      if (seventhInactiveColor != 16UL) seventhInactiveColor else this.seventhInactiveColor,
      if (seventhSelectedColor != 16UL) seventhSelectedColor else this.seventhSelectedColor,
      if (eighthHoveredColor != 16UL) eighthHoveredColor else this.eighthHoveredColor,
      if (eighthIdleColor != 16UL) eighthIdleColor else this.eighthIdleColor,
      if (eighthInactiveColor != 16UL) eighthInactiveColor else this.eighthInactiveColor,
      if (eighthSelectedColor != 16UL) eighthSelectedColor else this.eighthSelectedColor,
      if (ninthHoveredColor != 16UL) ninthHoveredColor else this.ninthHoveredColor,
      if (ninthIdleColor != 16UL) ninthIdleColor else this.ninthIdleColor,
      if (ninthInactiveColor != 16UL) ninthInactiveColor else this.ninthInactiveColor,
      if (ninthSelectedColor != 16UL) ninthSelectedColor else this.ninthSelectedColor,
      if (tenthHoveredColor != 16UL) tenthHoveredColor else this.tenthHoveredColor,
      if (tenthIdleColor != 16UL) tenthIdleColor else this.tenthIdleColor,
      if (tenthInactiveColor != 16UL) tenthInactiveColor else this.tenthInactiveColor,
      if (tenthSelectedColor != 16UL) tenthSelectedColor else this.tenthSelectedColor,
    )

  // Compares fields one at a time in constructor order and returns false at the first difference.
  // Every one of the 43 fields must match for the result to be true.
  public override operator fun equals(other: Any?): Boolean =
    when {
      // Identity gives true at once without comparing any fields.
      this === other -> true
      // StateColors is final, so this check accepts only exact StateColors instances.
      other !is StateColors -> false
      firstHoveredColor != other.firstHoveredColor -> false
      firstIdleColor != other.firstIdleColor -> false
      firstInactiveColor != other.firstInactiveColor -> false
      firstSelectedColor != other.firstSelectedColor -> false
      secondHoveredColor != other.secondHoveredColor -> false
      secondIdleColor != other.secondIdleColor -> false
      secondInactiveColor != other.secondInactiveColor -> false
      secondSelectedColor != other.secondSelectedColor -> false
      extraColor != other.extraColor -> false
      extraAlternateColor != other.extraAlternateColor -> false
      // Delegates to SelectionColors' own equals, so shape equality depends on that class.
      shape != other.shape -> false
      thirdHoveredColor != other.thirdHoveredColor -> false
      thirdIdleColor != other.thirdIdleColor -> false
      thirdInactiveColor != other.thirdInactiveColor -> false
      thirdSelectedColor != other.thirdSelectedColor -> false
      fourthHoveredColor != other.fourthHoveredColor -> false
      fourthIdleColor != other.fourthIdleColor -> false
      fourthInactiveColor != other.fourthInactiveColor -> false
      fourthSelectedColor != other.fourthSelectedColor -> false
      fifthHoveredColor != other.fifthHoveredColor -> false
      fifthIdleColor != other.fifthIdleColor -> false
      fifthInactiveColor != other.fifthInactiveColor -> false
      fifthSelectedColor != other.fifthSelectedColor -> false
      sixthHoveredColor != other.sixthHoveredColor -> false
      sixthIdleColor != other.sixthIdleColor -> false
      sixthInactiveColor != other.sixthInactiveColor -> false
      sixthSelectedColor != other.sixthSelectedColor -> false
      seventhHoveredColor != other.seventhHoveredColor -> false
      seventhIdleColor != other.seventhIdleColor -> false
      seventhInactiveColor != other.seventhInactiveColor -> false
      seventhSelectedColor != other.seventhSelectedColor -> false
      eighthHoveredColor != other.eighthHoveredColor -> false
      eighthIdleColor != other.eighthIdleColor -> false
      eighthInactiveColor != other.eighthInactiveColor -> false
      eighthSelectedColor != other.eighthSelectedColor -> false
      ninthHoveredColor != other.ninthHoveredColor -> false
      ninthIdleColor != other.ninthIdleColor -> false
      ninthInactiveColor != other.ninthInactiveColor -> false
      ninthSelectedColor != other.ninthSelectedColor -> false
      tenthHoveredColor != other.tenthHoveredColor -> false
      tenthIdleColor != other.tenthIdleColor -> false
      tenthInactiveColor != other.tenthInactiveColor -> false
      tenthSelectedColor != other.tenthSelectedColor -> false
      else -> true
    }

  // Folds all 43 field hashes in the same order that equals compares them, so equal instances
  // always hash alike. Each step computes 31 * result + next hash, and Int overflow simply wraps.
  // For example, if the first two field hashes were 1 and 2, result after the second step would be
  // 31 * 1 + 2 = 33.
  public override fun hashCode(): Int {
    var result = firstHoveredColor.hashCode()
    result = 31 * result + firstIdleColor.hashCode()
    result = 31 * result + firstInactiveColor.hashCode()
    result = 31 * result + firstSelectedColor.hashCode()
    result = 31 * result + secondHoveredColor.hashCode()
    result = 31 * result + secondIdleColor.hashCode()
    result = 31 * result + secondInactiveColor.hashCode()
    result = 31 * result + secondSelectedColor.hashCode()
    result = 31 * result + extraColor.hashCode()
    result = 31 * result + extraAlternateColor.hashCode()
    // shape is non-null, so calling hashCode on it directly cannot throw.
    result = 31 * result + shape.hashCode()
    result = 31 * result + thirdHoveredColor.hashCode()
    result = 31 * result + thirdIdleColor.hashCode()
    result = 31 * result + thirdInactiveColor.hashCode()
    result = 31 * result + thirdSelectedColor.hashCode()
    result = 31 * result + fourthHoveredColor.hashCode()
    result = 31 * result + fourthIdleColor.hashCode()
    result = 31 * result + fourthInactiveColor.hashCode()
    result = 31 * result + fourthSelectedColor.hashCode()
    result = 31 * result + fifthHoveredColor.hashCode()
    result = 31 * result + fifthIdleColor.hashCode()
    result = 31 * result + fifthInactiveColor.hashCode()
    result = 31 * result + fifthSelectedColor.hashCode()
    result = 31 * result + sixthHoveredColor.hashCode()
    result = 31 * result + sixthIdleColor.hashCode()
    result = 31 * result + sixthInactiveColor.hashCode()
    result = 31 * result + sixthSelectedColor.hashCode()
    result = 31 * result + seventhHoveredColor.hashCode()
    result = 31 * result + seventhIdleColor.hashCode()
    result = 31 * result + seventhInactiveColor.hashCode()
    result = 31 * result + seventhSelectedColor.hashCode()
    result = 31 * result + eighthHoveredColor.hashCode()
    result = 31 * result + eighthIdleColor.hashCode()
    result = 31 * result + eighthInactiveColor.hashCode()
    result = 31 * result + eighthSelectedColor.hashCode()
    result = 31 * result + ninthHoveredColor.hashCode()
    result = 31 * result + ninthIdleColor.hashCode()
    result = 31 * result + ninthInactiveColor.hashCode()
    result = 31 * result + ninthSelectedColor.hashCode()
    result = 31 * result + tenthHoveredColor.hashCode()
    result = 31 * result + tenthIdleColor.hashCode()
    result = 31 * result + tenthInactiveColor.hashCode()
    result = 31 * result + tenthSelectedColor.hashCode()
    // A change to any single field changes the final value in most cases, though collisions remain
    // possible.
    return result
  }

  // Holds the JVM-static helper for swapping a scheme's shape.
  public companion object {
    @JvmStatic
    public fun copyWithShape(scheme: StateColors, shape: SelectionColors?): StateColors =
      scheme.copyWithDefaults(
        scheme.firstHoveredColor,
        scheme.firstIdleColor,
        scheme.firstInactiveColor,
        scheme.firstSelectedColor,
        scheme.secondHoveredColor,
        scheme.secondIdleColor,
        scheme.secondInactiveColor,
        scheme.secondSelectedColor,
        scheme.extraColor,
        scheme.extraAlternateColor,
        shape,
        scheme.thirdHoveredColor,
        scheme.thirdIdleColor,
        scheme.thirdInactiveColor,
        scheme.thirdSelectedColor,
        scheme.fourthHoveredColor,
        scheme.fourthIdleColor,
        scheme.fourthInactiveColor,
        scheme.fourthSelectedColor,
        scheme.fifthHoveredColor,
        scheme.fifthIdleColor,
        scheme.fifthInactiveColor,
        scheme.fifthSelectedColor,
        scheme.sixthHoveredColor,
        scheme.sixthIdleColor,
        scheme.sixthInactiveColor,
        scheme.sixthSelectedColor,
        scheme.seventhHoveredColor,
        scheme.seventhIdleColor,
        scheme.seventhInactiveColor,
        scheme.seventhSelectedColor,
        scheme.eighthHoveredColor,
        scheme.eighthIdleColor,
        scheme.eighthInactiveColor,
        scheme.eighthSelectedColor,
        scheme.ninthHoveredColor,
        scheme.ninthIdleColor,
        scheme.ninthInactiveColor,
        scheme.ninthSelectedColor,
        scheme.tenthHoveredColor,
        scheme.tenthIdleColor,
        scheme.tenthInactiveColor,
        scheme.tenthSelectedColor,
      )
  }
}
