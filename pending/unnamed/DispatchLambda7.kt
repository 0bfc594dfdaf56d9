/*
 * Holds one integer id and one untyped target, and on each call picks the action for that id. Most
 * ids return a ViewModelStoreOwner: either the target cast to a fragment, or the result of calling
 * a provider held as the target. A few ids do side work instead: counting the bytes of a multipart
 * body, setting an invalidator, moving a WebView back, reading a content state, or building a
 * message about an upload. The id is fixed at construction, and the target must have the type its
 * case casts to, or the cast throws ClassCastException.
 */
package unnamed

import android.webkit.WebView
import androidx.lifecycle.ViewModelStoreOwner
import com.velvizo.android.booking.ui.bookinglist.upcoming.UpcomingBookingsFragment
import com.velvizo.android.login.ui.magiclink.webbookerlogin.WebBookerLoginFragment
import com.velvizo.android.login.ui.magiclink.webbookerlogin.old.WebBookerLoginFragmentOld
import com.velvizo.android.profile.ui.personalinfo.dob.UpdateDobFragment
import com.velvizo.android.profile.ui.personalinfo.email.UpdateEmailFragment
import com.velvizo.android.profile.ui.personalinfo.name.UpdateNameFragment
import com.velvizo.android.webview.ui.WebViewFragment
import com.velvizo.android.wishlist.ui.wishlistdetails.WishlistDetailsFragment

/**
 * The same class is reused for every id, so an instance of it can be the target of another one.
 * Ids 4, 6, 8 and similar unwrap an inner DispatchLambda7 in that way.
 */
class DispatchLambda7(private val target: Any, private val id: Int) : () -> Any? {
    /**
     * Any id outside 0–28 falls to the else branch, which casts the target to
     * SessionReplayUploader and returns a text containing its uri.
     */
    override fun invoke(): Any? = when (id) {
        0 -> (target as ActivityViewModelSource).invoke() as ViewModelStoreOwner
        1 -> (target as ActivityViewModelSource).invoke() as ViewModelStoreOwner
        2 -> (target as ActivityViewModelSource).invoke() as ViewModelStoreOwner
        3 -> target as UpcomingBookingsFragment
        // This calls the nested DispatchLambda7's invoke and casts its result. For example, an
        // inner instance with id 3 yields an UpcomingBookingsFragment, which this case then checks
        // is a ViewModelStoreOwner.
        4 -> (target as DispatchLambda7).invoke() as ViewModelStoreOwner
        5 -> target as UpdateDobFragment
        6 -> (target as DispatchLambda7).invoke() as ViewModelStoreOwner
        7 -> target as UpdateEmailFragment
        8 -> (target as DispatchLambda7).invoke() as ViewModelStoreOwner
        9 -> (target as FragmentLambda).invoke() as ViewModelStoreOwner
        10 -> (target as FragmentLambda).invoke() as ViewModelStoreOwner
        11 -> target as UpdateNameFragment
        12 -> (target as DispatchLambda7).invoke() as ViewModelStoreOwner
        13 -> (target as PhoneNumberFragmentLambda).invoke() as ViewModelStoreOwner
        14 -> run {
            // The body is written through a CountingSink, and the result is the counted length.
            // That length is returned as the body size.
            val counter = CountingSink(NullSink(), 0)
            val sink = counter.buffered()
            val body = target as MultipartRequestBody
            body.writeTo(sink)
            // The buffered sink holds bytes until flushed, so bytesWritten is read only after
            // flush; otherwise it would miss what is still buffered.
            sink.flush()
            val length = counter.bytesWritten
            // After writing, any entry still left in body.parts makes this throw the result of
            // unexpectedPart, so a length is returned only when parts is empty.
            val parts = body.parts.values.iterator()
            if (parts.hasNext()) {
                throw unexpectedPart(parts)
            }
            length
        }
        15 -> {
            (target as RtlAwarePainter).invalidator.value = Unit
            Unit
        }
        16 -> target as WebBookerLoginFragment
        17 -> (target as DispatchLambda7).invoke() as ViewModelStoreOwner
        18 -> target as WebBookerLoginFragmentOld
        19 -> (target as DispatchLambda7).invoke() as ViewModelStoreOwner
        20 -> target as WebViewFragment
        21 -> (target as DispatchLambda7).invoke() as ViewModelStoreOwner
        22 -> {
            (target as WebView?)?.goBack()
            Unit
        }
        // Casts twice, WebViewState's contentState to MutableStateHolder and its value to
        // ContentState, so a holder of another kind throws ClassCastException.
        23 -> ((target as WebViewState).contentState as MutableStateHolder).value as ContentState
        24 -> target as WishlistDetailsFragment
        25 -> (target as DispatchLambda7).invoke() as ViewModelStoreOwner
        26 -> (target as ActivityViewModelSource).invoke() as ViewModelStoreOwner
        27 -> (target as ActivityViewModelSource).invoke() as ViewModelStoreOwner
        28 -> (target as ActivityViewModelSource).invoke() as ViewModelStoreOwner
        else -> "Upload already in progress. Waiting for pending upload to complete. uri=" + (target as SessionReplayUploader).uri
    }
}
