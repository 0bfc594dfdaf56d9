/*
 * Implements CoreDatabase by holding one Kotlin lazy per DAO, 49 in all, each built by an
 * OptionalInvoker or a DaoProvider given this database and a number; each getter reads and casts
 * its lazy value on demand. The same 48 table names feed clearAllTables and the
 * InvalidationTracker, which also maps three views to the tables they read. createAutoMigrations
 * supplies fourteen migrations, and the two getRequired methods report no supplied converters and
 * no AutoMigrationSpec. Room calls these hooks itself when building the database; application code
 * uses only the DAO getters.
 */
package com.salesforce.android.smi.database.room

import kotlin.reflect.KClass
import unnamed.AttachmentDao
import unnamed.AttachmentSpecDao
import unnamed.CacheOpenHelper
import unnamed.CancelActionDao
import unnamed.CarouselDao
import unnamed.ChoiceListDao
import unnamed.ChoiceValueDao
import unnamed.ChoicesResponseDao
import unnamed.CitedDetailsDao
import unnamed.ConversationCrossRefDao
import unnamed.ConversationEntriesDao
import unnamed.ConversationEntryDao
import unnamed.ConversationEntryParticipantCrossRefDao
import unnamed.ConversationParticipantCrossRefDao
import unnamed.ConversationsDao
import unnamed.CustomComponentCrossRefDao
import unnamed.CustomComponentDao
import unnamed.DaoProvider
import unnamed.DatabaseInlineMetadataDao
import unnamed.DatabaseResponseDao
import unnamed.DatabaseWebViewDao
import unnamed.DeploymentConfigDao
import unnamed.DeploymentDao
import unnamed.DeploymentSettingsDao
import unnamed.EntriesDao
import unnamed.ErrorDetailDao
import unnamed.ErrorMessageDao
import unnamed.ExperienceTypeDao
import unnamed.ExperienceTypeResponseDao
import unnamed.FormDao
import unnamed.InputValueDao
import androidx.room.InvalidationTracker
import unnamed.ItemInteractionDao
import unnamed.MessageDao
import unnamed.MissingDao
import unnamed.NotificationTokenDao
import androidx.room.RoomOpenDelegate
import unnamed.OptionItemCrossRefDao
import unnamed.OptionItemDao
import unnamed.OptionalInvoker
import unnamed.ParticipantDao
import unnamed.ParticipantMenuDao
import unnamed.PickerDao
import unnamed.PreChatFieldDao
import unnamed.RecordResultDao
import unnamed.RichLinkDao
import unnamed.RoutingDao
import unnamed.RoutingResultDao
import unnamed.SchemaFixMigration
import unnamed.SessionDao
import unnamed.SessionStatusChangedDao
import unnamed.SingleInputSectionDao
import unnamed.StreamingTokenDao
import unnamed.VersionMigration
import unnamed.WebViewDao
import unnamed.WorkTypeDao
import androidx.room.migration.AutoMigrationSpec
import androidx.room.migration.Migration

public class CoreDatabase_Impl : CoreDatabase() {
  /**
   * Every DAO field follows this shape: Kotlin's lazy without a mode is synchronized, so the
   * factory runs once on the first getter call, even under concurrent calls, and each later call
   * gets that same instance. OptionalInvoker numbers run 0 to 29 and DaoProvider numbers 0 to 18,
   * each used once within its class, so the class together with the number tells the fields apart.
   */
  @JvmField
  public val _deploymentDao: Lazy<*> = lazy(OptionalInvoker(this, 0))

  @JvmField
  public val _sessionStatusChangedDao: Lazy<*> = lazy(OptionalInvoker(this, 2))

  /**
   * The number alone is not unique: OptionalInvoker 14 backs _conversationsDao while DaoProvider
   * 14 backs _choicesResponseDao, so compare the factory class as well as the number when tracing
   * which field a number belongs to.
   */
  @JvmField
  public val _conversationsDao: Lazy<*> = lazy(OptionalInvoker(this, 14))

