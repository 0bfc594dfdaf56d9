/*
 * Handles a click by acting on target according to type: 0 cancels a CancellableDialog, 1 updates
 * a vendor's general consent and reports it, 2 dismisses a fragment, and any other value dismisses
 * another fragment and then calls b(6) on its l when l is set. Every branch casts target to its
 * own class, so a type paired with the wrong target throws ClassCastException.
 */
package unnamed

import android.graphics.Color
import android.graphics.drawable.Drawable
import android.view.View
import com.lansano.otpublishers.headless.Internal.Log.OTLogger
import com.velvizo.mobile.android.R

class DispatchClickListener(
  private val target: View.OnCreateContextMenuListener,
  private val type: Int
) : View.OnClickListener {

  override fun onClick(view: View) {
    when (type) {
      0 -> (target as CancellableDialog).cancel()
      1 -> {
        val fragment = target as com.lansano.otpublishers.headless.UI.fragment.h
        // Saves l's checked state as the general consent for p before any styling or event is
        // built.
        fragment.j.updateVendorConsent("general", fragment.p, fragment.l.isChecked)
        if (fragment.l.isChecked) {
          fragment.k(fragment.l)
        } else {
          // Unchecked styling: colors come from v and u when they are set and from resources
          // otherwise; Color.parseColor throws on a malformed color string.
          val consentSwitch = fragment.l
          val trackDrawable: Drawable
          val parseColor: Int
          if (fragment.v != null) {
            trackDrawable = consentSwitch.trackDrawable
            parseColor = Color.parseColor(fragment.v)
          } else {
            trackDrawable = consentSwitch.trackDrawable
            parseColor = fragment.i.getColor(R.color.light_greyOT)
          }
          trackDrawable.setTint(parseColor)
          val thumbColor = fragment.u
          consentSwitch.thumbDrawable
            .setTint(if (thumbColor != null) Color.parseColor(fragment.u) else fragment.i.getColor(R.color.contentTextColorOT))
        }
        val vendorId = fragment.k.optString("VendorCustomId")
        val event = ConsentUiEvent(15, 1)
        event.vendorId = vendorId
        // The status follows l's checked state: 1 when checked and 0 when not.
        event.consentStatus = if (fragment.l.isChecked) 1 else 0
        event.vendorMode = "general"
        val eventListener = fragment.C
        // With no listener the event is only logged and is never delivered later.
        if (eventListener != null) {
          eventListener.a(event)
        } else {
          OTLogger.c(
            "OneTrust", 6,
            "Error on sending UI events, listener set was found to be null.This could be because the activity has been recreated. \n Please set listener to get UI event callbacks."
          )
        }
      }
      2 -> (target as com.lansano.otpublishers.headless.UI.fragment.t).dismiss()
      else -> {
        val fragment = target as com.lansano.otpublishers.headless.UI.fragment.u
        fragment.dismiss()
        fragment.l?.b(6)
      }
    }
  }
}
