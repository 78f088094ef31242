/*
 * Turns Appwrite documents into Room entities, and turns entities back into attribute maps for
 * upload. Private readers coerce each raw value to the wanted type, giving null instead of
 * throwing on a wrong type, and each mapper fills in defaults for what is missing. Mappers that
 * take lookup maps resolve only parents already stored, so the sync must store and index
 * countries, cities, universities, programs and consultants before mapping the rows that refer to
 * them. Otherwise the reference becomes 0 or null, or the whole row is dropped. The JvmName lets
 * Java callers reach these functions through a class named DocumentMappers.
 */
@file:JvmName("DocumentMappers")

package com.selnenix.app.data.model

import app.interview.ValueConverter
import io.appwrite.models.Document
import io.appwrite.models.File
import io.appwrite.models.Session
import java.time.LocalDate

// Appwrite documents to the Room rows and back. Attribute names are the entity's field names;
// relationship attributes (a related document, its id, or a list of them) are reduced to the
// related id and turned into the local id through the lookup maps the sync builds
// (appwriteId to local id). The local primary key is left 0: the DAO sync methods match rows on
// appwriteId.

private typealias Doc = Document<Map<String, Any>>

/**
 * Strings pass through, and any other non-null value becomes its toString(), so 42 gives "42" and
 * true gives "true". A missing key or a null value gives null.
 */
private fun Doc.text(key: String): String? = data[key]?.let { if (it is String) it else it.toString() }

/**
 * Numbers are truncated, so 3.9 gives 3. Strings are tried as an integer and then as a decimal:
 * "7" gives 7, "7.8" gives 7 and "abc" gives null. Booleans, lists and maps give null.
 */
private fun Doc.int(key: String): Int? = when (val v = data[key]) {
    is Number -> v.toInt()
    is String -> v.toIntOrNull() ?: v.toDoubleOrNull()?.toInt()
    else -> null
}

/**
 * A String that is not a whole number is tried as an Appwrite date through
 * UserKt.parseAppwriteDate, so a timestamp attribute stored as text still yields that function's
 * Long. A failed parse is caught and gives null.
 */
private fun Doc.long(key: String): Long? = when (val v = data[key]) {
    is Number -> v.toLong()
    is String -> v.toLongOrNull() ?: runCatching { UserKt.parseAppwriteDate(v) }.getOrNull()
    else -> null
}

/**
 * Unlike int(), there is no fallback: an unparseable String, or any other type, gives null.
 */
private fun Doc.double(key: String): Double? = when (val v = data[key]) {
    is Number -> v.toDouble()
    is String -> v.toDoubleOrNull()
    else -> null
}

/**
 * Numbers are truncated before the test, so 2 gives true but 0.5 gives false. Strings must be
 * exactly "true" or "false"; "TRUE" or "1" give null.
 */
private fun Doc.bool(key: String): Boolean? = when (val v = data[key]) {
    is Boolean -> v
    is Number -> v.toInt() != 0
    is String -> v.toBooleanStrictOrNull()
    else -> null
}

/** The related document's id under [keys] (the first present), e.g. "countryId" or "country". */
private fun Doc.relation(vararg keys: String): String? =
    keys.firstNotNullOfOrNull { ValueConverter.extractId(data[it]) }

/** The local id of the related row, 0 when it is not (yet) stored. */
private fun Doc.localId(lookup: Map<String, *>, vararg keys: String): Int =
    (relation(*keys)?.let { lookup[it] } as? Number)?.toInt() ?: 0

/**
 * Only the first ten characters are parsed as an ISO date, so a full timestamp keeps just its
 * yyyy-MM-dd part. Text that does not parse gives null.
 */
private fun Doc.date(key: String): LocalDate? = text(key)?.let {
    runCatching { LocalDate.parse(it.take(10)) }.getOrNull()
}

/**
 * Parses the document's own creation time, and serves as the fallback when a row lacks its own
 * timestamp attribute. There is no runCatching here, so a parse error propagates out of the
 * calling mapper.
 */
private fun Doc.createdMillis(): Long = UserKt.parseAppwriteDate(createdAt)

/**
 * Works like createdMillis, but for the document's update time; toContent uses it.
 */
private fun Doc.updatedMillis(): Long = UserKt.parseAppwriteDate(updatedAt)

