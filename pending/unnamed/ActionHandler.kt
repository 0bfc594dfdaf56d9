package unnamed

import android.content.ActivityNotFoundException
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.widget.Toast
import com.velvizo.android.common.maps.LatLng
import com.velvizo.android.uicomponentscompose.util.UiText
import com.velvizo.mobile.android.R
import kotlin.jvm.functions.Function1

/**
 * Several small callbacks sharing one class; [kind] selects which one runs.
 */
class ActionHandler(
    private val kind: Int,
    private val context: Context
) : Function1<Any?, Any> {
    /**
     * The input is cast without checking, so a kind paired with the wrong input type throws
     * ClassCastException. Kinds 1 to 4 act only through side effects and return Unit.
     */
    override fun invoke(input: Any?): Any {
        when (kind) {
            0 -> {
                val citationsCount = input as Int
                // The leading space lets the result be appended directly after the preceding text.
                // The count is passed as the format argument, e.g. 3 -> " " + title for 3.
                return " " + context.getString(R.string.smi_citation_inline_title, citationsCount)
            }
            1 -> {
                val referenceEvent = input as ReferenceEvent
                val context = context
                when (referenceEvent) {
                    is MemberReferenceEvent -> {
                        val text = referenceEvent.reference
                        // A null or empty member reference means no member is signed in, so a
                        // toast is shown instead of copying.
                        if (!text.isNullOrEmpty()) {
                            val context2 = context
                            val text2 = context.getString(R.string.member_reference)
                            context2.copyToClipboard(text, text2)
                        } else {
                            val context3 = context
                            val resId = R.string.member_not_logged_in
                            Toast.makeText(context3, context3.getString(resId), Toast.LENGTH_SHORT).show()
                        }
                    }
                    is VisitorReferenceEvent -> {
                        val text3 = referenceEvent.reference
                        val context4 = context
                        val text4 = context.getString(R.string.visitor_reference)
                        // A null visitor reference is copied as an empty string rather than
                        // reported.
                        context4.copyToClipboard(text3 ?: "", text4)
                    }
                    is PushTokenEvent -> {
                        val text5 = referenceEvent.token
                        // Unlike the visitor reference, a null push token shows a toast and copies
                        // nothing.
                        if (text5 != null) {
                            val context5 = context
                            val text6 = context.getString(R.string.firebase_push_notification_token)
                            context5.copyToClipboard(text5, text6)
                        } else {
                            val context6 = context
                            Toast.makeText(context6, context6.getString(R.string.firebase_push_notification_token_is_null), Toast.LENGTH_SHORT).show()
                        }
                    }
                    is FirebaseTokenEvent -> {
                        val text7 = referenceEvent.token
                        val context7 = context
                        val text8 = context.getString(R.string.firebase_token)
                        context7.copyToClipboard(text7, text8)
                    }
                    is FirebaseIdEvent -> {
                        val text9 = referenceEvent.value
                        val context8 = context
                        val text10 = context.getString(R.string.firebase_id)
                        context8.copyToClipboard(text9, text10)
                    }
                    InvalidProductIdEvent -> {
                        val context9 = context
                        Toast.makeText(context9, context9.getString(R.string.invalid_product_id), Toast.LENGTH_SHORT).show()
                    }
                    InvalidArticleIdEvent -> {
                        val context10 = context
                        Toast.makeText(context10, context10.getString(R.string.invalid_article_id), Toast.LENGTH_SHORT).show()
                    }
                }
                return Unit
            }
            2 -> {
                val text11 = input as String
                context.copyToClipboard(text11)
                return Unit
            }
            3 -> {
                val mapEvent = input as MapEvent
                val context11 = context
                when (mapEvent) {
                    is WazeDirectionsEvent -> {
                        val latLng = mapEvent.latLng
                        try {
                            val text12 = String.format("waze://?ll=%s,%s", latLng.latitude, latLng.longitude)
                            val uri = Uri.parse(text12)
                            val intent = Intent("android.intent.action.VIEW", uri).apply {
                                setPackage("com.waze")
                                // Intent.FLAG_ACTIVITY_NEW_TASK
                                setFlags(268435456)
                            }
                            context11.startActivity(intent)
                        } catch (e: ActivityNotFoundException) {
                            logThrowableError("GetDirectionsBottomSheet", e)
                        }
                    }
                    is GoogleMapsDirectionsEvent -> {
                        val context12 = context11
                        val latLng2 = mapEvent.latLng
                        val text13 = mapEvent.address
                        try {
                            // Without coordinates, search by the address text alone
                            val uri2 = if (latLng2 != LatLng.NULL)
                                // The label goes in parentheses after the coordinates, e.g.
                                // "geo:0,0?q=48.85,2.35(Main St 1)". Here 0,0 is the map centre
                                // and the query picks the place.
                                Uri.parse(String.format("geo:0,0?q=%s,%s(%s)", latLng2.latitude, latLng2.longitude, text13))
                            else
                                Uri.parse("geo:0,0?q=$text13")
                            val intent2 = Intent("android.intent.action.VIEW", uri2).apply {
                                setPackage("com.google.android.apps.maps")
                                // Intent.FLAG_ACTIVITY_NEW_TASK
                                setFlags(268435456)
                            }
                            context12.startActivity(intent2)
                        } catch (e2: ActivityNotFoundException) {
                            logThrowableError("GetDirectionsBottomSheet", e2)
                        }
                    }
                    is CopyAddressEvent -> {
                        val text14 = mapEvent.textToCopy
                        context11.copyToClipboard(text14)
                    }
                }
                return Unit
            }
            4 -> {
                val storeEvent = input as OpenPlayStoreEvent
                when (storeEvent) {
                    OpenPlayStoreEvent -> {
                        // The market: scheme opens the store app and the https listing is the
                        // fallback. The fallback call is not wrapped, so a device with no browser
                        // would throw.
                        try {
                            context.startActivity(
                                Intent(
                                    "android.intent.action.VIEW",
                                    Uri.parse("market://details?id=com.example.mobile.android")
                                )
                            )
                        } catch (e: ActivityNotFoundException) {
                            // No store app installed: open the web listing instead
                            context.startActivity(
                                Intent(
                                    "android.intent.action.VIEW",
                                    Uri.parse("https://play.google.com/store/apps/details?id=com.example.mobile.android")
                                )
                            )
                        }
                    }
                }
                return Unit
            }
            5 -> {
                val bundle = input as Bundle?
                val navController = LoginScreenKt.createNavController(context)
                // The bundle may be null, for example on first creation. It is passed through
                // unchanged.
                navController.restoreState(bundle)
                return navController
            }
            else -> {
                // Any kind not matched above, not just 6, is treated as UiText resolution.
                val uiText = input as UiText
                return uiText.resolve(context)
            }
        }
    }
}
