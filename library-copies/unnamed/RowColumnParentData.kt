// Library copy of Compose foundation-layout (androidx.compose.foundation.layout) RowColumnParentData, out of the build: the build uses the library itself.
package unnamed

/**
 * Fields are mutable. By default weight is 0f and fill is true, and the other two stay null.
 */
internal data class RowColumnParentData(
    var weight: Float = 0f,

    var fill: Boolean = true,

    var crossAxisAlignment: tqc? = null,

    var flowLayoutData: Any? = null
)
