package unnamed

import androidx.compose.material3.Button
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import com.teldaro.EventPayload
import com.teldaro.Sprig
import com.velvizo.mobile.android.R

/** The theme around the older profile screen's feedback button: the app's theme. */
@Composable
fun SprigCustomTheme(content: @Composable () -> Unit) = ThemedContent(content)

/**
 * The older profile screen's share-feedback button: tracks the profile feedback event, for which the
 * survey service shows its survey (the event name as ExceptionHandler's onSprigClicked sends it).
 */
@Composable
fun CustomSprigButton() {
    Button(onClick = { Sprig.track(EventPayload("profile_feedback")) }) {
        Text(stringResource(R.string.velvizo_account_profile_support_shareFeedback))
    }
}
