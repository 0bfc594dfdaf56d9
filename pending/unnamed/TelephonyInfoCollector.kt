/*
 * Stores six telephony readings in the repository, each under a fixed key with a lambda that reads
 * it from the data source, then walks the collection a shared dispatch returns.
 */
package unnamed

suspend fun collectTelephonyInfo(repository: Repository, telephonyDataSource: TelephonyDataSource) {
    repository.record("mobile_country_code", null, null) { telephonyDataSource.getSimOperator().firstPartOrNull() }
    repository.record("iso_country_code", null, null) { telephonyDataSource.getSimCountryIso() }
    // Takes element 1 of the SIM operator value whose first part feeds the country code; getOrNull
    // gives null when that element is absent.
    repository.record("mobile_network_code", null, null) { telephonyDataSource.getSimOperator().getOrNull(1) }
    repository.record("phone_type", null, null) { telephonyDataSource.getPhoneType() }
    repository.record("sim_state", null, null) { telephonyDataSource.getSimState() }
    repository.record("network_name", null, null) { telephonyDataSource.getNetworkOperatorName() }

    // Every extra entry fails here: a non-null one cannot be cast, a null one is dereferenced.
    for (extra in (ExtraCollectors.shared.dispatch(62102, telephonyDataSource) as Collection<*>)) {
        if (extra != null) throw ClassCastException()
        throw NullPointerException()
    }
}
