package unnamed

// MultiTypeAdapter3 kind 17 writes the profile update input's fields (name, email, phoneNumber,
// dateOfBirth, hometownGeoId, subscribeToCrmEmails): the fields of UpdateUserInput, which
// UserProfileRepository builds for UpdateUserMutation.
typealias ProfileUpdateInput = UpdateUserInput