/**
 * The User mapping itself is in UserKt, and these two wrappers expose it in the same extension
 * style as the other entities.
 */
fun Doc.toUser(): User = UserKt.toUser(this)

fun User.toMap(): Map<String, Any?> = UserKt.toMap(this)

/**
 * Country has no relations. A missing name or continent becomes an empty string, and the other
 * fields stay null when absent or unparseable.
 */
fun Doc.toCountry(): Country = Country(
    id = 0,
    appwriteId = id,
    name = text("name") ?: "",
    continent = text("continent") ?: "",
    jobs = text("jobs"),
    empRate = double("empRate"),
    unempRate = double("unempRate"),
    gdp = long("gdp"),
    visaCost = text("visaCost"),
    visaProcessingTime = text("visaProcessingTime"),
    imageUrl = text("imageUrl"),
    livingCostRange = text("livingCostRange"),
    financialProof = text("financialProof"),
    workPermission = text("workPermission"),
    immigrationPath = text("immigrationPath"),
    scholarshipsSummary = text("scholarshipsSummary"),
    admissionDifficulty = text("admissionDifficulty"),
    proofOfFundsEur = text("proofOfFundsEur"),
    migrationCosts = text("migrationCosts"),
    gpaScale = text("gpaScale")
)

/** [countries] and [cities] map appwriteIds to local ids; [document] is a fetched document. */
@Suppress("UNCHECKED_CAST")
fun toUniversity(document: Any?, countries: Map<String, *>, cities: Map<String, *>): University? {
    // The as? cast checks only that the value is a Document, since the map's type arguments are
    // erased and not verified; hence the suppression. Any other value gives null.
    val doc = document as? Doc ?: return null
    // The name falls back to enName and then to an empty string. City and country become 0 when
    // their lookup has no entry.
    return University(
    id = 0,
    appwriteId = doc.id,
    cityId = doc.localId(cities, "cityId", "city"),
    countryId = doc.localId(countries, "countryId", "country"),
    name = doc.text("name") ?: doc.text("enName") ?: "",
    rank = doc.int("rank"),
    url = doc.text("url"),
    logoLink = doc.text("logoLink"),
    faName = doc.text("faName"),
    enName = doc.text("enName")
)
}

/**
 * Missing names become empty strings.
 */
fun Doc.toProgram(): Program = Program(
    id = 0,
    appwriteId = id,
    faName = text("faName") ?: "",
    enName = text("enName") ?: ""
)

/** The four maps turn program, university, city and country references into local ids. */
fun Doc.toDeadline(
    programs: Map<String, *>,
    universities: Map<String, *>,
    cities: Map<String, *>,
    countries: Map<String, *>
): Deadline? {
    // Example: a university "u9" missing from universities gives 0, and the whole deadline is
    // dropped.
    val universityId = localId(universities, "universityId", "university")
    // A deadline belongs to a university; without a stored one it cannot be shown.
    if (universityId == 0) return null
    // An unresolved program or city turns from 0 into null, while countryId keeps 0. Dates go
    // through date(), so only their yyyy-MM-dd prefix is used.
    return Deadline(
        id = 0,
        appwriteId = id,
        programId = localId(programs, "programId", "program").takeIf { it != 0 },
        universityId = universityId,
        cityId = localId(cities, "cityId", "city").takeIf { it != 0 },
        countryId = localId(countries, "countryId", "country"),
        oDate = date("oDate"),
        cDate = date("cDate"),
        degree = text("degree"),
        fee = int("fee"),
        fund = int("fund"),
        gpa = double("gpa"),
        gpaScale = text("gpaScale"),
        lang = text("lang"),
        earning = text("earning"),
        jobFuture = text("jobFuture"),
        contact = text("contact"),
        docReq = text("docReq"),
        applyLink = text("applyLink"),
        howToApply = text("howToApply"),
        colorFrom = text("colorFrom"),
        colorTo = text("colorTo"),
        tuitionFee = int("tuitionFee"),
        fundingCoverage = text("fundingCoverage")
    )
}

/** [lookup] maps country appwriteIds to local ids. */
fun Doc.toScholarship(lookup: Map<String, *>): Scholarship = Scholarship(
    id = 0,
    appwriteId = id,
    countryId = localId(lookup, "countryId", "country").takeIf { it != 0 },
    cityId = int("cityId"),
    programId = int("programId"),
    name = text("name") ?: "",
    degree = text("degree"),
    scholarshipType = text("scholarshipType"),
    deadline = text("deadline"),
    amount = int("amount"),
    website = text("website"),
    countryName = text("countryName"),
    cityName = text("cityName")
)