  @JvmField
  public val _streamingTokenDao: Lazy<*> = lazy(OptionalInvoker(this, 26))

  /**
   * DaoProvider numbering in this block starts at 7; its lower numbers sit at _preChatFieldDao (3)
   * and in the last block of fields (0 to 6 apart from 3).
   */
  @JvmField
  public val _conversationCrossRefDao: Lazy<*> = lazy(DaoProvider(this, 7))

  @JvmField
  public val _experienceTypeDao: Lazy<*> = lazy(DaoProvider(this, 8))

  @JvmField
  public val _workTypeDao: Lazy<*> = lazy(DaoProvider(this, 9))

  // No accessor is declared for this DAO.
  @JvmField
  public val _routingResultDao: Lazy<*> = lazy(DaoProvider(this, 10))

  @JvmField
  public val _formDao: Lazy<*> = lazy(DaoProvider(this, 11))

  @JvmField
  public val _choiceListDao: Lazy<*> = lazy(DaoProvider(this, 12))

  /**
   * Shares the number 11 with _formDao, but through OptionalInvoker rather than DaoProvider.
   */
  @JvmField
  public val _citedDetailsDao: Lazy<*> = lazy(OptionalInvoker(this, 11))

  @JvmField
  public val _conversationEntryDao: Lazy<*> = lazy(OptionalInvoker(this, 22))

  @JvmField
  public val _preChatFieldDao: Lazy<*> = lazy(DaoProvider(this, 3))

  @JvmField
  public val _attachmentSpecDao: Lazy<*> = lazy(DaoProvider(this, 13))

  @JvmField
  public val _choicesResponseDao: Lazy<*> = lazy(DaoProvider(this, 14))

  @JvmField
  public val _participantDao: Lazy<*> = lazy(DaoProvider(this, 15))

  @JvmField
  public val _sessionDao: Lazy<*> = lazy(DaoProvider(this, 16))

  @JvmField
  public val _participantMenuDao: Lazy<*> = lazy(DaoProvider(this, 17))

  @JvmField
  public val _routingDao: Lazy<*> = lazy(DaoProvider(this, 18))

  /**
   * From here OptionalInvoker numbers rise in order, picking up every number from 1 to 29 not
   * already used in the fields above.
   */
  @JvmField
  public val _pickerDao: Lazy<*> = lazy(OptionalInvoker(this, 1))

  @JvmField
  public val _webViewDao: Lazy<*> = lazy(OptionalInvoker(this, 3))

  @JvmField
  public val _richLinkDao: Lazy<*> = lazy(OptionalInvoker(this, 4))

  @JvmField
  public val _errorMessageDao: Lazy<*> = lazy(OptionalInvoker(this, 5))

  @JvmField
  public val _messageDao: Lazy<*> = lazy(OptionalInvoker(this, 6))

  @JvmField
  public val _optionItemDao: Lazy<*> = lazy(OptionalInvoker(this, 7))

  @JvmField
  public val _notificationTokenDao: Lazy<*> = lazy(OptionalInvoker(this, 8))

  @JvmField
  public val _attachmentDao: Lazy<*> = lazy(OptionalInvoker(this, 9))

  @JvmField
  public val _carouselDao: Lazy<*> = lazy(OptionalInvoker(this, 10))

  @JvmField
  public val _inlineMetadataDao: Lazy<*> = lazy(OptionalInvoker(this, 12))

  @JvmField
  public val _conversationEntriesDao: Lazy<*> = lazy(OptionalInvoker(this, 13))

  @JvmField
  public val _errorDetailDao: Lazy<*> = lazy(OptionalInvoker(this, 15))

  @JvmField
  public val _cancelActionDao: Lazy<*> = lazy(OptionalInvoker(this, 16))

