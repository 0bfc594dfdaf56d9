package unnamed

/**
 * The account deactivation that AccountSettingsViewModel takes: FeatureViewModelProvider (id 79) hands it
 * PasswordRequirementsSource(accountStore, 0), whose fetchRequirements() runs AuthServiceImpl.removeAccount()
 * (the DeactivateMeMutation).
 */
typealias DeactivateAccountUseCase = PasswordRequirementsSource