/** [lookup] maps country appwriteIds to local ids. */
fun Doc.toEmbassy(lookup: Map<String, *>): Embassy = Embassy(
    id = 0,
    appwriteId = id,
    countryId = localId(lookup, "countryId", "country"),
    address = text("address") ?: "",
    contact = text("contact"),
    visaGuideUrl = text("visaGuideUrl"),
    requiredDocuments = text("requiredDocuments"),
    oDate = text("oDate"),
    cDate = text("cDate"),
    mapCoordinates = text("mapCoordinates")
)

/** [lookup] maps country appwriteIds to local ids. */
fun Doc.toCity(lookup: Map<String, *>): City = City(
    id = 0,
    appwriteId = id,
    countryId = localId(lookup, "countryId", "country"),
    name = text("name") ?: "",
    weather = text("weather"),
    safety = text("safety"),
    costOfLiving = text("costOfLiving"),
    latitude = double("latitude"),
    longitude = double("longitude"),
    livingCostEur = int("livingCostEur"),
    rentEur = int("rentEur")
)

/** [cities] and [countries] map appwriteIds to local ids; [document] is a fetched document. */
@Suppress("UNCHECKED_CAST")
fun toExam(document: Any?, cities: Map<String, *>, countries: Map<String, *>): Exam? {
    // Follows the same cast rule as toUniversity: anything that is not a Document gives null.
    val doc = document as? Doc ?: return null
    // An unresolved city or country stays 0. examDate and registrationDeadline are null when
    // missing or unparseable.
    return Exam(
    id = 0,
    appwriteId = doc.id,
    name = doc.text("name") ?: "",
    countryId = doc.localId(countries, "countryId", "country"),
    cityId = doc.localId(cities, "cityId", "city"),
    examDate = doc.date("examDate"),
    registrationDeadline = doc.date("registrationDeadline"),
    fee = doc.int("fee"),
    website = doc.text("website")
)
}

/** [lookup] maps country appwriteIds to local ids. */
fun Doc.toImportantLocation(lookup: Map<String, *>): ImportantLocation = ImportantLocation(
    id = 0,
    appwriteId = id,
    name = text("name") ?: "",
    address = text("address") ?: "",
    coordinates = text("coordinates") ?: "",
    countryId = localId(lookup, "countryId", "country"),
    relevantStage = text("relevantStage") ?: ""
)

/**
 * id comes from an "id" attribute inside the document rather than from the document id, and no
 * appwriteId is kept. Missing flags default to not pinned and active. Missing start and end become
 * 0, and createdAt falls back to the document's creation time.
 */
fun Doc.toMarketAd(): MarketAd = MarketAd(
    id = int("id") ?: 0,
    title = text("title") ?: "",
    description = text("description") ?: "",
    imageUrl = text("imageUrl") ?: "",
    adUrl = text("adUrl") ?: "",
    landingPageUrl = text("landingPageUrl"),
    landingPageType = text("landingPageType"),
    isPinned = bool("isPinned") ?: false,
    startDate = long("startDate") ?: 0L,
    endDate = long("endDate") ?: 0L,
    isActive = bool("isActive") ?: true,
    maxTitleLength = int("maxTitleLength") ?: 0,
    createdAt = long("createdAt") ?: createdMillis()
)

/**
 * Each language has a quote and a suggestion, and any missing one becomes an empty string.
 */
fun Doc.toQuote(): Quote = Quote(
    id = 0,
    appwriteId = id,
    quoteFa = text("quoteFa") ?: "",
    suggestionFa = text("suggestionFa") ?: "",
    quoteEn = text("quoteEn") ?: "",
    suggestionEn = text("suggestionEn") ?: "",
    quoteHi = text("quoteHi") ?: "",
    suggestionHi = text("suggestionHi") ?: "",
    quoteUr = text("quoteUr") ?: "",
    suggestionUr = text("suggestionUr") ?: "",
    quoteAr = text("quoteAr") ?: "",
    suggestionAr = text("suggestionAr") ?: "",
    quoteTr = text("quoteTr") ?: "",
    suggestionTr = text("suggestionTr") ?: ""
)

