// Library copy of Compose UI graphics' ColorSpace (androidx.compose.ui.graphics.colorspace: name, packed model, id, component ranges, toXyz/fromXyz); only other Compose copies name it (AndroidCompatHelpers.toColorSpace = the AndroidColorSpace mapping, MultiCaseLambda's case 9 = Color's vector converter), out of the build: the build uses the library itself.
package unnamed

/**
 * name must be non-empty and id must lie between -1 and 63. Equality compares the concrete class,
 * id, name and model.
 */
abstract class ColorSpace2 internal constructor(
    val name: String,
    val model: Long,
    val id: Int,
) {

    init {
        if (name.isEmpty()) {
            throw IllegalArgumentException("The name of a color space cannot be null and must contain at least 1 character")
        }
        if (id < -1 || id > 63) {
            throw IllegalArgumentException("The id must be between -1 and 63")
        }
    }

    abstract fun getMinValue(component: Int): Float

    abstract fun getMaxValue(component: Int): Float

    abstract fun convertColor(
        r: Float,
        g: Float,
        b: Float,
        alpha: Float,
        destination: ColorSpace2,
    ): Long

    abstract fun pack(
        r: Float,
        g: Float,
        b: Float,
    ): Long

    abstract fun getLuminance(r: Float, g: Float, b: Float): Float

    open fun isWideGamut(): Boolean {
        return false
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        // Comparing concrete classes means two different subclasses are never equal, even with the
        // same name, id and model.
        if (other == null || this::class != other::class) return false

        other as ColorSpace2

        if (id != other.id) return false
        if (name != other.name) return false

        return ColorModels.areModelsEqual(model, other.model)
    }

    /**
     * This combines name, model and id, the same fields that equals compares.
     */
    override fun hashCode(): Int {
        val result = name.hashCode() * 31
        return hashLong(result, 31, model) + id
    }

    override fun toString(): String = buildString {
        append(name)
        append(" (id=")
        append(id)
        append(", model=")
        append(ColorModels.modelName(model))
        append(')')
    }
}
