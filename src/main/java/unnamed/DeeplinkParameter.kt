package unnamed

/** A value that a remote-config deep link's pattern captures, under its group's name. */
enum class DeeplinkParameter(val parameterName: String) {
    AttractionId("attractionId"),
    DestinationId("destinationId"),
    ProductCode("productCode"),
    GroupId("groupId"),
    CategoryId("categoryId"),
    TagId("tagId"),
    BookingId("bookingId"),
    BookingReference("bookingReference"),
    ArticleId("articleId"),
    InviteCode("inviteCode"),
    Xp("xp"),
    CheckoutSessionRef("checkoutSessionRef"),
}