/**
 * itemId is read as a number and becomes 0 when absent or not numeric. timestamp falls back to the
 * document's creation time.
 */
fun Doc.toReport(): Report = Report(
    id = 0,
    appwriteId = id,
    itemId = int("itemId") ?: 0,
    itemType = text("itemType") ?: "",
    message = text("message") ?: "",
    timestamp = long("timestamp") ?: createdMillis()
)

/**
 * documentId keeps the remote id of the translated document as a string; it is not turned into a
 * local id.
 */
fun Doc.toTranslation(): Translation = Translation(
    id = 0,
    appwriteId = id,
    documentId = relation("documentId") ?: "",
    collectionType = text("collectionType") ?: "",
    languageCode = text("languageCode") ?: "",
    keys = text("keys") ?: "",
    value = text("value") ?: ""
)

/**
 * countryId here is the remote country id, not a lookup result. A missing status becomes
 * "approved", and a missing lastUpdatedAt falls back to the document's update time.
 */
fun Doc.toContent(): Content = Content(
    id = 0,
    appwriteId = id,
    authorName = text("authorName") ?: "",
    title = text("title") ?: "",
    content = text("content") ?: "",
    category = text("category") ?: "",
    relevantStage = text("relevantStage") ?: "",
    countryId = relation("countryId", "country"),
    status = text("status") ?: "approved",
    lastUpdatedAt = long("lastUpdatedAt") ?: updatedMillis()
)

/**
 * The entity's id is the Appwrite document id itself. Missing counts become 0 and missing text
 * becomes empty.
 */
fun Doc.toStudentEventEntity(): StudentEventEntity = StudentEventEntity(
    id = id,
    title = text("title") ?: "",
    description = text("description") ?: "",
    date = text("date") ?: "",
    location = text("location") ?: "",
    category = text("category") ?: "",
    icon = text("icon") ?: "",
    likes = int("likes") ?: 0,
    dislikes = int("dislikes") ?: 0,
    stage = text("stage") ?: ""
)

/**
 * planId falls back to the document id. iconRes is read as a number from the document. A plan is
 * inactive only when the document says so.
 */
fun Doc.toSubscriptionPlan(): SubscriptionPlan = SubscriptionPlan(
    id = 0,
    planId = text("planId") ?: id,
    name = text("name") ?: "",
    description = text("description") ?: "",
    priceText = text("priceText") ?: "",
    iconRes = int("iconRes") ?: 0,
    isActive = bool("isActive") ?: true,
    sortOrder = int("sortOrder") ?: 0,
    currency = text("currency") ?: "",
    amountMinor = long("amountMinor") ?: 0L
)

/** [universities], [countries] and [cities] map appwriteIds to local ids. */
fun Doc.toConsultant(universities: Map<String, *>, countries: Map<String, *>, cities: Map<String, *>): Consultant =
    Consultant(
        id = 0,
        appwriteId = id,
        faName = text("faName") ?: "",
        enName = text("enName") ?: "",
        phone = text("phone") ?: "",
        agency = localId(universities, "agency", "universityId"),
        type = text("type") ?: "",
        cityId = localId(cities, "cityId", "city"),
        countryId = localId(countries, "countryId", "country"),
        imageUrl = text("imageUrl"),
        rating = int("rating") ?: 0,
        restrictedDates = text("restrictedDates"),
        bio = text("bio"),
        experience = text("experience")
    )

/** [consultants] maps consultant appwriteIds to local ids; unknown consultants give null. */
fun Doc.toConsultationAppointment(consultants: Map<String?, *>): ConsultationAppointment? {
    // The consultant reference is resolved through consultants, and an unknown or non-numeric
    // entry gives 0.
    val consultantId = (relation("consultantId", "consultant")?.let { consultants[it] } as? Number)?.toInt() ?: 0
    // Bookings of consultants not stored locally are dropped.
    if (consultantId == 0) return null
    // A missing userId makes the elvis return null from inside the argument list, so such
    // documents are dropped too.
    return ConsultationAppointment(
        id = 0,
        appwriteId = id,
        userId = text("userId") ?: return null,
        consultantId = consultantId,
        date = text("date") ?: "",
        type = text("type") ?: "",
        cost = int("cost") ?: 0,
        needsReminder = int("needsReminder") ?: 0,
        status = text("status") ?: ""
    )
}

