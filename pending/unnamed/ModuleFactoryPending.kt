package unnamed

import ua.FeatureFlags

// ModuleFactory's auth message builder (DeviceTokenManager calls it as ModuleFactory.createAuthMessage), moved
// unchanged as an extension of its companion: it needs FeatureFlags and the in-authenticate message classes, which
// no file holds, while the error dialogs beside it are what the product page's error view needs.
        fun ModuleFactory.Companion.createAuthMessage(code: Int, vararg args: Any?): MessageContent? {
            // maps the code to a message kind
            val selector = code % (FeatureFlags.seed() xor 0x8ee9e2a7.toInt())
            return when (selector) {
                1 -> {
                    // Case 1 expects args in the order message, response, then an optional
                    // shopping cart id at index 2.
                    val inAuthenticateMessage = args[0] as InAuthenticateMessage
                    val response = args[1] as String
                    val shoppingCartId = args[2] as String?
                    AcknowledgeInAuthenticateMessage(
                        ConfirmationResponseData(inAuthenticateMessage.dispatch(71305) as String, response, shoppingCartId)
                    )
                }

                2 -> {
                    // A null sub-user id still yields args, only with no UniqueIdArgs inside.
                    val subUserId = args[0] as String?
                    subUserId
                        ?.let { TraceValidationArgs(UniqueIdArgs(it)) }
                        ?: TraceValidationArgs(null)
                }

                3 -> {
                    val token = args[0] as String
                    TraceValidationAuthenticationEnrollmentInput2(DeviceTokenBody(token))
                }

                4 -> {
                    val deviceToken = args[0] as String
                    UpdateInAuthenticateEnrollmentInput(DeviceToken(deviceToken))
                }

                else -> null
            }
        }