  @JvmField
  public val _recordResultDao: Lazy<*> = lazy(OptionalInvoker(this, 17))

  @JvmField
  public val _entriesDao: Lazy<*> = lazy(OptionalInvoker(this, 18))

  @JvmField
  public val _customComponentDao: Lazy<*> = lazy(OptionalInvoker(this, 19))

  @JvmField
  public val _itemInteractionDao: Lazy<*> = lazy(OptionalInvoker(this, 20))

  @JvmField
  public val _singleInputSectionDao: Lazy<*> = lazy(OptionalInvoker(this, 21))

  @JvmField
  public val _inputValueDao: Lazy<*> = lazy(OptionalInvoker(this, 23))

  @JvmField
  public val _customComponentCrossRefDao: Lazy<*> = lazy(OptionalInvoker(this, 24))

  @JvmField
  public val _choiceValueDao: Lazy<*> = lazy(OptionalInvoker(this, 25))

  @JvmField
  public val _experienceTypeResponseDao: Lazy<*> = lazy(OptionalInvoker(this, 27))

  @JvmField
  public val _optionItemCrossRefDao: Lazy<*> = lazy(OptionalInvoker(this, 28))

  @JvmField
  public val _deploymentConfigDao: Lazy<*> = lazy(OptionalInvoker(this, 29))

  /**
   * Last block: DaoProvider numbers 0, 1, 2, 4, 5 and 6, which together with the fields above
   * complete the set 0 to 18.
   */
  @JvmField
  public val _conversationEntryParticipantCrossRefDao: Lazy<*> = lazy(DaoProvider(this, 0))

  @JvmField
  public val _responseDao: Lazy<*> = lazy(DaoProvider(this, 1))

  @JvmField
  public val _missingDao: Lazy<*> = lazy(DaoProvider(this, 2))

  @JvmField
  public val _databaseWebViewDao: Lazy<*> = lazy(DaoProvider(this, 4))

  @JvmField
  public val _deploymentSettingsDao: Lazy<*> = lazy(DaoProvider(this, 5))

  @JvmField
  public val _conversationParticipantCrossRefDao: Lazy<*> = lazy(DaoProvider(this, 6))

  /**
   * Room calls this while building the database and uses the returned delegate for its open-time
   * schema work; CacheOpenHelper receives this instance.
   */
  public override fun createOpenDelegate(): RoomOpenDelegate = CacheOpenHelper(this)

  public override fun clearAllTables() {
    // The true flag tells Room that foreign keys exist among these tables. These are the same 48
    // names, in the same order, as in createInvalidationTracker; a table left out here keeps its
    // rows after clearAllTables, so a new table belongs in both lists.
    super.performClear(true, "DatabaseDeployment","DatabaseParticipant","DatabaseParticipantMenu","DatabaseConversation","DatabaseConversationParticipantCrossRef","DatabaseConversationEntryParticipantCrossRef","DatabaseEntriesParticipantCrossRef","DatabaseNotificationToken","DatabaseConversationEntry","DatabaseMessage","DatabaseEntries","DatabaseRoutingResult","DatabaseRoutingWorkResult","DatabaseSessionStatusChanged","DatabaseOptionItem","DatabaseOptionItemCrossRef","DatabaseAttachment","DatabaseRichLink","DatabaseWebView","DatabasePreChatField","DatabaseChoiceListValue","DatabaseChoiceListCrossRef","DatabaseExperienceType","DatabaseExperienceTypeChoices","DatabaseExperienceTypeResponse","DatabaseUnknownEntry","DatabaseFormInputs","DatabaseSingleInputSection","DatabaseSelectInput","DatabaseDatePickerInput","DatabaseTextInput","DatabaseFormOptionItemCrossRef","DatabaseFormOptionItemSelectionCrossRef","DatabaseFormResponse","DatabaseFormError","DatabaseRecordResult","DatabaseInputValue","DatabaseCarousel","DatabaseItemWithInteractions","DatabaseItemWithInteractionsCrossRef","DatabaseStreamingToken","DatabaseCitation","DatabaseCitedReference","DatabaseCitedDetails","DatabaseCitedInlineMetadata","DatabaseErrorMessage","DatabaseErrorDetail","DatabaseCancelAction")
  }

