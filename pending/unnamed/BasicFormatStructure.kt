/*
 * Adapts a FormatDirective to UiStateHolder by forwarding a() and b() to its format and style,
 * with equality, hash and text all taken from the directive alone.
 */
package unnamed

class BasicFormatStructure(
    val directive: FormatDirective
) : UiStateHolder {
    override fun a(): TemplateNode {
        return directive.getFormat()
    }

    override fun b(): TextGroup {
        return directive.getStyle()
    }

    override fun equals(other: Any?): Boolean {
        return other is BasicFormatStructure && directive == other.directive
    }

    override fun hashCode(): Int {
        return directive.hashCode()
    }

    override fun toString(): String {
        return "BasicFormatStructure($directive)"
    }
}
