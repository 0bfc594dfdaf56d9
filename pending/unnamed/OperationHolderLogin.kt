package unnamed

import android.content.Context
import android.content.res.ColorStateList
import android.content.res.TypedArray
import android.graphics.Typeface
import android.graphics.drawable.Drawable
import android.location.LocationManager
import android.net.ConnectivityManager
import android.net.Network
import android.net.NetworkCapabilities
import android.net.NetworkRequest
import android.os.Handler
import android.os.Looper
import android.util.AttributeSet
import android.util.TypedValue
import com.google.firebase.encoders.EncodingException
import com.velvizo.android.viatorql.dtos.cart.RemoveCartItemsRequest
import com.velvizo.android.viatorql.dtos.cart.TransferLatestCartRequest
import com.velvizo.android.viatorql.dtos.shared.Provider
import java.io.ByteArrayOutputStream
import java.io.IOException
import java.util.HashMap
import java.util.WeakHashMap
import java.util.concurrent.atomic.AtomicReference
import kotlinx.serialization.encoding.Encoder
import kotlinx.coroutines.flow.Flow
import coil3.request.CachePolicy

// OperationHolder's login (type 14), moved out of the class unchanged as an extension: nothing calls it (the reset-password
// coroutine calls performLogIn(email, token, password) on this holder instead), and AuthRepository, AuthErrorEvents, AuthFlow
// and AuthMethod are in no file yet.
/**
 * A failure is tracked only when the error maps to an event and analytics is enabled.
 * getOrThrow then rethrows that same error, so tracking always happens before the throw.
 */
suspend fun OperationHolder.login(email: String, password: String, token: String) {
    val repository = first as AuthRepository
    val result = repository.login(email, password, token)
    val error = result.exceptionOrNull()
    if (error != null) {
        val event = AuthErrorEvents.fromError(AuthFlow.LOGIN, AuthMethod.EMAIL, error)
        if (event != null && (third as FeaturesRepository).isEnabled(Feature.AnalyticsEnabled)) {
            (second as TrackingRepository).trackEvent(event)
        }
    }
    result.getOrThrow()
}