  /**
   * Room builds its change tracker from this once; the returned tracker decides which table writes
   * reach observers.
   */
  public override fun createInvalidationTracker(): InvalidationTracker {
    // Empty, so no table here has a shadow table such as Room uses for full-text search.
    val _shadowTablesMap: LinkedHashMap<String, String> = LinkedHashMap()
    val _viewTables: LinkedHashMap<String, Set<String>> = LinkedHashMap()
    // Each view name, in lowercase, maps to the tables it reads, so an observer of the view is
    // notified when any of them changes. For example, DatabaseConversationEntry appears in all
    // three sets, so one write to it invalidates all three views, while a write to DatabaseMessage
    // invalidates only databasechoicesresponse.
    _viewTables.put("databaseactiveparticipant", mutableSetOf("DatabaseEntriesParticipantCrossRef","DatabaseEntries","DatabaseConversationEntry"))
    _viewTables.put("databasechoicesresponse", mutableSetOf("DatabaseOptionItemCrossRef","DatabaseConversationEntry","DatabaseMessage"))
    // This view reads four tables; a write to DatabaseParticipant or DatabaseConversation reaches
    // observers of this view and of no other view listed here.
    _viewTables.put("databaseunreadmessageconversationentries", mutableSetOf("DatabaseConversationEntry","DatabaseConversationEntryParticipantCrossRef","DatabaseParticipant","DatabaseConversation"))
    // Only tables named here are tracked; the trailing names match the 48 in clearAllTables, so a
    // table missing from this list would change without notifying observers.
    return InvalidationTracker(this, _shadowTablesMap, _viewTables,"DatabaseDeployment","DatabaseParticipant","DatabaseParticipantMenu","DatabaseConversation","DatabaseConversationParticipantCrossRef","DatabaseConversationEntryParticipantCrossRef","DatabaseEntriesParticipantCrossRef","DatabaseNotificationToken","DatabaseConversationEntry","DatabaseMessage","DatabaseEntries","DatabaseRoutingResult","DatabaseRoutingWorkResult","DatabaseSessionStatusChanged","DatabaseOptionItem","DatabaseOptionItemCrossRef","DatabaseAttachment","DatabaseRichLink","DatabaseWebView","DatabasePreChatField","DatabaseChoiceListValue","DatabaseChoiceListCrossRef","DatabaseExperienceType","DatabaseExperienceTypeChoices","DatabaseExperienceTypeResponse","DatabaseUnknownEntry","DatabaseFormInputs","DatabaseSingleInputSection","DatabaseSelectInput","DatabaseDatePickerInput","DatabaseTextInput","DatabaseFormOptionItemCrossRef","DatabaseFormOptionItemSelectionCrossRef","DatabaseFormResponse","DatabaseFormError","DatabaseRecordResult","DatabaseInputValue","DatabaseCarousel","DatabaseItemWithInteractions","DatabaseItemWithInteractionsCrossRef","DatabaseStreamingToken","DatabaseCitation","DatabaseCitedReference","DatabaseCitedDetails","DatabaseCitedInlineMetadata","DatabaseErrorMessage","DatabaseErrorDetail","DatabaseCancelAction")
  }

