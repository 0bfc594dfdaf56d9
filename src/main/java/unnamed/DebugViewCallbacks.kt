/*
 * Gathers the handlers for a debug menu into one immutable value. Plain buttons use
 * DebugStartMenuAction. Toggles report their new checked state through
 * DebugPanelActionHandler<Boolean>. Pickers for logging level, product ID and article pass the
 * chosen text through DebugPanelActionHandler<String>.
 */
package unnamed

/**
 * No parameter has a default, so every caller must supply all of them, and adding a field breaks
 * each existing constructor call until it is updated. Because this is a data class, equals and
 * hashCode compare every handler through that handler's own equals, and copy replaces one handler
 * while keeping the rest.
 */
data class DebugViewCallbacks(
  val onBackBtnClick: DebugStartMenuAction,
  val onConfigBtnClick: DebugStartMenuAction,
  val onFeatureTogglesBtnClick: DebugStartMenuAction,
  val onRemoteConfigValuesBtnClick: DebugStartMenuAction,
  val onAbTestingBtnClick: DebugStartMenuAction,
  val onExperimentsBtnClick: DebugStartMenuAction,
  val onFeatureFlagsBtnClicked: DebugStartMenuAction,
  val onStorageBtnClick: DebugStartMenuAction,
  val onDeviceIdBtnClick: DebugStartMenuAction,
  val onMemberRefBtnClick: DebugStartMenuAction,
  val onVisitorRefBtnClick: DebugStartMenuAction,
  val onFirebaseTokenBtnClick: DebugStartMenuAction,
  val onFirebaseInstallIdBtnClick: DebugStartMenuAction,
  val onFirebasePushTokenBtnClick: DebugStartMenuAction,
  val onShowSilentPushCheckChanged: DebugPanelActionHandler<Boolean>,
  val onOneTrustLocationClick: DebugStartMenuAction,
  val onForceOneTrustBannerOnceCheckChanged: DebugPanelActionHandler<Boolean>,
  val onVersionNumberBtnClick: DebugStartMenuAction,
  val onShowkaseBtnClick: DebugStartMenuAction,
  val onServersBtnClick: DebugStartMenuAction,
  val onCustomHeaderBtnClick: DebugStartMenuAction,
  val onShowCookiesBtnClick: DebugStartMenuAction,
  val onTrackingEventsBtnClick: DebugStartMenuAction,
  val onPushNotificationsLogsBtnClick: DebugStartMenuAction,
  val onLoggingEventsBtnClick: DebugStartMenuAction,
  val onLoggingLevelBtnClick: DebugStartMenuAction,
  val onLoggingLevelSelected: DebugPanelActionHandler<String>,
  val onRecordEventsCheckChanged: DebugPanelActionHandler<Boolean>,
  val onEdgeCaseProductsClick: DebugStartMenuAction,
  val onProductIdSelected: DebugPanelActionHandler<String>,
  val onArticleSelected: DebugPanelActionHandler<String>,
  val onUrlWhitelistClick: DebugStartMenuAction,
  val onUrlWhitelistingCheckChanged: DebugPanelActionHandler<Boolean>,
  val onInternalBrowserClick: DebugStartMenuAction,
  val onAccertifyTransactionHistoryListClick: DebugStartMenuAction,
  val onSearchPipelineBtnClick: DebugStartMenuAction,
)
