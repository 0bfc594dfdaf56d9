/*
 * Renders the contact-customer-service drawer body by passing drawerData, which must be a
 * ContactCsDrawerData or the cast throws, to ContactCsDrawerScreen.render.
 */
package unnamed

import com.velvizo.android.pdp.ui.data.PdpDrawerData
import androidx.compose.runtime.Composer

class ContactCsDrawerContent(
    val drawerData: PdpDrawerData,
    val callbacks: DrawerCallbacks,
) : Function3<DrawerContentScope, Composer, Int, Unit> {

    override fun invoke(scope: DrawerContentScope, composer: Composer, changed: Int) {
        // Skip when the inputs are unchanged and the composer allows skipping
        if (changed and 0x11 == 16) {
            val sk = composer as Composer
            if (sk.skipping) {
                sk.skipToGroupEnd()
                return
            }
        }
        val contactData = drawerData as PdpDrawerData.ContactCsDrawerData
        ContactCsDrawerScreen.render(contactData, callbacks, composer, 0)
    }
}