/** [embassies] and [countries] map appwriteIds to local ids (as AppointmentRepositoryImpl writes them). */
fun toAppointment(doc: Doc, userId: String, embassies: Map<String, *>, countries: Map<String, *>): Appointment =
    Appointment(
        id = 0,
        localUserId = userId,
        appwriteId = doc.id,
        appwriteUserId = userId,
        embassyId = doc.localId(embassies, "embassyId", "embassy"),
        countryId = doc.localId(countries, "countryId", "country"),
        studentName = doc.text("studentName") ?: "",
        date = doc.text("date") ?: "",
        enableNotifications = doc.bool("enableNotifications") ?: true,
        status = doc.text("status")?.let { name -> AppointmentStatus.entries.firstOrNull { it.name == name } }
            ?: AppointmentStatus.PENDING
    )

/**
 * userId keeps the remote user id. hasRoom and isSmoker go through int(), so a Boolean stored
 * there reads as null, while 0 or 1 come through. verifiedAt may be a number or a date string.
 */
fun Doc.toPartnerRequest(): PartnerRequest = PartnerRequest(
    id = 0,
    appwriteId = id,
    userId = relation("userId") ?: "",
    type = text("type") ?: "",
    description = text("description"),
    telegramUsername = text("telegramUsername") ?: "",
    createdAt = long("createdAt") ?: createdMillis(),
    viewCount = int("viewCount") ?: 0,
    targetLanguage = text("targetLanguage"),
    languageLevel = text("languageLevel"),
    talkTime = text("talkTime"),
    interests = text("interests"),
    visaType = text("visaType"),
    destinationCountry = text("destinationCountry"),
    destinationCity = text("destinationCity"),
    housingCity = text("housingCity"),
    housingCountry = text("housingCountry"),
    maxRent = int("maxRent"),
    hasRoom = int("hasRoom"),
    isSmoker = int("isSmoker"),
    occupation = text("occupation"),
    partnerGenderPreference = text("partnerGenderPreference"),
    languageCertificateGoal = text("languageCertificateGoal"),
    isHidden = bool("isHidden") ?: false,
    isProfessional = bool("isProfessional") ?: false,
    hourlyRate = int("hourlyRate"),
    credentialsUrl = text("credentialsUrl"),
    verifiedAt = long("verifiedAt")
)

/**
 * Uses the same attribute names that toPartnerRequest reads. id and appwriteId are left out, and
 * null fields are sent as null values.
 */
fun PartnerRequest.toMap(): Map<String, Any?> = mapOf(
    "userId" to userId,
    "type" to type,
    "description" to description,
    "telegramUsername" to telegramUsername,
    "createdAt" to createdAt,
    "viewCount" to viewCount,
    "targetLanguage" to targetLanguage,
    "languageLevel" to languageLevel,
    "talkTime" to talkTime,
    "interests" to interests,
    "visaType" to visaType,
    "destinationCountry" to destinationCountry,
    "destinationCity" to destinationCity,
    "housingCity" to housingCity,
    "housingCountry" to housingCountry,
    "maxRent" to maxRent,
    "hasRoom" to hasRoom,
    "isSmoker" to isSmoker,
    "occupation" to occupation,
    "partnerGenderPreference" to partnerGenderPreference,
    "languageCertificateGoal" to languageCertificateGoal,
    "isHidden" to isHidden,
    "isProfessional" to isProfessional,
    "hourlyRate" to hourlyRate,
    "credentialsUrl" to credentialsUrl,
    "verifiedAt" to verifiedAt
)

/**
 * No local id is set. The remote ids of both users are kept as strings, and status defaults to
 * "pending".
 */
fun Doc.toPartnerConnection(): PartnerConnection = PartnerConnection(
    appwriteId = id,
    requesterId = relation("requesterId") ?: "",
    receiverId = relation("receiverId") ?: "",
    status = text("status") ?: "pending"
)

/**
 * Only the two user ids and the status are sent.
 */
fun PartnerConnection.toMap(): Map<String, Any?> = mapOf(
    "requesterId" to requesterId,
    "receiverId" to receiverId,
    "status" to status
)

/**
 * blockerId and blockedId stay remote user ids, which is what BlockedUserDao joins against
 * User.appwriteId.
 */
