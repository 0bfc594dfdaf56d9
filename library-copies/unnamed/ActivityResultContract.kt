// Library copy of AndroidX Activity androidx.activity.result.contract.ActivityResultContract; only the other ActivityResultRegistry copies name it (the app uses the library's contracts), out of the build: the build uses the library itself.
package unnamed

import android.content.Context
import android.content.Intent

abstract class ActivityResultContract {
    abstract fun createIntent(context: Context, input: Any?): Intent

    abstract fun parseResult(resultCode: Int, intent: Intent?): Any

    /**
     * Null by default; overriding contracts may supply a result without launching.
     */
    open fun getSynchronousResult(context: Context, input: Any?): ActivityResultRequestKey? {
        return null
    }
}
