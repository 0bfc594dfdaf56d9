/*
 * Groups helpers around a slot id and builds dialog UI data. Both dialog builders share one shape:
 * an Icon wrapped in ImageType2, the CTA callback cast to a Java Function0, and three
 * DispatchLambda text lambdas cast to ComposableText, passed to ScreenUiData in that order.
 */
package unnamed

import android.graphics.Path
import android.media.MediaMetadataRetriever
import android.os.ParcelFileDescriptor
import com.velvizo.android.icons.Icon
import androidx.compose.runtime.Composer
import kotlin.jvm.functions.Function0 as JvmFunction0
import kotlin.jvm.functions.Function2 as JvmFunction2

/** ScreenUiData's text type: DispatchLambda's text cases (15 to 20) are such lambdas. */
private typealias ComposableText = JvmFunction2<Composer, Int, String>

/**
 * The two callbacks (their interfaces are declared nowhere): handleEvent ignores every event, and
 * setDataSource accepts only a ParcelFileDescriptor.
 */
class ModuleFactory(@JvmField val slotId: Int) {
    fun handleEvent(index: Int, value: Any?) {
    }

    override fun toString(): String =
        when (slotId) {
            4 -> "ReusedSlotId"
            else -> super.toString()
        }

    fun setDataSource(retriever: MediaMetadataRetriever, source: Any?) {
        // Any source other than a ParcelFileDescriptor, null included, fails this cast before the
        // retriever is called.
        val parcelFile = source as ParcelFileDescriptor
        retriever.setDataSource(parcelFile.fileDescriptor)
    }

    companion object {
        @JvmStatic
        fun buildQuestionDialog(onCtaButtonClick: () -> Unit): ScreenUiData {
            return ScreenUiData(
                ImageType2(Icon.QUESTION),
                onCtaButtonClick as JvmFunction0<Unit>,
                DispatchLambda.errorTryAgain as ComposableText,
                DispatchLambda.errorTitle as ComposableText,
                DispatchLambda.errorSorry as ComposableText,
            )
        }

        @JvmStatic
        fun buildWifiOffDialog(onCtaButtonClick: () -> Unit): ScreenUiData {
            return ScreenUiData(
                ImageType2(Icon.WI_FI_OFF_FILLED),
                onCtaButtonClick as JvmFunction0<Unit>,
                DispatchLambda.errorTryAgainB as ComposableText,
                DispatchLambda.noInternet as ComposableText,
                DispatchLambda.offlineReconnect as ComposableText,
            )
        }

        @JvmStatic
        fun createLinePath(startX: Float, startY: Float, endX: Float, endY: Float): Path =
            Path().apply {
                // Starts a new contour at the start point and adds one straight segment to the end
                // point, leaving the path open.
                moveTo(startX, startY)
                lineTo(endX, endY)
            }

    }
}
