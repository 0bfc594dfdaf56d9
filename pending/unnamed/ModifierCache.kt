package unnamed

import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember

object ModifierCache {

    /**
     * One shared instance serves every default caller, so no remember is needed.
     */
    val defaultValue = ColumnMeasurePolicy(Arrangement.defaultArrangement, Alignments.defaultAlignment)

    // The default arrangement and alignment share one policy; other pairs are remembered per key.
    @Composable
    public fun rememberKeyedValue(columnRowBasedData: NestedScrollCallback, alignment: Alignment?): ColumnMeasurePolicy? = if (columnRowBasedData == Arrangement.defaultArrangement && alignment == Alignments.defaultAlignment) {
        defaultValue
    } else {
        // A new policy is built only when the arrangement or alignment key changes.
        remember(columnRowBasedData, alignment) { ColumnMeasurePolicy(columnRowBasedData, alignment) }
    }
}
