/*
 * Defines the whole SQLite schema of the app's Room database and the hooks Room calls while it
 * opens, creates, migrates and checks that database. The Room callback overrides at the end only
 * forward to the single-letter methods a to g, so all the SQL and all the expected schema
 * descriptions live in those methods. The schema is written out three times, and the copies must
 * agree: the CREATE statements in a, the FTS sync trigger statements repeated in e, and the
 * expected columns, foreign keys, indexes and FTS definitions built in g. The identity string
 * passed to the constructor is the same literal that a writes into room_master_table, and d
 * switches on foreign key enforcement for every opened connection, which all the CASCADE and NO
 * ACTION rules in the schema depend on.
 */
package app.data.queries2;

import androidx.room.RoomOpenDelegate;
import androidx.room.util.DBUtil;
import com.selnenix.app.data.local.AppDatabase_Impl;
import androidx.room.util.FtsTableInfo;
import androidx.room.util.TableInfo;
import androidx.room.util.TableInfo.Column;
import androidx.room.util.TableInfo.ForeignKey;
import androidx.room.util.TableInfo.Index;
import androidx.sqlite.SQLite;
import androidx.sqlite.SQLiteConnection;

import java.util.Arrays;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.LinkedHashSet;
import java.util.Map;
import java.util.Set;

/**
 * Room drives this class as its open delegate for the database. It keeps no state of its own
 * beyond the database reference, so every method works only on the connection it is handed and can
 * run on any connection Room opens.
 */
public final class AppDatabaseOpenCallback extends RoomOpenDelegate {
  /**
   * Held only so that d can start the invalidation tracker of this database instance on each
   * opened connection; no other method here reads it, and it is assigned once in the constructor.
   */
  public final AppDatabase_Impl database;

  /**
   * Built once for the database instance passed in; the delegate and that instance are tied
   * together for the life of the database.
   */
  public AppDatabaseOpenCallback(final AppDatabase_Impl database) {
    // The arguments are the schema version, 4, the identity hash and a legacy identity hash. Room
    // compares the identity stored in room_master_table with the value given here when it opens an
    // existing file. The identity literal written at the end of a must equal the first string, and
    // any schema change has to update both strings and, through the version, the migration path
    // together.
    super(4, "f6c47ace99422ce5b72e4a7f4865098a", "5b5728a68c91709192e514fa3de6bc29");
    // Stored before any callback can run, so d never sees a null database when Room opens a
    // connection.
    this.database = database;
  }

