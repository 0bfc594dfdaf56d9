package unnamed

import unnamed.PricingTypeEnum as PricingType2

/**
 * The timed option attributes
 *
 * @param startTimes A list of start times for the timed option
 */
public data class ProductTimedOptionAttributes(
    val title: TimedOptionTitle,
    val description: TimedOptionDescription,
    val pricingType: PricingType2,
    val startTimes: kotlin.collections.List<StartTimeAvailability>?
) : AmendmentAttributes {

}
