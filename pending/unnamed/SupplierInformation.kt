package unnamed

import kotlinx.serialization.Serializable

/**
 * Only name and disclaimers are non-null; the other fields may be null.
 */
@Serializable(with = SupplierInformationSerializer::class)
data class SupplierInformation(
  val name: String,
  val address: String?,
  val phone: String?,
  val email: String?,
  val registrationNumber: String?,
  val tradeRegisterName: String?,
  val disclaimers: List<String>,
)
