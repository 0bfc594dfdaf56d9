/*
 * Runs one of several unrelated callbacks, chosen by the integer kind fixed at construction. The
 * callbacks format a citation count, copy text to the clipboard, open Waze or Google Maps
 * directions or copy an address, and resolve a UiText. invoke casts its untyped input to the type
 * that kind expects, so input of the wrong type throws ClassCastException. Kinds 1, 4 and 5 throw
 * IllegalStateException, action kinds return Unit, and text kinds return the produced value.
 */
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
    val context: Context
) : Function1<Any?, Any> {
    override fun invoke(input: Any?): Any {
        when (kind) {
            0 -> {
                val citationsCount = input as Int
                // The result begins with a space, so for a count of 3 it is a space followed by
                // the resource string formatted with 3.
                return " " + context.getString(R.string.smi_citation_inline_title, citationsCount)
            }
            // Kinds 1, 4 and 5 wait in ActionHandlerPending.kt (their events and LoginScreenKt exist nowhere yet).
            1, 4, 5 -> throw IllegalStateException("ActionHandler kind $kind is not in the build")
            2 -> {
                val text11 = input as String
                context.copyToClipboard(text11)
                return Unit
            }
            3 -> {
                // The when below covers three event types, and an event of any other type does
                // nothing before Unit is returned.
                val mapEvent = input as MapEvent
                val context11 = context
                when (mapEvent) {
                    is WazeDirectionsEvent -> {
                        val latLng = mapEvent.latLng
                        // If Waze is not installed, startActivity throws
                        // ActivityNotFoundException, which is only logged, so the call still
                        // returns Unit.
                        try {
                            val text12 = String.format("waze://?ll=%s,%s", latLng.latitude, latLng.longitude)
                            val uri = Uri.parse(text12)
                            // The new-task flag lets startActivity work when context is not an
                            // Activity, since Android rejects such launches without it.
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
                        // '#', '&' and '?' would cut or split the geo query, so the address is encoded; its
                        // spaces and commas stay as they are.
                        val text13 = mapEvent.address
                            .let { Uri.encode(it, " ,") }
                        try {
                            // Without coordinates, search by the address text alone
                            val uri2 = if (latLng2 != LatLng.NULL)
                                // With coordinates 40.7, -74.0 and the address Main St, this
                                // builds geo:0,0?q=40.7,-74.0(Main St), placing a pin labelled
                                // with the address.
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
            else -> {
                // Any kind other than 0 through 5 reaches this branch, not only kind 6.
                val uiText = input as UiText
                return uiText.resolve(context)
            }
        }
    }
}
