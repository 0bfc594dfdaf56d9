package unnamed

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import com.velvizo.mobile.android.R

/**
 * The country-code picker screen as CountryCodePickerFragment calls it: a progress indicator until the codes
 * have come back, then one row a country ("Name (+code)", the code shown by the phone number editor in bold);
 * a click picks the row's code (onCountryCodeClick) and hands it on (onSuccess). With no codes to pick it
 * says so, and its close button calls onError.
 */
@Composable
fun CountryCodeScreen(
    modifier: Modifier,
    state: CountryCodeState,
    selectedCountryCode: String,
    onCountryCodeClick: (CountryCodeItem) -> Unit,
    onError: () -> Unit,
    onSuccess: () -> Unit,
) {
    val countryCodes = state.countryCodes
    Box(modifier) {
        when {
            countryCodes == null -> CircularProgressIndicator(Modifier.align(Alignment.Center))
            countryCodes.isEmpty() -> Column(Modifier.align(Alignment.Center), horizontalAlignment = Alignment.CenterHorizontally) {
                Text(stringResource(R.string.orion_error_somethingWentWrong), Modifier.padding(16.dp))
                TextButton(onClick = onError) { Text(stringResource(R.string.velvizo_native_close)) }
            }
            else -> LazyColumn(Modifier.fillMaxWidth()) {
                items(countryCodes) { countryCode ->
                    // As the older picker labels a code: the name, a no-break space, and the code in
                    // parentheses with a "+" added only when missing.
                    val code = countryCode.diallingCode
                    val label = countryCode.countryName + "\u00a0(" + (if (code.startsWith("+")) "" else "+") + code + ")"
                    Text(
                        text = label,
                        fontWeight = if (countryCode.countryCode == selectedCountryCode) FontWeight.Bold else FontWeight.Normal,
                        modifier = Modifier
                            .fillMaxWidth()
                            .clickable {
                                onCountryCodeClick(countryCode)
                                onSuccess()
                            }
                            .padding(horizontal = 16.dp, vertical = 14.dp),
                    )
                    HorizontalDivider()
                }
            }
        }
    }
}
