package unnamed

/**
 * The departure details screen's navigation actions as SwitchLambda7 kind 27 (the call-support tracking)
 * names them: its captured action is the ContactCsViaPhoneSelected that DepartureDetailsObserver handles.
 */
typealias DepartureDetailsAction = NavigationAction
