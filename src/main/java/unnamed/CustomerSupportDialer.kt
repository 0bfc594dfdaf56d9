package unnamed

import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.Fragment
import com.velvizo.android.viatorql.dtos.contactcs.CustomerSupportNumber

/**
 * The phone options of "call customer support" (DepartureDetailsObserver's ContactCsViaPhoneSelected): lists
 * the support numbers; the chosen one opens the dialer. [onShown] runs when the options open (the drawer-open
 * tracking), [onDialed] gets the chosen number's country code (the call tracking).
 */
object CustomerSupportDialer {

    fun dial(
        fragment: Fragment,
        numbers: List<CustomerSupportNumber>?,
        onShown: () -> Any?,
        onDialed: (String) -> Any?,
    ) {
        val options = numbers.orEmpty()
        if (options.isEmpty()) return
        val context = fragment.requireContext()
        AlertDialog.Builder(context)
            .setItems(options.map { "${it.countryText ?: it.countryCode} ${it.phoneNumber}" }.toTypedArray()) { _, which ->
                val number = options[which]
                onDialed(number.countryCode)
                context.dialPhoneNumber(number.phoneNumber)
            }
            .show()
        onShown()
    }
}
