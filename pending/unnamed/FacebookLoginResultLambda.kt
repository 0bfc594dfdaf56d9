package unnamed

import android.content.Intent
import com.facebook.CallbackManager
import com.facebook.FacebookException
import com.facebook.login.LoginManager
import kotlinx.coroutines.suspendCancellableCoroutine

class FacebookLoginResultLambda(
    private val variant: Int,
    private val requestCode: Int,
    private val resultCode: Int,
    private val scope: Any?,
    private val data: Any
) {
    /**
     * Variant 0 passes an activity result to the Facebook SDK inside a suspended coroutine. Any
     * other variant starts a camera scroll and returns Unit.
     */
    suspend operator fun invoke(receiver: Any?): Any? {
        return when (variant) {
            0 -> {
                val featureObj = scope as FeaturesUseCase
                val intentData = data as Intent

                suspendCancellableCoroutine<Any?> { contObj ->
                    val manager = featureObj.loginManager.value as LoginManager
                    val callbackManager = featureObj.callbackManager.value as CallbackManager
                    val callback = ActivityCallback(contObj)
                    // The login callback is registered under the login request code before the
                    // result is handed on, so a requestCode equal to it reaches this callback;
                    // ActivityCallback holds the continuation that this coroutine resumes through.
                    // A manager other than the SDK's CallbackManagerImpl throws FacebookException.
                    manager.registerCallback(callbackManager, callback)

                    // The callback registered for requestCode takes the result, else a static one;
                    // when none takes it (or the one that does returns false), the login callback is
                    // unregistered again.
                    if (!callbackManager.onActivityResult(requestCode, resultCode, intentData)) {
                        manager.unregisterCallback(callbackManager)
                    }
                }
            }
            else -> {
                val mappedPoint = receiver as Event
                val marker = data as CalendarStore
                val asset = AsaAction(mappedPoint, marker, 0)
                val cameraState = (marker.state as MutableStateHolder).value as CameraState

                val camera = cameraState.coroutineScope
                // In this variant, requestCode and resultCode are reused as the animation type and
                // the element height. The delay of 100 is passed as delayTime.
                val delay = 100

                CameraMotion.scrollToPosition(
                    onCameraStateProvider = asset,
                    cameraTweenAnimationType = requestCode,
                    elementHeight = resultCode,
                    delayTime = delay,
                    coroutineScope = camera
                )
                Unit
            }
        }
    }
}