  public override fun createAutoMigrations(autoMigrationSpecs: Map<KClass<out AutoMigrationSpec>, AutoMigrationSpec>):
      List<Migration> {
    // The autoMigrationSpecs argument is never read, which fits
    // getRequiredAutoMigrationSpecClasses returning an empty set.
    val _autoMigrations: MutableList<Migration> = mutableListOf()
    // In each VersionMigration call the first two numbers differ by one (1 and 2, 3 and 4, up to
    // 18 and 19). Room files each Migration under its own start and end version, so the order of
    // this list does not pick the upgrade path.
    _autoMigrations.add(VersionMigration(1, 2, 16))
    _autoMigrations.add(VersionMigration(3, 4, 17))
    _autoMigrations.add(VersionMigration(4, 5, 18))
    _autoMigrations.add(VersionMigration(5, 6, 19))
    // SchemaFixMigration takes a single number; which versions it spans is set inside that class,
    // not here.
    _autoMigrations.add(SchemaFixMigration(1))
    _autoMigrations.add(VersionMigration(8, 9, 20))
    _autoMigrations.add(VersionMigration(9, 10, 21))
    // The third numbers fall from 21 to 10 here; across the twelve VersionMigration calls they
    // cover 10 to 21, each once.
    _autoMigrations.add(VersionMigration(10, 11, 10))
    _autoMigrations.add(SchemaFixMigration(0))
    _autoMigrations.add(VersionMigration(14, 15, 11))
    _autoMigrations.add(VersionMigration(15, 16, 12))
    _autoMigrations.add(VersionMigration(16, 17, 13))
    _autoMigrations.add(VersionMigration(17, 18, 14))
    _autoMigrations.add(VersionMigration(18, 19, 15))
    // Fourteen migrations in all, twelve VersionMigration and two SchemaFixMigration objects,
    // returned as a fresh mutable list on each call.
    return _autoMigrations
  }