fun Doc.toBlockedUser(): BlockedUser = BlockedUser(
    id = 0,
    appwriteId = id,
    blockerId = relation("blockerId") ?: "",
    blockedId = relation("blockedId") ?: "",
    createdAt = long("createdAt") ?: createdMillis()
)

/**
 * Sends the pair and createdAt, while id and appwriteId stay local.
 */
fun BlockedUser.toMap(): Map<String, Any?> = mapOf(
    "blockerId" to blockerId,
    "blockedId" to blockedId,
    "createdAt" to createdAt
)

/**
 * type is sent as its enum name; this file has no mapping from a document back to a Notification.
 */
fun Notification.toMap(): Map<String, Any?> = mapOf(
    "receiverId" to receiverId,
    "senderId" to senderId,
    "title" to title,
    "message" to message,
    "timestamp" to timestamp,
    "type" to type.name,
    "isRead" to isRead,
    "relatedItemId" to relatedItemId
)

/**
 * isScheduled is always 0 for a fetched reminder, and Reminder.toMap does not send it, so it is
 * never uploaded from here.
 */
fun Doc.toReminder(): Reminder = Reminder(
    id = 0,
    appwriteId = id,
    userId = relation("userId") ?: "",
    relatedId = text("relatedId") ?: "",
    type = text("type") ?: "",
    reminderDate = text("reminderDate") ?: "",
    message = text("message") ?: "",
    relatedDate = text("relatedDate") ?: "",
    isScheduled = 0
)

/** Null when the document lacks the user or the task, which every checklist row needs. */
fun Doc.toChecklistItem(): ChecklistItem? {
    val userId = relation("userId") ?: return null
    val taskName = text("taskName") ?: return null
    // A missing stageCode becomes an empty string, which ChecklistDao's stage queries match only
    // with an empty stageCode. Missing flags become false.
    return ChecklistItem(
        id = 0,
        appwriteId = id,
        userId = userId,
        taskName = taskName,
        taskNameResId = int("taskNameResId"),
        deadline = text("deadline"),
        stageCode = text("stageCode") ?: "",
        isCompleted = bool("isCompleted") ?: false,
        reminderEnabled = bool("reminderEnabled") ?: false,
        isDefault = bool("isDefault") ?: false,
        sourceDegree = text("sourceDegree"),
        targetDegree = text("targetDegree")
    )
}

/**
 * uploadDate falls back to the document's raw createdAt text, not to a parsed time as the other
 * mappers do.
 */
fun Doc.toUserDocument(): UserDocument = UserDocument(
    id = 0,
    appwriteId = id,
    userId = relation("userId") ?: "",
    type = text("type") ?: "",
    filePath = text("filePath") ?: "",
    uploadDate = text("uploadDate") ?: createdAt
)

/**
 * Maps an Appwrite storage file: the size is sizeOriginal, and createdAt goes through
 * parseAppwriteDate, so a date that does not parse throws here.
 */
fun File.toUserFile(): UserFile = UserFile(
    id = id,
    name = name,
    sizeInBytes = sizeOriginal,
    createdAt = UserKt.parseAppwriteDate(createdAt)
)

/** One signed-in device of [userId], from its Appwrite session. */
fun Session.toUserDevice(userId: String): UserDevice = UserDevice(
    userId = userId,
    deviceId = id,
    deviceName = listOf(deviceName, deviceModel).filter { it.isNotBlank() }.joinToString(" ").ifBlank { clientName },
    lastLogin = createdAt,
    token = "",
    os = osName
)

/**
 * Sends the same keys that toChecklistItem reads; id and appwriteId are not sent.
 */
fun ChecklistItem.toMap(): Map<String, Any?> = mapOf(
    "userId" to userId,
    "taskName" to taskName,
    "taskNameResId" to taskNameResId,
    "deadline" to deadline,
    "stageCode" to stageCode,
    "isCompleted" to isCompleted,
    "reminderEnabled" to reminderEnabled,
    "isDefault" to isDefault,
    "sourceDegree" to sourceDegree,
    "targetDegree" to targetDegree
)

/**
 * Leaves out id, appwriteId and isScheduled.
 */
fun Reminder.toMap(): Map<String, Any?> = mapOf(
    "userId" to userId,
    "relatedId" to relatedId,
    "type" to type,
    "reminderDate" to reminderDate,
    "message" to message,
    "relatedDate" to relatedDate
)
