/*
 * Runs the click action of a ClickHandler according to its kind. Each branch casts target to the
 * one type that kind expects, then calls a callback, toggles a state, clicks a child view or
 * navigates up. Kind and target must agree: a target of another type fails its cast with
 * ClassCastException. The clicked view v is passed on only by kinds 13, 18 and 28. Branches that
 * reach a nullable callback or activity do nothing when it is null.
 */
package unnamed

import android.text.method.PasswordTransformationMethod
import android.view.View
import androidx.navigation.fragment.findNavController
import com.braze.ui.inappmessage.factories.DefaultInAppMessageModalViewFactory
import com.braze.ui.inappmessage.views.InAppMessageModalView
import com.facebook.login.DeviceAuthDialog
import com.velvizo.android.booking.ui.departure.BookingDepartureDetailsFragment
import com.velvizo.android.booking.ui.takeover.BookingTakeoverFragment
import com.velvizo.android.booking.ui.ticketdetails.BookingTicketDetailsFragment
import com.velvizo.android.booking.ui.tickets.BookingTicketsFragment
import com.velvizo.android.login.ui.resetpassword.ResetPasswordFragment
import com.velvizo.android.profile.ui.personalinfo.OldPersonalInfoFragment
import com.velvizo.android.uicomponents.elements.banners.VtrImageCardBanner
import com.velvizo.android.uicomponents.primitives.controls.VtrCheckboxTrailingLabel
import com.velvizo.android.uicomponents.primitives.controls.VtrSwitch
import com.velvizo.android.uicomponents.primitives.controls.VtrSwitchRow
import com.velvizo.android.uicomponents.primitives.text.expandable.ExpandableViewState
import com.velvizo.android.uicomponents.primitives.text.expandable.VtrExpandableTextView
import com.velvizo.android.uicomponents.primitives.textfields.VtrTextFieldPassword
import com.velvizo.android.uicomponents.primitives.textfields.VtrTextFieldTrailingIcon
import androidx.core.view.ActionProvider

// ClickHandler's kinds that the booking tickets chain (BookingTicketsFragment 6, BookingTicketsInfoModel 8)
// does not build, moved unchanged so the class can come in (5, BookingTicketDetailsFragment's, is back in ClickHandler).
// Their builders: 11 AvailabilityFragment, 12 DateBar, 24 VtrImageCardBanner (all pending); the other kinds are built by no file.
// Gaps: the pending targets named in the branches, ActionProvider.clickListener (12), the minified Braze/Facebook
// members a/l/d (13/14/18), SearchFieldState, PasswordFieldState, DialogActionProvider, TextChangeAction.
internal object ClickHandlerPending {

    fun ClickHandler.onClickPending(v: View?) {
        when (kind) {
            // The item's own text is handed to its clickAction.
            0 -> (target as BookingClickableTextItem).clickAction.invoke(target.text)
            1 -> (target as BookingConfirmationHeaderModel).onClickListener.invoke()
            2 -> (target as BookingDepartureDetailsFragment).activity?.onBackPressed()
            3 -> (target as BookingDepartureShowMoreItem).clickHandler?.invoke()
            4 -> (target as BookingTakeoverFragment).findNavController().navigateUp()
            7 -> (target as ExpandableHeaderModel).onClick?.invoke()
            9 -> (target as BookingTitleDescriptionItem).onClickListener?.invoke()
            // Runs only when the state has an EditText. The field's text is cleared first, then
            // target.clear() resets the state itself.
            10 -> (target as SearchFieldState)
                .editText?.apply {
                    text?.clear()
                    target.clear()
                }
            11 -> (target as ContactTourOperatorCtaView).clickListener?.invoke()
            12 -> (target as ActionProvider).clickListener.invoke()
            13 -> DefaultInAppMessageModalViewFactory.a(target as DefaultInAppMessageModalViewFactory, v)
            14 -> (target as DeviceAuthDialog).l()
            15 -> (target as DialogActionProvider).onActionClicked()
            16 -> (target as EditBottomSheetFragment).findNavController().navigateUp()
            17 -> {
                val geoLocationItemView = target as GeoLocationItemView
                // With no listener nothing happens. With a listener, geoLocation must be set,
                // because the !! throws NullPointerException on null.
                geoLocationItemView.listener?.let { listener ->
                    val geoLocation = geoLocationItemView.geoLocation
                    listener.onGeoLocationSelected(geoLocation!!)
                }
            }
            18 -> InAppMessageModalView.d(target as InAppMessageModalView, v)
            20 -> (target as PasswordFieldState).apply {
                // selectionEnd is read before the transformation swap and restored after it, so
                // the caret keeps its place. A missing EditText ends the branch here, which skips
                // both the toggle and onPasswordVisibilityToggled.
                val position = editText?.selectionEnd ?: return@apply
                editText?.apply {
                    // Toggles between masked and plain. A PasswordTransformationMethod is removed;
                    // anything else, null included, is replaced by the shared instance.
                    if (transformationMethod is PasswordTransformationMethod) {
                        this.transformationMethod = null
                    } else {
                        transformationMethod = PasswordTransformationMethod.getInstance()
                    }
                }
                // selectionEnd is -1 when the field has no selection, so only a real position,
                // such as 5, is restored.
                if (position >= 0) {
                    editText?.setSelection(position)
                }
                onPasswordVisibilityToggled()
            }
            // Clicks the inner checkbox, so a tap on the label toggles it like a tap on the box.
            22 -> (target as VtrCheckboxTrailingLabel).checkbox.performClick()
            23 -> {
                val vtrExpandableTextView = (target as VtrExpandableTextView)
                // Flips the state, for example from COLLAPSED to EXPANDED, and then reports the
                // new value, here EXPANDED, to onToggle.
                vtrExpandableTextView.expandableViewState = when (vtrExpandableTextView.expandableViewState) {
                    ExpandableViewState.COLLAPSED -> ExpandableViewState.EXPANDED
                    ExpandableViewState.EXPANDED -> ExpandableViewState.COLLAPSED
                }
                vtrExpandableTextView.onToggle?.invoke(vtrExpandableTextView.expandableViewState)
            }
            24 -> (target as VtrImageCardBanner).ctaClick()
            25 -> (target as BaseDialogFragment).findNavController().navigateUp()
            26 -> ((target as VtrSwitchRow).binding.vtrSwitch as VtrSwitch).performClick()
            27 -> (target as VtrTextFieldPassword).apply {
                // A disabled field keeps its masking unchanged.
                if (editText.isEnabled) {
                    passwordMasked = !passwordMasked
                }
            }
            28 -> (target as TextChangeAction)(v)
            else -> (target as VtrTextFieldTrailingIcon).apply {
                // Reached by kinds 5, 6, 8, 19 and 21 and by any number outside 0-28. The field's
                // text is emptied and its error text removed.
                editText.setText("")
                setErrorText(null)
            }
        }
    }
}
