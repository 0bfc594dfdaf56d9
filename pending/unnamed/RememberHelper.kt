package unnamed

import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment

abstract class RememberHelper {
    companion object {
        @JvmField
        val defaultValue = RowMeasurePolicy(ArrangementDefaults.defaultArrangement, Alignment.TopStart)

        /**
         * Default arrangement and alignment return one shared policy.
         */
        @JvmStatic
        @Composable
        fun remember(arrangement: HorizontalArrangement, alignment: RowAlignment): RowMeasurePolicy =
            if (arrangement == ArrangementDefaults.defaultArrangement && alignment == Alignment.TopStart) {
                // shared instance for the default arrangement and alignment
                defaultValue
            } else {
                // a new policy is kept per arrangement and alignment
                androidx.compose.runtime.remember(arrangement, alignment) {
                    // Any other pair is remembered and rebuilt only when either value changes by
                    // equality.
                    RowMeasurePolicy(arrangement, alignment)
                }
            }
    }
}
