/*
 * Holds one target and a caseIndex, and invoke dispatches on the index to one of many unrelated
 * bodies, casting target to the type that case expects. Most cases render a screen's Content,
 * using p1 as the Composer and ignoring p2. Others compute bottom sheet anchors, start a view
 * model update, build a list item key, forward a link click or draw a button. Results are Unit
 * except for case 14, which returns a Pair, and case 17, which returns a String. A target or
 * argument of the wrong type for the chosen case throws ClassCastException.
 */
@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER")
package unnamed

import com.velvizo.android.app.onboardingstart.OnboardingStartFragment
import com.velvizo.android.booking.ui.manageactivity.ManageActivityFragment
import com.velvizo.android.booking.ui.mmbcancellation.MmbCancellationFragment
import com.velvizo.android.booking.ui.mmbconfirmchange.MmbConfirmChangeFragment
import com.velvizo.android.booking.ui.mmbhub.MmbHubFragment
import com.velvizo.android.debugpanel.pushnotifications.PushNotificationsLogsActivity
import com.velvizo.android.login.ui.login.LoginFragment
import com.velvizo.android.login.ui.login.old.LoginFragmentOld
import com.velvizo.android.login.ui.magiclink.confirmation.MagicLinkConfirmationFragment
import com.velvizo.android.login.ui.magiclink.emailsent.MagicLinkSentFragment
import com.velvizo.android.login.ui.magiclink.expiry.MagicLinkExpiryFragment
import com.velvizo.android.maps.ui.logistics.LogisticsFragment
import com.velvizo.android.messaging.ui.messagelist.MessageListFragment
import com.velvizo.android.onetrust.ui.screen.privacyconsentcookies.PrivacyConsentCookiesFragment
import com.velvizo.android.onetrust.ui.screen.privacyconsentgroup.PrivacyConsentGroupFragment
import com.velvizo.android.photoviewer.ui.photoGallery.PhotoGalleryFragment
import com.velvizo.android.profile.ui.personalinfo.PersonalInfoFragment
import com.velvizo.android.profile.ui.profilemain.ProfileFragment
import com.velvizo.android.ttd.domain.model.SearchMixerDomainModel
import com.velvizo.android.ttd.domain.model.SearchQueryTransformerDomainModel
import com.velvizo.android.viatorql.dtos.booking.BookingTraveller
import java.time.LocalDate
import androidx.compose.runtime.Composer
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.lifecycle.viewModelScope
import androidx.compose.runtime.updateChangedFlags
import androidx.compose.material3.tokens.ElevationTokens

