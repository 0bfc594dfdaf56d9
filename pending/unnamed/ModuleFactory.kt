package unnamed

import android.graphics.Path
import android.media.MediaMetadataRetriever
import android.os.ParcelFileDescriptor
import com.velvizo.android.icons.Icon
import ua.FeatureFlags

/**
 * Both callback interfaces are implemented here; handleEvent ignores every event, and
 * setDataSource accepts only a ParcelFileDescriptor.
 */
class ModuleFactory(@JvmField val slotId: Int) : ResultCallback, DataSourceHandler {
    override fun handleEvent(index: Int, value: Any?) {
    }

    /**
     * Only slotId 4 gets a fixed label; any other id falls back to the default Object text.
     */
    override fun toString(): String =
        when (slotId) {
            4 -> "ReusedSlotId"
            else -> super.toString()
        }

    override fun setDataSource(retriever: MediaMetadataRetriever, source: Any?) {
        // The cast fails on null or on any source that is not a ParcelFileDescriptor.
        val parcelFile = source as ParcelFileDescriptor
        retriever.setDataSource(parcelFile.fileDescriptor)
    }

    companion object {
        @JvmStatic
        fun buildQuestionDialog(onCtaButtonClick: () -> Unit): ScreenUiData {
            return ScreenUiData(
                ImageType.Vector(Icon.QUESTION),
                onCtaButtonClick,
                DispatchLambda.errorTryAgain,
                DispatchLambda.errorTitle,
                DispatchLambda.errorSorry,
            )
        }

        @JvmStatic
        fun buildWifiOffDialog(onCtaButtonClick: () -> Unit): ScreenUiData {
            return ScreenUiData(
                ImageType.Vector(Icon.WI_FI_OFF_FILLED),
                onCtaButtonClick,
                DispatchLambda.errorTryAgainB,
                DispatchLambda.noInternet,
                DispatchLambda.offlineReconnect,
            )
        }

        @JvmStatic
        fun createLinePath(startX: Float, startY: Float, endX: Float, endY: Float): Path =
            Path().apply {
                moveTo(startX, startY)
                lineTo(endX, endY)
            }

        @JvmStatic
        fun createAuthMessage(code: Int, vararg args: Any?): MessageContent? {
            // maps the code to a message kind
            val selector = code % (FeatureFlags.seed() xor 0x8ee9e2a7.toInt())
            return when (selector) {
                1 -> {
                    // Case 1 expects args in the order message, response, then an optional
                    // shopping cart id at index 2.
                    val inAuthenticateMessage = args[0] as InAuthenticateMessage
                    val response = args[1] as String
                    val shoppingCartId = args[2] as String?
                    AcknowledgeInAuthenticateMessage(
                        ConfirmationResponseData(inAuthenticateMessage.dispatch(71305) as String, response, shoppingCartId)
                    )
                }

                2 -> {
                    // A null sub-user id still yields args, only with no UniqueIdArgs inside.
                    val subUserId = args[0] as String?
                    subUserId
                        ?.let { TraceValidationArgs(UniqueIdArgs(it)) }
                        ?: TraceValidationArgs(null)
                }

                3 -> {
                    val token = args[0] as String
                    TraceValidationAuthenticationEnrollmentInput2(DeviceTokenBody(token))
                }

                4 -> {
                    val deviceToken = args[0] as String
                    UpdateInAuthenticateEnrollmentInput(DeviceToken(deviceToken))
                }

                else -> null
            }
        }
    }
}
