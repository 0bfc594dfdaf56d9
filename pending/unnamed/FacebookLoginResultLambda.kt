package unnamed

import android.content.Intent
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
                    // Only FbCallbackManagerImpl exposes the callbacks map. Any other manager type
                    // throws FacebookException.
                    val callbackRegistrar = featureObj.callbackManager.value as? FbCallbackManagerImpl
                        ?: throw FacebookException("Unexpected CallbackManager, please use the provided Factory.")
                    val actualCode = FbRequestCodeOffset.Login.toRequestCode()
                    val callback = ActivityCallback(contObj)
                    val resultForwarder = ActivityResultForwarder(manager, callback)
                    // The forwarder is registered before the lookup below, so a requestCode equal
                    // to the login request code finds this forwarder. ActivityCallback holds the
                    // continuation that this coroutine resumes through.
                    callbackRegistrar.callbacks[actualCode] = resultForwarder

                    val managerImpl = featureObj.callbackManager.value as FbCallbackManagerImpl

                    val localListenerMap = managerImpl.callbacks
                    val localListener = localListenerMap.get(requestCode) as FbResultCallback?

                    if (localListener != null) {
                        localListener.onActivityResult(resultCode, intentData)
                    } else {
                        // An instance listener takes precedence over a static one. The static map
                        // is read only while staticLock is held.
                        val staticListener = synchronized(FbCallbackManagerImpl.staticLock) {
                            FbCallbackManagerImpl.staticCallbacks.get(requestCode) as FbResultCallback?
                        }
                        if (staticListener != null) {
                            staticListener.onActivityResult(resultCode, intentData)
                        } else {
                            // No listener took the result, so the login callback is unregistered again
                            val innerManager = featureObj.loginManager.value as LoginManager
                            val outerManager = featureObj.callbackManager.value as? FbCallbackManagerImpl
                                ?: throw FacebookException("Unexpected CallbackManager, please use the provided Factory.")
                            val lookUpCode = FbRequestCodeOffset.Login.toRequestCode()

                            outerManager.callbacks.remove(lookUpCode)
                        }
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
