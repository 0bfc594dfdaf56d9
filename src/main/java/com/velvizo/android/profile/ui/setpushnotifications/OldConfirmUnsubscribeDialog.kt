/*
 * Confirmation dialog shown before turning off one push-notification category, built on
 * HiltDialogFragmentBase's title, two-button and content hooks. The category comes from the
 * fragment arguments, re-read on each access, and picks the title, icon, header and body strings.
 * inflateContent stores the binding that onStart fills in, and onDestroyView clears it. The
 * primary button only dismisses, which leaves notifications on. The secondary button passes the
 * category to the activity-scoped view model and then dismisses.
 */
package com.velvizo.android.profile.ui.setpushnotifications

import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import androidx.fragment.app.activityViewModels
import com.velvizo.android.icons.Icon
import com.velvizo.android.profile.ui.setpushnotifications.NotificationSubscriptionType.ALL
import com.velvizo.android.profile.ui.setpushnotifications.NotificationSubscriptionType.BOOKING
import com.velvizo.android.profile.ui.setpushnotifications.NotificationSubscriptionType.INSPIRATION
import com.velvizo.android.profile.ui.setpushnotifications.NotificationSubscriptionType.NEARBY
import com.velvizo.android.profile.ui.setpushnotifications.NotificationSubscriptionType.PROMOTIONS
import com.velvizo.android.profile.ui.setpushnotifications.NotificationSubscriptionType.REVIEWS
import com.velvizo.android.profile.ui.setpushnotifications.NotificationSubscriptionType.TOURS
import com.velvizo.mobile.android.R
import dagger.hilt.android.AndroidEntryPoint
import unnamed.DialogConfirmUnsubscribeBinding
import unnamed.HiltDialogFragmentBase
import unnamed.SetPushNotificationsViewModel
import unnamed.logInfo
import unnamed.unsubscribeDialogArgs

@AndroidEntryPoint
class OldConfirmUnsubscribeDialog : HiltDialogFragmentBase() {

  /**
   * Set only between inflateContent and onDestroyView; null outside that window.
   */
  private var binding: DialogConfirmUnsubscribeBinding? = null

  /**
   * Activity-scoped, so the confirmation reaches the view model instance shared by fragments of
   * the same activity.
   */
  val viewModel: SetPushNotificationsViewModel by activityViewModels()

  /**
   * A getter, not a stored value: each read parses requireArguments() again, which throws if the
   * dialog has no arguments bundle.
   */
  val subscriptionType get() = unsubscribeDialogArgs(requireArguments()).kind

  /**
   * The else branch covers NULL and a missing category, so the title throws for them, whereas
   * onStart only logs and dismisses.
   */
  override fun titleText(): String =
      resources.getString(
          when (subscriptionType) {
            BOOKING -> R.string.velvizo_manage_push_notifications_booking_updates_unsubscribe_title
            TOURS -> R.string.velvizo_manage_push_notifications_tour_updates_unsubscribe_title
            REVIEWS -> R.string.velvizo_manage_push_notifications_reviews_unsubscribe_title
            NEARBY -> R.string.velvizo_manage_push_notifications_nearby_activities_unsubscribe_title
            PROMOTIONS -> R.string.velvizo_manage_push_notifications_promotions_unsubscribe_title
            INSPIRATION -> R.string.velvizo_manage_push_notifications_inspiration_unsubscribe_title
            ALL ->
                R.string.velvizo_manage_push_notifications_turn_off_all_notifications_unsubscribe_title
            else -> throw IllegalArgumentException("Not supported dialog type")
          })

  override fun primaryActionText(): String =
      resources.getString(
          R.string.velvizo_manage_push_notifications_dialog_leave_notification_on)

  override fun getOnPrimaryAction(): (View) -> Unit =
    { dismiss() }

  override fun secondaryActionText(): String =
      resources.getString(R.string.velvizo_manage_push_notifications_dialog_turn_off)