  /**
   * Room checks this map against the converters given to the database builder.
   */
  public override fun getRequiredTypeConverterClasses(): LinkedHashMap<KClass<*>, List<KClass<*>>> {
    // LinkedHashMap keeps insertion order, so entries come out in the chain order below.
    val _typeConvertersMap: LinkedHashMap<KClass<*>, List<KClass<*>>> = LinkedHashMap()
    // Each call registers the previous DAO with an empty converter list and returns the next DAO's class.
    var _daoClass: KClass<*> = DeploymentDao::class
    // Trace: _daoClass starts as DeploymentDao, so this step stores DeploymentDao with an empty
    // list and leaves SessionStatusChangedDao in _daoClass for the next step. A new DAO takes one
    // more step anywhere in the chain.
    _daoClass = run { _typeConvertersMap.put(_daoClass, emptyList()); SessionStatusChangedDao::class }
    _daoClass = run { _typeConvertersMap.put(_daoClass, emptyList()); ConversationsDao::class }
    _daoClass = run { _typeConvertersMap.put(_daoClass, emptyList()); StreamingTokenDao::class }
    _daoClass = run { _typeConvertersMap.put(_daoClass, emptyList()); ConversationCrossRefDao::class }
    _daoClass = run { _typeConvertersMap.put(_daoClass, emptyList()); ExperienceTypeDao::class }
    _daoClass = run { _typeConvertersMap.put(_daoClass, emptyList()); WorkTypeDao::class }
    // RoutingResultDao is registered here even though CoreDatabase declares no getter for it.
    _daoClass = run { _typeConvertersMap.put(_daoClass, emptyList()); RoutingResultDao::class }
    _daoClass = run { _typeConvertersMap.put(_daoClass, emptyList()); FormDao::class }
    _daoClass = run { _typeConvertersMap.put(_daoClass, emptyList()); ChoiceListDao::class }
    _daoClass = run { _typeConvertersMap.put(_daoClass, emptyList()); CitedDetailsDao::class }
    _daoClass = run { _typeConvertersMap.put(_daoClass, emptyList()); ConversationEntryDao::class }
    _daoClass = run { _typeConvertersMap.put(_daoClass, emptyList()); PreChatFieldDao::class }
    _daoClass = run { _typeConvertersMap.put(_daoClass, emptyList()); AttachmentSpecDao::class }
    _daoClass = run { _typeConvertersMap.put(_daoClass, emptyList()); ChoicesResponseDao::class }
    _daoClass = run { _typeConvertersMap.put(_daoClass, emptyList()); ParticipantDao::class }
    _daoClass = run { _typeConvertersMap.put(_daoClass, emptyList()); SessionDao::class }
    _daoClass = run { _typeConvertersMap.put(_daoClass, emptyList()); ParticipantMenuDao::class }
    _daoClass = run { _typeConvertersMap.put(_daoClass, emptyList()); RoutingDao::class }
    _daoClass = run { _typeConvertersMap.put(_daoClass, emptyList()); PickerDao::class }
    _daoClass = run { _typeConvertersMap.put(_daoClass, emptyList()); WebViewDao::class }
    _daoClass = run { _typeConvertersMap.put(_daoClass, emptyList()); RichLinkDao::class }
    _daoClass = run { _typeConvertersMap.put(_daoClass, emptyList()); ErrorMessageDao::class }
    _daoClass = run { _typeConvertersMap.put(_daoClass, emptyList()); MessageDao::class }
    _daoClass = run { _typeConvertersMap.put(_daoClass, emptyList()); OptionItemDao::class }
    _daoClass = run { _typeConvertersMap.put(_daoClass, emptyList()); NotificationTokenDao::class }
    _daoClass = run { _typeConvertersMap.put(_daoClass, emptyList()); AttachmentDao::class }
    _daoClass = run { _typeConvertersMap.put(_daoClass, emptyList()); CarouselDao::class }
    _daoClass = run { _typeConvertersMap.put(_daoClass, emptyList()); DatabaseInlineMetadataDao::class }
    _daoClass = run { _typeConvertersMap.put(_daoClass, emptyList()); ConversationEntriesDao::class }
    _daoClass = run { _typeConvertersMap.put(_daoClass, emptyList()); ErrorDetailDao::class }
    _daoClass = run { _typeConvertersMap.put(_daoClass, emptyList()); CancelActionDao::class }
    _daoClass = run { _typeConvertersMap.put(_daoClass, emptyList()); RecordResultDao::class }
    _daoClass = run { _typeConvertersMap.put(_daoClass, emptyList()); EntriesDao::class }
    _daoClass = run { _typeConvertersMap.put(_daoClass, emptyList()); CustomComponentDao::class }
    _daoClass = run { _typeConvertersMap.put(_daoClass, emptyList()); ItemInteractionDao::class }
    _daoClass = run { _typeConvertersMap.put(_daoClass, emptyList()); SingleInputSectionDao::class }
    _daoClass = run { _typeConvertersMap.put(_daoClass, emptyList()); InputValueDao::class }
    _daoClass = run { _typeConvertersMap.put(_daoClass, emptyList()); CustomComponentCrossRefDao::class }
    _daoClass = run { _typeConvertersMap.put(_daoClass, emptyList()); ChoiceValueDao::class }
    _daoClass = run { _typeConvertersMap.put(_daoClass, emptyList()); ExperienceTypeResponseDao::class }
    _daoClass = run { _typeConvertersMap.put(_daoClass, emptyList()); OptionItemCrossRefDao::class }
    _daoClass = run { _typeConvertersMap.put(_daoClass, emptyList()); DeploymentConfigDao::class }
    _daoClass = run { _typeConvertersMap.put(_daoClass, emptyList()); ConversationEntryParticipantCrossRefDao::class }
    _daoClass = run { _typeConvertersMap.put(_daoClass, emptyList()); DatabaseResponseDao::class }
    _daoClass = run { _typeConvertersMap.put(_daoClass, emptyList()); MissingDao::class }
    _daoClass = run { _typeConvertersMap.put(_daoClass, emptyList()); DatabaseWebViewDao::class }
    _daoClass = run { _typeConvertersMap.put(_daoClass, emptyList()); DeploymentSettingsDao::class }
    _daoClass = run { _typeConvertersMap.put(_daoClass, emptyList()); ConversationParticipantCrossRefDao::class }
    // The chain leaves the last class, ConversationParticipantCrossRefDao, unstored, so this final
    // put is what registers it.
    _typeConvertersMap.put(_daoClass, emptyList())
    // The map ends with 49 keys, one for each lazy DAO field, and every list is empty, so the
    // builder need not supply any converter instance for these DAOs.
    return _typeConvertersMap
  }

