package unnamed

import com.velvizo.android.pdp.ui.data.PdpDrawerData
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier

class InclusionsDrawerContent(private val drawerData: PdpDrawerData, private val actions: Modifier) : Function3<CardScope, Composer, Int, Unit> {
    override fun invoke(scope: CardScope, composer: Composer, changed: Int) {
        // Nothing changed and the composer may skip: jump to the end of the group
        if ((changed and 0x11) == 16 && (composer as Composer).skipping) {
            composer.skipToGroupEnd()
        } else {
            // drawerData must be InclusionsDrawerData; any other drawer type throws
            // ClassCastException here.
            composer.call { InclusionsDrawerContent(drawerData as PdpDrawerData.InclusionsDrawerData, actions) }
        }
    }
}
