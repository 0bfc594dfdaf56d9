package unnamed

/**
 * The enrollment update's payload, {deviceToken}: the same body as DeviceTokenBody.
 */
typealias DeviceToken = DeviceTokenBody

/**
 * What the enrollment update's serializer reads back: the same {deviceToken} body.
 */
typealias EnrollmentData = DeviceTokenBody
