package unnamed

import android.os.Bundle
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.material3.SnackbarHost
import androidx.compose.material3.SnackbarHostState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.navigation.NavController
import com.velvizo.mobile.android.R
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.launch

/**
 * The email and date-of-birth editors' event host: a saved value (SaveSuccess, ChangeDateOfBirthSuccess) or a
 * close leaves the editor (navigateUp, as the older editors did); a failed save (ErrorSaving) shows the
 * general error in a snackbar at the bottom of the screen; a string resource or text event is shown as is; the
 * phone number editor's OpenCountryCodePicker opens the country-code picker screen.
 */
@Composable
fun DefaultSnackBarHost(snackbarFlow: Flow<*>, navController: NavController) {
    val hostState = remember { SnackbarHostState() }
    val context = LocalContext.current
    LaunchedEffect(snackbarFlow) {
        snackbarFlow.collect { event ->
            when (event) {
                PersonalInfoEvent.SaveSuccess, PersonalInfoEvent.ChangeDateOfBirthSuccess,
                PersonalInfoEvent.Success, PersonalInfoEvent.Close -> navController.navigateUp()
                // The phone number editor opens the country-code picker on the code it shows.
                // The code travels to the picker screen under "selectedCountryCode".
                is OpenCountryCodePicker -> navController.navigateSafely(
                    R.id.to_country_code_picker_screen,
                    Bundle().apply { putString("selectedCountryCode", event.curCountryCode) },
                )
                else -> {
                    val text = when (event) {
                        PersonalInfoEvent.ErrorSaving -> context.getString(R.string.velvizo_profile_personalInformation_errors_generalBody)
                        is Int -> context.getString(event)
                        else -> event.toString()
                    }
                    launch { hostState.showSnackbar(text) }
                }
            }
        }
    }
    Box(Modifier.fillMaxSize()) {
        SnackbarHost(hostState, Modifier.align(Alignment.BottomCenter))
    }
}
