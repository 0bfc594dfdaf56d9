package unnamed

/** A column's arrangement (CardListColumn, ColumnMeasurePolicy hand it to columnMeasurePolicy): Compose foundation's Arrangement.Vertical. */
typealias VerticalArrangement = androidx.compose.foundation.layout.Arrangement.Vertical
