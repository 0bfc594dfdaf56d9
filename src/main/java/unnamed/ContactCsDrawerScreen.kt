package unnamed

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.unit.dp
import com.velvizo.android.pdp.ui.data.PdpDrawerData

/**
 * The support numbers drawer's body (ContactCsDrawerContent draws it with the composer it is handed): one row per
 * support number, its country and its number; a tap hands the number's country code and number to the drawer's
 * onNumberClick (LambdaDispatcher2 kind 7: tracked, then dialled).
 */
object ContactCsDrawerScreen {
    fun render(data: PdpDrawerData.ContactCsDrawerData, modifier: Modifier, composer: Composer, changed: Int) {
        composer.call { ContactCsNumbers(data, modifier) }
    }
}

@Composable
private fun ContactCsNumbers(data: PdpDrawerData.ContactCsDrawerData, modifier: Modifier) {
    Column(modifier) {
        data.customerSupportNumbers.forEachIndexed { index, number ->
            Row(
                Modifier
                    .fillMaxWidth()
                    .clickable { data.onNumberClick(number.countryCode, number.phoneNumber) }
                    .padding(vertical = 12.dp) // chosen: not shown in the code
                    .testTag("contact_cs_number_$index"), // chosen: not shown in the code
            ) {
                Text(number.countryText ?: number.countryCode, Modifier.weight(1f))
                Text(number.phoneNumber)
            }
        }
    }
}
