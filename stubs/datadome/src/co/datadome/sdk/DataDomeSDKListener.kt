// Stand-in for the DataDome bot-protection SDK, which no registry serves: the listener the app
// extends. Each callback does nothing by default; the stand-in shows no challenge page, so only
// onHangOnRequest is ever called, when the server answers a request with a challenge.
package co.datadome.sdk

open class DataDomeSDKListener {

    open fun onCaptchaCancelled() {}

    open fun onCaptchaDismissed() {}

    open fun onCaptchaLoaded() {}

    open fun onCaptchaSuccess() {}

    open fun onError(code: Int, message: String?) {}

    open fun onHangOnRequest(code: Int) {}
}
