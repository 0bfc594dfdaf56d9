/*
 * Holds the phone item list for a contact dialog, with elements typed as Any.
 */
package unnamed

import java.util.ArrayList

data class ContactCsBottomDialogData(
    val contactCsPhoneItemDataList: ArrayList<Any>,
)
