/*
 * Holds two collaborators in untyped fields with an integer tag set by the constructor, and
 * carries two pieces of logic that use particular pairs. shouldShowWhatsNew reads a stored
 * preference flag and a version value. createSnackbarData logs an optional error, records a
 * tracking event for the message type and maps the type to snackbar data. Each method casts first
 * and second to the types it needs, so it only works on a holder built with the matching
 * constructor.
 */
package unnamed

import android.app.Application
import android.content.Intent
import android.content.SharedPreferences
import android.content.pm.ResolveInfo
import android.net.Uri
import android.text.TextUtils
import android.util.Log
import android.view.View
import android.view.Window
import android.view.WindowInsetsAnimation
import android.view.WindowInsetsController
import android.webkit.WebMessagePort
import androidx.compose.ui.graphics.Canvas
import androidx.core.graphics.Insets
import com.google.android.gms.common.internal.Preconditions
import com.google.android.gms.tasks.Continuation
import com.google.android.gms.tasks.OnCompleteListener
import com.google.android.gms.tasks.Task
import com.google.android.gms.tasks.TaskCompletionSource
import com.google.android.gms.tasks.Tasks
import com.velvizo.android.travelprefs.data.dtos.RecogniseVisitorResponse
import com.velvizo.android.uicomponentscompose.bars.SnackbarData
import java.lang.reflect.InvocationHandler
import java.lang.reflect.Proxy
import java.util.HashMap
import kotlin.NoWhenBranchMatchedException
import org.chromium.support_lib_boundary.WebMessagePortBoundaryInterface
import org.chromium.support_lib_boundary.WebkitToCompatConverterBoundaryInterface

open class TaggedHolder6 {
    /**
     * Every constructor writes this tag: the typed ones set 0, 3, 6, 7 or 8, and the others take
     * it from the caller. Nothing in this class reads it.
     */
    @JvmField
    var kind: Int = 0

    /**
     * Its role depends on the constructor: a repository, use case or mapper, cast back to that
     * type when used.
     */
    @JvmField
    var first: Any? = null

    @JvmField
    var second: Any? = null

    /**
     * Leaves first and second null, so both methods would throw on their casts for such a holder.
     */
    constructor(kind: Int) {
        this.kind = kind
    }

    constructor(kind: Int, first: Any?, second: Any?) {
        this.kind = kind
        this.first = first
        this.second = second
    }

    /**
     * The pair shouldShowWhatsNew expects, tagged 3.
     */
    constructor(whatsNewRepository: WhatsNewRepository, versionNumberProvider: UseCaseHub) {
        this.kind = 3
        this.first = whatsNewRepository
        this.second = versionNumberProvider
    }

    constructor(featuresUseCase: FeaturesUseCase, wishlistHideShareOverlayRepository: ApplicationAdapter) {
        this.kind = 7
        this.first = featuresUseCase
        this.second = wishlistHideShareOverlayRepository
    }

    constructor(visitorRepository: VisitorRepository, localVisitorRepository: LocalVisitorRepository) {
        this.kind = 0
        this.first = visitorRepository
        this.second = localVisitorRepository
    }

    /**
     * The pair createSnackbarData expects, tagged 8.
     */
    constructor(wishlistSnackbarMapper: WishlistSnackbarMapper, trackingUseCase: UseCaseHub) {
        this.kind = 8
        this.first = wishlistSnackbarMapper
        this.second = trackingUseCase
    }

    constructor(featuresUseCase: FeaturesUseCase, wishlistHideShareInfoRepository: WishlistHideShareInfoRepository) {
        this.kind = 6
        this.first = featuresUseCase
        this.second = wishlistHideShareInfoRepository
    }

    fun shouldShowWhatsNew(): Boolean {
        // The flag lives in SharedPreferences, reached through the repository's lazily created
        // value. A missing key counts as not completed.
        val slideShowCompleted = (((this.first as WhatsNewRepository).preferencesSource as LazyPreferences).lazyValue.value as SharedPreferences)
            .getBoolean("PREF_SLIDE_SHOW_COMPLETED_KEY", false)
        if (slideShowCompleted == false) {
            try {
                val showData = (this.second as UseCaseHub).getShowData()
                if (showData != null) {
                    // A null showData or any number other than 9 falls through to false. Text that
                    // is not an integer throws, is logged under the WhatsNewUseCaseImpl tag, and
                    // also yields false.
                    if (Integer.parseInt(showData.appVersion) == 9) {
                        return true
                    }
                }
            } catch (e: NumberFormatException) {
                ErrorLogger.logError("WhatsNewUseCaseImpl", e)
            }

        }
        return false
    }

    fun createSnackbarData(snackbarType: SnackbarMessage, error: Throwable?): SnackbarData.Generic {
        val mapper = this.first as WishlistSnackbarMapper
        // A null error is skipped. A non-null error is logged but does not change the snackbar
        // that is returned.
        if (error != null) {
            ErrorLogger.logError("WishlistSnackbarProviderFactoryImpl", error)
        }

        val trackingEvent: SnackbarTrackingEvent
        // Maps each message type to its tracking event. EighthSnackbarType and NinthSnackbarType
        // both map to DELETED.
        if (snackbarType is FirstSnackbarType) {
            trackingEvent = FirstSnackbarEvent.INSTANCE
        } else if (snackbarType is SecondSnackbarType) {
            trackingEvent = SecondSnackbarEvent.INSTANCE
        } else if (snackbarType is ThirdSnackbarType) {
            trackingEvent = WishlistRemoveItem.WISHLIST_REMOVE_ITEM
        } else if (snackbarType is FourthSnackbarType) {
            trackingEvent = FourthSnackbarEvent.INSTANCE
        } else if (snackbarType is FifthSnackbarType) {
            trackingEvent = FifthSnackbarEvent.INSTANCE
        } else if (snackbarType is SixthSnackbarType) {
            trackingEvent = SixthSnackbarEvent.INSTANCE
        } else if (snackbarType is SeventhSnackbarType) {
            trackingEvent = RemoveToast.REMOVE
        } else if (snackbarType is EighthSnackbarType) {
            trackingEvent = DeletedToastType.DELETED
        } else if (snackbarType is NinthSnackbarType) {
            trackingEvent = DeletedToastType.DELETED
        } else if (snackbarType is TenthSnackbarType) {
            trackingEvent = TenthSnackbarEvent.INSTANCE
        } else if (snackbarType is EleventhSnackbarType) {
            trackingEvent = EleventhSnackbarEvent.INSTANCE
        } else if (snackbarType is TwelfthSnackbarType) {
            trackingEvent = TwelfthSnackbarEvent.INSTANCE
        } else if (snackbarType is ThirteenthSnackbarType) {
            trackingEvent = ThirteenthSnackbarEvent.INSTANCE
        } else {
            // A type outside the fourteen checked here throws before anything is tracked or
            // mapped.
            if (snackbarType !is FourteenthSnackbarType) {
                throw NoWhenBranchMatchedException()
            }

            trackingEvent = FourteenthSnackbarEvent.INSTANCE
        }
        (this.second as UseCaseHub).track(TrackEvent(trackingEvent))
        // The event is tracked before mapping, so it stays recorded even if toSnackbar throws.
        return mapper.toSnackbar(snackbarType)
    }

    /** The snackbar of [snackbarType] with no error to log (WishlistViewModel2's form of createSnackbarData). */
    fun buildSnackbar(snackbarType: SnackbarMessage): SnackbarData.Generic = createSnackbarData(snackbarType, null)
}
