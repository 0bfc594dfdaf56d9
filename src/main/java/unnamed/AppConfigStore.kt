/*
 * Implements AppConfig by backing each of eight settings with a MultiPurposeHolder built from one
 * ApplicationAdapter, a preference key and a default. Every getter and setter goes through the
 * aliased getPreferenceValue and setPreferenceValue helpers, passing the KProperty at a fixed
 * index in the companion properties array. The index each accessor uses must match that property's
 * position in the array, from baseUrl at 0 to availableCurrencies at 7.
 */
package unnamed

import com.velvizo.android.common.config.AppConfig
import com.velvizo.android.common.config.FlagStateObservable
import com.velvizo.android.common.config.Disclaimer
import kotlin.reflect.KProperty
import unnamed.getPreferenceValue as get
import unnamed.setPreferenceValue as set

public class AppConfigStore : AppConfig {
  @JvmField
  public val baseUrlSetting: MultiPurposeHolder

  @JvmField
  public val regionCodeSetting: MultiPurposeHolder

  @JvmField
  public val languageCodeSetting: MultiPurposeHolder

  @JvmField
  public val allowedUrlsSetting: MultiPurposeHolder

  @JvmField
  public val posCurrencyCodeSetting: MultiPurposeHolder

  @JvmField
  public val disclaimersSetting: MultiPurposeHolder

  @JvmField
  public val disclaimerUrlSetting: MultiPurposeHolder

  @JvmField
  public val availableCurrenciesSetting: MultiPurposeHolder

  /**
   * Each store creates its own observable instance.
   */
  override val flagStateObservable: FlagStateObservable = FlagStateObservable()

  /**
   * Keys match property names except in one case: posCurrencyCode is stored under posCurrency.
   */
  public constructor(accessor: ApplicationAdapter) : super() {
    this.baseUrlSetting = MultiPurposeHolder(accessor, "baseUrl", "https://www.tours.example")
    this.regionCodeSetting = MultiPurposeHolder(accessor, "regionCode", "")
    this.languageCodeSetting = MultiPurposeHolder(accessor, "languageCode", "")
    // List settings default to an empty list, and their getters cast the stored value back to a
    // typed List.
    this.allowedUrlsSetting = MultiPurposeHolder(accessor, "allowedUrls", emptyList<Any>())
    this.posCurrencyCodeSetting = MultiPurposeHolder(accessor, "posCurrency", "")
    this.disclaimersSetting = MultiPurposeHolder(accessor, "disclaimers", emptyList<Any>())
    this.disclaimerUrlSetting = MultiPurposeHolder(accessor, "disclaimerUrl", "")
    this.availableCurrenciesSetting = MultiPurposeHolder(accessor, "availableCurrencies",
        emptyList<Any>())
  }

  /**
   * The cast checks only that the value is a List. Element types are erased, so an element of the
   * wrong type fails later, where that element is used.
   */
  override var allowedUrls: List<String>
    get() = allowedUrlsSetting.get(properties[3]) as List<String>
    set(value) {
      allowedUrlsSetting.set(value, properties[3])
    }

  override var availableCurrencies: List<String>
    get() = availableCurrenciesSetting.get(properties[7]) as List<String>
    set(value) {
      availableCurrenciesSetting.set(value, properties[7])
    }

  override var baseUrl: String
    get() = baseUrlSetting.get(properties[0]) as String
    set(value) {
      baseUrlSetting.set(value, properties[0])
    }

  override var disclaimerUrl: String
    get() = disclaimerUrlSetting.get(properties[6]) as String
    set(value) {
      disclaimerUrlSetting.set(value, properties[6])
    }

  /**
   * This is the same erased cast as for the other lists: Disclaimer elements are not checked here.
   */
  override var disclaimers: List<Disclaimer>
    get() = disclaimersSetting.get(properties[5]) as List<Disclaimer>
    set(value) {
      disclaimersSetting.set(value, properties[5])
    }

  override var languageCode: String
    get() = languageCodeSetting.get(properties[2]) as String
    set(value) {
      languageCodeSetting.set(value, properties[2])
    }

  override var posCurrencyCode: String
    get() = posCurrencyCodeSetting.get(properties[4]) as String
    set(value) {
      posCurrencyCodeSetting.set(value, properties[4])
    }

  override var regionCode: String
    get() = regionCodeSetting.get(properties[1]) as String
    set(value) {
      regionCodeSetting.set(value, properties[1])
    }

  public companion object {
    @JvmField
    public val properties: Array<KProperty<*>> = arrayOf<KProperty<*>>(
      PropertyReferences.mutableProperty(AppConfigStore::class.java, "baseUrl", "getBaseUrl()Ljava/lang/String;", 0),
      PropertyReferences.mutableProperty(AppConfigStore::class.java, "regionCode", "getRegionCode()Ljava/lang/String;", 0),
      PropertyReferences.mutableProperty(AppConfigStore::class.java, "languageCode", "getLanguageCode()Ljava/lang/String;", 0),
      PropertyReferences.mutableProperty(AppConfigStore::class.java, "allowedUrls", "getAllowedUrls()Ljava/util/List;", 0),
      PropertyReferences.mutableProperty(AppConfigStore::class.java, "posCurrencyCode", "getPosCurrencyCode()Ljava/lang/String;", 0),
      PropertyReferences.mutableProperty(AppConfigStore::class.java, "disclaimers", "getDisclaimers()Ljava/util/List;", 0),
      PropertyReferences.mutableProperty(AppConfigStore::class.java, "disclaimerUrl", "getDisclaimerUrl()Ljava/lang/String;", 0),
      PropertyReferences.mutableProperty(AppConfigStore::class.java, "availableCurrencies", "getAvailableCurrencies()Ljava/util/List;", 0),
    )
  }
}
