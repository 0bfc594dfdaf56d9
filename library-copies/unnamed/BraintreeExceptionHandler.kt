// Library copy of the Braintree Android SDK's internal crash handler (reports crashes whose stack names Braintree or PayPal through its client); nothing in the app names it, out of the build: the app's payment code uses the SDK itself.
package unnamed

import java.io.PrintWriter
import java.io.StringWriter
import java.lang.ref.WeakReference

class BraintreeExceptionHandler(braintreeClient: BraintreeClient) :
    Thread.UncaughtExceptionHandler {

    /**
     * Weak reference, so this process-wide handler does not keep the client alive.
     */
    private val braintreeClientRef = WeakReference(braintreeClient)
    private var previousHandler: Thread.UncaughtExceptionHandler? =
        Thread.getDefaultUncaughtExceptionHandler()

    override fun uncaughtException(thread: Thread, exception: Throwable) {

        val braintreeClient = braintreeClientRef.get()

        //if the client no longer exists, forward it to previousHandler
        //then turn back to previous configuration
        if (braintreeClient == null) {
            previousHandler?.uncaughtException(thread, exception)
            Thread.setDefaultUncaughtExceptionHandler(previousHandler)
            previousHandler = null
            return
        }

        //only in case of error contains stacktrace from Paypal or Braintree code it will report crash
        val sw = StringWriter()

        // The stack trace is rendered as text so package names can be matched.
        exception.printStackTrace(PrintWriter(sw))

        val stackTraceString = sw.toString()

        if (stackTraceString.contains("com.braintreepayments") || stackTraceString.contains("com.paypal")) {
            // Reporting runs in a coroutine; the exception is forwarded below without waiting for
            // it.
            braintreeClient.coroutineScope.launch { braintreeClient.reportCrash() }
        }

        // Always forwarded, whether reported or not, so the previous crash handling still runs.
        previousHandler?.uncaughtException(thread, exception)
    }
}
