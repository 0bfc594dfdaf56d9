package unnamed

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.safeDrawingPadding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import com.velvizo.android.debugpanel.cookies.ui.CookiesActivity
import com.velvizo.mobile.android.R
import kotlin.jvm.internal.FunctionReferenceImpl

/**
 * The debug panel's cookies screen (CookiesActivity, ComposeContentLambda13 kind 14), in the lowered form its
 * content calls it: the title with the way back, the clear action, and one row per (URL, cookie) pair of
 * [viewData]; tapping a row copies its cookie to the clipboard.
 */
@Suppress("UNUSED_PARAMETER")
fun CookiesScreen(
    viewData: CookiesViewData,
    onClear: () -> Unit,
    onCopy: (Any?) -> Unit,
    onBack: () -> Unit,
    composer: Composer,
    changed: Int,
) {
    composer.call { CookiesScreenContent(viewData, onClear, onCopy, onBack) }
}

@Composable
internal fun CookiesScreenContent(viewData: CookiesViewData, onClear: () -> Unit, onCopy: (Any?) -> Unit, onBack: () -> Unit) {
    Column(Modifier.fillMaxSize().safeDrawingPadding()) {
        DebugScreenTitle(stringResource(R.string.show_cookies), onBack)
        ActionButton(onClear, stringResource(R.string.velvizo_typeahead_search_clear_all), Modifier.fillMaxWidth().padding(16.dp))
        LazyColumn(Modifier.fillMaxSize()) {
            items(viewData.cookiesDataList) { (url, cookie) ->
                Column(Modifier.fillMaxWidth().clickable { onCopy(cookie) }.padding(16.dp)) {
                    Text(url, style = MaterialTheme.typography.titleSmall)
                    Text(cookie, style = MaterialTheme.typography.bodySmall)
                }
                HorizontalDivider()
            }
        }
    }
}

/**
 * The cookies screen's no-argument references, as function references (KFunction): kind 0 is the view model's
 * clearCookies, kind 1 the activity's finish (the way back).
 */
class CookiesFunctionReference(
    arity: Int,
    receiver: Any?,
    owner: Class<*>,
    name: String,
    signature: String,
    flags: Int,
    @JvmField val kind: Int,
) : FunctionReferenceImpl(arity, receiver, owner, name, signature, flags), Function0<Any?> {

    constructor(activity: CookiesActivity, kind: Int) :
        this(0, activity, CookiesActivity::class.java, "finish", "finish()V", 0, kind)

    override fun invoke(): Any? {
        when (kind) {
            0 -> (boundReceiver as CookiesViewModel).clearCookies()
            else -> (boundReceiver as CookiesActivity).finish()
        }
        return Unit
    }
}

/** ClipboardUtils.copyToClipboard bound to a context (the cookies screen's copy action): copies the text it is given. */
class ClipboardFunctionReference(
    arity: Int,
    receiver: Any?,
    owner: Class<*>,
    name: String,
    signature: String,
    flags: Int,
    @JvmField val kind: Int,
) : FunctionReferenceImpl(arity, receiver, owner, name, signature, flags), Function1<Any?, Any?> {
    override fun invoke(p1: Any?): Any? {
        ClipboardUtils.copyToClipboard(boundReceiver as android.content.Context, p1 as String)
        return Unit
    }
}

/** The clipboard helper under the owner name the function reference gives (ContextExtensionsKt's copyToClipboard). */
object ClipboardUtils {
    @JvmStatic
    fun copyToClipboard(
        context: android.content.Context,
        text: String,
        toastMessageRes: Int = R.string.velvizo_native_toast_copied_to_clipboard,
        label: String = "",
    ) = context.copyToClipboard(text, toastMessageRes, label)
}
