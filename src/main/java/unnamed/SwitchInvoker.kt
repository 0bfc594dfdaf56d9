package unnamed

import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Canvas
import android.graphics.ColorSpace
import android.graphics.Matrix
import android.graphics.Paint
import android.graphics.RectF
import android.graphics.drawable.BitmapDrawable
import android.os.Build

import com.braze.models.inappmessage.InAppMessageFull
import android.app.Activity
import com.velvizo.android.reviews.domain.models.ReviewerInfo

import java.util.Locale

import kotlin.math.max
import kotlin.math.min
import kotlin.math.roundToInt
import kotlin.time.AbstractLongTimeSource

import okhttp3.OkHttpClient
import com.apollographql.apollo.ApolloClient
import com.apollographql.apollo.network.okHttpClient
import androidx.lifecycle.viewModelScope
import coil3.decode.DecodeResult
import coil3.size.Precision

/**
 * Runs one of several zero-argument actions on [target], chosen by [selector].
 */
class SwitchInvoker(val target: Any, val selector: Int) : () -> Any? {

    /**
     * The selector picks exactly one action. Any value outside 0..28 falls to the last branch, and
     * a target of the wrong type throws ClassCastException.
     */
    override fun invoke(): Any? = when (selector) {
        // Selector 2 closes the Accertify history screen; finish() is the Activity's own.
        2 -> (target as Activity).finish()
        8 -> {
            val apiConfig = target as ApiServiceConfig
            val builder = ApolloClient.Builder()
            val clientProvider = apiConfig.httpClientProvider
            val client: OkHttpClient = clientProvider.getClient(HttpClientType.API)
            // The HTTP and web socket engines both run on the API's OkHttp client.
            builder.okHttpClient(client)

            builder.addInterceptor(apiConfig.operationHeadersInterceptor)

            builder.addInterceptor(apiConfig.errorInterceptor)

            builder.serverUrl(apiConfig.baseUrlProvider.getBaseUrl())
            builder.build()
        }
        // Selector 9 (AssignmentsProvider's request) is built at its one caller: assignmentsRequestOf in AssignmentsProvider.kt.
        // The other selectors are in SwitchInvokerPending.kt (invokePending); nothing in the build or the
        // start passes them yet, so here they fall to the last branch like any other value.
        else -> {
            (target as InAppMessageFull).logImpression()
            Unit
        }
    }
}
