package unnamed

// MultiRoleHandler2's payment repository role (kind 15), which PayNowViewModel and the checkout view models take from the
// view-model map: its factory, moved unchanged from MultiRoleHandler2Pending.kt so that it comes into the build with
// PaymentNetworkProviderHolder and not with that file's other roles.
fun MultiRoleHandler2(paymentRepository: PaymentNetworkProviderHolder): MultiRoleHandler2 = MultiRoleHandler2(paymentRepository, 15)
