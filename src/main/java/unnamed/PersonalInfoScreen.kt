package unnamed

import androidx.activity.compose.BackHandler
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.lifecycle.compose.LifecycleResumeEffect
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import com.velvizo.mobile.android.R
import kotlinx.coroutines.flow.StateFlow

/** The state of [flow] while the screen's lifecycle is at least started (PersonalInfoFragment's state). */
@Composable
fun <T> collectState(flow: StateFlow<T>): State<T> = flow.collectAsStateWithLifecycle()

/**
 * The personal-info screen: a title bar with a back button, a spinner while the profile loads, then
 * the rows full name, email, phone number, date of birth and hometown (value, else "-"); a tap on a
 * row opens its editor, the email row only when [PersonalInfoViewState.showEmailAction]. onResume
 * runs each time the screen resumes, onBackPress on the back button and the system back.
 */
@Composable
fun PersonalInfoScreen(state: PersonalInfoViewState, actions: PersonalInfoActions, modifier: Modifier = Modifier) {
    LifecycleResumeEffect(actions) {
        actions.onResume()
        onPauseOrDispose { }
    }
    BackHandler { actions.onBackPress() }
    Column(modifier) {
        Row(Modifier.fillMaxWidth().padding(8.dp), verticalAlignment = Alignment.CenterVertically) {
            TextButton(onClick = actions.onBackPress) { Text("<") }
            Text(stringResource(R.string.orion_account_profile_personal_information))
        }
        if (state.isLoading) {
            Box(Modifier.fillMaxSize(), contentAlignment = Alignment.Center) { CircularProgressIndicator() }
        } else {
            val info = state.info
            Column(Modifier.fillMaxSize().verticalScroll(rememberScrollState())) {
                PersonalInfoRow(R.string.velvizo_profile_personalInformation_fullName, info?.fullName(), actions.onAddOrEditNameClick)
                PersonalInfoRow(R.string.velvizo_profile_personalInformation_email, info?.email,
                    if (state.showEmailAction) actions.onAddOrEditEmailClick else null)
                PersonalInfoRow(R.string.velvizo_profile_personalInformation_phoneNumber, info?.phoneNumber(), actions.onAddOrEditPhoneNumberClick)
                PersonalInfoRow(R.string.velvizo_profile_personalInformation_dateOfBirth, info?.dateOfBirthText(), actions.onAddOrEditDobClick)
                PersonalInfoRow(R.string.velvizo_profile_personalInformation_hometown, info?.hometown, actions.onAddOrEditHometownClick)
            }
        }
    }
}

@Composable
private fun PersonalInfoRow(label: Int, value: String?, onClick: UiAction?) {
    val base = Modifier.fillMaxWidth()
    Column((if (onClick != null) base.clickable(onClick = onClick) else base).padding(horizontal = 16.dp, vertical = 12.dp)) {
        Text(stringResource(label))
        Text(if (value.isNullOrEmpty()) "-" else value)
    }
    HorizontalDivider()
}
