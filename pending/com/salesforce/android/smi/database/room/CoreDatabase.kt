/*
 * Room database type that lists 48 abstract, argument-free DAO getters, one per DAO type, and
 * leaves their bodies to the subclass CoreDatabase_Impl, which backs each getter with its own lazy
 * field. Callers reach every DAO only through these getters on a built database instance. The
 * companion holds one shared DatabaseConfig, built like the auth database's config but with null
 * where that one passes a string.
 */
package com.salesforce.android.smi.database.room

import unnamed.AttachmentDao
import unnamed.AttachmentSpecDao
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
import unnamed.DatabaseConfig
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
import unnamed.ItemInteractionDao
import unnamed.MessageDao
import unnamed.MissingDao
import unnamed.NotificationTokenDao
import unnamed.OptionItemCrossRefDao
import unnamed.OptionItemDao
import unnamed.ParticipantDao
import unnamed.ParticipantMenuDao
import unnamed.PickerDao
import unnamed.PreChatFieldDao
import unnamed.RecordResultDao
import unnamed.RichLinkDao
import androidx.room.RoomDatabase
import unnamed.RoutingDao
import unnamed.SessionDao
import unnamed.SessionStatusChangedDao
import unnamed.SingleInputSectionDao
import unnamed.SpecFactory
import unnamed.StreamingTokenDao
import unnamed.WebViewDao
import unnamed.WorkTypeDao

/**
 * Kept abstract so a subclass supplies the DAOs; every getter added here needs a matching override
 * in CoreDatabase_Impl, or that class no longer compiles.
 */
abstract class CoreDatabase : RoomDatabase() {
    abstract fun recordResultDao(): RecordResultDao
    abstract fun streamingTokenDao(): StreamingTokenDao
    abstract fun workTypeDao(): WorkTypeDao
    abstract fun formDao(): FormDao
    abstract fun deploymentConfigDao(): DeploymentConfigDao
    abstract fun optionItemCrossRefDao(): OptionItemCrossRefDao
    abstract fun notificationTokenDao(): NotificationTokenDao
    abstract fun deploymentDao(): DeploymentDao
    abstract fun conversationEntryParticipantCrossRefDao(): ConversationEntryParticipantCrossRefDao
    abstract fun citedDetailsDao(): CitedDetailsDao
    abstract fun choiceValueDao(): ChoiceValueDao
    abstract fun customComponentCrossRefDao(): CustomComponentCrossRefDao
    abstract fun singleInputSectionDao(): SingleInputSectionDao
    abstract fun itemInteractionDao(): ItemInteractionDao
    abstract fun inputValueDao(): InputValueDao
    /**
     * The getter name drops the Database prefix that its return type carries: inlineMetadataDao
     * returns DatabaseInlineMetadataDao, backed by _inlineMetadataDao.
     */
    abstract fun inlineMetadataDao(): DatabaseInlineMetadataDao
    abstract fun errorDetailDao(): ErrorDetailDao
    abstract fun errorMessageDao(): ErrorMessageDao
    abstract fun missingDao(): MissingDao
    /**
     * DatabaseWebViewDao here and the WebViewDao from webViewDao are separate types with separate
     * lazy fields, so choose by return type rather than by the shared WebView word.
     */
    abstract fun databaseWebViewDao(): DatabaseWebViewDao
    /**
     * conversationEntriesDao, conversationEntryDao, conversationsDao and entriesDao return four
     * distinct DAO types; their similar names do not make them interchangeable.
     */
    abstract fun conversationEntriesDao(): ConversationEntriesDao
    abstract fun carouselDao(): CarouselDao
    abstract fun conversationParticipantCrossRefDao(): ConversationParticipantCrossRefDao
    abstract fun pickerDao(): PickerDao
    abstract fun choiceListDao(): ChoiceListDao
    abstract fun sessionStatusChangedDao(): SessionStatusChangedDao
    /**
     * responseDao returns DatabaseResponseDao, which is neither ChoicesResponseDao nor
     * ExperienceTypeResponseDao.
     */
    abstract fun responseDao(): DatabaseResponseDao
    abstract fun participantMenuDao(): ParticipantMenuDao
    abstract fun conversationsDao(): ConversationsDao
    abstract fun conversationCrossRefDao(): ConversationCrossRefDao
    abstract fun sessionDao(): SessionDao
    abstract fun conversationEntryDao(): ConversationEntryDao
    abstract fun preChatFieldDao(): PreChatFieldDao
    abstract fun optionItemDao(): OptionItemDao
    abstract fun attachmentSpecDao(): AttachmentSpecDao
    abstract fun messageDao(): MessageDao
    abstract fun choicesResponseDao(): ChoicesResponseDao
    abstract fun attachmentDao(): AttachmentDao
    abstract fun richLinkDao(): RichLinkDao
    abstract fun webViewDao(): WebViewDao
    abstract fun participantDao(): ParticipantDao
    abstract fun experienceTypeResponseDao(): ExperienceTypeResponseDao
    abstract fun routingDao(): RoutingDao
    abstract fun deploymentSettingsDao(): DeploymentSettingsDao
    abstract fun experienceTypeDao(): ExperienceTypeDao
    abstract fun cancelActionDao(): CancelActionDao
    abstract fun entriesDao(): EntriesDao
    abstract fun customComponentDao(): CustomComponentDao

    companion object {
        @JvmField
        val coreConfig = DatabaseConfig(null, SpecFactory(19), 14)
    }
}
