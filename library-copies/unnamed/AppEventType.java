package unnamed;

/**
 * Declaration order fixes the ordinals: MOBILE_INSTALL_EVENT is 0, CUSTOM_APP_EVENTS 1.
 */
public enum AppEventType {
    MOBILE_INSTALL_EVENT,
    CUSTOM_APP_EVENTS
}
