/*
 * Asks Google Pay whether it can pay and suspends until the answer arrives. A new PaymentsClient
 * is built for every call.
 */
package unnamed

import android.content.Context
import com.google.android.gms.wallet.IsReadyToPayRequest
import com.google.android.gms.wallet.Wallet
import kotlin.coroutines.Continuation
import kotlin.coroutines.suspendCoroutine

object PaymentReadinessCheck {
    suspend fun checkReadyToPay(context: Context, config: PaymentConfig, request: IsReadyToPayRequest) = suspendCoroutine { cont: Continuation<Boolean> ->
        val client = Wallet.getPaymentsClient(
            context,
            Wallet.WalletOptions.Builder()
                // 1 = production wallet environment, 3 = test environment
                .setEnvironment(if ("production" == config.environment) 1 else 3)
                .build()
        )
        // The coroutine stays suspended until ReadyToPayListener resumes the continuation.
        client.isReadyToPay(request).addOnCompleteListener(ReadyToPayListener(cont))
    }
}
