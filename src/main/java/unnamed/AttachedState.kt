/*
 * Holds minimised and expanded alignments plus an always-minimise flag, with equals, hashCode and
 * toString written by hand over all three properties.
 */
package unnamed

import androidx.compose.ui.Alignment

/**
 * expandedAlignment defaults to minimizedAlignment, so passing only minimizedAlignment =
 * Alignment.CenterEnd gives CenterEnd for both.
 */
public class AttachedState internal constructor(
    public val alwaysMinimize: Boolean = false,
    public val minimizedAlignment: Alignment = Alignment.TopStart,
    public val expandedAlignment: Alignment = minimizedAlignment
) {
    override fun equals(other: Any?): Boolean {
        return this === other
            || (other is AttachedState
                && alwaysMinimize == other.alwaysMinimize
                && minimizedAlignment == other.minimizedAlignment
                && expandedAlignment == other.expandedAlignment
                )
    }

    override fun hashCode(): Int {
        // Combines the same three properties that equals compares, so equal instances hash alike.
        var result = alwaysMinimize.hashCode()
        result = 31 * result + minimizedAlignment.hashCode()
        result = 31 * result + expandedAlignment.hashCode()

        return result
    }

    override fun toString(): String {
        // Prints "Attached(", not the class name.
        return "Attached(" +
            "alwaysMinimize=$alwaysMinimize, " +
            "minimizedAlignment=$minimizedAlignment, " +
            "expandedAlignment=$expandedAlignment" +
            ")"
    }
}
