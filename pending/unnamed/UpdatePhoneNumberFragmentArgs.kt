package unnamed

/** The phone editor's arguments (code, number) under the name PersonalInfoUpdateLambda and OldUpdatePhoneNumberFragment use. */
typealias UpdatePhoneNumberFragmentArgs = OldUpdatePhoneNumberFragmentArgs
