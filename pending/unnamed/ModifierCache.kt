package unnamed

import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment

object ModifierCache {

    /**
     * One shared instance serves every default caller, so no remember is needed.
     */
    val defaultValue = ColumnMeasurePolicy(Arrangement.defaultArrangement, Alignment.TopStart)

    // The default arrangement and alignment share one policy; other pairs are remembered per key.
    @Composable
    public fun rememberKeyedValue(columnRowBasedData: NestedScrollCallback, alignment: Alignment?): ColumnMeasurePolicy? = if (columnRowBasedData == Arrangement.defaultArrangement && alignment == Alignment.TopStart) {
        defaultValue
    } else {
        // A new policy is built only when the arrangement or alignment key changes.
        remember(columnRowBasedData, alignment) { ColumnMeasurePolicy(columnRowBasedData, alignment) }
    }
}
