// Library copy of the Facebook SDK's com.facebook.appevents.internal.AppEventsLoggerUtility.GraphAPIActivityType; nothing in the app names it, out of the build: the build uses the library itself.
package unnamed;

/**
 * Declaration order fixes the ordinals: MOBILE_INSTALL_EVENT is 0, CUSTOM_APP_EVENTS 1.
 */
public enum AppEventType {
    MOBILE_INSTALL_EVENT,
    CUSTOM_APP_EVENTS
}
