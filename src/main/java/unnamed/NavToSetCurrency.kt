package unnamed

/** The profile screen opens the currency picker. */
data object NavToSetCurrency : NavigationEvent()