class ScreenContentLambda3(
  val target: Any?,
  val caseIndex: Int,
) : Function2<Any?, Any?, Any?> {

  /**
   * The middle Int is discarded, so both constructors give the same object.
   */
  constructor(target: Any?, ignored: Int, caseIndex: Int) : this(target, caseIndex)

  override fun invoke(p1: Any?, p2: Any?): Any? {
    // The bare Modifier companion serves as the empty start of the modifier chains in cases 15, 18
    // and 19.
    val baseModifier = Modifier
    val c = target
    return when (caseIndex) {
      // Each fragment case passes a changed mask built from 7 by updateChangedFlags, and the
      // section and screen cases further down build theirs from 1.
      0 -> { (c as LoginFragment).Content(p1 as Composer, updateChangedFlags(7)); Unit }
      1 -> { (c as LoginFragmentOld).Content(p1 as Composer, updateChangedFlags(7)); Unit }
      2 -> { (c as LogisticsFragment).Content(p1 as Composer, updateChangedFlags(7)); Unit }
      // p1 is unused here; only the packed value inside p2 reaches onTimeout.
      3 -> { (c as OffsetTimeoutHandler).onTimeout((p2 as OffsetUtils).packedValue); Unit }
      4 -> { (c as MagicLinkConfirmationFragment).Content(p1 as Composer, updateChangedFlags(7)); Unit }
      5 -> { (c as MagicLinkExpiryFragment).Content(p1 as Composer, updateChangedFlags(7)); Unit }
      6 -> { (c as MagicLinkSentFragment).Content(p1 as Composer, updateChangedFlags(7)); Unit }
      7 -> { (c as ManageActivityFragment).Content(p1 as Composer, updateChangedFlags(7)); Unit }
      8 -> { (c as MessageListFragment).Content(p1 as Composer, updateChangedFlags(7)); Unit }
      9 -> { (c as MmbCancellationFragment).Content(p1 as Composer, updateChangedFlags(7)); Unit }
      10 -> { (c as MmbConfirmChangeFragment).Content(p1 as Composer, updateChangedFlags(7)); Unit }
      11 -> { (c as MmbHubFragment).Content(p1 as Composer, updateChangedFlags(7)); Unit }
      12 -> {
        val viewModel = c as TravellersViewModel
        val index = p1 as Int
        val traveller = p2 as BookingTraveller
        val state = viewModel.currentState()
        // With no current state the call does nothing and returns Unit.
        if (state != null) {
          // The update runs in viewModelScope, so it is cancelled when the view model is cleared,
          // and it receives the state read just above together with the index and traveller.
          viewModel.viewModelScope.launch(block = ViewModelSuspendBlock(state, viewModel, index, traveller, null, 4) as suspend CoroutineScope.() -> Unit)
        }
        Unit
      }
      13 -> { (c as ComposableSection).Content(p1 as Composer, updateChangedFlags(1)); Unit }
      14 -> {
        val sheet = c as SheetStateHolder
        val size = p1 as PackedSize
        // f is the largest height the constraints allow, as a float; every anchor offset is
        // measured from it.
        val f = PackedConstraints.maxHeight((p2 as PackedConstraints).packedValue).toFloat()
        // Anchor offsets of each sheet position for the measured content height
        val map = LinkedHashMap<SheetAnchor, Float>()
        map.put(SheetAnchor.Hidden, f)
        // The low 32 bits of the packed size are read as the content height. Example with f =
        // 1000: a height of 800 gives Hidden 1000, PartiallyExpanded 500 and Expanded 200, while a
        // height of 300 skips the half anchor and gives Expanded 700.
        if ((size.packedValue and 0xffffffffL).toInt() > f / 2 && !sheet.skipPartiallyExpanded) {
          map.put(SheetAnchor.PartiallyExpanded, f / 2.0f)
        }
        val i = (size.packedValue and 0xffffffffL).toInt()
        // A content height of 0 leaves Hidden as the only anchor.
        if (i != 0) {
          // max clamps content taller than the space to offset 0; with f = 1000 and height 1200
          // the Expanded offset is 0, not -200.
          map.put(SheetAnchor.Expanded, Math.max(0.0f, f - i))
        }
        val anchors = MapAnchors(map)
        val value = sheet.anchoredDraggableState.currentValueState.value as SheetAnchor
        // Falls back to the nearest position that still has an anchor
        val anchor: SheetAnchor = when (value) {
          SheetAnchor.Hidden -> SheetAnchor.Hidden
          SheetAnchor.PartiallyExpanded -> when {
            map.containsKey(SheetAnchor.PartiallyExpanded) -> SheetAnchor.PartiallyExpanded
            map.containsKey(SheetAnchor.Expanded) -> SheetAnchor.Expanded
            else -> SheetAnchor.Hidden
          }
          SheetAnchor.Expanded -> if (map.containsKey(SheetAnchor.Expanded)) SheetAnchor.Expanded else SheetAnchor.Hidden
        }
        // Returns the new anchors together with the value the sheet should settle on.
        anchors to anchor
      }
      15 -> {
        val style = c as NewMessagesButtonStyle
        val composer = p1 as Composer
        val changed = p2 as Int
        // The draw runs unless the low two bits of changed equal 2 and the composer reports
        // skipping, in which case the group is skipped.
        val z = (changed and 3) != 2
        val i = changed and 1
        val scope = composer as Composer
        if ((z || !scope.skipping)) {
          // Padding is applied first, then shadow, background and size, and this order changes
          // what is drawn.
          val modifier = ModifierSize.size(
            ModifierBackground.background(
              ModifierShadow.shadow(
                ModifierPadding.pad(baseModifier, PaddingTokens.standard),
                ElevationTokens.level,
                style.shadowColor,
                ShapeTokens.circle,
              ),
              style.backgroundColor,
              ShapeSet.round,
            ),
            SizeTokens.button,
          )
          // Draws the scroll-to-bottom icon with its accessibility label, inside the modifier
          // above, tinted with style.iconTint.
          IconImage.draw(
            PainterResources.painter(scope, 2004010774, com.velvizo.mobile.android.R.drawable.smi_action_scroll_to_bottom, scope, false),
            scope.callValue { stringResource(com.velvizo.mobile.android.R.string.smi_feed_new_messages_button_accessibility) },
            modifier,
            ColorFilters.tint(
              style.iconTint,
              PainterResources.painter(scope, 2004010774, com.velvizo.mobile.android.R.drawable.smi_action_scroll_to_bottom, scope, false),
            ),
            scope,
            0,
            0,
          )
        } else {
          scope.skipToGroupEnd()
        }
        Unit
      }
      16 -> { (c as OnboardingStartFragment).Content(p1 as Composer, updateChangedFlags(7)); Unit }
      17 -> {
        val date = c as LocalDate
        // For index 3 the key is "item_3_" followed by the date in "MMM d yyyy" form.
        val index = p1 as Int
        "item_" + index + "_" + DateFormats.format(date, "MMM d yyyy")
      }
      18 -> { ItemListScreen.ItemList(c as ItemListState, baseModifier, p1 as Composer, updateChangedFlags(1)); Unit }
      19 -> { GalleryScreen.GalleryContainer(c as GalleryState, baseModifier, p1 as Composer, updateChangedFlags(1)); Unit }
      20 -> { (c as PersonalInfoFragment).Content(p1 as Composer, updateChangedFlags(7)); Unit }
      21 -> { (c as PhotoGalleryFragment).Content(p1 as Composer, updateChangedFlags(7)); Unit }
      22 -> { SearchDebugViews.DebugSearchMixer(c as SearchMixerDomainModel, p1 as Composer, updateChangedFlags(1)); Unit }
      23 -> { SearchDebugViews.DebugQueryTransformer(c as SearchQueryTransformerDomainModel, p1 as Composer, updateChangedFlags(1)); Unit }
      // Case 24 does nothing.
      24 -> Unit
      25 -> { (c as PrivacyConsentCookiesFragment).Content(p1 as Composer, updateChangedFlags(7)); Unit }
      26 -> { (c as PrivacyConsentGroupFragment).Content(p1 as Composer, updateChangedFlags(7)); Unit }
      // Passes both string arguments to the model's link callback in the order given.
      27 -> { (c as LinkClickModel).onLinkClick.invoke(p1 as String, p2 as String); Unit }
      28 -> { (c as ProfileFragment).Content(p1 as Composer, updateChangedFlags(7)); Unit }
      else -> { (c as PushNotificationsLogsActivity).Content(p1 as Composer, updateChangedFlags(1)); Unit }
    }
  }
}
