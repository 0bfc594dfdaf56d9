package unnamed

/**
 * The payment service's configuration, as loaded for a Google Pay readiness check (see
 * ConfigurationSuccess). [environment] is "production" for real payments; any other value means
 * the test environment.
 */
class PaymentConfig(val environment: String?)
