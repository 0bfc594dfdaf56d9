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

// OperationHolder's fetchRemoteData, moved out of the class unchanged as an extension: nothing calls it, and GraphQlClient,
// RemoteDataQuery, CallPolicies, GraphQlResponse and the RemoteData/RemoteResult(s) family are in no file yet.
/**
 * Every Throwable, including errors from dataOrThrow, is turned into a RemoteResult carrying
 * the error, so this never throws.
 */
suspend fun OperationHolder.fetchRemoteData(): Any {
    return try {
        val call = ((second as Lazy<*>).value as GraphQlClient).newCall(RemoteDataQuery())
        // NetworkOnly makes the call skip the cache for this query.
        CallPolicies.setFetchPolicy(call, CachePolicy.NetworkOnly)
        val response = call.execute(call.buildRequest())
        RemoteResults.from((response as GraphQlResponse).dataOrThrow() as RemoteData)
    } catch (e: Throwable) {
        RemoteResult(null, e, 1)
    }
}
