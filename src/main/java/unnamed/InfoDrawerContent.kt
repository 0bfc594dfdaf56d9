/*
 * Compose lambda that renders the info drawer for the given drawer data and modifier, or skips its
 * group when Compose reports it can be skipped.
 */
package unnamed

import com.velvizo.android.pdp.ui.data.PdpDrawerData
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier

public class InfoDrawerContentBlock(
    public val info: PdpDrawerData,
    public val handler: Modifier
) : Function3<DrawerScope, Composer, Int, Unit> {
    override fun invoke(scope: DrawerScope, composer: Composer, changed: Int) {
        if ((changed and 0x11) == 16 && (composer as Composer).skipping) {
            composer.skipToGroupEnd()
        } else {
            // info is cast to InfoDrawerData, so any other PdpDrawerData subtype throws
            // ClassCastException.
            composer.call { InfoDrawerContent(info as PdpDrawerData.InfoDrawerData, handler) }
        }
    }
}
