/*
 * Pairs a GraphQL __typename with the push notification subscriptions fragment data, compared,
 * hashed and printed by those two values.
 */
package unnamed

public class PushNotificationSubscriptions3(
    public val __typename: String,
    public val pushNotificationSubscriptionsFragment: PushNotificationSubscriptions2
) {
    override fun equals(o: Any?): Boolean {
        if (this === o) return true
        if (o !is PushNotificationSubscriptions3) return false
        if (__typename != o.__typename) return false
        if (pushNotificationSubscriptionsFragment != o.pushNotificationSubscriptionsFragment) return false
        return true
    }

    /**
     * Built from the same two fields equals compares, so equal instances always hash alike:
     * __typename hash * 31 + the fragment's hash.
     */
    override fun hashCode(): Int {
        return (__typename.hashCode() * 31 + pushNotificationSubscriptionsFragment.hashCode())
    }

    override fun toString(): String =
        "PushNotificationSubscriptions(__typename=${__typename}, pushNotificationSubscriptionsFragment=${pushNotificationSubscriptionsFragment})"
}
