package unnamed

// type selects which event class this forwarder accepts; every event is forwarded the same way
internal class EventForwarder(
  private val presenter: BookingConfirmationCallingPresenter,
  private val navigator: Navigator,
  private val type: Int,
) : Function1<Any, Unit> {
  /**
   * The cast throws ClassCastException if p1 is not the class expected for type; any type other
   * than 0 or 1 expects a PresenterEvent.
   */
  override fun invoke(p1: Any) {
    when (type) {
      0 -> {
        p1 as AnalyticsCancelBookingTap
        BookingConfirmationCallingPresenter.forwardEvent(presenter, navigator)
        return
      }

      1 -> {
        p1 as AnalyticsDeeplinkParseSuccess
        BookingConfirmationCallingPresenter.forwardEvent(presenter, navigator)
        return
      }

      else -> {
        p1 as PresenterEvent
        BookingConfirmationCallingPresenter.forwardEvent(presenter, navigator)
        return
      }
    }
  }
}
