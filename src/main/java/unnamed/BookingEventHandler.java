/*
 * Declares six callbacks: action events, dismissal, user events, platform results, screen
 * transitions and title changes.
 */
package unnamed;

public interface BookingEventHandler {
   void onAction(ComposeUiUtils2 event);

   void onDismiss();

   void onEvent(User user);

   void onResult(OsMobile platform);

   void onScreenChanged(AnalyticsScreenType from, AnalyticsScreenType to);

   void onTitleChanged(String title);
}
