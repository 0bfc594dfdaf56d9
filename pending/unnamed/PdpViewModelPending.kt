package unnamed

import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.launch

// PdpViewModel's members that nothing outside the class calls and whose names exist nowhere yet
// (split method): moved unchanged, with the class as receiver. submitMessage needs the product
// summary's url and a contact-support call (invoke) on ContactCsUseCase.

fun PdpViewModel.submitMessage(message: String?) {
    val productUrl = getPdpData()?.productSummaryData?.url ?: ""
    viewModelScope.launch {
        contactCsDataUseCase(productUrl, message)
    }
}