  // Creates every table, index, FTS table and sync trigger of the schema.
  public void a(final SQLiteConnection _connection) {
    // Country has no foreign keys of its own, yet it is the parent of most other tables:
    // University, Deadline, City, Exam and important_locations cascade from it on delete, while
    // Scholarship, Embassy, Consultant and Appointment use NO ACTION and so block its deletion.
    // Its rowid is the INTEGER PRIMARY KEY id, which is the docid the CountryFts triggers further
    // down use.
    SQLite.execSQL(_connection, "CREATE TABLE IF NOT EXISTS `Country` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `appwriteId` TEXT NOT NULL, `name` TEXT NOT NULL, `continent` TEXT NOT NULL, `jobs` TEXT, `empRate` REAL, `unempRate` REAL, `gdp` INTEGER, `visaCost` TEXT, `visaProcessingTime` TEXT, `imageUrl` TEXT, `livingCostRange` TEXT, `financialProof` TEXT, `workPermission` TEXT, `immigrationPath` TEXT, `scholarshipsSummary` TEXT, `admissionDifficulty` TEXT, `proofOfFundsEur` TEXT, `migrationCosts` TEXT, `gpaScale` TEXT)");
    // A UNIQUE index on a NOT NULL column, so each appwriteId appears at most once; inserting a
    // second Country with the same appwriteId fails with a UNIQUE constraint error unless the
    // insert names a conflict strategy.
    SQLite.execSQL(_connection, "CREATE UNIQUE INDEX IF NOT EXISTS `index_Country_appwriteId` ON `Country` (`appwriteId`)");
    // University references City, which is only created further down. SQLite accepts this because
    // a foreign key target is resolved when rows are changed, not when the table is created, so
    // the statement order here does not have to follow the reference order. Deleting a City or
    // Country row deletes its universities through the two CASCADE rules.
    SQLite.execSQL(_connection, "CREATE TABLE IF NOT EXISTS `University` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `appwriteId` TEXT NOT NULL, `cityId` INTEGER NOT NULL, `countryId` INTEGER NOT NULL, `name` TEXT NOT NULL, `rank` INTEGER, `url` TEXT, `logoLink` TEXT, `faName` TEXT, `enName` TEXT, FOREIGN KEY(`cityId`) REFERENCES `City`(`id`) ON UPDATE NO ACTION ON DELETE CASCADE , FOREIGN KEY(`countryId`) REFERENCES `Country`(`id`) ON UPDATE NO ACTION ON DELETE CASCADE )");
    // SQLite does not index foreign key columns by itself; without this index, deleting a City row
    // would scan all of University to find the rows to cascade.
    SQLite.execSQL(_connection, "CREATE INDEX IF NOT EXISTS `index_University_cityId` ON `University` (`cityId`)");
    SQLite.execSQL(_connection, "CREATE INDEX IF NOT EXISTS `index_University_countryId` ON `University` (`countryId`)");
    // Same uniqueness rule as Country: appwriteId is NOT NULL here, so every row carries a
    // distinct value.
    SQLite.execSQL(_connection, "CREATE UNIQUE INDEX IF NOT EXISTS `index_University_appwriteId` ON `University` (`appwriteId`)");
    // Program.appwriteId is nullable, unlike Country and University. faName and enName are
    // required and are the two columns ProgramFts indexes.
    SQLite.execSQL(_connection, "CREATE TABLE IF NOT EXISTS `Program` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `appwriteId` TEXT, `faName` TEXT NOT NULL, `enName` TEXT NOT NULL)");
    // SQLite treats NULLs as distinct in a UNIQUE index. Two Program rows with appwriteId NULL
    // both insert, while two rows with the same non-null value conflict on the second insert.
    SQLite.execSQL(_connection, "CREATE UNIQUE INDEX IF NOT EXISTS `index_Program_appwriteId` ON `Program` (`appwriteId`)");
    // Deadline mixes delete rules: programId, universityId and countryId cascade, but cityId uses
    // NO ACTION. With foreign keys on, deleting City 7 succeeds only if every Deadline with cityId
    // 7 disappears in the same statement. That happens when its university is in City 7 (City to
    // University to Deadline cascade), but not when the deadline names City 7 while its university
    // is elsewhere, and then the delete fails at the end of the statement. programId and cityId
    // are nullable, and a NULL reference is never checked.
    SQLite.execSQL(_connection, "CREATE TABLE IF NOT EXISTS `Deadline` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `appwriteId` TEXT, `programId` INTEGER, `universityId` INTEGER NOT NULL, `cityId` INTEGER, `countryId` INTEGER NOT NULL, `oDate` TEXT, `cDate` TEXT, `degree` TEXT, `fee` INTEGER, `fund` INTEGER, `gpa` REAL, `gpaScale` TEXT, `lang` TEXT, `earning` TEXT, `jobFuture` TEXT, `contact` TEXT, `docReq` TEXT, `applyLink` TEXT, `howToApply` TEXT, `colorFrom` TEXT, `colorTo` TEXT, `tuitionFee` INTEGER, `fundingCoverage` TEXT, FOREIGN KEY(`programId`) REFERENCES `Program`(`id`) ON UPDATE NO ACTION ON DELETE CASCADE , FOREIGN KEY(`universityId`) REFERENCES `University`(`id`) ON UPDATE NO ACTION ON DELETE CASCADE , FOREIGN KEY(`cityId`) REFERENCES `City`(`id`) ON UPDATE NO ACTION ON DELETE NO ACTION , FOREIGN KEY(`countryId`) REFERENCES `Country`(`id`) ON UPDATE NO ACTION ON DELETE CASCADE )");
    // One non-unique index per foreign key column of Deadline, plus the unique appwriteId index
    // below; g expects exactly these five.
    SQLite.execSQL(_connection, "CREATE INDEX IF NOT EXISTS `index_Deadline_programId` ON `Deadline` (`programId`)");
    SQLite.execSQL(_connection, "CREATE INDEX IF NOT EXISTS `index_Deadline_universityId` ON `Deadline` (`universityId`)");
    SQLite.execSQL(_connection, "CREATE INDEX IF NOT EXISTS `index_Deadline_cityId` ON `Deadline` (`cityId`)");
    SQLite.execSQL(_connection, "CREATE INDEX IF NOT EXISTS `index_Deadline_countryId` ON `Deadline` (`countryId`)");
    // Nullable appwriteId, so any number of Deadline rows may lack one, but non-null values must
    // be distinct.
    SQLite.execSQL(_connection, "CREATE UNIQUE INDEX IF NOT EXISTS `index_Deadline_appwriteId` ON `Deadline` (`appwriteId`)");
    // Every foreign key of Scholarship is nullable with NO ACTION. A scholarship with no country
    // passes the check, while one pointing at Country 3 makes deleting Country 3 fail once foreign
    // keys are on. countryName and cityName are plain text columns that no key ties to Country or
    // City.
    SQLite.execSQL(_connection, "CREATE TABLE IF NOT EXISTS `Scholarship` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `appwriteId` TEXT, `countryId` INTEGER, `cityId` INTEGER, `programId` INTEGER, `name` TEXT NOT NULL, `degree` TEXT, `scholarshipType` TEXT, `deadline` TEXT, `amount` INTEGER, `website` TEXT, `countryName` TEXT, `cityName` TEXT, FOREIGN KEY(`countryId`) REFERENCES `Country`(`id`) ON UPDATE NO ACTION ON DELETE NO ACTION , FOREIGN KEY(`cityId`) REFERENCES `City`(`id`) ON UPDATE NO ACTION ON DELETE NO ACTION , FOREIGN KEY(`programId`) REFERENCES `Program`(`id`) ON UPDATE NO ACTION ON DELETE NO ACTION )");
    SQLite.execSQL(_connection, "CREATE INDEX IF NOT EXISTS `index_Scholarship_countryId` ON `Scholarship` (`countryId`)");
    SQLite.execSQL(_connection, "CREATE INDEX IF NOT EXISTS `index_Scholarship_cityId` ON `Scholarship` (`cityId`)");
    SQLite.execSQL(_connection, "CREATE INDEX IF NOT EXISTS `index_Scholarship_programId` ON `Scholarship` (`programId`)");
    // Embassy.countryId is NOT NULL with NO ACTION, so a country cannot be deleted while any
    // embassy refers to it. Appointment in turn references Embassy with NO ACTION.
    SQLite.execSQL(_connection, "CREATE TABLE IF NOT EXISTS `Embassy` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `appwriteId` TEXT, `countryId` INTEGER NOT NULL, `address` TEXT NOT NULL, `contact` TEXT, `visaGuideUrl` TEXT, `requiredDocuments` TEXT, `oDate` TEXT, `cDate` TEXT, `mapCoordinates` TEXT, FOREIGN KEY(`countryId`) REFERENCES `Country`(`id`) ON UPDATE NO ACTION ON DELETE NO ACTION )");
    SQLite.execSQL(_connection, "CREATE INDEX IF NOT EXISTS `index_Embassy_countryId` ON `Embassy` (`countryId`)");
    SQLite.execSQL(_connection, "CREATE UNIQUE INDEX IF NOT EXISTS `index_Embassy_appwriteId` ON `Embassy` (`appwriteId`)");
    // User is keyed by the autoincrement id, but every child table that points at a user
    // references appwriteId instead. createdAt, updatedAt and partnerActionsThisMonth are NOT NULL
    // integers, so an insert must supply them.
    SQLite.execSQL(_connection, "CREATE TABLE IF NOT EXISTS `User` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `appwriteId` TEXT NOT NULL, `email` TEXT NOT NULL, `name` TEXT NOT NULL, `age` INTEGER, `gender` TEXT, `selectedStage` TEXT, `major` TEXT, `degree` TEXT, `degreeCountry` TEXT, `gpa` REAL, `gpaScale` TEXT, `normalizedGpa` REAL, `languages` TEXT, `languageCert` TEXT, `budget` TEXT, `preferredCountries` TEXT, `favorite` TEXT, `profilePictureUrl` TEXT, `currentCountry` TEXT, `visaCountry` TEXT, `subscriptionTier` TEXT NOT NULL, `accountStatus` TEXT NOT NULL, `createdAt` INTEGER NOT NULL, `updatedAt` INTEGER NOT NULL, `lastPartnerActionDate` TEXT, `partnerActionsThisMonth` INTEGER NOT NULL, `checkedItems` TEXT)");
    // This UNIQUE index is what lets appwriteId serve as a foreign key parent. SQLite requires the
    // parent columns to be the primary key or carry a unique index, otherwise changes to
    // BlockedUser, UserDevice, UserDocument, PartnerConnection, consultation_appointments and
    // ProfessionalSession fail with a foreign key mismatch error.
    SQLite.execSQL(_connection, "CREATE UNIQUE INDEX IF NOT EXISTS `index_User_appwriteId` ON `User` (`appwriteId`)");
    // agency is an INTEGER that references University(id), not a separate agency table. All three
    // foreign keys use NO ACTION, so a University, City or Country that a Consultant points at
    // cannot be deleted, while consultation_appointments cascades away when a Consultant is
    // deleted.
    SQLite.execSQL(_connection, "CREATE TABLE IF NOT EXISTS `Consultant` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `appwriteId` TEXT, `faName` TEXT NOT NULL, `enName` TEXT NOT NULL, `phone` TEXT NOT NULL, `agency` INTEGER NOT NULL, `type` TEXT NOT NULL, `cityId` INTEGER NOT NULL, `countryId` INTEGER NOT NULL, `imageUrl` TEXT, `rating` INTEGER NOT NULL, `restrictedDates` TEXT, `bio` TEXT, `experience` TEXT, FOREIGN KEY(`agency`) REFERENCES `University`(`id`) ON UPDATE NO ACTION ON DELETE NO ACTION , FOREIGN KEY(`countryId`) REFERENCES `Country`(`id`) ON UPDATE NO ACTION ON DELETE NO ACTION , FOREIGN KEY(`cityId`) REFERENCES `City`(`id`) ON UPDATE NO ACTION ON DELETE NO ACTION )");
    SQLite.execSQL(_connection, "CREATE INDEX IF NOT EXISTS `index_Consultant_agency` ON `Consultant` (`agency`)");
    SQLite.execSQL(_connection, "CREATE INDEX IF NOT EXISTS `index_Consultant_countryId` ON `Consultant` (`countryId`)");
    SQLite.execSQL(_connection, "CREATE INDEX IF NOT EXISTS `index_Consultant_cityId` ON `Consultant` (`cityId`)");
    // City cascades from Country, and University and Exam cascade from City. Deleting Country 2
    // therefore removes its cities, those cities' universities and exams, and the universities'
    // deadlines in one statement. The statement still fails if a NO ACTION child such as an
    // Embassy or Consultant refers to a removed row.
    SQLite.execSQL(_connection, "CREATE TABLE IF NOT EXISTS `City` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `appwriteId` TEXT NOT NULL, `countryId` INTEGER NOT NULL, `name` TEXT NOT NULL, `weather` TEXT, `safety` TEXT, `costOfLiving` TEXT, `latitude` REAL, `longitude` REAL, `livingCostEur` INTEGER, `rentEur` INTEGER, FOREIGN KEY(`countryId`) REFERENCES `Country`(`id`) ON UPDATE NO ACTION ON DELETE CASCADE )");
    SQLite.execSQL(_connection, "CREATE INDEX IF NOT EXISTS `index_City_countryId` ON `City` (`countryId`)");
    SQLite.execSQL(_connection, "CREATE UNIQUE INDEX IF NOT EXISTS `index_City_appwriteId` ON `City` (`appwriteId`)");
    // localUserId and appwriteUserId are plain text with no foreign key, so removing a User leaves
    // appointments untouched. embassyId and countryId are NOT NULL with NO ACTION, which blocks
    // deleting an embassy or country that still has appointments.
    SQLite.execSQL(_connection, "CREATE TABLE IF NOT EXISTS `Appointment` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `localUserId` TEXT NOT NULL, `appwriteId` TEXT, `appwriteUserId` TEXT NOT NULL, `embassyId` INTEGER NOT NULL, `countryId` INTEGER NOT NULL, `studentName` TEXT NOT NULL, `date` TEXT NOT NULL, `enableNotifications` INTEGER NOT NULL, `status` TEXT NOT NULL, FOREIGN KEY(`embassyId`) REFERENCES `Embassy`(`id`) ON UPDATE NO ACTION ON DELETE NO ACTION , FOREIGN KEY(`countryId`) REFERENCES `Country`(`id`) ON UPDATE NO ACTION ON DELETE NO ACTION )");
    SQLite.execSQL(_connection, "CREATE INDEX IF NOT EXISTS `index_Appointment_embassyId` ON `Appointment` (`embassyId`)");
    SQLite.execSQL(_connection, "CREATE INDEX IF NOT EXISTS `index_Appointment_countryId` ON `Appointment` (`countryId`)");
    // PartnerRequest declares no foreign keys: userId is free text, not checked against User.
    // isHidden and isProfessional are NOT NULL integers, and ProfessionalSession cascades from
    // this table's id.
    SQLite.execSQL(_connection, "CREATE TABLE IF NOT EXISTS `PartnerRequest` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `appwriteId` TEXT, `userId` TEXT NOT NULL, `type` TEXT NOT NULL, `description` TEXT, `telegramUsername` TEXT NOT NULL, `createdAt` INTEGER NOT NULL, `viewCount` INTEGER NOT NULL, `targetLanguage` TEXT, `languageLevel` TEXT, `talkTime` TEXT, `interests` TEXT, `visaType` TEXT, `destinationCountry` TEXT, `destinationCity` TEXT, `housingCity` TEXT, `housingCountry` TEXT, `maxRent` INTEGER, `hasRoom` INTEGER, `isSmoker` INTEGER, `occupation` TEXT, `partnerGenderPreference` TEXT, `languageCertificateGoal` TEXT, `isHidden` INTEGER NOT NULL, `isProfessional` INTEGER NOT NULL, `hourlyRate` INTEGER, `credentialsUrl` TEXT, `verifiedAt` INTEGER)");
    // Allows one request per user per type. A second insert of the pair ("u1", "housing") fails,
    // while ("u1", "language") alongside it is fine.
    SQLite.execSQL(_connection, "CREATE UNIQUE INDEX IF NOT EXISTS `index_PartnerRequest_userId_type` ON `PartnerRequest` (`userId`, `type`)");
    // Kept next to the composite index above, and g expects both; removing either one here means
    // removing it from g in the same change.
    SQLite.execSQL(_connection, "CREATE INDEX IF NOT EXISTS `index_PartnerRequest_userId` ON `PartnerRequest` (`userId`)");
    // Notification has no foreign keys: receiverId and senderId are plain text.
    SQLite.execSQL(_connection, "CREATE TABLE IF NOT EXISTS `Notification` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `appwriteId` TEXT, `receiverId` TEXT NOT NULL, `senderId` TEXT, `title` TEXT NOT NULL, `message` TEXT NOT NULL, `timestamp` INTEGER NOT NULL, `type` TEXT NOT NULL, `isRead` INTEGER NOT NULL, `relatedItemId` TEXT)");
    // Column order matters: this index serves lookups on receiverId alone or on receiverId with
    // isRead, but not on isRead alone.
    SQLite.execSQL(_connection, "CREATE INDEX IF NOT EXISTS `index_Notification_receiverId_isRead` ON `Notification` (`receiverId`, `isRead`)");
    // Both user columns reference User.appwriteId with CASCADE, so deleting a user removes every
    // block row in which that user is either the blocker or the blocked one.
    SQLite.execSQL(_connection, "CREATE TABLE IF NOT EXISTS `BlockedUser` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `appwriteId` TEXT, `blockerId` TEXT NOT NULL, `blockedId` TEXT NOT NULL, `createdAt` INTEGER, FOREIGN KEY(`blockerId`) REFERENCES `User`(`appwriteId`) ON UPDATE NO ACTION ON DELETE CASCADE , FOREIGN KEY(`blockedId`) REFERENCES `User`(`appwriteId`) ON UPDATE NO ACTION ON DELETE CASCADE )");
    SQLite.execSQL(_connection, "CREATE INDEX IF NOT EXISTS `index_BlockedUser_blockerId` ON `BlockedUser` (`blockerId`)");
    SQLite.execSQL(_connection, "CREATE INDEX IF NOT EXISTS `index_BlockedUser_blockedId` ON `BlockedUser` (`blockedId`)");
    // Uses snake_case column names and has no appwriteId, no foreign keys and no indexes; the
    // matching expected columns in g use the same snake_case names.
    SQLite.execSQL(_connection, "CREATE TABLE IF NOT EXISTS `market_ads` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `title` TEXT NOT NULL, `description` TEXT NOT NULL, `image_url` TEXT NOT NULL, `ad_url` TEXT NOT NULL, `landing_page_url` TEXT, `landing_page_type` TEXT, `is_pinned` INTEGER NOT NULL, `start_date` INTEGER NOT NULL, `end_date` INTEGER NOT NULL, `is_active` INTEGER NOT NULL, `max_title_length` INTEGER NOT NULL, `created_at` INTEGER NOT NULL)");
    // itemId and itemType together name the reported item; with no foreign key, itemId can point
    // at a row of any table and is never checked.
    SQLite.execSQL(_connection, "CREATE TABLE IF NOT EXISTS `Report` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `appwriteId` TEXT, `itemId` INTEGER NOT NULL, `itemType` TEXT NOT NULL, `message` TEXT NOT NULL, `timestamp` INTEGER NOT NULL)");
    // Each of the six language pairs is NOT NULL, so an insert must supply all twelve quote and
    // suggestion texts.
    SQLite.execSQL(_connection, "CREATE TABLE IF NOT EXISTS `Quote` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `appwriteId` TEXT, `quoteFa` TEXT NOT NULL, `suggestionFa` TEXT NOT NULL, `quoteEn` TEXT NOT NULL, `suggestionEn` TEXT NOT NULL, `quoteHi` TEXT NOT NULL, `suggestionHi` TEXT NOT NULL, `quoteUr` TEXT NOT NULL, `suggestionUr` TEXT NOT NULL, `quoteAr` TEXT NOT NULL, `suggestionAr` TEXT NOT NULL, `quoteTr` TEXT NOT NULL, `suggestionTr` TEXT NOT NULL)");
    // Devices cascade with their user through User.appwriteId; every column is required.
    SQLite.execSQL(_connection, "CREATE TABLE IF NOT EXISTS `UserDevice` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `userId` TEXT NOT NULL, `deviceId` TEXT NOT NULL, `deviceName` TEXT NOT NULL, `lastLogin` TEXT NOT NULL, `token` TEXT NOT NULL, `os` TEXT NOT NULL, FOREIGN KEY(`userId`) REFERENCES `User`(`appwriteId`) ON UPDATE NO ACTION ON DELETE CASCADE )");
    SQLite.execSQL(_connection, "CREATE INDEX IF NOT EXISTS `index_UserDevice_userId` ON `UserDevice` (`userId`)");
    // userId references User.appwriteId with CASCADE, so a user's documents go when the user row
    // is deleted.
    SQLite.execSQL(_connection, "CREATE TABLE IF NOT EXISTS `UserDocument` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `appwriteId` TEXT, `userId` TEXT NOT NULL, `type` TEXT NOT NULL, `filePath` TEXT NOT NULL, `uploadDate` TEXT NOT NULL, FOREIGN KEY(`userId`) REFERENCES `User`(`appwriteId`) ON UPDATE NO ACTION ON DELETE CASCADE )");
    SQLite.execSQL(_connection, "CREATE INDEX IF NOT EXISTS `index_UserDocument_userId` ON `UserDocument` (`userId`)");
    // countryId here is TEXT and has no foreign key, unlike the INTEGER countryId columns
    // elsewhere, so it is neither checked against Country nor affected by Country deletes.
    SQLite.execSQL(_connection, "CREATE TABLE IF NOT EXISTS `Content` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `appwriteId` TEXT, `authorName` TEXT NOT NULL, `title` TEXT NOT NULL, `content` TEXT NOT NULL, `category` TEXT NOT NULL, `relevantStage` TEXT NOT NULL, `countryId` TEXT, `status` TEXT NOT NULL, `lastUpdatedAt` INTEGER NOT NULL)");
    SQLite.execSQL(_connection, "CREATE UNIQUE INDEX IF NOT EXISTS `index_Content_appwriteId` ON `Content` (`appwriteId`)");
    // userId is indexed but has no foreign key, so reminders stay when a User row is deleted.
    SQLite.execSQL(_connection, "CREATE TABLE IF NOT EXISTS `Reminder` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `appwriteId` TEXT, `userId` TEXT NOT NULL, `relatedId` TEXT NOT NULL, `type` TEXT NOT NULL, `reminderDate` TEXT NOT NULL, `message` TEXT NOT NULL, `relatedDate` TEXT NOT NULL, `isScheduled` INTEGER NOT NULL)");
    SQLite.execSQL(_connection, "CREATE INDEX IF NOT EXISTS `index_Reminder_userId` ON `Reminder` (`userId`)");
    // PartnerConnection has no id column: its key is the ordered pair (requesterId, receiverId).
    // ("u1","u2") and ("u2","u1") are two distinct rows, while inserting ("u1","u2") twice
    // conflicts. Both columns cascade from User.appwriteId.
    SQLite.execSQL(_connection, "CREATE TABLE IF NOT EXISTS `PartnerConnection` (`appwriteId` TEXT, `requesterId` TEXT NOT NULL, `receiverId` TEXT NOT NULL, `status` TEXT NOT NULL, PRIMARY KEY(`requesterId`, `receiverId`), FOREIGN KEY(`requesterId`) REFERENCES `User`(`appwriteId`) ON UPDATE NO ACTION ON DELETE CASCADE , FOREIGN KEY(`receiverId`) REFERENCES `User`(`appwriteId`) ON UPDATE NO ACTION ON DELETE CASCADE )");
    SQLite.execSQL(_connection, "CREATE INDEX IF NOT EXISTS `index_PartnerConnection_requesterId` ON `PartnerConnection` (`requesterId`)");
    SQLite.execSQL(_connection, "CREATE INDEX IF NOT EXISTS `index_PartnerConnection_receiverId` ON `PartnerConnection` (`receiverId`)");
    // Cascades from both User and Consultant, so an appointment disappears when either the user or
    // the consultant is deleted.
    SQLite.execSQL(_connection, "CREATE TABLE IF NOT EXISTS `consultation_appointments` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `appwriteId` TEXT, `userId` TEXT NOT NULL, `consultantId` INTEGER NOT NULL, `date` TEXT NOT NULL, `type` TEXT NOT NULL, `cost` INTEGER NOT NULL, `needsReminder` INTEGER NOT NULL, `status` TEXT NOT NULL, FOREIGN KEY(`userId`) REFERENCES `User`(`appwriteId`) ON UPDATE NO ACTION ON DELETE CASCADE , FOREIGN KEY(`consultantId`) REFERENCES `Consultant`(`id`) ON UPDATE NO ACTION ON DELETE CASCADE )");
    SQLite.execSQL(_connection, "CREATE INDEX IF NOT EXISTS `index_consultation_appointments_userId` ON `consultation_appointments` (`userId`)");
    SQLite.execSQL(_connection, "CREATE INDEX IF NOT EXISTS `index_consultation_appointments_consultantId` ON `consultation_appointments` (`consultantId`)");
    // Exam cascades from both Country and City; both columns are NOT NULL.
    SQLite.execSQL(_connection, "CREATE TABLE IF NOT EXISTS `Exam` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `appwriteId` TEXT, `name` TEXT NOT NULL, `countryId` INTEGER NOT NULL, `cityId` INTEGER NOT NULL, `examDate` TEXT, `registrationDeadline` TEXT, `fee` INTEGER, `website` TEXT, FOREIGN KEY(`countryId`) REFERENCES `Country`(`id`) ON UPDATE NO ACTION ON DELETE CASCADE , FOREIGN KEY(`cityId`) REFERENCES `City`(`id`) ON UPDATE NO ACTION ON DELETE CASCADE )");
    SQLite.execSQL(_connection, "CREATE INDEX IF NOT EXISTS `index_Exam_countryId` ON `Exam` (`countryId`)");
    SQLite.execSQL(_connection, "CREATE INDEX IF NOT EXISTS `index_Exam_cityId` ON `Exam` (`cityId`)");
    SQLite.execSQL(_connection, "CREATE UNIQUE INDEX IF NOT EXISTS `index_Exam_appwriteId` ON `Exam` (`appwriteId`)");
    // ChecklistItem has no foreign keys and no indexes; userId is plain text. taskName is required
    // while taskNameResId may be NULL.
    SQLite.execSQL(_connection, "CREATE TABLE IF NOT EXISTS `ChecklistItem` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `appwriteId` TEXT, `userId` TEXT NOT NULL, `taskName` TEXT NOT NULL, `taskNameResId` INTEGER, `deadline` TEXT, `stageCode` TEXT NOT NULL, `isCompleted` INTEGER NOT NULL, `reminderEnabled` INTEGER NOT NULL, `isDefault` INTEGER NOT NULL, `sourceDegree` TEXT, `targetDegree` TEXT)");
    // Cascades from Country, and has a unique index on its nullable appwriteId plus a plain index
    // on countryId.
    SQLite.execSQL(_connection, "CREATE TABLE IF NOT EXISTS `important_locations` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `appwriteId` TEXT, `name` TEXT NOT NULL, `address` TEXT NOT NULL, `coordinates` TEXT NOT NULL, `countryId` INTEGER NOT NULL, `relevantStage` TEXT NOT NULL, FOREIGN KEY(`countryId`) REFERENCES `Country`(`id`) ON UPDATE NO ACTION ON DELETE CASCADE )");
    SQLite.execSQL(_connection, "CREATE UNIQUE INDEX IF NOT EXISTS `index_important_locations_appwriteId` ON `important_locations` (`appwriteId`)");
    SQLite.execSQL(_connection, "CREATE INDEX IF NOT EXISTS `index_important_locations_countryId` ON `important_locations` (`countryId`)");
    // The columns keys and value are quoted with backticks throughout, which keeps them usable as
    // column names; queries written elsewhere must quote them the same way.
    SQLite.execSQL(_connection, "CREATE TABLE IF NOT EXISTS `translations` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `appwriteId` TEXT, `documentId` TEXT NOT NULL, `collectionType` TEXT NOT NULL, `languageCode` TEXT NOT NULL, `keys` TEXT NOT NULL, `value` TEXT NOT NULL)");
    // Non-unique, so the same documentId, collectionType and languageCode triple may appear on
    // many rows, for example one row per key.
    SQLite.execSQL(_connection, "CREATE INDEX IF NOT EXISTS `index_translations_documentId_collectionType_languageCode` ON `translations` (`documentId`, `collectionType`, `languageCode`)");
    // The primary key is TEXT, not autoincrement, so the caller supplies id; inserting an existing
    // id again conflicts.
    SQLite.execSQL(_connection, "CREATE TABLE IF NOT EXISTS `GeneratedResumes` (`id` TEXT NOT NULL, `userId` TEXT NOT NULL, `toolType` TEXT NOT NULL, `tier` TEXT NOT NULL, `templateId` TEXT, `focus` TEXT, `pdfFileId` TEXT, `generatedText` TEXT, `analysisScore` INTEGER, `analysisText` TEXT, `analysisSuggestions` TEXT, `createdAt` INTEGER NOT NULL, PRIMARY KEY(`id`))");
    // No foreign keys or indexes; countryCode and language are plain text filters.
    SQLite.execSQL(_connection, "CREATE TABLE IF NOT EXISTS `interview_questions` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `countryCode` TEXT NOT NULL, `language` TEXT NOT NULL, `question` TEXT NOT NULL, `answerHint` TEXT NOT NULL, `sampleAnswer` TEXT NOT NULL, `category` TEXT NOT NULL, `sortOrder` INTEGER NOT NULL)");
    // Sessions cascade from PartnerRequest(id) and from User.appwriteId through both userId and
    // partnerId, so deleting either participant or the request removes the session.
    SQLite.execSQL(_connection, "CREATE TABLE IF NOT EXISTS `ProfessionalSession` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `appwriteId` TEXT, `partnerRequestId` INTEGER NOT NULL, `userId` TEXT NOT NULL, `partnerId` TEXT NOT NULL, `scheduledAt` INTEGER NOT NULL, `durationMinutes` INTEGER NOT NULL, `status` TEXT NOT NULL, `commissionAmount` INTEGER NOT NULL, `partnerAmount` INTEGER NOT NULL, `createdAt` INTEGER NOT NULL, `completedAt` INTEGER, FOREIGN KEY(`partnerRequestId`) REFERENCES `PartnerRequest`(`id`) ON UPDATE NO ACTION ON DELETE CASCADE , FOREIGN KEY(`userId`) REFERENCES `User`(`appwriteId`) ON UPDATE NO ACTION ON DELETE CASCADE , FOREIGN KEY(`partnerId`) REFERENCES `User`(`appwriteId`) ON UPDATE NO ACTION ON DELETE CASCADE )");
    // Blocks booking the same request for the same user at the same scheduledAt twice; a different
    // time or user gives a new row.
    SQLite.execSQL(_connection, "CREATE UNIQUE INDEX IF NOT EXISTS `index_ProfessionalSession_partnerRequestId_userId_scheduledAt` ON `ProfessionalSession` (`partnerRequestId`, `userId`, `scheduledAt`)");
    // No foreign keys or indexes; every column is NOT NULL, including amountMinor and currency.
    SQLite.execSQL(_connection, "CREATE TABLE IF NOT EXISTS `subscription_plans` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `planId` TEXT NOT NULL, `name` TEXT NOT NULL, `description` TEXT NOT NULL, `priceText` TEXT NOT NULL, `iconRes` INTEGER NOT NULL, `isActive` INTEGER NOT NULL, `sortOrder` INTEGER NOT NULL, `currency` TEXT NOT NULL, `amountMinor` INTEGER NOT NULL)");
    // Keyed by a caller-supplied TEXT id, and every column is NOT NULL, so each field must be
    // written with a value on every insert or replace.
    SQLite.execSQL(_connection, "CREATE TABLE IF NOT EXISTS `portfolio_projects` (`id` TEXT NOT NULL, `userId` TEXT NOT NULL, `paperSize` TEXT NOT NULL, `orientation` TEXT NOT NULL, `margin` TEXT NOT NULL, `accentColorHex` TEXT NOT NULL, `fontFamily` TEXT NOT NULL, `coverTitle` TEXT NOT NULL, `coverBackgroundPath` TEXT NOT NULL, `coverYear` TEXT NOT NULL, `studentName` TEXT NOT NULL, `email` TEXT NOT NULL, `degree` TEXT NOT NULL, `major` TEXT NOT NULL, `university` TEXT NOT NULL, `country` TEXT NOT NULL, `languages` TEXT NOT NULL, `skills` TEXT NOT NULL, `summary` TEXT NOT NULL, `experience` TEXT NOT NULL, `projectsJson` TEXT NOT NULL, `selectedTemplate` TEXT NOT NULL, `selectedField` TEXT NOT NULL, `currentPage` INTEGER NOT NULL, `closingMessage` TEXT NOT NULL, `lastModified` INTEGER NOT NULL, PRIMARY KEY(`id`))");
    // TEXT primary key supplied by the caller; likes and dislikes are NOT NULL integers.
    SQLite.execSQL(_connection, "CREATE TABLE IF NOT EXISTS `student_events` (`id` TEXT NOT NULL, `title` TEXT NOT NULL, `description` TEXT NOT NULL, `date` TEXT NOT NULL, `location` TEXT NOT NULL, `category` TEXT NOT NULL, `icon` TEXT NOT NULL, `likes` INTEGER NOT NULL, `dislikes` INTEGER NOT NULL, `stage` TEXT NOT NULL, PRIMARY KEY(`id`))");
    // Keyed by courseId; every other column is nullable, so a row may override only some fields of
    // a course.
    SQLite.execSQL(_connection, "CREATE TABLE IF NOT EXISTS `course_overrides` (`courseId` TEXT NOT NULL, `nameEn` TEXT, `nameFa` TEXT, `code` TEXT, `credits` INTEGER, `ects` REAL, `theoryHours` INTEGER, `practicalHours` INTEGER, PRIMARY KEY(`courseId`))");
    // An external-content FTS4 table: it stores only the search index and reads the name text from
    // Country, matching docid to Country's rowid, which equals Country.id. It does not update
    // itself, and the four triggers below are what keep it in step.
    SQLite.execSQL(_connection, "CREATE VIRTUAL TABLE IF NOT EXISTS `CountryFts` USING FTS4(`name` TEXT NOT NULL, content=`Country`)");
    // Runs before the row changes because an external-content FTS4 table looks up the stored text
    // to know which terms to remove; doing the delete after the update would remove the new terms
    // instead of the old ones.
    SQLite.execSQL(_connection, "CREATE TRIGGER IF NOT EXISTS room_fts_content_sync_CountryFts_BEFORE_UPDATE BEFORE UPDATE ON `Country` BEGIN DELETE FROM `CountryFts` WHERE `docid`=OLD.`rowid`; END");
    // Same reason as the update case: the old index entry is removed while the Country row still
    // holds the indexed name.
    SQLite.execSQL(_connection, "CREATE TRIGGER IF NOT EXISTS room_fts_content_sync_CountryFts_BEFORE_DELETE BEFORE DELETE ON `Country` BEGIN DELETE FROM `CountryFts` WHERE `docid`=OLD.`rowid`; END");
    // Together with the BEFORE UPDATE trigger this replaces the entry. Renaming Country 7 from "A"
    // to "B" deletes docid 7 with the old text, updates the row, then inserts docid 7 with "B".
    SQLite.execSQL(_connection, "CREATE TRIGGER IF NOT EXISTS room_fts_content_sync_CountryFts_AFTER_UPDATE AFTER UPDATE ON `Country` BEGIN INSERT INTO `CountryFts`(`docid`, `name`) VALUES (NEW.`rowid`, NEW.`name`); END");
    // New Country rows become searchable immediately, under a docid equal to their rowid.
    SQLite.execSQL(_connection, "CREATE TRIGGER IF NOT EXISTS room_fts_content_sync_CountryFts_AFTER_INSERT AFTER INSERT ON `Country` BEGIN INSERT INTO `CountryFts`(`docid`, `name`) VALUES (NEW.`rowid`, NEW.`name`); END");
    // CityFts and its four triggers follow exactly the Country pattern, keyed on City's rowid.
    SQLite.execSQL(_connection, "CREATE VIRTUAL TABLE IF NOT EXISTS `CityFts` USING FTS4(`name` TEXT NOT NULL, content=`City`)");
    SQLite.execSQL(_connection, "CREATE TRIGGER IF NOT EXISTS room_fts_content_sync_CityFts_BEFORE_UPDATE BEFORE UPDATE ON `City` BEGIN DELETE FROM `CityFts` WHERE `docid`=OLD.`rowid`; END");
    SQLite.execSQL(_connection, "CREATE TRIGGER IF NOT EXISTS room_fts_content_sync_CityFts_BEFORE_DELETE BEFORE DELETE ON `City` BEGIN DELETE FROM `CityFts` WHERE `docid`=OLD.`rowid`; END");
    SQLite.execSQL(_connection, "CREATE TRIGGER IF NOT EXISTS room_fts_content_sync_CityFts_AFTER_UPDATE AFTER UPDATE ON `City` BEGIN INSERT INTO `CityFts`(`docid`, `name`) VALUES (NEW.`rowid`, NEW.`name`); END");
    SQLite.execSQL(_connection, "CREATE TRIGGER IF NOT EXISTS room_fts_content_sync_CityFts_AFTER_INSERT AFTER INSERT ON `City` BEGIN INSERT INTO `CityFts`(`docid`, `name`) VALUES (NEW.`rowid`, NEW.`name`); END");
    // UniversityFts indexes only the name column; faName and enName of University are not
    // searchable through it.
    SQLite.execSQL(_connection, "CREATE VIRTUAL TABLE IF NOT EXISTS `UniversityFts` USING FTS4(`name` TEXT NOT NULL, content=`University`)");
    SQLite.execSQL(_connection, "CREATE TRIGGER IF NOT EXISTS room_fts_content_sync_UniversityFts_BEFORE_UPDATE BEFORE UPDATE ON `University` BEGIN DELETE FROM `UniversityFts` WHERE `docid`=OLD.`rowid`; END");
    SQLite.execSQL(_connection, "CREATE TRIGGER IF NOT EXISTS room_fts_content_sync_UniversityFts_BEFORE_DELETE BEFORE DELETE ON `University` BEGIN DELETE FROM `UniversityFts` WHERE `docid`=OLD.`rowid`; END");
    SQLite.execSQL(_connection, "CREATE TRIGGER IF NOT EXISTS room_fts_content_sync_UniversityFts_AFTER_UPDATE AFTER UPDATE ON `University` BEGIN INSERT INTO `UniversityFts`(`docid`, `name`) VALUES (NEW.`rowid`, NEW.`name`); END");
    SQLite.execSQL(_connection, "CREATE TRIGGER IF NOT EXISTS room_fts_content_sync_UniversityFts_AFTER_INSERT AFTER INSERT ON `University` BEGIN INSERT INTO `UniversityFts`(`docid`, `name`) VALUES (NEW.`rowid`, NEW.`name`); END");
    // Unlike the other three FTS tables, ProgramFts indexes two columns and uses the unicode61
    // tokenizer, which folds case for non-ASCII letters too, while the default tokenizer of the
    // others folds only ASCII.
    SQLite.execSQL(_connection, "CREATE VIRTUAL TABLE IF NOT EXISTS `ProgramFts` USING FTS4(`faName` TEXT NOT NULL, `enName` TEXT NOT NULL, tokenize=unicode61, content=`Program`)");
    // The ProgramFts triggers copy both faName and enName, so any new indexed column must be added
    // to the AFTER triggers here and in e.
    SQLite.execSQL(_connection, "CREATE TRIGGER IF NOT EXISTS room_fts_content_sync_ProgramFts_BEFORE_UPDATE BEFORE UPDATE ON `Program` BEGIN DELETE FROM `ProgramFts` WHERE `docid`=OLD.`rowid`; END");
    SQLite.execSQL(_connection, "CREATE TRIGGER IF NOT EXISTS room_fts_content_sync_ProgramFts_BEFORE_DELETE BEFORE DELETE ON `Program` BEGIN DELETE FROM `ProgramFts` WHERE `docid`=OLD.`rowid`; END");
    SQLite.execSQL(_connection, "CREATE TRIGGER IF NOT EXISTS room_fts_content_sync_ProgramFts_AFTER_UPDATE AFTER UPDATE ON `Program` BEGIN INSERT INTO `ProgramFts`(`docid`, `faName`, `enName`) VALUES (NEW.`rowid`, NEW.`faName`, NEW.`enName`); END");
    SQLite.execSQL(_connection, "CREATE TRIGGER IF NOT EXISTS room_fts_content_sync_ProgramFts_AFTER_INSERT AFTER INSERT ON `Program` BEGIN INSERT INTO `ProgramFts`(`docid`, `faName`, `enName`) VALUES (NEW.`rowid`, NEW.`faName`, NEW.`enName`); END");
    // Room's own bookkeeping table; it is not dropped by b and not checked by g.
    SQLite.execSQL(_connection, "CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
    // The row key is fixed, so INSERT OR REPLACE overwrites the single row instead of adding one;
    // the literal must equal the identity string in the constructor.
    SQLite.execSQL(_connection, "INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, 'f6c47ace99422ce5b72e4a7f4865098a')");
  }

  // Drops every table of the schema.
  public void b(final SQLiteConnection _connection) {
    // Dropping a table in SQLite also drops its indexes and triggers, so the sync triggers on
    // Country, City, University and Program go with those tables. room_master_table is not in this
    // list.
    SQLite.execSQL(_connection, "DROP TABLE IF EXISTS `Country`");
    SQLite.execSQL(_connection, "DROP TABLE IF EXISTS `University`");
    SQLite.execSQL(_connection, "DROP TABLE IF EXISTS `Program`");
    SQLite.execSQL(_connection, "DROP TABLE IF EXISTS `Deadline`");
    SQLite.execSQL(_connection, "DROP TABLE IF EXISTS `Scholarship`");
    SQLite.execSQL(_connection, "DROP TABLE IF EXISTS `Embassy`");
    SQLite.execSQL(_connection, "DROP TABLE IF EXISTS `User`");
    SQLite.execSQL(_connection, "DROP TABLE IF EXISTS `Consultant`");
    SQLite.execSQL(_connection, "DROP TABLE IF EXISTS `City`");
    SQLite.execSQL(_connection, "DROP TABLE IF EXISTS `Appointment`");
    SQLite.execSQL(_connection, "DROP TABLE IF EXISTS `PartnerRequest`");
    SQLite.execSQL(_connection, "DROP TABLE IF EXISTS `Notification`");
    SQLite.execSQL(_connection, "DROP TABLE IF EXISTS `BlockedUser`");
    SQLite.execSQL(_connection, "DROP TABLE IF EXISTS `market_ads`");
    SQLite.execSQL(_connection, "DROP TABLE IF EXISTS `Report`");
    SQLite.execSQL(_connection, "DROP TABLE IF EXISTS `Quote`");
    SQLite.execSQL(_connection, "DROP TABLE IF EXISTS `UserDevice`");
    SQLite.execSQL(_connection, "DROP TABLE IF EXISTS `UserDocument`");
    SQLite.execSQL(_connection, "DROP TABLE IF EXISTS `Content`");
    SQLite.execSQL(_connection, "DROP TABLE IF EXISTS `Reminder`");
    SQLite.execSQL(_connection, "DROP TABLE IF EXISTS `PartnerConnection`");
    SQLite.execSQL(_connection, "DROP TABLE IF EXISTS `consultation_appointments`");
    SQLite.execSQL(_connection, "DROP TABLE IF EXISTS `Exam`");
    SQLite.execSQL(_connection, "DROP TABLE IF EXISTS `ChecklistItem`");
    SQLite.execSQL(_connection, "DROP TABLE IF EXISTS `important_locations`");
    SQLite.execSQL(_connection, "DROP TABLE IF EXISTS `translations`");
    SQLite.execSQL(_connection, "DROP TABLE IF EXISTS `GeneratedResumes`");
    SQLite.execSQL(_connection, "DROP TABLE IF EXISTS `interview_questions`");
    SQLite.execSQL(_connection, "DROP TABLE IF EXISTS `ProfessionalSession`");
    SQLite.execSQL(_connection, "DROP TABLE IF EXISTS `subscription_plans`");
    SQLite.execSQL(_connection, "DROP TABLE IF EXISTS `portfolio_projects`");
    SQLite.execSQL(_connection, "DROP TABLE IF EXISTS `student_events`");
    SQLite.execSQL(_connection, "DROP TABLE IF EXISTS `course_overrides`");
    // The four FTS tables are dropped last, after the content tables they read from.
    SQLite.execSQL(_connection, "DROP TABLE IF EXISTS `CountryFts`");
    SQLite.execSQL(_connection, "DROP TABLE IF EXISTS `CityFts`");
    SQLite.execSQL(_connection, "DROP TABLE IF EXISTS `UniversityFts`");
    SQLite.execSQL(_connection, "DROP TABLE IF EXISTS `ProgramFts`");
  }

  /**
   * Room's create hook does nothing extra for this database; all table creation happens in a.
   */
  public void c(final SQLiteConnection _connection) {
  }

  // Enables foreign keys and starts invalidation tracking when the database opens.
  public void d(final SQLiteConnection _connection) {
    // SQLite turns foreign key enforcement off by default and the setting lasts only for one
    // connection, so it is set on every open. Without it none of the CASCADE or NO ACTION rules in
    // a take effect.
    SQLite.execSQL(_connection, "PRAGMA foreign_keys = ON");
    // Hands the connection to the database's invalidation tracker, which Room uses to notice table
    // changes for observers.
    database.initInvalidationTracker(_connection);
  }

  // Removes the FTS sync triggers before a migration runs.
  public void f(final SQLiteConnection _connection) {
    // Room's helper removes the triggers named with the room_fts_content_sync_ prefix, so
    // statements a migration runs on Country, City, University or Program do not write to FTS
    // tables while they are being changed. e puts the triggers back once the migration ends.
    DBUtil.dropFtsSyncTriggers(_connection);
  }

  // Recreates the FTS sync triggers after a migration.
  public void e(final SQLiteConnection _connection) {
    // The sixteen statements here must stay word for word the same as the trigger statements in a.
    // IF NOT EXISTS makes this step harmless when a trigger is still present.
    SQLite.execSQL(_connection, "CREATE TRIGGER IF NOT EXISTS room_fts_content_sync_CountryFts_BEFORE_UPDATE BEFORE UPDATE ON `Country` BEGIN DELETE FROM `CountryFts` WHERE `docid`=OLD.`rowid`; END");
    SQLite.execSQL(_connection, "CREATE TRIGGER IF NOT EXISTS room_fts_content_sync_CountryFts_BEFORE_DELETE BEFORE DELETE ON `Country` BEGIN DELETE FROM `CountryFts` WHERE `docid`=OLD.`rowid`; END");
    SQLite.execSQL(_connection, "CREATE TRIGGER IF NOT EXISTS room_fts_content_sync_CountryFts_AFTER_UPDATE AFTER UPDATE ON `Country` BEGIN INSERT INTO `CountryFts`(`docid`, `name`) VALUES (NEW.`rowid`, NEW.`name`); END");
    SQLite.execSQL(_connection, "CREATE TRIGGER IF NOT EXISTS room_fts_content_sync_CountryFts_AFTER_INSERT AFTER INSERT ON `Country` BEGIN INSERT INTO `CountryFts`(`docid`, `name`) VALUES (NEW.`rowid`, NEW.`name`); END");
    SQLite.execSQL(_connection, "CREATE TRIGGER IF NOT EXISTS room_fts_content_sync_CityFts_BEFORE_UPDATE BEFORE UPDATE ON `City` BEGIN DELETE FROM `CityFts` WHERE `docid`=OLD.`rowid`; END");
    SQLite.execSQL(_connection, "CREATE TRIGGER IF NOT EXISTS room_fts_content_sync_CityFts_BEFORE_DELETE BEFORE DELETE ON `City` BEGIN DELETE FROM `CityFts` WHERE `docid`=OLD.`rowid`; END");
    SQLite.execSQL(_connection, "CREATE TRIGGER IF NOT EXISTS room_fts_content_sync_CityFts_AFTER_UPDATE AFTER UPDATE ON `City` BEGIN INSERT INTO `CityFts`(`docid`, `name`) VALUES (NEW.`rowid`, NEW.`name`); END");
    SQLite.execSQL(_connection, "CREATE TRIGGER IF NOT EXISTS room_fts_content_sync_CityFts_AFTER_INSERT AFTER INSERT ON `City` BEGIN INSERT INTO `CityFts`(`docid`, `name`) VALUES (NEW.`rowid`, NEW.`name`); END");
    SQLite.execSQL(_connection, "CREATE TRIGGER IF NOT EXISTS room_fts_content_sync_UniversityFts_BEFORE_UPDATE BEFORE UPDATE ON `University` BEGIN DELETE FROM `UniversityFts` WHERE `docid`=OLD.`rowid`; END");
    SQLite.execSQL(_connection, "CREATE TRIGGER IF NOT EXISTS room_fts_content_sync_UniversityFts_BEFORE_DELETE BEFORE DELETE ON `University` BEGIN DELETE FROM `UniversityFts` WHERE `docid`=OLD.`rowid`; END");
    SQLite.execSQL(_connection, "CREATE TRIGGER IF NOT EXISTS room_fts_content_sync_UniversityFts_AFTER_UPDATE AFTER UPDATE ON `University` BEGIN INSERT INTO `UniversityFts`(`docid`, `name`) VALUES (NEW.`rowid`, NEW.`name`); END");
    SQLite.execSQL(_connection, "CREATE TRIGGER IF NOT EXISTS room_fts_content_sync_UniversityFts_AFTER_INSERT AFTER INSERT ON `University` BEGIN INSERT INTO `UniversityFts`(`docid`, `name`) VALUES (NEW.`rowid`, NEW.`name`); END");
    // The ProgramFts triggers carry both indexed columns, as in a.
    SQLite.execSQL(_connection, "CREATE TRIGGER IF NOT EXISTS room_fts_content_sync_ProgramFts_BEFORE_UPDATE BEFORE UPDATE ON `Program` BEGIN DELETE FROM `ProgramFts` WHERE `docid`=OLD.`rowid`; END");
    SQLite.execSQL(_connection, "CREATE TRIGGER IF NOT EXISTS room_fts_content_sync_ProgramFts_BEFORE_DELETE BEFORE DELETE ON `Program` BEGIN DELETE FROM `ProgramFts` WHERE `docid`=OLD.`rowid`; END");
    SQLite.execSQL(_connection, "CREATE TRIGGER IF NOT EXISTS room_fts_content_sync_ProgramFts_AFTER_UPDATE AFTER UPDATE ON `Program` BEGIN INSERT INTO `ProgramFts`(`docid`, `faName`, `enName`) VALUES (NEW.`rowid`, NEW.`faName`, NEW.`enName`); END");
    SQLite.execSQL(_connection, "CREATE TRIGGER IF NOT EXISTS room_fts_content_sync_ProgramFts_AFTER_INSERT AFTER INSERT ON `Program` BEGIN INSERT INTO `ProgramFts`(`docid`, `faName`, `enName`) VALUES (NEW.`rowid`, NEW.`faName`, NEW.`enName`); END");
  }

  // Compares every table and FTS table on disk with the expected schema.
  public RoomOpenDelegate.ValidationResult g(final SQLiteConnection _connection) {
    // Each table check follows the same four steps: build the expected columns, foreign keys and
    // indexes, read the live table, compare, and return a failure at the first mismatch. Later
    // tables are then not checked at all.
    final Map<String, Column> _columnsCountry = new LinkedHashMap<String, Column>();
    // The arguments are name, declared type, NOT NULL, position in the primary key (1 here, 0 for
    // columns outside the key) and default value, and they must match the CREATE statement in a.
    _columnsCountry.put("id", new Column("id", "INTEGER", true, 1, null, 1));
    _columnsCountry.put("appwriteId", new Column("appwriteId", "TEXT", true, 0, null, 1));
    _columnsCountry.put("name", new Column("name", "TEXT", true, 0, null, 1));
    _columnsCountry.put("continent", new Column("continent", "TEXT", true, 0, null, 1));
    // false matches the absence of NOT NULL in the CREATE statement; adding NOT NULL in a without
    // changing this flag makes validation fail.
    _columnsCountry.put("jobs", new Column("jobs", "TEXT", false, 0, null, 1));
    _columnsCountry.put("empRate", new Column("empRate", "REAL", false, 0, null, 1));
    _columnsCountry.put("unempRate", new Column("unempRate", "REAL", false, 0, null, 1));
    _columnsCountry.put("gdp", new Column("gdp", "INTEGER", false, 0, null, 1));
    _columnsCountry.put("visaCost", new Column("visaCost", "TEXT", false, 0, null, 1));
    _columnsCountry.put("visaProcessingTime", new Column("visaProcessingTime", "TEXT", false, 0, null, 1));
    _columnsCountry.put("imageUrl", new Column("imageUrl", "TEXT", false, 0, null, 1));
    _columnsCountry.put("livingCostRange", new Column("livingCostRange", "TEXT", false, 0, null, 1));
    _columnsCountry.put("financialProof", new Column("financialProof", "TEXT", false, 0, null, 1));
    _columnsCountry.put("workPermission", new Column("workPermission", "TEXT", false, 0, null, 1));
    _columnsCountry.put("immigrationPath", new Column("immigrationPath", "TEXT", false, 0, null, 1));
    _columnsCountry.put("scholarshipsSummary", new Column("scholarshipsSummary", "TEXT", false, 0, null, 1));
    _columnsCountry.put("admissionDifficulty", new Column("admissionDifficulty", "TEXT", false, 0, null, 1));
    _columnsCountry.put("proofOfFundsEur", new Column("proofOfFundsEur", "TEXT", false, 0, null, 1));
    _columnsCountry.put("migrationCosts", new Column("migrationCosts", "TEXT", false, 0, null, 1));
    _columnsCountry.put("gpaScale", new Column("gpaScale", "TEXT", false, 0, null, 1));
    // An empty set still has to match: adding a foreign key to Country in a without listing it
    // here makes the comparison fail.
    final Set<ForeignKey> _foreignKeysCountry = new LinkedHashSet<ForeignKey>();
    final Set<Index> _indicesCountry = new LinkedHashSet<Index>();
    // Arguments are index name, unique flag, column list and sort order per column, all of which
    // must match a's CREATE INDEX statement.
    _indicesCountry.add(new Index("index_Country_appwriteId", true, Collections.singletonList("appwriteId"), Collections.singletonList("ASC")));
    // The expected description combines the table name, columns, foreign keys and indexes built
    // above.
    final TableInfo _infoCountry = new TableInfo("Country", _columnsCountry, _foreignKeysCountry, _indicesCountry);
    // Reads the live table's actual columns, foreign keys and indexes through the connection, so
    // what a wrote and what a migration left behind are what get compared.
    final TableInfo _existingCountry = TableInfo.read(_connection, "Country");
    // Any difference in a column, key or index makes the schema invalid; no partial match is
    // accepted.
    if (!_infoCountry.equals(_existingCountry)) {
      // The message names the table and its entity class and prints the expected and found
      // descriptions, which is what a reader gets to compare when a migration leaves the schema
      // wrong.
      return new RoomOpenDelegate.ValidationResult(false, "Country(com.selnenix.app.data.model.Country).\n"
              + " Expected:\n" + _infoCountry + "\n"
              + " Found:\n" + _existingCountry);
    }
    // University has two cascading foreign keys and three indexes; all five must appear here.
    final Map<String, Column> _columnsUniversity = new LinkedHashMap<String, Column>();
    _columnsUniversity.put("id", new Column("id", "INTEGER", true, 1, null, 1));
    _columnsUniversity.put("appwriteId", new Column("appwriteId", "TEXT", true, 0, null, 1));
    _columnsUniversity.put("cityId", new Column("cityId", "INTEGER", true, 0, null, 1));
    _columnsUniversity.put("countryId", new Column("countryId", "INTEGER", true, 0, null, 1));
    _columnsUniversity.put("name", new Column("name", "TEXT", true, 0, null, 1));
    _columnsUniversity.put("rank", new Column("rank", "INTEGER", false, 0, null, 1));
    _columnsUniversity.put("url", new Column("url", "TEXT", false, 0, null, 1));
    _columnsUniversity.put("logoLink", new Column("logoLink", "TEXT", false, 0, null, 1));
    _columnsUniversity.put("faName", new Column("faName", "TEXT", false, 0, null, 1));
    _columnsUniversity.put("enName", new Column("enName", "TEXT", false, 0, null, 1));
    final Set<ForeignKey> _foreignKeysUniversity = new LinkedHashSet<ForeignKey>();
    // The ForeignKey argument order is referenced table, on-delete action, on-update action, local
    // columns, referenced columns. The SQL in a writes ON UPDATE before ON DELETE, so "CASCADE"
    // here corresponds to the ON DELETE CASCADE in that text.
    _foreignKeysUniversity.add(new ForeignKey("City", "CASCADE", "NO ACTION", Collections.singletonList("cityId"), Collections.singletonList("id")));
    _foreignKeysUniversity.add(new ForeignKey("Country", "CASCADE", "NO ACTION", Collections.singletonList("countryId"), Collections.singletonList("id")));
    final Set<Index> _indicesUniversity = new LinkedHashSet<Index>();
    _indicesUniversity.add(new Index("index_University_cityId", false, Collections.singletonList("cityId"), Collections.singletonList("ASC")));
    _indicesUniversity.add(new Index("index_University_countryId", false, Collections.singletonList("countryId"), Collections.singletonList("ASC")));
    _indicesUniversity.add(new Index("index_University_appwriteId", true, Collections.singletonList("appwriteId"), Collections.singletonList("ASC")));
    final TableInfo _infoUniversity = new TableInfo("University", _columnsUniversity, _foreignKeysUniversity, _indicesUniversity);
    final TableInfo _existingUniversity = TableInfo.read(_connection, "University");
    if (!_infoUniversity.equals(_existingUniversity)) {
      return new RoomOpenDelegate.ValidationResult(false, "University(com.selnenix.app.data.model.University).\n"
              + " Expected:\n" + _infoUniversity + "\n"
              + " Found:\n" + _existingUniversity);
    }
    // Program's appwriteId is nullable (false), unlike Country's and University's.
    final Map<String, Column> _columnsProgram = new LinkedHashMap<String, Column>();
    _columnsProgram.put("id", new Column("id", "INTEGER", true, 1, null, 1));
    _columnsProgram.put("appwriteId", new Column("appwriteId", "TEXT", false, 0, null, 1));
    _columnsProgram.put("faName", new Column("faName", "TEXT", true, 0, null, 1));
    _columnsProgram.put("enName", new Column("enName", "TEXT", true, 0, null, 1));
    final Set<ForeignKey> _foreignKeysProgram = new LinkedHashSet<ForeignKey>();
    final Set<Index> _indicesProgram = new LinkedHashSet<Index>();
    _indicesProgram.add(new Index("index_Program_appwriteId", true, Collections.singletonList("appwriteId"), Collections.singletonList("ASC")));
    final TableInfo _infoProgram = new TableInfo("Program", _columnsProgram, _foreignKeysProgram, _indicesProgram);
    final TableInfo _existingProgram = TableInfo.read(_connection, "Program");
    if (!_infoProgram.equals(_existingProgram)) {
      return new RoomOpenDelegate.ValidationResult(false, "Program(com.selnenix.app.data.model.Program).\n"
              + " Expected:\n" + _infoProgram + "\n"
              + " Found:\n" + _existingProgram);
    }
    // Deadline is the widest foreign key check, with four references and five indexes.
    final Map<String, Column> _columnsDeadline = new LinkedHashMap<String, Column>();
    _columnsDeadline.put("id", new Column("id", "INTEGER", true, 1, null, 1));
    _columnsDeadline.put("appwriteId", new Column("appwriteId", "TEXT", false, 0, null, 1));
    _columnsDeadline.put("programId", new Column("programId", "INTEGER", false, 0, null, 1));
    _columnsDeadline.put("universityId", new Column("universityId", "INTEGER", true, 0, null, 1));
    _columnsDeadline.put("cityId", new Column("cityId", "INTEGER", false, 0, null, 1));
    _columnsDeadline.put("countryId", new Column("countryId", "INTEGER", true, 0, null, 1));
    _columnsDeadline.put("oDate", new Column("oDate", "TEXT", false, 0, null, 1));
    _columnsDeadline.put("cDate", new Column("cDate", "TEXT", false, 0, null, 1));
    _columnsDeadline.put("degree", new Column("degree", "TEXT", false, 0, null, 1));
    _columnsDeadline.put("fee", new Column("fee", "INTEGER", false, 0, null, 1));
    _columnsDeadline.put("fund", new Column("fund", "INTEGER", false, 0, null, 1));
    _columnsDeadline.put("gpa", new Column("gpa", "REAL", false, 0, null, 1));
    _columnsDeadline.put("gpaScale", new Column("gpaScale", "TEXT", false, 0, null, 1));
    _columnsDeadline.put("lang", new Column("lang", "TEXT", false, 0, null, 1));
    _columnsDeadline.put("earning", new Column("earning", "TEXT", false, 0, null, 1));
    _columnsDeadline.put("jobFuture", new Column("jobFuture", "TEXT", false, 0, null, 1));
    _columnsDeadline.put("contact", new Column("contact", "TEXT", false, 0, null, 1));
    _columnsDeadline.put("docReq", new Column("docReq", "TEXT", false, 0, null, 1));
    _columnsDeadline.put("applyLink", new Column("applyLink", "TEXT", false, 0, null, 1));
    _columnsDeadline.put("howToApply", new Column("howToApply", "TEXT", false, 0, null, 1));
    _columnsDeadline.put("colorFrom", new Column("colorFrom", "TEXT", false, 0, null, 1));
    _columnsDeadline.put("colorTo", new Column("colorTo", "TEXT", false, 0, null, 1));
    _columnsDeadline.put("tuitionFee", new Column("tuitionFee", "INTEGER", false, 0, null, 1));
    _columnsDeadline.put("fundingCoverage", new Column("fundingCoverage", "TEXT", false, 0, null, 1));
    final Set<ForeignKey> _foreignKeysDeadline = new LinkedHashSet<ForeignKey>();
    // programId, universityId and countryId cascade, while the cityId entry below uses NO ACTION,
    // matching a.
    _foreignKeysDeadline.add(new ForeignKey("Program", "CASCADE", "NO ACTION", Collections.singletonList("programId"), Collections.singletonList("id")));
    _foreignKeysDeadline.add(new ForeignKey("University", "CASCADE", "NO ACTION", Collections.singletonList("universityId"), Collections.singletonList("id")));
    _foreignKeysDeadline.add(new ForeignKey("City", "NO ACTION", "NO ACTION", Collections.singletonList("cityId"), Collections.singletonList("id")));
    _foreignKeysDeadline.add(new ForeignKey("Country", "CASCADE", "NO ACTION", Collections.singletonList("countryId"), Collections.singletonList("id")));
    final Set<Index> _indicesDeadline = new LinkedHashSet<Index>();
    _indicesDeadline.add(new Index("index_Deadline_programId", false, Collections.singletonList("programId"), Collections.singletonList("ASC")));
    _indicesDeadline.add(new Index("index_Deadline_universityId", false, Collections.singletonList("universityId"), Collections.singletonList("ASC")));
    _indicesDeadline.add(new Index("index_Deadline_cityId", false, Collections.singletonList("cityId"), Collections.singletonList("ASC")));
    _indicesDeadline.add(new Index("index_Deadline_countryId", false, Collections.singletonList("countryId"), Collections.singletonList("ASC")));
    _indicesDeadline.add(new Index("index_Deadline_appwriteId", true, Collections.singletonList("appwriteId"), Collections.singletonList("ASC")));
    final TableInfo _infoDeadline = new TableInfo("Deadline", _columnsDeadline, _foreignKeysDeadline, _indicesDeadline);
    final TableInfo _existingDeadline = TableInfo.read(_connection, "Deadline");
    if (!_infoDeadline.equals(_existingDeadline)) {
      return new RoomOpenDelegate.ValidationResult(false, "Deadline(com.selnenix.app.data.model.Deadline).\n"
              + " Expected:\n" + _infoDeadline + "\n"
              + " Found:\n" + _existingDeadline);
    }
    // Scholarship's three foreign keys all use NO ACTION on delete and update.
    final Map<String, Column> _columnsScholarship = new LinkedHashMap<String, Column>();
    _columnsScholarship.put("id", new Column("id", "INTEGER", true, 1, null, 1));
    _columnsScholarship.put("appwriteId", new Column("appwriteId", "TEXT", false, 0, null, 1));
    _columnsScholarship.put("countryId", new Column("countryId", "INTEGER", false, 0, null, 1));
    _columnsScholarship.put("cityId", new Column("cityId", "INTEGER", false, 0, null, 1));
    _columnsScholarship.put("programId", new Column("programId", "INTEGER", false, 0, null, 1));
    _columnsScholarship.put("name", new Column("name", "TEXT", true, 0, null, 1));
    _columnsScholarship.put("degree", new Column("degree", "TEXT", false, 0, null, 1));
    _columnsScholarship.put("scholarshipType", new Column("scholarshipType", "TEXT", false, 0, null, 1));
    _columnsScholarship.put("deadline", new Column("deadline", "TEXT", false, 0, null, 1));
    _columnsScholarship.put("amount", new Column("amount", "INTEGER", false, 0, null, 1));
    _columnsScholarship.put("website", new Column("website", "TEXT", false, 0, null, 1));
    _columnsScholarship.put("countryName", new Column("countryName", "TEXT", false, 0, null, 1));
    _columnsScholarship.put("cityName", new Column("cityName", "TEXT", false, 0, null, 1));
    final Set<ForeignKey> _foreignKeysScholarship = new LinkedHashSet<ForeignKey>();
    _foreignKeysScholarship.add(new ForeignKey("Country", "NO ACTION", "NO ACTION", Collections.singletonList("countryId"), Collections.singletonList("id")));
    _foreignKeysScholarship.add(new ForeignKey("City", "NO ACTION", "NO ACTION", Collections.singletonList("cityId"), Collections.singletonList("id")));
    _foreignKeysScholarship.add(new ForeignKey("Program", "NO ACTION", "NO ACTION", Collections.singletonList("programId"), Collections.singletonList("id")));
    final Set<Index> _indicesScholarship = new LinkedHashSet<Index>();
    _indicesScholarship.add(new Index("index_Scholarship_countryId", false, Collections.singletonList("countryId"), Collections.singletonList("ASC")));
    _indicesScholarship.add(new Index("index_Scholarship_cityId", false, Collections.singletonList("cityId"), Collections.singletonList("ASC")));
    _indicesScholarship.add(new Index("index_Scholarship_programId", false, Collections.singletonList("programId"), Collections.singletonList("ASC")));
    final TableInfo _infoScholarship = new TableInfo("Scholarship", _columnsScholarship, _foreignKeysScholarship, _indicesScholarship);
    final TableInfo _existingScholarship = TableInfo.read(_connection, "Scholarship");
    if (!_infoScholarship.equals(_existingScholarship)) {
      return new RoomOpenDelegate.ValidationResult(false, "Scholarship(com.selnenix.app.data.model.Scholarship).\n"
              + " Expected:\n" + _infoScholarship + "\n"
              + " Found:\n" + _existingScholarship);
    }
    // Embassy expects one foreign key and two indexes, one of them unique.
    final Map<String, Column> _columnsEmbassy = new LinkedHashMap<String, Column>();
    _columnsEmbassy.put("id", new Column("id", "INTEGER", true, 1, null, 1));
    _columnsEmbassy.put("appwriteId", new Column("appwriteId", "TEXT", false, 0, null, 1));
    _columnsEmbassy.put("countryId", new Column("countryId", "INTEGER", true, 0, null, 1));
    _columnsEmbassy.put("address", new Column("address", "TEXT", true, 0, null, 1));
    _columnsEmbassy.put("contact", new Column("contact", "TEXT", false, 0, null, 1));
    _columnsEmbassy.put("visaGuideUrl", new Column("visaGuideUrl", "TEXT", false, 0, null, 1));
    _columnsEmbassy.put("requiredDocuments", new Column("requiredDocuments", "TEXT", false, 0, null, 1));
    _columnsEmbassy.put("oDate", new Column("oDate", "TEXT", false, 0, null, 1));
    _columnsEmbassy.put("cDate", new Column("cDate", "TEXT", false, 0, null, 1));
    _columnsEmbassy.put("mapCoordinates", new Column("mapCoordinates", "TEXT", false, 0, null, 1));
    final Set<ForeignKey> _foreignKeysEmbassy = new LinkedHashSet<ForeignKey>();
    _foreignKeysEmbassy.add(new ForeignKey("Country", "NO ACTION", "NO ACTION", Collections.singletonList("countryId"), Collections.singletonList("id")));
    final Set<Index> _indicesEmbassy = new LinkedHashSet<Index>();
    _indicesEmbassy.add(new Index("index_Embassy_countryId", false, Collections.singletonList("countryId"), Collections.singletonList("ASC")));
    _indicesEmbassy.add(new Index("index_Embassy_appwriteId", true, Collections.singletonList("appwriteId"), Collections.singletonList("ASC")));
    final TableInfo _infoEmbassy = new TableInfo("Embassy", _columnsEmbassy, _foreignKeysEmbassy, _indicesEmbassy);
    final TableInfo _existingEmbassy = TableInfo.read(_connection, "Embassy");
    if (!_infoEmbassy.equals(_existingEmbassy)) {
      return new RoomOpenDelegate.ValidationResult(false, "Embassy(com.selnenix.app.data.model.Embassy).\n"
              + " Expected:\n" + _infoEmbassy + "\n"
              + " Found:\n" + _existingEmbassy);
    }
    // User's expected columns include the NOT NULL counters and timestamps; it has no foreign keys
    // of its own.
    final Map<String, Column> _columnsUser = new LinkedHashMap<String, Column>();
    _columnsUser.put("id", new Column("id", "INTEGER", true, 1, null, 1));
    _columnsUser.put("appwriteId", new Column("appwriteId", "TEXT", true, 0, null, 1));
    _columnsUser.put("email", new Column("email", "TEXT", true, 0, null, 1));
    _columnsUser.put("name", new Column("name", "TEXT", true, 0, null, 1));
    _columnsUser.put("age", new Column("age", "INTEGER", false, 0, null, 1));
    _columnsUser.put("gender", new Column("gender", "TEXT", false, 0, null, 1));
    _columnsUser.put("selectedStage", new Column("selectedStage", "TEXT", false, 0, null, 1));
    _columnsUser.put("major", new Column("major", "TEXT", false, 0, null, 1));
    _columnsUser.put("degree", new Column("degree", "TEXT", false, 0, null, 1));
    _columnsUser.put("degreeCountry", new Column("degreeCountry", "TEXT", false, 0, null, 1));
    _columnsUser.put("gpa", new Column("gpa", "REAL", false, 0, null, 1));
    _columnsUser.put("gpaScale", new Column("gpaScale", "TEXT", false, 0, null, 1));
    _columnsUser.put("normalizedGpa", new Column("normalizedGpa", "REAL", false, 0, null, 1));
    _columnsUser.put("languages", new Column("languages", "TEXT", false, 0, null, 1));
    _columnsUser.put("languageCert", new Column("languageCert", "TEXT", false, 0, null, 1));
    _columnsUser.put("budget", new Column("budget", "TEXT", false, 0, null, 1));
    _columnsUser.put("preferredCountries", new Column("preferredCountries", "TEXT", false, 0, null, 1));
    _columnsUser.put("favorite", new Column("favorite", "TEXT", false, 0, null, 1));
    _columnsUser.put("profilePictureUrl", new Column("profilePictureUrl", "TEXT", false, 0, null, 1));
    _columnsUser.put("currentCountry", new Column("currentCountry", "TEXT", false, 0, null, 1));
    _columnsUser.put("visaCountry", new Column("visaCountry", "TEXT", false, 0, null, 1));
    _columnsUser.put("subscriptionTier", new Column("subscriptionTier", "TEXT", true, 0, null, 1));
    _columnsUser.put("accountStatus", new Column("accountStatus", "TEXT", true, 0, null, 1));
    _columnsUser.put("createdAt", new Column("createdAt", "INTEGER", true, 0, null, 1));
    _columnsUser.put("updatedAt", new Column("updatedAt", "INTEGER", true, 0, null, 1));
    _columnsUser.put("lastPartnerActionDate", new Column("lastPartnerActionDate", "TEXT", false, 0, null, 1));
    _columnsUser.put("partnerActionsThisMonth", new Column("partnerActionsThisMonth", "INTEGER", true, 0, null, 1));
    _columnsUser.put("checkedItems", new Column("checkedItems", "TEXT", false, 0, null, 1));
    final Set<ForeignKey> _foreignKeysUser = new LinkedHashSet<ForeignKey>();
    final Set<Index> _indicesUser = new LinkedHashSet<Index>();
    // This unique index must exist for the child tables that reference User.appwriteId; g checks
    // its presence here.
    _indicesUser.add(new Index("index_User_appwriteId", true, Collections.singletonList("appwriteId"), Collections.singletonList("ASC")));
    final TableInfo _infoUser = new TableInfo("User", _columnsUser, _foreignKeysUser, _indicesUser);
    final TableInfo _existingUser = TableInfo.read(_connection, "User");
    if (!_infoUser.equals(_existingUser)) {
      return new RoomOpenDelegate.ValidationResult(false, "User(com.selnenix.app.data.model.User).\n"
              + " Expected:\n" + _infoUser + "\n"
              + " Found:\n" + _existingUser);
    }
    // Consultant's agency column is compared as an INTEGER referencing University(id).
    final Map<String, Column> _columnsConsultant = new LinkedHashMap<String, Column>();
    _columnsConsultant.put("id", new Column("id", "INTEGER", true, 1, null, 1));
    _columnsConsultant.put("appwriteId", new Column("appwriteId", "TEXT", false, 0, null, 1));
    _columnsConsultant.put("faName", new Column("faName", "TEXT", true, 0, null, 1));
    _columnsConsultant.put("enName", new Column("enName", "TEXT", true, 0, null, 1));
    _columnsConsultant.put("phone", new Column("phone", "TEXT", true, 0, null, 1));
    _columnsConsultant.put("agency", new Column("agency", "INTEGER", true, 0, null, 1));
    _columnsConsultant.put("type", new Column("type", "TEXT", true, 0, null, 1));
    _columnsConsultant.put("cityId", new Column("cityId", "INTEGER", true, 0, null, 1));
    _columnsConsultant.put("countryId", new Column("countryId", "INTEGER", true, 0, null, 1));
    _columnsConsultant.put("imageUrl", new Column("imageUrl", "TEXT", false, 0, null, 1));
    _columnsConsultant.put("rating", new Column("rating", "INTEGER", true, 0, null, 1));
    _columnsConsultant.put("restrictedDates", new Column("restrictedDates", "TEXT", false, 0, null, 1));
    _columnsConsultant.put("bio", new Column("bio", "TEXT", false, 0, null, 1));
    _columnsConsultant.put("experience", new Column("experience", "TEXT", false, 0, null, 1));
    final Set<ForeignKey> _foreignKeysConsultant = new LinkedHashSet<ForeignKey>();
    // All three Consultant foreign keys use NO ACTION on delete.
    _foreignKeysConsultant.add(new ForeignKey("University", "NO ACTION", "NO ACTION", Collections.singletonList("agency"), Collections.singletonList("id")));
    _foreignKeysConsultant.add(new ForeignKey("Country", "NO ACTION", "NO ACTION", Collections.singletonList("countryId"), Collections.singletonList("id")));
    _foreignKeysConsultant.add(new ForeignKey("City", "NO ACTION", "NO ACTION", Collections.singletonList("cityId"), Collections.singletonList("id")));
    final Set<Index> _indicesConsultant = new LinkedHashSet<Index>();
    _indicesConsultant.add(new Index("index_Consultant_agency", false, Collections.singletonList("agency"), Collections.singletonList("ASC")));
    _indicesConsultant.add(new Index("index_Consultant_countryId", false, Collections.singletonList("countryId"), Collections.singletonList("ASC")));
    _indicesConsultant.add(new Index("index_Consultant_cityId", false, Collections.singletonList("cityId"), Collections.singletonList("ASC")));
    final TableInfo _infoConsultant = new TableInfo("Consultant", _columnsConsultant, _foreignKeysConsultant, _indicesConsultant);
    final TableInfo _existingConsultant = TableInfo.read(_connection, "Consultant");
    if (!_infoConsultant.equals(_existingConsultant)) {
      return new RoomOpenDelegate.ValidationResult(false, "Consultant(com.selnenix.app.data.model.Consultant).\n"
              + " Expected:\n" + _infoConsultant + "\n"
              + " Found:\n" + _existingConsultant);
    }
    // City expects a cascading foreign key to Country and two indexes.
    final Map<String, Column> _columnsCity = new LinkedHashMap<String, Column>();
    _columnsCity.put("id", new Column("id", "INTEGER", true, 1, null, 1));
    _columnsCity.put("appwriteId", new Column("appwriteId", "TEXT", true, 0, null, 1));
    _columnsCity.put("countryId", new Column("countryId", "INTEGER", true, 0, null, 1));
    _columnsCity.put("name", new Column("name", "TEXT", true, 0, null, 1));
    _columnsCity.put("weather", new Column("weather", "TEXT", false, 0, null, 1));
    _columnsCity.put("safety", new Column("safety", "TEXT", false, 0, null, 1));
    _columnsCity.put("costOfLiving", new Column("costOfLiving", "TEXT", false, 0, null, 1));
    _columnsCity.put("latitude", new Column("latitude", "REAL", false, 0, null, 1));
    _columnsCity.put("longitude", new Column("longitude", "REAL", false, 0, null, 1));
    _columnsCity.put("livingCostEur", new Column("livingCostEur", "INTEGER", false, 0, null, 1));
    _columnsCity.put("rentEur", new Column("rentEur", "INTEGER", false, 0, null, 1));
    final Set<ForeignKey> _foreignKeysCity = new LinkedHashSet<ForeignKey>();
    _foreignKeysCity.add(new ForeignKey("Country", "CASCADE", "NO ACTION", Collections.singletonList("countryId"), Collections.singletonList("id")));
    final Set<Index> _indicesCity = new LinkedHashSet<Index>();
    _indicesCity.add(new Index("index_City_countryId", false, Collections.singletonList("countryId"), Collections.singletonList("ASC")));
    _indicesCity.add(new Index("index_City_appwriteId", true, Collections.singletonList("appwriteId"), Collections.singletonList("ASC")));
    final TableInfo _infoCity = new TableInfo("City", _columnsCity, _foreignKeysCity, _indicesCity);
    final TableInfo _existingCity = TableInfo.read(_connection, "City");
    if (!_infoCity.equals(_existingCity)) {
      return new RoomOpenDelegate.ValidationResult(false, "City(com.selnenix.app.data.model.City).\n"
              + " Expected:\n" + _infoCity + "\n"
              + " Found:\n" + _existingCity);
    }
    // Appointment expects NO ACTION references to Embassy and Country.
    final Map<String, Column> _columnsAppointment = new LinkedHashMap<String, Column>();
    _columnsAppointment.put("id", new Column("id", "INTEGER", true, 1, null, 1));
    _columnsAppointment.put("localUserId", new Column("localUserId", "TEXT", true, 0, null, 1));
    _columnsAppointment.put("appwriteId", new Column("appwriteId", "TEXT", false, 0, null, 1));
    _columnsAppointment.put("appwriteUserId", new Column("appwriteUserId", "TEXT", true, 0, null, 1));
    _columnsAppointment.put("embassyId", new Column("embassyId", "INTEGER", true, 0, null, 1));
    _columnsAppointment.put("countryId", new Column("countryId", "INTEGER", true, 0, null, 1));
    _columnsAppointment.put("studentName", new Column("studentName", "TEXT", true, 0, null, 1));
    _columnsAppointment.put("date", new Column("date", "TEXT", true, 0, null, 1));
    _columnsAppointment.put("enableNotifications", new Column("enableNotifications", "INTEGER", true, 0, null, 1));
    _columnsAppointment.put("status", new Column("status", "TEXT", true, 0, null, 1));
    final Set<ForeignKey> _foreignKeysAppointment = new LinkedHashSet<ForeignKey>();
    _foreignKeysAppointment.add(new ForeignKey("Embassy", "NO ACTION", "NO ACTION", Collections.singletonList("embassyId"), Collections.singletonList("id")));
    _foreignKeysAppointment.add(new ForeignKey("Country", "NO ACTION", "NO ACTION", Collections.singletonList("countryId"), Collections.singletonList("id")));
    final Set<Index> _indicesAppointment = new LinkedHashSet<Index>();
    _indicesAppointment.add(new Index("index_Appointment_embassyId", false, Collections.singletonList("embassyId"), Collections.singletonList("ASC")));
    _indicesAppointment.add(new Index("index_Appointment_countryId", false, Collections.singletonList("countryId"), Collections.singletonList("ASC")));
    final TableInfo _infoAppointment = new TableInfo("Appointment", _columnsAppointment, _foreignKeysAppointment, _indicesAppointment);
    final TableInfo _existingAppointment = TableInfo.read(_connection, "Appointment");
    if (!_infoAppointment.equals(_existingAppointment)) {
      return new RoomOpenDelegate.ValidationResult(false, "Appointment(com.selnenix.app.data.model.Appointment).\n"
              + " Expected:\n" + _infoAppointment + "\n"
              + " Found:\n" + _existingAppointment);
    }
    // PartnerRequest expects no foreign keys and two indexes.
    final Map<String, Column> _columnsPartnerRequest = new LinkedHashMap<String, Column>();
    _columnsPartnerRequest.put("id", new Column("id", "INTEGER", true, 1, null, 1));
    _columnsPartnerRequest.put("appwriteId", new Column("appwriteId", "TEXT", false, 0, null, 1));
    _columnsPartnerRequest.put("userId", new Column("userId", "TEXT", true, 0, null, 1));
    _columnsPartnerRequest.put("type", new Column("type", "TEXT", true, 0, null, 1));
    _columnsPartnerRequest.put("description", new Column("description", "TEXT", false, 0, null, 1));
    _columnsPartnerRequest.put("telegramUsername", new Column("telegramUsername", "TEXT", true, 0, null, 1));
    _columnsPartnerRequest.put("createdAt", new Column("createdAt", "INTEGER", true, 0, null, 1));
    _columnsPartnerRequest.put("viewCount", new Column("viewCount", "INTEGER", true, 0, null, 1));
    _columnsPartnerRequest.put("targetLanguage", new Column("targetLanguage", "TEXT", false, 0, null, 1));
    _columnsPartnerRequest.put("languageLevel", new Column("languageLevel", "TEXT", false, 0, null, 1));
    _columnsPartnerRequest.put("talkTime", new Column("talkTime", "TEXT", false, 0, null, 1));
    _columnsPartnerRequest.put("interests", new Column("interests", "TEXT", false, 0, null, 1));
    _columnsPartnerRequest.put("visaType", new Column("visaType", "TEXT", false, 0, null, 1));
    _columnsPartnerRequest.put("destinationCountry", new Column("destinationCountry", "TEXT", false, 0, null, 1));
    _columnsPartnerRequest.put("destinationCity", new Column("destinationCity", "TEXT", false, 0, null, 1));
    _columnsPartnerRequest.put("housingCity", new Column("housingCity", "TEXT", false, 0, null, 1));
    _columnsPartnerRequest.put("housingCountry", new Column("housingCountry", "TEXT", false, 0, null, 1));
    _columnsPartnerRequest.put("maxRent", new Column("maxRent", "INTEGER", false, 0, null, 1));
    _columnsPartnerRequest.put("hasRoom", new Column("hasRoom", "INTEGER", false, 0, null, 1));
    _columnsPartnerRequest.put("isSmoker", new Column("isSmoker", "INTEGER", false, 0, null, 1));
    _columnsPartnerRequest.put("occupation", new Column("occupation", "TEXT", false, 0, null, 1));
    _columnsPartnerRequest.put("partnerGenderPreference", new Column("partnerGenderPreference", "TEXT", false, 0, null, 1));
    _columnsPartnerRequest.put("languageCertificateGoal", new Column("languageCertificateGoal", "TEXT", false, 0, null, 1));
    _columnsPartnerRequest.put("isHidden", new Column("isHidden", "INTEGER", true, 0, null, 1));
    _columnsPartnerRequest.put("isProfessional", new Column("isProfessional", "INTEGER", true, 0, null, 1));
    _columnsPartnerRequest.put("hourlyRate", new Column("hourlyRate", "INTEGER", false, 0, null, 1));
    _columnsPartnerRequest.put("credentialsUrl", new Column("credentialsUrl", "TEXT", false, 0, null, 1));
    _columnsPartnerRequest.put("verifiedAt", new Column("verifiedAt", "INTEGER", false, 0, null, 1));
    final Set<ForeignKey> _foreignKeysPartnerRequest = new LinkedHashSet<ForeignKey>();
    final Set<Index> _indicesPartnerRequest = new LinkedHashSet<Index>();
    // For a composite index the column list and the per-column sort list are both ordered;
    // declaring (type, userId) in a would not match this.
    _indicesPartnerRequest.add(new Index("index_PartnerRequest_userId_type", true, Arrays.asList(new String[]{"userId", "type"}), Arrays.asList(new String[]{"ASC", "ASC"})));
    _indicesPartnerRequest.add(new Index("index_PartnerRequest_userId", false, Collections.singletonList("userId"), Collections.singletonList("ASC")));
    final TableInfo _infoPartnerRequest = new TableInfo("PartnerRequest", _columnsPartnerRequest, _foreignKeysPartnerRequest, _indicesPartnerRequest);
    final TableInfo _existingPartnerRequest = TableInfo.read(_connection, "PartnerRequest");
    if (!_infoPartnerRequest.equals(_existingPartnerRequest)) {
      return new RoomOpenDelegate.ValidationResult(false, "PartnerRequest(com.selnenix.app.data.model.PartnerRequest).\n"
              + " Expected:\n" + _infoPartnerRequest + "\n"
              + " Found:\n" + _existingPartnerRequest);
    }
    // Notification expects a single two-column index and no foreign keys.
    final Map<String, Column> _columnsNotification = new LinkedHashMap<String, Column>();
    _columnsNotification.put("id", new Column("id", "INTEGER", true, 1, null, 1));
    _columnsNotification.put("appwriteId", new Column("appwriteId", "TEXT", false, 0, null, 1));
    _columnsNotification.put("receiverId", new Column("receiverId", "TEXT", true, 0, null, 1));
    _columnsNotification.put("senderId", new Column("senderId", "TEXT", false, 0, null, 1));
    _columnsNotification.put("title", new Column("title", "TEXT", true, 0, null, 1));
    _columnsNotification.put("message", new Column("message", "TEXT", true, 0, null, 1));
    _columnsNotification.put("timestamp", new Column("timestamp", "INTEGER", true, 0, null, 1));
    _columnsNotification.put("type", new Column("type", "TEXT", true, 0, null, 1));
    _columnsNotification.put("isRead", new Column("isRead", "INTEGER", true, 0, null, 1));
    _columnsNotification.put("relatedItemId", new Column("relatedItemId", "TEXT", false, 0, null, 1));
    final Set<ForeignKey> _foreignKeysNotification = new LinkedHashSet<ForeignKey>();
    final Set<Index> _indicesNotification = new LinkedHashSet<Index>();
    // Two columns, two ASC entries, in the same order as the CREATE INDEX statement.
    _indicesNotification.add(new Index("index_Notification_receiverId_isRead", false, Arrays.asList(new String[]{"receiverId", "isRead"}), Arrays.asList(new String[]{"ASC", "ASC"})));
    final TableInfo _infoNotification = new TableInfo("Notification", _columnsNotification, _foreignKeysNotification, _indicesNotification);
    final TableInfo _existingNotification = TableInfo.read(_connection, "Notification");
    if (!_infoNotification.equals(_existingNotification)) {
      return new RoomOpenDelegate.ValidationResult(false, "Notification(com.selnenix.app.data.model.Notification).\n"
              + " Expected:\n" + _infoNotification + "\n"
              + " Found:\n" + _existingNotification);
    }
    // BlockedUser expects two foreign keys, both into User.appwriteId.
    final Map<String, Column> _columnsBlockedUser = new LinkedHashMap<String, Column>();
    _columnsBlockedUser.put("id", new Column("id", "INTEGER", true, 1, null, 1));
    _columnsBlockedUser.put("appwriteId", new Column("appwriteId", "TEXT", false, 0, null, 1));
    _columnsBlockedUser.put("blockerId", new Column("blockerId", "TEXT", true, 0, null, 1));
    _columnsBlockedUser.put("blockedId", new Column("blockedId", "TEXT", true, 0, null, 1));
    _columnsBlockedUser.put("createdAt", new Column("createdAt", "INTEGER", false, 0, null, 1));
    final Set<ForeignKey> _foreignKeysBlockedUser = new LinkedHashSet<ForeignKey>();
    // Both entries point at User.appwriteId but differ in the local column, so the set holds two
    // separate foreign keys.
    _foreignKeysBlockedUser.add(new ForeignKey("User", "CASCADE", "NO ACTION", Collections.singletonList("blockerId"), Collections.singletonList("appwriteId")));
    _foreignKeysBlockedUser.add(new ForeignKey("User", "CASCADE", "NO ACTION", Collections.singletonList("blockedId"), Collections.singletonList("appwriteId")));
    final Set<Index> _indicesBlockedUser = new LinkedHashSet<Index>();
    _indicesBlockedUser.add(new Index("index_BlockedUser_blockerId", false, Collections.singletonList("blockerId"), Collections.singletonList("ASC")));
    _indicesBlockedUser.add(new Index("index_BlockedUser_blockedId", false, Collections.singletonList("blockedId"), Collections.singletonList("ASC")));
    final TableInfo _infoBlockedUser = new TableInfo("BlockedUser", _columnsBlockedUser, _foreignKeysBlockedUser, _indicesBlockedUser);
    final TableInfo _existingBlockedUser = TableInfo.read(_connection, "BlockedUser");
    if (!_infoBlockedUser.equals(_existingBlockedUser)) {
      return new RoomOpenDelegate.ValidationResult(false, "BlockedUser(com.selnenix.app.data.model.BlockedUser).\n"
              + " Expected:\n" + _infoBlockedUser + "\n"
              + " Found:\n" + _existingBlockedUser);
    }
    // market_ads expects snake_case columns and no keys or indexes.
    final Map<String, Column> _columnsMarketAds = new LinkedHashMap<String, Column>();
    _columnsMarketAds.put("id", new Column("id", "INTEGER", true, 1, null, 1));
    _columnsMarketAds.put("title", new Column("title", "TEXT", true, 0, null, 1));
    _columnsMarketAds.put("description", new Column("description", "TEXT", true, 0, null, 1));
    _columnsMarketAds.put("image_url", new Column("image_url", "TEXT", true, 0, null, 1));
    _columnsMarketAds.put("ad_url", new Column("ad_url", "TEXT", true, 0, null, 1));
    _columnsMarketAds.put("landing_page_url", new Column("landing_page_url", "TEXT", false, 0, null, 1));
    _columnsMarketAds.put("landing_page_type", new Column("landing_page_type", "TEXT", false, 0, null, 1));
    _columnsMarketAds.put("is_pinned", new Column("is_pinned", "INTEGER", true, 0, null, 1));
    _columnsMarketAds.put("start_date", new Column("start_date", "INTEGER", true, 0, null, 1));
    _columnsMarketAds.put("end_date", new Column("end_date", "INTEGER", true, 0, null, 1));
    _columnsMarketAds.put("is_active", new Column("is_active", "INTEGER", true, 0, null, 1));
    _columnsMarketAds.put("max_title_length", new Column("max_title_length", "INTEGER", true, 0, null, 1));
    _columnsMarketAds.put("created_at", new Column("created_at", "INTEGER", true, 0, null, 1));
    final Set<ForeignKey> _foreignKeysMarketAds = new LinkedHashSet<ForeignKey>();
    final Set<Index> _indicesMarketAds = new LinkedHashSet<Index>();
    // Both sets are empty for market_ads; any index added in a would also have to be listed here.
    final TableInfo _infoMarketAds = new TableInfo("market_ads", _columnsMarketAds, _foreignKeysMarketAds, _indicesMarketAds);
    final TableInfo _existingMarketAds = TableInfo.read(_connection, "market_ads");
    if (!_infoMarketAds.equals(_existingMarketAds)) {
      return new RoomOpenDelegate.ValidationResult(false, "market_ads(com.selnenix.app.data.model.MarketAd).\n"
              + " Expected:\n" + _infoMarketAds + "\n"
              + " Found:\n" + _existingMarketAds);
    }
    // Report has neither foreign keys nor indexes to compare.
    final Map<String, Column> _columnsReport = new LinkedHashMap<String, Column>();
    _columnsReport.put("id", new Column("id", "INTEGER", true, 1, null, 1));
    _columnsReport.put("appwriteId", new Column("appwriteId", "TEXT", false, 0, null, 1));
    _columnsReport.put("itemId", new Column("itemId", "INTEGER", true, 0, null, 1));
    _columnsReport.put("itemType", new Column("itemType", "TEXT", true, 0, null, 1));
    _columnsReport.put("message", new Column("message", "TEXT", true, 0, null, 1));
    _columnsReport.put("timestamp", new Column("timestamp", "INTEGER", true, 0, null, 1));
    final Set<ForeignKey> _foreignKeysReport = new LinkedHashSet<ForeignKey>();
    final Set<Index> _indicesReport = new LinkedHashSet<Index>();
    final TableInfo _infoReport = new TableInfo("Report", _columnsReport, _foreignKeysReport, _indicesReport);
    final TableInfo _existingReport = TableInfo.read(_connection, "Report");
    if (!_infoReport.equals(_existingReport)) {
      return new RoomOpenDelegate.ValidationResult(false, "Report(com.selnenix.app.data.model.Report).\n"
              + " Expected:\n" + _infoReport + "\n"
              + " Found:\n" + _existingReport);
    }
    // Quote's twelve text columns are all expected NOT NULL.
    final Map<String, Column> _columnsQuote = new LinkedHashMap<String, Column>();
    _columnsQuote.put("id", new Column("id", "INTEGER", true, 1, null, 1));
    _columnsQuote.put("appwriteId", new Column("appwriteId", "TEXT", false, 0, null, 1));
    _columnsQuote.put("quoteFa", new Column("quoteFa", "TEXT", true, 0, null, 1));
    _columnsQuote.put("suggestionFa", new Column("suggestionFa", "TEXT", true, 0, null, 1));
    _columnsQuote.put("quoteEn", new Column("quoteEn", "TEXT", true, 0, null, 1));
    _columnsQuote.put("suggestionEn", new Column("suggestionEn", "TEXT", true, 0, null, 1));
    _columnsQuote.put("quoteHi", new Column("quoteHi", "TEXT", true, 0, null, 1));
    _columnsQuote.put("suggestionHi", new Column("suggestionHi", "TEXT", true, 0, null, 1));
    _columnsQuote.put("quoteUr", new Column("quoteUr", "TEXT", true, 0, null, 1));
    _columnsQuote.put("suggestionUr", new Column("suggestionUr", "TEXT", true, 0, null, 1));
    _columnsQuote.put("quoteAr", new Column("quoteAr", "TEXT", true, 0, null, 1));
    _columnsQuote.put("suggestionAr", new Column("suggestionAr", "TEXT", true, 0, null, 1));
    _columnsQuote.put("quoteTr", new Column("quoteTr", "TEXT", true, 0, null, 1));
    _columnsQuote.put("suggestionTr", new Column("suggestionTr", "TEXT", true, 0, null, 1));
    final Set<ForeignKey> _foreignKeysQuote = new LinkedHashSet<ForeignKey>();
    final Set<Index> _indicesQuote = new LinkedHashSet<Index>();
    final TableInfo _infoQuote = new TableInfo("Quote", _columnsQuote, _foreignKeysQuote, _indicesQuote);
    final TableInfo _existingQuote = TableInfo.read(_connection, "Quote");
    if (!_infoQuote.equals(_existingQuote)) {
      return new RoomOpenDelegate.ValidationResult(false, "Quote(com.selnenix.app.data.model.Quote).\n"
              + " Expected:\n" + _infoQuote + "\n"
              + " Found:\n" + _existingQuote);
    }
    // UserDevice expects its cascade to User.appwriteId and its userId index.
    final Map<String, Column> _columnsUserDevice = new LinkedHashMap<String, Column>();
    _columnsUserDevice.put("id", new Column("id", "INTEGER", true, 1, null, 1));
    _columnsUserDevice.put("userId", new Column("userId", "TEXT", true, 0, null, 1));
    _columnsUserDevice.put("deviceId", new Column("deviceId", "TEXT", true, 0, null, 1));
    _columnsUserDevice.put("deviceName", new Column("deviceName", "TEXT", true, 0, null, 1));
    _columnsUserDevice.put("lastLogin", new Column("lastLogin", "TEXT", true, 0, null, 1));
    _columnsUserDevice.put("token", new Column("token", "TEXT", true, 0, null, 1));
    _columnsUserDevice.put("os", new Column("os", "TEXT", true, 0, null, 1));
    final Set<ForeignKey> _foreignKeysUserDevice = new LinkedHashSet<ForeignKey>();
    _foreignKeysUserDevice.add(new ForeignKey("User", "CASCADE", "NO ACTION", Collections.singletonList("userId"), Collections.singletonList("appwriteId")));
    final Set<Index> _indicesUserDevice = new LinkedHashSet<Index>();
    _indicesUserDevice.add(new Index("index_UserDevice_userId", false, Collections.singletonList("userId"), Collections.singletonList("ASC")));
    final TableInfo _infoUserDevice = new TableInfo("UserDevice", _columnsUserDevice, _foreignKeysUserDevice, _indicesUserDevice);
    final TableInfo _existingUserDevice = TableInfo.read(_connection, "UserDevice");
    if (!_infoUserDevice.equals(_existingUserDevice)) {
      return new RoomOpenDelegate.ValidationResult(false, "UserDevice(com.selnenix.app.data.model.UserDevice).\n"
              + " Expected:\n" + _infoUserDevice + "\n"
              + " Found:\n" + _existingUserDevice);
    }
    // UserDocument follows the same user-owned pattern as UserDevice.
    final Map<String, Column> _columnsUserDocument = new LinkedHashMap<String, Column>();
    _columnsUserDocument.put("id", new Column("id", "INTEGER", true, 1, null, 1));
    _columnsUserDocument.put("appwriteId", new Column("appwriteId", "TEXT", false, 0, null, 1));
    _columnsUserDocument.put("userId", new Column("userId", "TEXT", true, 0, null, 1));
    _columnsUserDocument.put("type", new Column("type", "TEXT", true, 0, null, 1));
    _columnsUserDocument.put("filePath", new Column("filePath", "TEXT", true, 0, null, 1));
    _columnsUserDocument.put("uploadDate", new Column("uploadDate", "TEXT", true, 0, null, 1));
    final Set<ForeignKey> _foreignKeysUserDocument = new LinkedHashSet<ForeignKey>();
    _foreignKeysUserDocument.add(new ForeignKey("User", "CASCADE", "NO ACTION", Collections.singletonList("userId"), Collections.singletonList("appwriteId")));
    final Set<Index> _indicesUserDocument = new LinkedHashSet<Index>();
    _indicesUserDocument.add(new Index("index_UserDocument_userId", false, Collections.singletonList("userId"), Collections.singletonList("ASC")));
    final TableInfo _infoUserDocument = new TableInfo("UserDocument", _columnsUserDocument, _foreignKeysUserDocument, _indicesUserDocument);
    final TableInfo _existingUserDocument = TableInfo.read(_connection, "UserDocument");
    if (!_infoUserDocument.equals(_existingUserDocument)) {
      return new RoomOpenDelegate.ValidationResult(false, "UserDocument(com.selnenix.app.data.model.UserDocument).\n"
              + " Expected:\n" + _infoUserDocument + "\n"
              + " Found:\n" + _existingUserDocument);
    }
    // Content's countryId is expected as TEXT, matching its CREATE statement.
    final Map<String, Column> _columnsContent = new LinkedHashMap<String, Column>();
    _columnsContent.put("id", new Column("id", "INTEGER", true, 1, null, 1));
    _columnsContent.put("appwriteId", new Column("appwriteId", "TEXT", false, 0, null, 1));
    _columnsContent.put("authorName", new Column("authorName", "TEXT", true, 0, null, 1));
    _columnsContent.put("title", new Column("title", "TEXT", true, 0, null, 1));
    _columnsContent.put("content", new Column("content", "TEXT", true, 0, null, 1));
    _columnsContent.put("category", new Column("category", "TEXT", true, 0, null, 1));
    _columnsContent.put("relevantStage", new Column("relevantStage", "TEXT", true, 0, null, 1));
    _columnsContent.put("countryId", new Column("countryId", "TEXT", false, 0, null, 1));
    _columnsContent.put("status", new Column("status", "TEXT", true, 0, null, 1));
    _columnsContent.put("lastUpdatedAt", new Column("lastUpdatedAt", "INTEGER", true, 0, null, 1));
    final Set<ForeignKey> _foreignKeysContent = new LinkedHashSet<ForeignKey>();
    final Set<Index> _indicesContent = new LinkedHashSet<Index>();
    _indicesContent.add(new Index("index_Content_appwriteId", true, Collections.singletonList("appwriteId"), Collections.singletonList("ASC")));
    final TableInfo _infoContent = new TableInfo("Content", _columnsContent, _foreignKeysContent, _indicesContent);
    final TableInfo _existingContent = TableInfo.read(_connection, "Content");
    if (!_infoContent.equals(_existingContent)) {
      return new RoomOpenDelegate.ValidationResult(false, "Content(com.selnenix.app.data.model.Content).\n"
              + " Expected:\n" + _infoContent + "\n"
              + " Found:\n" + _existingContent);
    }
    // Reminder expects an index on userId but no foreign key.
    final Map<String, Column> _columnsReminder = new LinkedHashMap<String, Column>();
    _columnsReminder.put("id", new Column("id", "INTEGER", true, 1, null, 1));
    _columnsReminder.put("appwriteId", new Column("appwriteId", "TEXT", false, 0, null, 1));
    _columnsReminder.put("userId", new Column("userId", "TEXT", true, 0, null, 1));
    _columnsReminder.put("relatedId", new Column("relatedId", "TEXT", true, 0, null, 1));
    _columnsReminder.put("type", new Column("type", "TEXT", true, 0, null, 1));
    _columnsReminder.put("reminderDate", new Column("reminderDate", "TEXT", true, 0, null, 1));
    _columnsReminder.put("message", new Column("message", "TEXT", true, 0, null, 1));
    _columnsReminder.put("relatedDate", new Column("relatedDate", "TEXT", true, 0, null, 1));
    _columnsReminder.put("isScheduled", new Column("isScheduled", "INTEGER", true, 0, null, 1));
    final Set<ForeignKey> _foreignKeysReminder = new LinkedHashSet<ForeignKey>();
    final Set<Index> _indicesReminder = new LinkedHashSet<Index>();
    _indicesReminder.add(new Index("index_Reminder_userId", false, Collections.singletonList("userId"), Collections.singletonList("ASC")));
    final TableInfo _infoReminder = new TableInfo("Reminder", _columnsReminder, _foreignKeysReminder, _indicesReminder);
    final TableInfo _existingReminder = TableInfo.read(_connection, "Reminder");
    if (!_infoReminder.equals(_existingReminder)) {
      return new RoomOpenDelegate.ValidationResult(false, "Reminder(com.selnenix.app.data.model.Reminder).\n"
              + " Expected:\n" + _infoReminder + "\n"
              + " Found:\n" + _existingReminder);
    }
    // PartnerConnection is the only table checked here with a two-column primary key.
    final Map<String, Column> _columnsPartnerConnection = new LinkedHashMap<String, Column>();
    // appwriteId gets position 0 because it is outside the key; requesterId and receiverId take
    // positions 1 and 2 in the order of PRIMARY KEY(requesterId, receiverId).
    _columnsPartnerConnection.put("appwriteId", new Column("appwriteId", "TEXT", false, 0, null, 1));
    _columnsPartnerConnection.put("requesterId", new Column("requesterId", "TEXT", true, 1, null, 1));
    _columnsPartnerConnection.put("receiverId", new Column("receiverId", "TEXT", true, 2, null, 1));
    _columnsPartnerConnection.put("status", new Column("status", "TEXT", true, 0, null, 1));
    final Set<ForeignKey> _foreignKeysPartnerConnection = new LinkedHashSet<ForeignKey>();
    _foreignKeysPartnerConnection.add(new ForeignKey("User", "CASCADE", "NO ACTION", Collections.singletonList("requesterId"), Collections.singletonList("appwriteId")));
    _foreignKeysPartnerConnection.add(new ForeignKey("User", "CASCADE", "NO ACTION", Collections.singletonList("receiverId"), Collections.singletonList("appwriteId")));
    final Set<Index> _indicesPartnerConnection = new LinkedHashSet<Index>();
    _indicesPartnerConnection.add(new Index("index_PartnerConnection_requesterId", false, Collections.singletonList("requesterId"), Collections.singletonList("ASC")));
    _indicesPartnerConnection.add(new Index("index_PartnerConnection_receiverId", false, Collections.singletonList("receiverId"), Collections.singletonList("ASC")));
    final TableInfo _infoPartnerConnection = new TableInfo("PartnerConnection", _columnsPartnerConnection, _foreignKeysPartnerConnection, _indicesPartnerConnection);
    final TableInfo _existingPartnerConnection = TableInfo.read(_connection, "PartnerConnection");
    if (!_infoPartnerConnection.equals(_existingPartnerConnection)) {
      return new RoomOpenDelegate.ValidationResult(false, "PartnerConnection(com.selnenix.app.data.model.PartnerConnection).\n"
              + " Expected:\n" + _infoPartnerConnection + "\n"
              + " Found:\n" + _existingPartnerConnection);
    }
    // consultation_appointments expects cascades from both User and Consultant.
    final Map<String, Column> _columnsConsultationAppointments = new LinkedHashMap<String, Column>();
    _columnsConsultationAppointments.put("id", new Column("id", "INTEGER", true, 1, null, 1));
    _columnsConsultationAppointments.put("appwriteId", new Column("appwriteId", "TEXT", false, 0, null, 1));
    _columnsConsultationAppointments.put("userId", new Column("userId", "TEXT", true, 0, null, 1));
    _columnsConsultationAppointments.put("consultantId", new Column("consultantId", "INTEGER", true, 0, null, 1));
    _columnsConsultationAppointments.put("date", new Column("date", "TEXT", true, 0, null, 1));
    _columnsConsultationAppointments.put("type", new Column("type", "TEXT", true, 0, null, 1));
    _columnsConsultationAppointments.put("cost", new Column("cost", "INTEGER", true, 0, null, 1));
    _columnsConsultationAppointments.put("needsReminder", new Column("needsReminder", "INTEGER", true, 0, null, 1));
    _columnsConsultationAppointments.put("status", new Column("status", "TEXT", true, 0, null, 1));
    final Set<ForeignKey> _foreignKeysConsultationAppointments = new LinkedHashSet<ForeignKey>();
    _foreignKeysConsultationAppointments.add(new ForeignKey("User", "CASCADE", "NO ACTION", Collections.singletonList("userId"), Collections.singletonList("appwriteId")));
    _foreignKeysConsultationAppointments.add(new ForeignKey("Consultant", "CASCADE", "NO ACTION", Collections.singletonList("consultantId"), Collections.singletonList("id")));
    final Set<Index> _indicesConsultationAppointments = new LinkedHashSet<Index>();
    _indicesConsultationAppointments.add(new Index("index_consultation_appointments_userId", false, Collections.singletonList("userId"), Collections.singletonList("ASC")));
    _indicesConsultationAppointments.add(new Index("index_consultation_appointments_consultantId", false, Collections.singletonList("consultantId"), Collections.singletonList("ASC")));
    final TableInfo _infoConsultationAppointments = new TableInfo("consultation_appointments", _columnsConsultationAppointments, _foreignKeysConsultationAppointments, _indicesConsultationAppointments);
    final TableInfo _existingConsultationAppointments = TableInfo.read(_connection, "consultation_appointments");
    if (!_infoConsultationAppointments.equals(_existingConsultationAppointments)) {
      return new RoomOpenDelegate.ValidationResult(false, "consultation_appointments(com.selnenix.app.data.model.ConsultationAppointment).\n"
              + " Expected:\n" + _infoConsultationAppointments + "\n"
              + " Found:\n" + _existingConsultationAppointments);
    }
    // Exam expects two cascading foreign keys and three indexes.
    final Map<String, Column> _columnsExam = new LinkedHashMap<String, Column>();
    _columnsExam.put("id", new Column("id", "INTEGER", true, 1, null, 1));
    _columnsExam.put("appwriteId", new Column("appwriteId", "TEXT", false, 0, null, 1));
    _columnsExam.put("name", new Column("name", "TEXT", true, 0, null, 1));
    _columnsExam.put("countryId", new Column("countryId", "INTEGER", true, 0, null, 1));
    _columnsExam.put("cityId", new Column("cityId", "INTEGER", true, 0, null, 1));
    _columnsExam.put("examDate", new Column("examDate", "TEXT", false, 0, null, 1));
    _columnsExam.put("registrationDeadline", new Column("registrationDeadline", "TEXT", false, 0, null, 1));
    _columnsExam.put("fee", new Column("fee", "INTEGER", false, 0, null, 1));
    _columnsExam.put("website", new Column("website", "TEXT", false, 0, null, 1));
    final Set<ForeignKey> _foreignKeysExam = new LinkedHashSet<ForeignKey>();
    _foreignKeysExam.add(new ForeignKey("Country", "CASCADE", "NO ACTION", Collections.singletonList("countryId"), Collections.singletonList("id")));
    _foreignKeysExam.add(new ForeignKey("City", "CASCADE", "NO ACTION", Collections.singletonList("cityId"), Collections.singletonList("id")));
    final Set<Index> _indicesExam = new LinkedHashSet<Index>();
    _indicesExam.add(new Index("index_Exam_countryId", false, Collections.singletonList("countryId"), Collections.singletonList("ASC")));
    _indicesExam.add(new Index("index_Exam_cityId", false, Collections.singletonList("cityId"), Collections.singletonList("ASC")));
    _indicesExam.add(new Index("index_Exam_appwriteId", true, Collections.singletonList("appwriteId"), Collections.singletonList("ASC")));
    final TableInfo _infoExam = new TableInfo("Exam", _columnsExam, _foreignKeysExam, _indicesExam);
    final TableInfo _existingExam = TableInfo.read(_connection, "Exam");
    if (!_infoExam.equals(_existingExam)) {
      return new RoomOpenDelegate.ValidationResult(false, "Exam(com.selnenix.app.data.model.Exam).\n"
              + " Expected:\n" + _infoExam + "\n"
              + " Found:\n" + _existingExam);
    }
    // ChecklistItem has no foreign keys or indexes to compare.
    final Map<String, Column> _columnsChecklistItem = new LinkedHashMap<String, Column>();
    _columnsChecklistItem.put("id", new Column("id", "INTEGER", true, 1, null, 1));
    _columnsChecklistItem.put("appwriteId", new Column("appwriteId", "TEXT", false, 0, null, 1));
    _columnsChecklistItem.put("userId", new Column("userId", "TEXT", true, 0, null, 1));
    _columnsChecklistItem.put("taskName", new Column("taskName", "TEXT", true, 0, null, 1));
    _columnsChecklistItem.put("taskNameResId", new Column("taskNameResId", "INTEGER", false, 0, null, 1));
    _columnsChecklistItem.put("deadline", new Column("deadline", "TEXT", false, 0, null, 1));
    _columnsChecklistItem.put("stageCode", new Column("stageCode", "TEXT", true, 0, null, 1));
    _columnsChecklistItem.put("isCompleted", new Column("isCompleted", "INTEGER", true, 0, null, 1));
    _columnsChecklistItem.put("reminderEnabled", new Column("reminderEnabled", "INTEGER", true, 0, null, 1));
    _columnsChecklistItem.put("isDefault", new Column("isDefault", "INTEGER", true, 0, null, 1));
    _columnsChecklistItem.put("sourceDegree", new Column("sourceDegree", "TEXT", false, 0, null, 1));
    _columnsChecklistItem.put("targetDegree", new Column("targetDegree", "TEXT", false, 0, null, 1));
    final Set<ForeignKey> _foreignKeysChecklistItem = new LinkedHashSet<ForeignKey>();
    final Set<Index> _indicesChecklistItem = new LinkedHashSet<Index>();
    final TableInfo _infoChecklistItem = new TableInfo("ChecklistItem", _columnsChecklistItem, _foreignKeysChecklistItem, _indicesChecklistItem);
    final TableInfo _existingChecklistItem = TableInfo.read(_connection, "ChecklistItem");
    if (!_infoChecklistItem.equals(_existingChecklistItem)) {
      return new RoomOpenDelegate.ValidationResult(false, "ChecklistItem(com.selnenix.app.data.model.ChecklistItem).\n"
              + " Expected:\n" + _infoChecklistItem + "\n"
              + " Found:\n" + _existingChecklistItem);
    }
    // important_locations expects a unique appwriteId index and a countryId index.
    final Map<String, Column> _columnsImportantLocations = new LinkedHashMap<String, Column>();
    _columnsImportantLocations.put("id", new Column("id", "INTEGER", true, 1, null, 1));
    _columnsImportantLocations.put("appwriteId", new Column("appwriteId", "TEXT", false, 0, null, 1));
    _columnsImportantLocations.put("name", new Column("name", "TEXT", true, 0, null, 1));
    _columnsImportantLocations.put("address", new Column("address", "TEXT", true, 0, null, 1));
    _columnsImportantLocations.put("coordinates", new Column("coordinates", "TEXT", true, 0, null, 1));
    _columnsImportantLocations.put("countryId", new Column("countryId", "INTEGER", true, 0, null, 1));
    _columnsImportantLocations.put("relevantStage", new Column("relevantStage", "TEXT", true, 0, null, 1));
    final Set<ForeignKey> _foreignKeysImportantLocations = new LinkedHashSet<ForeignKey>();
    _foreignKeysImportantLocations.add(new ForeignKey("Country", "CASCADE", "NO ACTION", Collections.singletonList("countryId"), Collections.singletonList("id")));
    final Set<Index> _indicesImportantLocations = new LinkedHashSet<Index>();
    _indicesImportantLocations.add(new Index("index_important_locations_appwriteId", true, Collections.singletonList("appwriteId"), Collections.singletonList("ASC")));
    _indicesImportantLocations.add(new Index("index_important_locations_countryId", false, Collections.singletonList("countryId"), Collections.singletonList("ASC")));
    final TableInfo _infoImportantLocations = new TableInfo("important_locations", _columnsImportantLocations, _foreignKeysImportantLocations, _indicesImportantLocations);
    final TableInfo _existingImportantLocations = TableInfo.read(_connection, "important_locations");
    if (!_infoImportantLocations.equals(_existingImportantLocations)) {
      return new RoomOpenDelegate.ValidationResult(false, "important_locations(com.selnenix.app.data.model.ImportantLocation).\n"
              + " Expected:\n" + _infoImportantLocations + "\n"
              + " Found:\n" + _existingImportantLocations);
    }
    // translations expects a single three-column index and no foreign keys.
    final Map<String, Column> _columnsTranslations = new LinkedHashMap<String, Column>();
    _columnsTranslations.put("id", new Column("id", "INTEGER", true, 1, null, 1));
    _columnsTranslations.put("appwriteId", new Column("appwriteId", "TEXT", false, 0, null, 1));
    _columnsTranslations.put("documentId", new Column("documentId", "TEXT", true, 0, null, 1));
    _columnsTranslations.put("collectionType", new Column("collectionType", "TEXT", true, 0, null, 1));
    _columnsTranslations.put("languageCode", new Column("languageCode", "TEXT", true, 0, null, 1));
    _columnsTranslations.put("keys", new Column("keys", "TEXT", true, 0, null, 1));
    _columnsTranslations.put("value", new Column("value", "TEXT", true, 0, null, 1));
    final Set<ForeignKey> _foreignKeysTranslations = new LinkedHashSet<ForeignKey>();
    final Set<Index> _indicesTranslations = new LinkedHashSet<Index>();
    _indicesTranslations.add(new Index("index_translations_documentId_collectionType_languageCode", false, Arrays.asList(new String[]{"documentId", "collectionType", "languageCode"}), Arrays.asList(new String[]{"ASC", "ASC", "ASC"})));
    final TableInfo _infoTranslations = new TableInfo("translations", _columnsTranslations, _foreignKeysTranslations, _indicesTranslations);
    final TableInfo _existingTranslations = TableInfo.read(_connection, "translations");
    if (!_infoTranslations.equals(_existingTranslations)) {
      return new RoomOpenDelegate.ValidationResult(false, "translations(com.selnenix.app.data.model.Translation).\n"
              + " Expected:\n" + _infoTranslations + "\n"
              + " Found:\n" + _existingTranslations);
    }
    // GeneratedResumes is checked with a TEXT primary key.
    final Map<String, Column> _columnsGeneratedResumes = new LinkedHashMap<String, Column>();
    // A TEXT column can still hold primary key position 1; its type and position must both match
    // a.
    _columnsGeneratedResumes.put("id", new Column("id", "TEXT", true, 1, null, 1));
    _columnsGeneratedResumes.put("userId", new Column("userId", "TEXT", true, 0, null, 1));
    _columnsGeneratedResumes.put("toolType", new Column("toolType", "TEXT", true, 0, null, 1));
    _columnsGeneratedResumes.put("tier", new Column("tier", "TEXT", true, 0, null, 1));
    _columnsGeneratedResumes.put("templateId", new Column("templateId", "TEXT", false, 0, null, 1));
    _columnsGeneratedResumes.put("focus", new Column("focus", "TEXT", false, 0, null, 1));
    _columnsGeneratedResumes.put("pdfFileId", new Column("pdfFileId", "TEXT", false, 0, null, 1));
    _columnsGeneratedResumes.put("generatedText", new Column("generatedText", "TEXT", false, 0, null, 1));
    _columnsGeneratedResumes.put("analysisScore", new Column("analysisScore", "INTEGER", false, 0, null, 1));
    _columnsGeneratedResumes.put("analysisText", new Column("analysisText", "TEXT", false, 0, null, 1));
    _columnsGeneratedResumes.put("analysisSuggestions", new Column("analysisSuggestions", "TEXT", false, 0, null, 1));
    _columnsGeneratedResumes.put("createdAt", new Column("createdAt", "INTEGER", true, 0, null, 1));
    final Set<ForeignKey> _foreignKeysGeneratedResumes = new LinkedHashSet<ForeignKey>();
    final Set<Index> _indicesGeneratedResumes = new LinkedHashSet<Index>();
    final TableInfo _infoGeneratedResumes = new TableInfo("GeneratedResumes", _columnsGeneratedResumes, _foreignKeysGeneratedResumes, _indicesGeneratedResumes);
    final TableInfo _existingGeneratedResumes = TableInfo.read(_connection, "GeneratedResumes");
    if (!_infoGeneratedResumes.equals(_existingGeneratedResumes)) {
      return new RoomOpenDelegate.ValidationResult(false, "GeneratedResumes(com.selnenix.app.data.model.GeneratedResume).\n"
              + " Expected:\n" + _infoGeneratedResumes + "\n"
              + " Found:\n" + _existingGeneratedResumes);
    }
    // interview_questions has only plain columns to compare.
    final Map<String, Column> _columnsInterviewQuestions = new LinkedHashMap<String, Column>();
    _columnsInterviewQuestions.put("id", new Column("id", "INTEGER", true, 1, null, 1));
    _columnsInterviewQuestions.put("countryCode", new Column("countryCode", "TEXT", true, 0, null, 1));
    _columnsInterviewQuestions.put("language", new Column("language", "TEXT", true, 0, null, 1));
    _columnsInterviewQuestions.put("question", new Column("question", "TEXT", true, 0, null, 1));
    _columnsInterviewQuestions.put("answerHint", new Column("answerHint", "TEXT", true, 0, null, 1));
    _columnsInterviewQuestions.put("sampleAnswer", new Column("sampleAnswer", "TEXT", true, 0, null, 1));
    _columnsInterviewQuestions.put("category", new Column("category", "TEXT", true, 0, null, 1));
    _columnsInterviewQuestions.put("sortOrder", new Column("sortOrder", "INTEGER", true, 0, null, 1));
    final Set<ForeignKey> _foreignKeysInterviewQuestions = new LinkedHashSet<ForeignKey>();
    final Set<Index> _indicesInterviewQuestions = new LinkedHashSet<Index>();
    final TableInfo _infoInterviewQuestions = new TableInfo("interview_questions", _columnsInterviewQuestions, _foreignKeysInterviewQuestions, _indicesInterviewQuestions);
    final TableInfo _existingInterviewQuestions = TableInfo.read(_connection, "interview_questions");
    if (!_infoInterviewQuestions.equals(_existingInterviewQuestions)) {
      return new RoomOpenDelegate.ValidationResult(false, "interview_questions(com.selnenix.app.data.model.InterviewQuestion).\n"
              + " Expected:\n" + _infoInterviewQuestions + "\n"
              + " Found:\n" + _existingInterviewQuestions);
    }
    // ProfessionalSession expects three cascading foreign keys and one unique three-column index.
    final Map<String, Column> _columnsProfessionalSession = new LinkedHashMap<String, Column>();
    _columnsProfessionalSession.put("id", new Column("id", "INTEGER", true, 1, null, 1));
    _columnsProfessionalSession.put("appwriteId", new Column("appwriteId", "TEXT", false, 0, null, 1));
    _columnsProfessionalSession.put("partnerRequestId", new Column("partnerRequestId", "INTEGER", true, 0, null, 1));
    _columnsProfessionalSession.put("userId", new Column("userId", "TEXT", true, 0, null, 1));
    _columnsProfessionalSession.put("partnerId", new Column("partnerId", "TEXT", true, 0, null, 1));
    _columnsProfessionalSession.put("scheduledAt", new Column("scheduledAt", "INTEGER", true, 0, null, 1));
    _columnsProfessionalSession.put("durationMinutes", new Column("durationMinutes", "INTEGER", true, 0, null, 1));
    _columnsProfessionalSession.put("status", new Column("status", "TEXT", true, 0, null, 1));
    _columnsProfessionalSession.put("commissionAmount", new Column("commissionAmount", "INTEGER", true, 0, null, 1));
    _columnsProfessionalSession.put("partnerAmount", new Column("partnerAmount", "INTEGER", true, 0, null, 1));
    _columnsProfessionalSession.put("createdAt", new Column("createdAt", "INTEGER", true, 0, null, 1));
    _columnsProfessionalSession.put("completedAt", new Column("completedAt", "INTEGER", false, 0, null, 1));
    final Set<ForeignKey> _foreignKeysProfessionalSession = new LinkedHashSet<ForeignKey>();
    _foreignKeysProfessionalSession.add(new ForeignKey("PartnerRequest", "CASCADE", "NO ACTION", Collections.singletonList("partnerRequestId"), Collections.singletonList("id")));
    _foreignKeysProfessionalSession.add(new ForeignKey("User", "CASCADE", "NO ACTION", Collections.singletonList("userId"), Collections.singletonList("appwriteId")));
    _foreignKeysProfessionalSession.add(new ForeignKey("User", "CASCADE", "NO ACTION", Collections.singletonList("partnerId"), Collections.singletonList("appwriteId")));
    final Set<Index> _indicesProfessionalSession = new LinkedHashSet<Index>();
    // The unique flag and all three columns in order must match the CREATE UNIQUE INDEX in a.
    _indicesProfessionalSession.add(new Index("index_ProfessionalSession_partnerRequestId_userId_scheduledAt", true, Arrays.asList(new String[]{"partnerRequestId", "userId", "scheduledAt"}), Arrays.asList(new String[]{"ASC", "ASC", "ASC"})));
    final TableInfo _infoProfessionalSession = new TableInfo("ProfessionalSession", _columnsProfessionalSession, _foreignKeysProfessionalSession, _indicesProfessionalSession);
    final TableInfo _existingProfessionalSession = TableInfo.read(_connection, "ProfessionalSession");
    if (!_infoProfessionalSession.equals(_existingProfessionalSession)) {
      return new RoomOpenDelegate.ValidationResult(false, "ProfessionalSession(com.selnenix.app.data.model.ProfessionalSession).\n"
              + " Expected:\n" + _infoProfessionalSession + "\n"
              + " Found:\n" + _existingProfessionalSession);
    }
    // subscription_plans has only plain columns to compare.
    final Map<String, Column> _columnsSubscriptionPlans = new LinkedHashMap<String, Column>();
    _columnsSubscriptionPlans.put("id", new Column("id", "INTEGER", true, 1, null, 1));
    _columnsSubscriptionPlans.put("planId", new Column("planId", "TEXT", true, 0, null, 1));
    _columnsSubscriptionPlans.put("name", new Column("name", "TEXT", true, 0, null, 1));
    _columnsSubscriptionPlans.put("description", new Column("description", "TEXT", true, 0, null, 1));
    _columnsSubscriptionPlans.put("priceText", new Column("priceText", "TEXT", true, 0, null, 1));
    _columnsSubscriptionPlans.put("iconRes", new Column("iconRes", "INTEGER", true, 0, null, 1));
    _columnsSubscriptionPlans.put("isActive", new Column("isActive", "INTEGER", true, 0, null, 1));
    _columnsSubscriptionPlans.put("sortOrder", new Column("sortOrder", "INTEGER", true, 0, null, 1));
    _columnsSubscriptionPlans.put("currency", new Column("currency", "TEXT", true, 0, null, 1));
    _columnsSubscriptionPlans.put("amountMinor", new Column("amountMinor", "INTEGER", true, 0, null, 1));
    final Set<ForeignKey> _foreignKeysSubscriptionPlans = new LinkedHashSet<ForeignKey>();
    final Set<Index> _indicesSubscriptionPlans = new LinkedHashSet<Index>();
    final TableInfo _infoSubscriptionPlans = new TableInfo("subscription_plans", _columnsSubscriptionPlans, _foreignKeysSubscriptionPlans, _indicesSubscriptionPlans);
    final TableInfo _existingSubscriptionPlans = TableInfo.read(_connection, "subscription_plans");
    if (!_infoSubscriptionPlans.equals(_existingSubscriptionPlans)) {
      return new RoomOpenDelegate.ValidationResult(false, "subscription_plans(com.selnenix.app.data.model.SubscriptionPlan).\n"
              + " Expected:\n" + _infoSubscriptionPlans + "\n"
              + " Found:\n" + _existingSubscriptionPlans);
    }
    // portfolio_projects expects every column NOT NULL, with a TEXT primary key.
    final Map<String, Column> _columnsPortfolioProjects = new LinkedHashMap<String, Column>();
    _columnsPortfolioProjects.put("id", new Column("id", "TEXT", true, 1, null, 1));
    _columnsPortfolioProjects.put("userId", new Column("userId", "TEXT", true, 0, null, 1));
    _columnsPortfolioProjects.put("paperSize", new Column("paperSize", "TEXT", true, 0, null, 1));
    _columnsPortfolioProjects.put("orientation", new Column("orientation", "TEXT", true, 0, null, 1));
    _columnsPortfolioProjects.put("margin", new Column("margin", "TEXT", true, 0, null, 1));
    _columnsPortfolioProjects.put("accentColorHex", new Column("accentColorHex", "TEXT", true, 0, null, 1));
    _columnsPortfolioProjects.put("fontFamily", new Column("fontFamily", "TEXT", true, 0, null, 1));
    _columnsPortfolioProjects.put("coverTitle", new Column("coverTitle", "TEXT", true, 0, null, 1));
    _columnsPortfolioProjects.put("coverBackgroundPath", new Column("coverBackgroundPath", "TEXT", true, 0, null, 1));
    _columnsPortfolioProjects.put("coverYear", new Column("coverYear", "TEXT", true, 0, null, 1));
    _columnsPortfolioProjects.put("studentName", new Column("studentName", "TEXT", true, 0, null, 1));
    _columnsPortfolioProjects.put("email", new Column("email", "TEXT", true, 0, null, 1));
    _columnsPortfolioProjects.put("degree", new Column("degree", "TEXT", true, 0, null, 1));
    _columnsPortfolioProjects.put("major", new Column("major", "TEXT", true, 0, null, 1));
    _columnsPortfolioProjects.put("university", new Column("university", "TEXT", true, 0, null, 1));
    _columnsPortfolioProjects.put("country", new Column("country", "TEXT", true, 0, null, 1));
    _columnsPortfolioProjects.put("languages", new Column("languages", "TEXT", true, 0, null, 1));
    _columnsPortfolioProjects.put("skills", new Column("skills", "TEXT", true, 0, null, 1));
    _columnsPortfolioProjects.put("summary", new Column("summary", "TEXT", true, 0, null, 1));
    _columnsPortfolioProjects.put("experience", new Column("experience", "TEXT", true, 0, null, 1));
    _columnsPortfolioProjects.put("projectsJson", new Column("projectsJson", "TEXT", true, 0, null, 1));
    _columnsPortfolioProjects.put("selectedTemplate", new Column("selectedTemplate", "TEXT", true, 0, null, 1));
    _columnsPortfolioProjects.put("selectedField", new Column("selectedField", "TEXT", true, 0, null, 1));
    _columnsPortfolioProjects.put("currentPage", new Column("currentPage", "INTEGER", true, 0, null, 1));
    _columnsPortfolioProjects.put("closingMessage", new Column("closingMessage", "TEXT", true, 0, null, 1));
    _columnsPortfolioProjects.put("lastModified", new Column("lastModified", "INTEGER", true, 0, null, 1));
    final Set<ForeignKey> _foreignKeysPortfolioProjects = new LinkedHashSet<ForeignKey>();
    final Set<Index> _indicesPortfolioProjects = new LinkedHashSet<Index>();
    final TableInfo _infoPortfolioProjects = new TableInfo("portfolio_projects", _columnsPortfolioProjects, _foreignKeysPortfolioProjects, _indicesPortfolioProjects);
    final TableInfo _existingPortfolioProjects = TableInfo.read(_connection, "portfolio_projects");
    if (!_infoPortfolioProjects.equals(_existingPortfolioProjects)) {
      return new RoomOpenDelegate.ValidationResult(false, "portfolio_projects(com.selnenix.app.data.model.PortfolioProject).\n"
              + " Expected:\n" + _infoPortfolioProjects + "\n"
              + " Found:\n" + _existingPortfolioProjects);
    }
    // student_events expects a TEXT primary key and no indexes.
    final Map<String, Column> _columnsStudentEvents = new LinkedHashMap<String, Column>();
    _columnsStudentEvents.put("id", new Column("id", "TEXT", true, 1, null, 1));
    _columnsStudentEvents.put("title", new Column("title", "TEXT", true, 0, null, 1));
    _columnsStudentEvents.put("description", new Column("description", "TEXT", true, 0, null, 1));
    _columnsStudentEvents.put("date", new Column("date", "TEXT", true, 0, null, 1));
    _columnsStudentEvents.put("location", new Column("location", "TEXT", true, 0, null, 1));
    _columnsStudentEvents.put("category", new Column("category", "TEXT", true, 0, null, 1));
    _columnsStudentEvents.put("icon", new Column("icon", "TEXT", true, 0, null, 1));
    _columnsStudentEvents.put("likes", new Column("likes", "INTEGER", true, 0, null, 1));
    _columnsStudentEvents.put("dislikes", new Column("dislikes", "INTEGER", true, 0, null, 1));
    _columnsStudentEvents.put("stage", new Column("stage", "TEXT", true, 0, null, 1));
    final Set<ForeignKey> _foreignKeysStudentEvents = new LinkedHashSet<ForeignKey>();
    final Set<Index> _indicesStudentEvents = new LinkedHashSet<Index>();
    final TableInfo _infoStudentEvents = new TableInfo("student_events", _columnsStudentEvents, _foreignKeysStudentEvents, _indicesStudentEvents);
    final TableInfo _existingStudentEvents = TableInfo.read(_connection, "student_events");
    if (!_infoStudentEvents.equals(_existingStudentEvents)) {
      return new RoomOpenDelegate.ValidationResult(false, "student_events(com.selnenix.app.data.model.StudentEventEntity).\n"
              + " Expected:\n" + _infoStudentEvents + "\n"
              + " Found:\n" + _existingStudentEvents);
    }
    // course_overrides expects its TEXT key and nullable override columns.
    final Map<String, Column> _columnsCourseOverrides = new LinkedHashMap<String, Column>();
    _columnsCourseOverrides.put("courseId", new Column("courseId", "TEXT", true, 1, null, 1));
    _columnsCourseOverrides.put("nameEn", new Column("nameEn", "TEXT", false, 0, null, 1));
    _columnsCourseOverrides.put("nameFa", new Column("nameFa", "TEXT", false, 0, null, 1));
    _columnsCourseOverrides.put("code", new Column("code", "TEXT", false, 0, null, 1));
    _columnsCourseOverrides.put("credits", new Column("credits", "INTEGER", false, 0, null, 1));
    _columnsCourseOverrides.put("ects", new Column("ects", "REAL", false, 0, null, 1));
    _columnsCourseOverrides.put("theoryHours", new Column("theoryHours", "INTEGER", false, 0, null, 1));
    _columnsCourseOverrides.put("practicalHours", new Column("practicalHours", "INTEGER", false, 0, null, 1));
    final Set<ForeignKey> _foreignKeysCourseOverrides = new LinkedHashSet<ForeignKey>();
    final Set<Index> _indicesCourseOverrides = new LinkedHashSet<Index>();
    final TableInfo _infoCourseOverrides = new TableInfo("course_overrides", _columnsCourseOverrides, _foreignKeysCourseOverrides, _indicesCourseOverrides);
    final TableInfo _existingCourseOverrides = TableInfo.read(_connection, "course_overrides");
    if (!_infoCourseOverrides.equals(_existingCourseOverrides)) {
      return new RoomOpenDelegate.ValidationResult(false, "course_overrides(com.selnenix.app.data.local.CourseOverrideEntity).\n"
              + " Expected:\n" + _infoCourseOverrides + "\n"
              + " Found:\n" + _existingCourseOverrides);
    }
    // FTS tables are compared by the set of column names and the options taken from the creating
    // SQL, not by a TableInfo.
    final Set<String> _columnsCountryFts = new LinkedHashSet<String>();
    _columnsCountryFts.add("name");
    // The expected SQL must stay identical to the CREATE VIRTUAL TABLE statement for CountryFts in
    // a, since its options, such as content=`Country`, are part of the comparison.
    final FtsTableInfo _infoCountryFts = new FtsTableInfo("CountryFts", _columnsCountryFts, "CREATE VIRTUAL TABLE IF NOT EXISTS `CountryFts` USING FTS4(`name` TEXT NOT NULL, content=`Country`)");
    // Reads the FTS table's actual definition from the connection for comparison.
    final FtsTableInfo _existingCountryFts = FtsTableInfo.read(_connection, "CountryFts");
    if (!_infoCountryFts.equals(_existingCountryFts)) {
      return new RoomOpenDelegate.ValidationResult(false, "CountryFts(com.selnenix.app.data.model.CountryFts).\n"
              + " Expected:\n" + _infoCountryFts + "\n"
              + " Found:\n" + _existingCountryFts);
    }
    // CityFts is compared against its content=`City` definition from a.
    final Set<String> _columnsCityFts = new LinkedHashSet<String>();
    _columnsCityFts.add("name");
    final FtsTableInfo _infoCityFts = new FtsTableInfo("CityFts", _columnsCityFts, "CREATE VIRTUAL TABLE IF NOT EXISTS `CityFts` USING FTS4(`name` TEXT NOT NULL, content=`City`)");
    final FtsTableInfo _existingCityFts = FtsTableInfo.read(_connection, "CityFts");
    if (!_infoCityFts.equals(_existingCityFts)) {
      return new RoomOpenDelegate.ValidationResult(false, "CityFts(com.selnenix.app.data.model.CityFts).\n"
              + " Expected:\n" + _infoCityFts + "\n"
              + " Found:\n" + _existingCityFts);
    }
    // UniversityFts indexes only name, as in a.
    final Set<String> _columnsUniversityFts = new LinkedHashSet<String>();
    _columnsUniversityFts.add("name");
    final FtsTableInfo _infoUniversityFts = new FtsTableInfo("UniversityFts", _columnsUniversityFts, "CREATE VIRTUAL TABLE IF NOT EXISTS `UniversityFts` USING FTS4(`name` TEXT NOT NULL, content=`University`)");
    final FtsTableInfo _existingUniversityFts = FtsTableInfo.read(_connection, "UniversityFts");
    if (!_infoUniversityFts.equals(_existingUniversityFts)) {
      return new RoomOpenDelegate.ValidationResult(false, "UniversityFts(com.selnenix.app.data.model.UniversityFts).\n"
              + " Expected:\n" + _infoUniversityFts + "\n"
              + " Found:\n" + _existingUniversityFts);
    }
    final Set<String> _columnsProgramFts = new LinkedHashSet<String>();
    _columnsProgramFts.add("faName");
    _columnsProgramFts.add("enName");
    // The tokenize=unicode61 option is part of what is compared, so changing ProgramFts's
    // tokenizer in a without changing this text makes validation fail.
    final FtsTableInfo _infoProgramFts = new FtsTableInfo("ProgramFts", _columnsProgramFts, "CREATE VIRTUAL TABLE IF NOT EXISTS `ProgramFts` USING FTS4(`faName` TEXT NOT NULL, `enName` TEXT NOT NULL, tokenize=unicode61, content=`Program`)");
    final FtsTableInfo _existingProgramFts = FtsTableInfo.read(_connection, "ProgramFts");
    if (!_infoProgramFts.equals(_existingProgramFts)) {
      return new RoomOpenDelegate.ValidationResult(false, "ProgramFts(com.selnenix.app.data.model.ProgramFts).\n"
              + " Expected:\n" + _infoProgramFts + "\n"
              + " Found:\n" + _existingProgramFts);
    }
    // Reached only after all thirty-three tables and four FTS tables match; the sync triggers and
    // room_master_table are not checked.
    return new RoomOpenDelegate.ValidationResult(true, null);
  }

  // RoomOpenDelegate's steps, each run by the generated method above of the same step.
  @Override
  public void createAllTables(final SQLiteConnection connection) {
    // Room calls this for a database that has no tables yet; the IF NOT EXISTS clauses in a keep a
    // repeated call harmless.
    a(connection);
  }

  /**
   * Used when Room discards the schema instead of migrating it.
   */
  @Override
  public void dropAllTables(final SQLiteConnection connection) {
    b(connection);
  }

  @Override
  public void onCreate(final SQLiteConnection connection) {
    // Runs the empty create hook c.
    c(connection);
  }

  @Override
  public void onOpen(final SQLiteConnection connection) {
    // Runs d on every open, which is why foreign keys are enforced on each connection.
    d(connection);
  }

  @Override
  public void onPreMigrate(final SQLiteConnection connection) {
    // Paired with onPostMigrate: the FTS sync triggers are dropped here and recreated there, so a
    // migration runs without them.
    f(connection);
  }

  @Override
  public void onPostMigrate(final SQLiteConnection connection) {
    // Restores the sixteen sync triggers once the migration steps are done.
    e(connection);
  }

  @Override
  public RoomOpenDelegate.ValidationResult onValidateSchema(final SQLiteConnection connection) {
    // The result decides whether Room accepts the migrated or existing schema; a failure carries
    // the message built in g.
    return g(connection);
  }
}