  public override fun getRequiredAutoMigrationSpecClasses(): Set<KClass<out AutoMigrationSpec>> {
    // Empty, so the database builder needs no AutoMigrationSpec instances for any migration above.
    val _autoMigrationSpecsSet: MutableSet<KClass<out AutoMigrationSpec>> = mutableSetOf()
    return _autoMigrationSpecsSet
  }

  /**
   * Every getter reads its lazy field, building the DAO on the first call, and casts from Any?; a
   * null or wrong-typed value from the factory would throw at the cast.
   */
  public override fun recordResultDao(): RecordResultDao {
    return _recordResultDao.value as RecordResultDao
  }

  public override fun streamingTokenDao(): StreamingTokenDao {
    return _streamingTokenDao.value as StreamingTokenDao
  }

  public override fun workTypeDao(): WorkTypeDao {
    return _workTypeDao.value as WorkTypeDao
  }

  public override fun formDao(): FormDao {
    return _formDao.value as FormDao
  }

  public override fun deploymentConfigDao(): DeploymentConfigDao {
    return _deploymentConfigDao.value as DeploymentConfigDao
  }

  public override fun optionItemCrossRefDao(): OptionItemCrossRefDao {
    return _optionItemCrossRefDao.value as OptionItemCrossRefDao
  }

  public override fun notificationTokenDao(): NotificationTokenDao {
    return _notificationTokenDao.value as NotificationTokenDao
  }

  public override fun deploymentDao(): DeploymentDao {
    return _deploymentDao.value as DeploymentDao
  }

  public override fun conversationEntryParticipantCrossRefDao(): ConversationEntryParticipantCrossRefDao {
    return _conversationEntryParticipantCrossRefDao.value as ConversationEntryParticipantCrossRefDao
  }

  public override fun citedDetailsDao(): CitedDetailsDao {
    return _citedDetailsDao.value as CitedDetailsDao
  }

  public override fun choiceValueDao(): ChoiceValueDao {
    return _choiceValueDao.value as ChoiceValueDao
  }

  public override fun customComponentCrossRefDao(): CustomComponentCrossRefDao {
    return _customComponentCrossRefDao.value as CustomComponentCrossRefDao
  }

  public override fun singleInputSectionDao(): SingleInputSectionDao {
    return _singleInputSectionDao.value as SingleInputSectionDao
  }

  public override fun itemInteractionDao(): ItemInteractionDao {
    return _itemInteractionDao.value as ItemInteractionDao
  }

  public override fun inputValueDao(): InputValueDao {
    return _inputValueDao.value as InputValueDao
  }

  /**
   * Field and getter are named without the Database prefix that the return type carries.
   */
  public override fun inlineMetadataDao(): DatabaseInlineMetadataDao {
    return _inlineMetadataDao.value as DatabaseInlineMetadataDao
  }

  public override fun errorDetailDao(): ErrorDetailDao {
    return _errorDetailDao.value as ErrorDetailDao
  }

  public override fun errorMessageDao(): ErrorMessageDao {
    return _errorMessageDao.value as ErrorMessageDao
  }

  public override fun missingDao(): MissingDao {
    return _missingDao.value as MissingDao
  }

  public override fun databaseWebViewDao(): DatabaseWebViewDao {
    return _databaseWebViewDao.value as DatabaseWebViewDao
  }

