/*
 * Holds a set of text styles: fifteen base styles that default to DefaultTextStyles, and fifteen
 * emphasized styles. Each emphasized style defaults to the base style of the same name. The data
 * class generates equals, hashCode and copy over all thirty properties, while toString is written
 * out by hand.
 */
package unnamed

/**
 * An emphasized default refers to a parameter declared earlier, so Typography2(titleLarge = x)
 * also sets titleLargeEmphasized to x. copy(titleLarge = x), however, keeps the existing
 * titleLargeEmphasized, because copy passes the current value of every property it is not given.
 */
public data class Typography2(
    val displayLarge: TextStyle3 = DefaultTextStyles.displayLarge,
    val displayMedium: TextStyle3 = DefaultTextStyles.displayMedium,
    val displaySmall: TextStyle3 = DefaultTextStyles.displaySmall,
    val headlineLarge: TextStyle3 = DefaultTextStyles.headlineLarge,
    val headlineMedium: TextStyle3 = DefaultTextStyles.headlineMedium,
    val headlineSmall: TextStyle3 = DefaultTextStyles.headlineSmall,
    val titleLarge: TextStyle3 = DefaultTextStyles.titleLarge,
    val titleMedium: TextStyle3 = DefaultTextStyles.titleMedium,
    val titleSmall: TextStyle3 = DefaultTextStyles.titleSmall,
    val bodyLarge: TextStyle3 = DefaultTextStyles.bodyLarge,
    val bodyMedium: TextStyle3 = DefaultTextStyles.bodyMedium,
    val bodySmall: TextStyle3 = DefaultTextStyles.bodySmall,
    val labelLarge: TextStyle3 = DefaultTextStyles.labelLarge,
    val labelMedium: TextStyle3 = DefaultTextStyles.labelMedium,
    val labelSmall: TextStyle3 = DefaultTextStyles.labelSmall,
    val displayLargeEmphasized: TextStyle3 = displayLarge,
    val displayMediumEmphasized: TextStyle3 = displayMedium,
    val displaySmallEmphasized: TextStyle3 = displaySmall,
    val headlineLargeEmphasized: TextStyle3 = headlineLarge,
    val headlineMediumEmphasized: TextStyle3 = headlineMedium,
    val headlineSmallEmphasized: TextStyle3 = headlineSmall,
    val titleLargeEmphasized: TextStyle3 = titleLarge,
    val titleMediumEmphasized: TextStyle3 = titleMedium,
    val titleSmallEmphasized: TextStyle3 = titleSmall,
    val bodyLargeEmphasized: TextStyle3 = bodyLarge,
    val bodyMediumEmphasized: TextStyle3 = bodyMedium,
    val bodySmallEmphasized: TextStyle3 = bodySmall,
    val labelLargeEmphasized: TextStyle3 = labelLarge,
    val labelMediumEmphasized: TextStyle3 = labelMedium,
    val labelSmallEmphasized: TextStyle3 = labelSmall,
) {
    // Lists all thirty properties in declaration order under the label "Typography", not the class
    // name. Because it is hand-written, a property added to the class will not appear here unless
    // it is also added to this string.
    override fun toString(): String =
        "Typography(displayLarge=" + displayLarge + ", displayMedium=" + displayMedium + ",displaySmall=" +
            displaySmall + ", headlineLarge=" + headlineLarge + ", headlineMedium=" + headlineMedium +
            ", headlineSmall=" + headlineSmall + ", titleLarge=" + titleLarge + ", titleMedium=" + titleMedium +
            ", titleSmall=" + titleSmall + ", bodyLarge=" + bodyLarge + ", bodyMedium=" + bodyMedium +
            ", bodySmall=" + bodySmall + ", labelLarge=" + labelLarge + ", labelMedium=" + labelMedium +
            ", labelSmall=" + labelSmall + ", displayLargeEmphasized=" + displayLargeEmphasized +
            ", displayMediumEmphasized=" + displayMediumEmphasized + ", displaySmallEmphasized=" +
            displaySmallEmphasized + ", headlineLargeEmphasized=" + headlineLargeEmphasized +
            ", headlineMediumEmphasized=" + headlineMediumEmphasized + ", headlineSmallEmphasized=" +
            headlineSmallEmphasized + ", titleLargeEmphasized=" + titleLargeEmphasized +
            ", titleMediumEmphasized=" + titleMediumEmphasized + ", titleSmallEmphasized=" +
            titleSmallEmphasized + ", bodyLargeEmphasized=" + bodyLargeEmphasized + ", bodyMediumEmphasized=" +
            bodyMediumEmphasized + ", bodySmallEmphasized=" + bodySmallEmphasized + ", labelLargeEmphasized=" +
            labelLargeEmphasized + ", labelMediumEmphasized=" + labelMediumEmphasized +
            ", labelSmallEmphasized=" + labelSmallEmphasized + ")"
}
