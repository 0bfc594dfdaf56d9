package unnamed

/** The OneTrust debug screen's locations: DisplayFilter(country code, region code, display name). */
typealias OneTrustLocation = DisplayFilter

/**
 * The locations the debug panel's OneTrust location screen offers (ActionLambda case 1 and the
 * OneTrust debug holder's defaults), with [country] and [region] the remote config's defaults.
 */
fun oneTrustLocations(country: String?, region: String?): List<OneTrustLocation> =
                // The fixed entries keep this order. The last entry comes from the
                // ONE_TRUST_DEFAULT_COUNTRY and ONE_TRUST_DEFAULT_REGION config values, so it can
                // repeat a fixed entry.
                listOf(
                    OneTrustLocation("US", "CA", "US - California (US/CA)"),
                    OneTrustLocation("US", "CO", "US - Colorado (US/CO)"),
                    OneTrustLocation("US", "CT", "US - Connecticut (US/CT)"),
                    OneTrustLocation("US", "MT", "US - Montana (US/MT)"),
                    OneTrustLocation("US", "OR", "US - Oregon (US/OR)"),
                    OneTrustLocation("US", "TX", "US - Texas (US/TX)"),
                    OneTrustLocation("US", "UT", "US - Utah (US/UT)"),
                    OneTrustLocation("US", "VA", "US - Virginia (US/VA)"),
                    OneTrustLocation("GB", "ENG", "Great Britain/England (GB/ENG)"),
                    OneTrustLocation("DK", "82", "Denmark/Central Denmark (DK/82)"),
                    OneTrustLocation("CH", "BE", "Switzerland/Bern (CH/BE)"),
                    OneTrustLocation(country, region, "Initial ($country/$region)"),
                )