  public override fun conversationEntriesDao(): ConversationEntriesDao {
    return _conversationEntriesDao.value as ConversationEntriesDao
  }

  public override fun carouselDao(): CarouselDao {
    return _carouselDao.value as CarouselDao
  }

  public override fun conversationParticipantCrossRefDao(): ConversationParticipantCrossRefDao {
    return _conversationParticipantCrossRefDao.value as ConversationParticipantCrossRefDao
  }

  public override fun pickerDao(): PickerDao {
    return _pickerDao.value as PickerDao
  }

  public override fun choiceListDao(): ChoiceListDao {
    return _choiceListDao.value as ChoiceListDao
  }

  public override fun sessionStatusChangedDao(): SessionStatusChangedDao {
    return _sessionStatusChangedDao.value as SessionStatusChangedDao
  }

  /**
   * _responseDao holds the DatabaseResponseDao; ChoicesResponseDao and ExperienceTypeResponseDao
   * come from their own fields.
   */
  public override fun responseDao(): DatabaseResponseDao {
    return _responseDao.value as DatabaseResponseDao
  }

  public override fun participantMenuDao(): ParticipantMenuDao {
    return _participantMenuDao.value as ParticipantMenuDao
  }

  public override fun conversationsDao(): ConversationsDao {
    return _conversationsDao.value as ConversationsDao
  }

  public override fun conversationCrossRefDao(): ConversationCrossRefDao {
    return _conversationCrossRefDao.value as ConversationCrossRefDao
  }

  public override fun sessionDao(): SessionDao {
    return _sessionDao.value as SessionDao
  }

  public override fun conversationEntryDao(): ConversationEntryDao {
    return _conversationEntryDao.value as ConversationEntryDao
  }

  public override fun preChatFieldDao(): PreChatFieldDao {
    return _preChatFieldDao.value as PreChatFieldDao
  }

  public override fun optionItemDao(): OptionItemDao {
    return _optionItemDao.value as OptionItemDao
  }

  public override fun attachmentSpecDao(): AttachmentSpecDao {
    return _attachmentSpecDao.value as AttachmentSpecDao
  }

  public override fun messageDao(): MessageDao {
    return _messageDao.value as MessageDao
  }

  public override fun choicesResponseDao(): ChoicesResponseDao {
    return _choicesResponseDao.value as ChoicesResponseDao
  }

  public override fun attachmentDao(): AttachmentDao {
    return _attachmentDao.value as AttachmentDao
  }

  public override fun richLinkDao(): RichLinkDao {
    return _richLinkDao.value as RichLinkDao
  }

  public override fun webViewDao(): WebViewDao {
    return _webViewDao.value as WebViewDao
  }

  public override fun participantDao(): ParticipantDao {
    return _participantDao.value as ParticipantDao
  }

  public override fun experienceTypeResponseDao(): ExperienceTypeResponseDao {
    return _experienceTypeResponseDao.value as ExperienceTypeResponseDao
  }

  public override fun routingDao(): RoutingDao {
    return _routingDao.value as RoutingDao
  }

  public override fun deploymentSettingsDao(): DeploymentSettingsDao {
    return _deploymentSettingsDao.value as DeploymentSettingsDao
  }

  public override fun experienceTypeDao(): ExperienceTypeDao {
    return _experienceTypeDao.value as ExperienceTypeDao
  }

  public override fun cancelActionDao(): CancelActionDao {
    return _cancelActionDao.value as CancelActionDao
  }

  public override fun entriesDao(): EntriesDao {
    return _entriesDao.value as EntriesDao
  }

  public override fun customComponentDao(): CustomComponentDao {
    return _customComponentDao.value as CustomComponentDao
  }

  public companion object {
    /**
     * A compile-time constant, so its value 0 is inlined into calling code; changing it requires
     * recompiling those callers.
     */
    public const val schemaVersion: Int = 0
  }
}
