/*
 * Groups one InputValue for each of six push-notification categories into one input.
 */
package unnamed

data class PushNotificationsCategoriesInput(
  val activity: InputValue,
  val booking: InputValue,
  val inspiration: InputValue,
  val location: InputValue,
  val promotions: InputValue,
  val review: InputValue,
)
