/*
 * Renders one lazy-list item for zone: variant 0 draws PriceDataItem, and any other variant draws
 * PriceDetailsItem with zone.details.
 */
package unnamed

import androidx.compose.runtime.Composer
import androidx.compose.foundation.lazy.LazyItemScope

public class ItemContentRenderer2(private val zone : PriceData, private val variant : Int) : Function3<LazyItemScope, Composer, Int, Unit>
{
    override operator fun invoke(item : LazyItemScope, composer : Composer, changed : Int)
    {
        when (variant)
        {
            0 ->
                if ((changed and 0x11) == 16 && (composer as Composer).skipping)
                    composer.skipToGroupEnd()
                else
                    PriceDataItem(zone, composer, 0)
            else ->
                if ((changed and 0x11) == 16 && (composer as Composer).skipping)
                    composer.skipToGroupEnd()
                else
                    PriceDetailsItem(zone.details, composer, 0)
        }
    }
}
