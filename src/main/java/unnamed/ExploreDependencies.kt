/*
 * Holds a numeric kind and four untyped slots whose meaning depends on which method is called. The
 * four-repository constructor fills the slots for booked-credit lookup, where network state picks
 * a remote or cached source before the repository is queried. Other methods read the same slots as
 * a character range and sequence, or as lazily cached permission flags. Each method casts its
 * slots, so it must only be called on an instance whose slots hold the matching types, or a
 * ClassCastException follows.
 */
package unnamed

import android.content.ContentResolver
import android.content.Context
import android.graphics.Typeface
import android.util.Log
import com.bumptech.glide.Registry.NoModelLoaderAvailableException
import com.velvizo.android.common.config.AppConfig
import com.velvizo.android.credits.domain.models.BookedCreditInfo
import com.velvizo.android.viatorql.dtos.booking.DetailedBooking
import java.io.IOException
import java.lang.ref.ReferenceQueue
import java.net.Socket
import java.nio.ByteBuffer
import java.util.ArrayDeque
import java.util.HashMap
import java.util.HashSet
import java.util.concurrent.Executor
import java.util.concurrent.Executors
import java.util.concurrent.atomic.AtomicInteger
import kotlinx.coroutines.flow.Flow
import org.intellij.markdown.MarkdownParsingException

class ExploreDependencies {
    @JvmField
    val kind: Int

    @JvmField
    var primary: Any? = null

    @JvmField
    var secondary: Any? = null

    @JvmField
    var tertiary: Any? = null

    @JvmField
    var quaternary: Any? = null

    constructor(kind: Int, primary: Any?, secondary: Any?, tertiary: Any?, quaternary: Any?) {
        this.kind = kind
        this.primary = primary
        this.secondary = secondary
        this.tertiary = tertiary
        this.quaternary = quaternary
    }

    fun bookedCredit(bookingId: String): Flow<BookedCreditInfo?> {
        val request = BookingIdRequest(bookingId)
        val source: CreditSource
        // The source is chosen once per call from the connection state at that moment; the same
        // request goes to either source.
        if ((tertiary as NetworkStateRepository).currentState().isConnected) {
            source = RemoteCreditSource(request)
        } else {
            source = CachedCreditSource(request)
        }
        return (primary as BookedCreditRepository).bookedCredit(source)
    }

    fun charAtOrZero(index: Int): Char {
        val range = quaternary as IntRange
        // Bounds are inclusive at both ends; with a range of 2..5, index 5 returns the character
        // and index 6 returns NUL instead of throwing.
        if (index < range.first || index > range.last) {
            return '\u0000'
        }
        return (tertiary as CharSequence)[index]
    }

    fun hasNetworkStatePermission(context: Context): Boolean {
        if (tertiary == null) {
            // 0 is PackageManager.PERMISSION_GRANTED, so the slot stores true only when granted;
            // after the first call the cached value is returned even for a different context.
            tertiary = context.checkCallingOrSelfPermission("android.permission.ACCESS_NETWORK_STATE") == 0
        }
        if (!(tertiary as Boolean)) {
            Log.isLoggable("FirebaseMessaging", 3)
        }
        return tertiary as Boolean
    }

    fun hasWakeLockPermission(context: Context): Boolean {
        if (secondary == null) {
            // Same lazy caching as the network-state check, kept in the secondary slot instead.
            secondary = context.checkCallingOrSelfPermission("android.permission.WAKE_LOCK") == 0
        }
        if (!(secondary as Boolean)) {
            Log.isLoggable("FirebaseMessaging", 3)
        }
        return secondary as Boolean
    }

    constructor(
        bookedCreditRepository: BookedCreditRepository,
        loginRepository: LoginRepository,
        networkStateRepository: NetworkStateRepository,
        featuresRepository: FeaturesRepository
    ) {
        // Tags instances built from the repositories; no method shown here reads kind.
        kind = 9
        this.primary = bookedCreditRepository
        this.secondary = loginRepository
        this.tertiary = networkStateRepository
        this.quaternary = featuresRepository
    }

}
