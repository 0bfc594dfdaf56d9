/*
 * Turns each support number into a phone item for a bottom sheet dialog and sends dismissal
 * through a DialogDismissAction that holds the dialog reference.
 */
package unnamed

import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.fragment.app.Fragment
import com.velvizo.android.viatorql.dtos.contactcs.CustomerSupportNumber
import kotlin.jvm.internal.Ref

@Composable
fun CustomerSupportNumbersComposable(
	customerSupportNumbers: List<CustomerSupportNumber>,
	onNumberSelected: (phoneNumber: String?) -> Unit,
	fragment: Fragment,
	bottomSheetDialog: Ref.ObjectRef<*>
) {
	// Each item gets a PhoneClickHandler remembered against the callback and fragment, so it is
	// rebuilt only when either changes; a null countryText becomes an empty label, and an empty
	// list still reaches the dialog as an empty item list.
	val phoneItems = customerSupportNumbers.map { customerSupportNumber ->
		val itemClickAction = remember(onNumberSelected, fragment) {
			PhoneClickHandler(onNumberSelected, fragment)
		}
		ContactCsPhoneItemData(
			label = customerSupportNumber.countryText ?: "",
			numberCountryCode = customerSupportNumber.countryCode,
			numberDialed = customerSupportNumber.phoneNumber,
			itemClickAction = itemClickAction
		)
	}
	ContactCsBottomSheetDialog(
		data = ContactCsBottomDialogData(phoneItems),
		onDismiss = DialogDismissAction(2, bottomSheetDialog)
	)
}