  /**
   * The view model is told first, while the dialog and its arguments are still attached, and only
   * then is the dialog dismissed.
   */
  override fun getOnSecondaryAction(): (View) -> Unit =
    {
      viewModel.onUnsubscribeConfirmed(subscriptionType)
      dismiss()
    }

  override fun onDestroyView() {
    super.onDestroyView()
    // Dropped so the dialog holds no views of a destroyed view hierarchy.
    binding = null
  }

  override fun onStart() {
    super.onStart()
    // Because subscriptionType is a getter it cannot be smart-cast, so this check excludes null
    // and NULL, and the else branches below are not reached for them.
    if (subscriptionType != null && subscriptionType != NotificationSubscriptionType.NULL) {
      // If the content was never inflated, the views keep their layout defaults and nothing is
      // set.
      binding?.let {
        it.imgIcon.iconView.setIcon(
            when (subscriptionType) {
              BOOKING -> Icon.TICKET
              TOURS -> Icon.CAR
              REVIEWS -> Icon.UPVOTE
              NEARBY -> Icon.LOCATION
              PROMOTIONS -> Icon.MONEY
              INSPIRATION -> Icon.SOLO_TRAVELER
              ALL -> Icon.CHAT
              else -> throw IllegalArgumentException("Not supported dialog type")
            })
        it.txtHeader.text =
            resources.getString(
                when (subscriptionType) {
                  BOOKING ->
                      R.string.velvizo_manage_push_notifications_booking_updates_unsubscribe_header
                  TOURS ->
                      R.string.velvizo_manage_push_notifications_tour_updates_unsubscribe_header
                  REVIEWS -> R.string.velvizo_manage_push_notifications_reviews_unsubscribe_header
                  NEARBY ->
                      R.string.velvizo_manage_push_notifications_nearby_activities_unsubscribe_header
                  PROMOTIONS ->
                      R.string.velvizo_manage_push_notifications_promotions_unsubscribe_header
                  INSPIRATION ->
                      R.string.velvizo_manage_push_notifications_inspiration_unsubscribe_header
                  ALL ->
                      R.string
                          .velvizo_manage_push_notifications_turn_off_all_notifications_unsubscribe_header
                  else -> throw IllegalArgumentException("Not supported dialog type")
                })
        it.txtDescription.text =
            resources.getString(
                when (subscriptionType) {
                  BOOKING ->
                      R.string.velvizo_manage_push_notifications_booking_updates_unsubscribe_body
                  TOURS -> R.string.velvizo_manage_push_notifications_tour_updates_unsubscribe_body
                  REVIEWS -> R.string.velvizo_manage_push_notifications_reviews_unsubscribe_body
                  NEARBY ->
                      R.string.velvizo_manage_push_notifications_nearby_activities_unsubscribe_body
                  PROMOTIONS ->
                      R.string.velvizo_manage_push_notifications_promotions_unsubscribe_body
                  INSPIRATION ->
                      R.string.velvizo_manage_push_notifications_inspiration_unsubscribe_body
                  ALL ->
                      R.string
                          .velvizo_manage_push_notifications_turn_off_all_notifications_unsubscribe_body
                  else -> throw IllegalArgumentException("Not supported dialog type")
                })
      }
    } else {
      // A missing or NULL category is logged under the PushNotificationSettings tag, and the
      // dialog closes instead of showing empty content.
      logInfo("Dialog type is unsupported: $subscriptionType", "PushNotificationSettings")
      dismiss()
    }
  }

  override fun inflateContent(inflater: LayoutInflater, container: FrameLayout) {
    // Inflated without attaching so the view can be added explicitly on the next line; inflating
    // with attachment as well would add it twice.
    val viewRoot = inflater.inflate(R.layout.dialog_confirm_unsubscribe, container, false)
    container.addView(viewRoot)
    // Binds to the inflated root itself, because inflate with attachToParent false returns that
    // root rather than the container.
    val binding = DialogConfirmUnsubscribeBinding.bind(viewRoot)
    this.binding = binding
  }
}
