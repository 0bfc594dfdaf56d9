// Library copy of Material 3 menu positioning (MenuPosition.Vertical), out of the build: the build uses the library itself.
package unnamed

class Vertical(val alignment: Alignment3, val margin: Int) : VerticalPositionProvider {
    override fun position(ty: AnchorBounds, p1: Long, i: Int): Int {
        // The low 32 bits of p1 hold the available height.
        val height = (p1 and 0xffffffff).toInt()
        // Content at least as tall as the space inside both margins is not clamped.
        if (i >= height - margin * 2) {
            // Centers the content when it does not fit between the margins
            return CenterAlignment.biasedOffset(1, 0f, (height - i) / 2f)
        }
        // Clamp so both margins stay clear, e.g. height 100, margin 8, content 20 gives 8 to 72.
        return alignment.align(i, height).coerceIn(margin, height - margin - i)
    }

    override fun equals(other: Any?): Boolean {
        return when {
            this === other -> true
            other is Vertical -> alignment == other.alignment && margin == other.margin
            else -> false
        }
    }

    override fun hashCode(): Int {
        return margin.hashCode() + alignment.bias.hashCode() * 31
    }

    override fun toString(): String {
        return "Vertical(alignment=$alignment, margin=$margin)"
    }
}
