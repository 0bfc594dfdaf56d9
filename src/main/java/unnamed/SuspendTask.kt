/*
 * Runs one of several suspendable tasks picked by an integer case: refreshing the explore screen's
 * location, checking Google Pay readiness or starting a third-party payment for the checkout web
 * bridge, and posting a JSON request to an auth endpoint. Case 5 runs case 6 in a nested instance
 * on the IO dispatcher and compares its result with the location held in argument. The payment
 * cases send their replies to the fragment's bridge host, while the auth case returns the parsed
 * response.
 */
package unnamed

import android.content.Context
import android.net.Uri
import android.webkit.MimeTypeMap
import com.salesforce.android.smi.network.data.domain.conversationEntry.entryPayload.message.component.attachment.FileAsset
import com.velvizo.android.booking.ui.common.data.MmbData
import com.velvizo.android.checkoutwebview.ui.fastcheckout.FastCheckoutFragment
import com.velvizo.android.common.maps.LatLng
import com.velvizo.android.explore.ui.ExploreViewModel
import com.velvizo.android.uicomponentscompose.bars.SnackbarData
import com.velvizo.android.viatorql.dtos.countrycodes.old.CountryCallingCodesResponse
import com.velvizo.android.viatorwebbridge.CheckGooglePayIsReadyToPay
import com.velvizo.android.viatorwebbridge.GooglePayIsReadyToPay
import com.velvizo.android.viatorwebbridge.PaymentData
import com.velvizo.android.viatorwebbridge.StartThirdPartyPayment
import java.io.File
import java.io.FileInputStream
import java.io.FileOutputStream
import java.util.concurrent.CancellationException
import java.util.concurrent.TimeUnit
import java.util.logging.Level
import java.util.logging.Logger
import okhttp3.HttpUrl.Companion.toHttpUrl
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.RequestBody.Companion.toRequestBody
import okhttp3.Response
import kotlinx.coroutines.withContext
import androidx.core.content.PermissionChecker

/**
 * Coroutine body shared by several features; [caseIndex] selects the task that runs.
 */
class SuspendTask(
    private val receiver: Any?,
    private val argument: Any?,
    private val caseIndex: Int,
) : suspend (Any?) -> Any? {

    /**
     * Leaves receiver null, so this form suits case 6, which reads its view model from argument
     * and not from receiver.
     */
    constructor(argument: Any?, caseIndex: Int) : this(null, argument, caseIndex)

    /**
     * caseIndex picks the branch, and receiver, argument or input must have the type that branch
     * casts to, or a ClassCastException is thrown.
     */
    override suspend fun invoke(input: Any?): Any? = when (caseIndex) {
        // None of these branches reads input; each takes its subject from receiver or argument,
        // which the caller must set to match the case.
        5 -> refreshLocation(receiver as ExploreViewModel)
        6 -> fetchCurrentLocation(argument as ExploreViewModel)
        15 -> checkAuthUri(receiver as AuthUriClient)
        10 -> checkGooglePayReady(receiver as FastCheckoutFragment)
        11 -> startThirdPartyPayment(receiver as FastCheckoutFragment)
        // The other cases are in SuspendTaskPending.kt until their names compile.
        else -> throw NoWhenBranchMatchedException()
    }

    private suspend fun checkGooglePayReady(fastCheckoutFragment: FastCheckoutFragment) {
        // The double-bang throws NullPointerException when the fragment has no payment component,
        // so these cases must run only after it is set.
        val googlePay = fastCheckoutFragment.paymentComponent!!.googlePay as GooglePayHandler
        val googlePayIsReadyToPay =
            googlePay.isReadyToPay(argument as CheckGooglePayIsReadyToPay) as GooglePayIsReadyToPay
        val host = fastCheckoutFragment.bridgeHost
        // With no bridge host, the readiness answer is dropped and not kept for later.
        host?.post(googlePayIsReadyToPay)
    }

    private suspend fun startThirdPartyPayment(fastCheckoutFragment: FastCheckoutFragment) {
        val googlePay = fastCheckoutFragment.paymentComponent!!.googlePay as GooglePayHandler
        val paymentData = googlePay.startPayment(argument as StartThirdPartyPayment) as PaymentData?
        if (paymentData != null) {
            val host = fastCheckoutFragment.bridgeHost
            host?.post(paymentData)
        }
    }

    private suspend fun refreshLocation(j: ExploreViewModel) {
        // Runs case 6 off the main thread, while this instance's argument still holds the
        // previously known location.
        val location = withContext(AppDispatchers.io) { SuspendTask(j, 6).invoke(this) } as LatLng?
        if ((argument as LatLng?) != location) {
            j.searchNearby(j.currentQuery, location, false)
        }
    }

    private suspend fun fetchCurrentLocation(j: ExploreViewModel): LatLng? =
        runCatching {
            val locations = j.locationUseCase.locationProvider
            (if (locations.hasLocationPermission()) {
                locations.fetchLocation(false)?.let { LatLng(it.latitude, it.longitude) }
            } else {
                null
            }) as LatLng?
        }.onFailure {
            // runCatching also catches cancellation, so it is rethrown to let the coroutine stop;
            // any other error is logged and becomes null.
            if (it is CancellationException) throw it
            logThrowableError("ExploreViewModel", it)
        }.getOrNull()

    private suspend fun checkAuthUri(client: VerifyEmailClient): Boolean {
        val httpClient = client.lazyValue.value as OkHttpClient
        // argument must be the String that VerifyEmailRequest wraps, or the cast throws.
        val body = client.json.encodeToString(VerifyEmailRequest.serializer(), VerifyEmailRequest(argument as String))
            .toRequestBody(VerifyEmailClient.JSON_MEDIA_TYPE)
        val builder = Request.Builder()
        val newBuilder = "https://www.googleapis.com/identitytoolkit/v3/relyingparty/createAuthUri".toHttpUrl().newBuilder()
        // The four production variants share one key, and every other build type uses the other.
        val key = when (client.environment.buildType) {
            BuildVariant.ADHOCPROD,
            BuildVariant.NIGHTLYPROD,
            BuildVariant.PRERELEASEPROD,
            BuildVariant.RELEASE,
            -> "RELEASE_API_KEY_PLACEHOLDER"

            else -> "DEBUG_API_KEY_PLACEHOLDER"
        }

        val newCall = httpClient.newCall(
            builder.url(newBuilder.addQueryParameter("key", key).build()).post(body).build(),
        )

        // execute blocks the calling thread until the response arrives, and no dispatcher switch
        // happens in this method.
        val response = newCall.execute()
        // use closes the response even when parsing throws, which releases the connection.
        response.use {
            return VerifyEmailClient.parseVerifyEmailResponse(client, it)
        }
    }
}
