// Library copy of androidx.compose.material (Material 2) Shapes with its defaults (small and medium 4.dp, large 0.dp rounded corners); the app's one reference, DefaultValueProvider case 15, now builds the library's Shapes(); out of the build: the build uses the library itself.
package unnamed

public class Shapes2 {
    val small: ListItemState = ShapeFactory.create(4)
    val medium: ListItemState = ShapeFactory.create(4)
    val large: ListItemState = ShapeFactory.create(0)

    /**
     * Compares only small, medium and large, the same fields that hashCode and toString use.
     */
    public override operator fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is Shapes2) return false

        if (small != other.small) return false
        if (medium != other.medium) return false
        if (large != other.large) return false

        return true
    }

    public override fun hashCode(): Int {
        var result = small.hashCode()
        result = 31 * result + medium.hashCode()
        // For example, hashes a, b and c combine to (31*a + b)*31 + c, so equal instances hash
        // equally.
        result = 31 * result + large.hashCode()
        return result
    }

    override fun toString(): String {
        // Prints "Shapes", not the class name Shapes2.
        return "Shapes(small=$small, medium=$medium, large=$large)"
    }
}
