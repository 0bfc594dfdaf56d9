/*
 * Reports the DataDome captcha lifecycle: each callback first runs the SDK's own handling and then
 * logs under one tag, and the loaded callback also records a tracked screen view.
 */
package unnamed

import co.datadome.sdk.DataDomeSDKListener
import com.velvizo.android.datadome.DataDomeException

class DataDomeListener(
    private val trackingUseCase: TrackingUseCase
) : DataDomeSDKListener() {

    override fun onCaptchaCancelled() {
        super.onCaptchaCancelled()
        logDebug("DataDome intercept screen cancelled by user", TAG)
    }

    override fun onCaptchaDismissed() {
        super.onCaptchaDismissed()
        logDebug("DataDome intercept screen dismissed", TAG)
    }

    override fun onCaptchaLoaded() {
        super.onCaptchaLoaded()
        // Only this event is tracked, so a screen view is counted each time the intercept page
        // loads.
        trackingUseCase.trackScreen(Screen.DataDomeIntercept)
        logDebug("DataDome intercept screen shown", TAG)
    }

    override fun onCaptchaSuccess() {
        super.onCaptchaSuccess()
        logDebug("DataDome intercept screen success", TAG)
    }

    override fun onError(code: Int, message: String?) {
        super.onError(code, message)
        // Code and message become one exception text, so code 5 with a null message gives
        // errorCode=5, error=null.
        logThrowableError(TAG, DataDomeException("errorCode=$code, error=$message"))
    }

    override fun onHangOnRequest(code: Int) {
        super.onHangOnRequest(code)
        logDebug("DataDome intercept screen required — code=$code", TAG)
    }

    private companion object {
        const val TAG = "DataDomeListener"
    }
}
