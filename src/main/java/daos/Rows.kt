// Row mapping of every table of AppDatabase (version 4): the binding and reading that Room's
// generated DAO code does, one object per entity, with the table's columns in schema order.
package daos

import androidx.room.EntityDeleteOrUpdateAdapter
import androidx.room.EntityInsertAdapter
import androidx.room.EntityUpsertAdapter
import androidx.room.util.getColumnIndexOrThrow
import androidx.sqlite.SQLiteStatement
import com.selnenix.app.data.local.CourseOverrideEntity
import com.selnenix.app.data.model.*

/** Row mapping of table `Country`. */
internal object CountryRow {
    // The queries below spell the table name out as literals and do not read this constant, so
    // renaming the table means editing this value and every query string of the object together.
    const val TABLE = "Country"

    // Fills positions 1 to 20 in the order the INSERT column lists and the UPDATE SET list name
    // the columns. The replace, ignore and both upsert statements all call it, so a column
    // inserted in the middle shifts every later position in each of those queries as well as here.
    fun bind(stmt: SQLiteStatement, e: Country) {
        // The id goes in unchanged. In the inserts its placeholder is wrapped in nullif(?, 0), so
        // a 0 here becomes NULL there, while the UPDATE writes the id exactly as given.
        stmt.bindLong(1, e.id.toLong())
        // appwriteId, name and continent are non-null in the model, so they bind without a null
        // branch; every later nullable field takes one.
        stmt.bindText(2, e.appwriteId)
        stmt.bindText(3, e.name)
        stmt.bindText(4, e.continent)
        val _jobs = e.jobs
        // Each nullable property is read once into a local, so the null test and the bind see the
        // same value. A null binds SQL NULL at that same position, which keeps every later
        // position where the query expects it.
        if (_jobs == null) stmt.bindNull(5) else stmt.bindText(5, _jobs)
        val _empRate = e.empRate
        // Both rates are Doubles bound with bindDouble, so an employment rate of 3.5 is stored as
        // the real 3.5.
        if (_empRate == null) stmt.bindNull(6) else stmt.bindDouble(6, _empRate)
        val _unempRate = e.unempRate
        if (_unempRate == null) stmt.bindNull(7) else stmt.bindDouble(7, _unempRate)
        val _gdp = e.gdp
        // gdp is a Long and binds as a 64-bit integer, so the column holds whole numbers only.
        if (_gdp == null) stmt.bindNull(8) else stmt.bindLong(8, _gdp)
        val _visaCost = e.visaCost
        if (_visaCost == null) stmt.bindNull(9) else stmt.bindText(9, _visaCost)
        val _visaProcessingTime = e.visaProcessingTime
        if (_visaProcessingTime == null) stmt.bindNull(10) else stmt.bindText(10, _visaProcessingTime)
        val _imageUrl = e.imageUrl
        // imageUrl is stored and read like the other optional texts, at position 11.
        if (_imageUrl == null) stmt.bindNull(11) else stmt.bindText(11, _imageUrl)
        val _livingCostRange = e.livingCostRange
        if (_livingCostRange == null) stmt.bindNull(12) else stmt.bindText(12, _livingCostRange)
        val _financialProof = e.financialProof
        if (_financialProof == null) stmt.bindNull(13) else stmt.bindText(13, _financialProof)
        val _workPermission = e.workPermission
        if (_workPermission == null) stmt.bindNull(14) else stmt.bindText(14, _workPermission)
        val _immigrationPath = e.immigrationPath
        if (_immigrationPath == null) stmt.bindNull(15) else stmt.bindText(15, _immigrationPath)
        val _scholarshipsSummary = e.scholarshipsSummary
        if (_scholarshipsSummary == null) stmt.bindNull(16) else stmt.bindText(16, _scholarshipsSummary)
        val _admissionDifficulty = e.admissionDifficulty
        if (_admissionDifficulty == null) stmt.bindNull(17) else stmt.bindText(17, _admissionDifficulty)
        val _proofOfFundsEur = e.proofOfFundsEur
        if (_proofOfFundsEur == null) stmt.bindNull(18) else stmt.bindText(18, _proofOfFundsEur)
        val _migrationCosts = e.migrationCosts
        if (_migrationCosts == null) stmt.bindNull(19) else stmt.bindText(19, _migrationCosts)
        val _gpaScale = e.gpaScale
        // gpaScale is the last of the twenty positions; the UPDATE binds the id once more at 21
        // for its WHERE clause.
        if (_gpaScale == null) stmt.bindNull(20) else stmt.bindText(20, _gpaScale)
    }

    // Finds each column by name rather than by position, so a SELECT may list the columns in any
    // order or add others. getColumnIndexOrThrow throws when a name is absent from the result, so
    // every query read through this must return all twenty columns.
    fun read(stmt: SQLiteStatement): Country {
        // The twenty lookups run on every call, so reading many rows repeats them once per row.
        val _c1 = getColumnIndexOrThrow(stmt, "id")
        val _c2 = getColumnIndexOrThrow(stmt, "appwriteId")
        val _c3 = getColumnIndexOrThrow(stmt, "name")
        val _c4 = getColumnIndexOrThrow(stmt, "continent")
        val _c5 = getColumnIndexOrThrow(stmt, "jobs")
        val _c6 = getColumnIndexOrThrow(stmt, "empRate")
        val _c7 = getColumnIndexOrThrow(stmt, "unempRate")
        val _c8 = getColumnIndexOrThrow(stmt, "gdp")
        val _c9 = getColumnIndexOrThrow(stmt, "visaCost")
        val _c10 = getColumnIndexOrThrow(stmt, "visaProcessingTime")
        val _c11 = getColumnIndexOrThrow(stmt, "imageUrl")
        val _c12 = getColumnIndexOrThrow(stmt, "livingCostRange")
        val _c13 = getColumnIndexOrThrow(stmt, "financialProof")
        val _c14 = getColumnIndexOrThrow(stmt, "workPermission")
        val _c15 = getColumnIndexOrThrow(stmt, "immigrationPath")
        val _c16 = getColumnIndexOrThrow(stmt, "scholarshipsSummary")
        val _c17 = getColumnIndexOrThrow(stmt, "admissionDifficulty")
        val _c18 = getColumnIndexOrThrow(stmt, "proofOfFundsEur")
        val _c19 = getColumnIndexOrThrow(stmt, "migrationCosts")
        val _c20 = getColumnIndexOrThrow(stmt, "gpaScale")
        // Integers come back as Long: id is narrowed with toInt, while gdp stays Long. Each
        // nullable field checks isNull first, so a SQL NULL becomes Kotlin null instead of a zero
        // or empty default.
        return Country(
            id = stmt.getLong(_c1).toInt(),
            appwriteId = stmt.getText(_c2),
            name = stmt.getText(_c3),
            continent = stmt.getText(_c4),
            jobs = if (stmt.isNull(_c5)) null else stmt.getText(_c5),
            empRate = if (stmt.isNull(_c6)) null else stmt.getDouble(_c6),
            unempRate = if (stmt.isNull(_c7)) null else stmt.getDouble(_c7),
            gdp = if (stmt.isNull(_c8)) null else stmt.getLong(_c8),
            visaCost = if (stmt.isNull(_c9)) null else stmt.getText(_c9),
            visaProcessingTime = if (stmt.isNull(_c10)) null else stmt.getText(_c10),
            imageUrl = if (stmt.isNull(_c11)) null else stmt.getText(_c11),
            livingCostRange = if (stmt.isNull(_c12)) null else stmt.getText(_c12),
            financialProof = if (stmt.isNull(_c13)) null else stmt.getText(_c13),
            workPermission = if (stmt.isNull(_c14)) null else stmt.getText(_c14),
            immigrationPath = if (stmt.isNull(_c15)) null else stmt.getText(_c15),
            scholarshipsSummary = if (stmt.isNull(_c16)) null else stmt.getText(_c16),
            admissionDifficulty = if (stmt.isNull(_c17)) null else stmt.getText(_c17),
            proofOfFundsEur = if (stmt.isNull(_c18)) null else stmt.getText(_c18),
            migrationCosts = if (stmt.isNull(_c19)) null else stmt.getText(_c19),
            gpaScale = if (stmt.isNull(_c20)) null else stmt.getText(_c20)
        )
    }

    /** INSERT OR REPLACE, as the DAO's plain inserts do. */
    val replace = object : EntityInsertAdapter<Country>() {
        // REPLACE resolves a clash on any unique constraint by deleting the old row before
        // inserting the new one. nullif turns an id of 0 into NULL, which for an integer primary
        // key makes SQLite pick the next rowid. A Country with id 0 therefore gets a new row,
        // while one with id 12 overwrites the row holding 12.
        override fun createQuery() = "INSERT OR REPLACE INTO `Country` (`id`,`appwriteId`,`name`,`continent`,`jobs`,`empRate`,`unempRate`,`gdp`,`visaCost`,`visaProcessingTime`,`imageUrl`,`livingCostRange`,`financialProof`,`workPermission`,`immigrationPath`,`scholarshipsSummary`,`admissionDifficulty`,`proofOfFundsEur`,`migrationCosts`,`gpaScale`) VALUES (nullif(?, 0),?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)"
        override fun bind(statement: SQLiteStatement, entity: Country) = CountryRow.bind(statement, entity)
    }

    /** INSERT OR IGNORE. */
    val ignore = object : EntityInsertAdapter<Country>() {
        // IGNORE skips a row that would break a constraint and keeps the existing row unchanged.
        // An id of 0 still becomes NULL and gets a fresh key, so such a row is skipped only for
        // some other constraint.
        override fun createQuery() = "INSERT OR IGNORE INTO `Country` (`id`,`appwriteId`,`name`,`continent`,`jobs`,`empRate`,`unempRate`,`gdp`,`visaCost`,`visaProcessingTime`,`imageUrl`,`livingCostRange`,`financialProof`,`workPermission`,`immigrationPath`,`scholarshipsSummary`,`admissionDifficulty`,`proofOfFundsEur`,`migrationCosts`,`gpaScale`) VALUES (nullif(?, 0),?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)"
        override fun bind(statement: SQLiteStatement, entity: Country) = CountryRow.bind(statement, entity)
    }

    // Deletes by primary key alone. No other field is compared, so deleting a stale copy still
    // removes the current row with that id.
    val delete = object : EntityDeleteOrUpdateAdapter<Country>() {
        override fun createQuery() = "DELETE FROM `Country` WHERE `id` = ?"
        override fun bind(statement: SQLiteStatement, entity: Country) {
            val e = entity
            // The one parameter fills the single placeholder of the DELETE.
            statement.bindLong(1, e.id.toLong())
        }
    }

    /** Insert, and on a key conflict update the row in place (no delete, so no cascade). */
    val upsert = EntityUpsertAdapter(object : EntityInsertAdapter<Country>() {
        // The insert half has no conflict clause, so a key clash raises a constraint error, and
        // EntityUpsertAdapter answers that by running the update half. Because of nullif, a
        // Country with id 0 gets a new key here and never reaches an existing row through its id.
        override fun createQuery() = "INSERT INTO `Country` (`id`,`appwriteId`,`name`,`continent`,`jobs`,`empRate`,`unempRate`,`gdp`,`visaCost`,`visaProcessingTime`,`imageUrl`,`livingCostRange`,`financialProof`,`workPermission`,`immigrationPath`,`scholarshipsSummary`,`admissionDifficulty`,`proofOfFundsEur`,`migrationCosts`,`gpaScale`) VALUES (nullif(?, 0),?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)"
        override fun bind(statement: SQLiteStatement, entity: Country) = CountryRow.bind(statement, entity)
    }, object : EntityDeleteOrUpdateAdapter<Country>() {
        // Sets all twenty columns, the id among them, and finds the row by id. OR ABORT means a
        // constraint violation backs out this statement's change and reports an error.
        override fun createQuery() = "UPDATE OR ABORT `Country` SET `id` = ?,`appwriteId` = ?,`name` = ?,`continent` = ?,`jobs` = ?,`empRate` = ?,`unempRate` = ?,`gdp` = ?,`visaCost` = ?,`visaProcessingTime` = ?,`imageUrl` = ?,`livingCostRange` = ?,`financialProof` = ?,`workPermission` = ?,`immigrationPath` = ?,`scholarshipsSummary` = ?,`admissionDifficulty` = ?,`proofOfFundsEur` = ?,`migrationCosts` = ?,`gpaScale` = ? WHERE `id` = ?"
        override fun bind(statement: SQLiteStatement, entity: Country) {
            // bind fills positions 1 to 20 for the SET list, and the WHERE id needs one more. With
            // id 5, positions 1 and 21 both carry 5, so this path never changes a row's id.
            CountryRow.bind(statement, entity)
            val e = entity
            // Position 21 is the column count plus one; adding a column moves it to 22.
            statement.bindLong(21, e.id.toLong())
        }
    })
}

/** Row mapping of table `University`. */
internal object UniversityRow {
    /**
     * Must match the table name spelled out in every literal query of this object.
     */
    const val TABLE = "University"

    /**
     * Binds the ten University columns in query order: id and appwriteId, the required cityId and
     * countryId at 3 and 4, the required name at 5, then five optional fields.
     */
    fun bind(stmt: SQLiteStatement, e: University) {
        stmt.bindLong(1, e.id.toLong())
        stmt.bindText(2, e.appwriteId)
        // cityId and countryId have no null branch, so every university must carry both; they are
        // widened from Int to Long.
        stmt.bindLong(3, e.cityId.toLong())
        stmt.bindLong(4, e.countryId.toLong())
        stmt.bindText(5, e.name)
        val _rank = e.rank
        // rank is an Int? and binds NULL when absent, so url still lands at position 7.
        if (_rank == null) stmt.bindNull(6) else stmt.bindLong(6, _rank.toLong())
        val _url = e.url
        if (_url == null) stmt.bindNull(7) else stmt.bindText(7, _url)
        val _logoLink = e.logoLink
        if (_logoLink == null) stmt.bindNull(8) else stmt.bindText(8, _logoLink)
        val _faName = e.faName
        // faName and enName are two independent optional columns at 9 and 10; either may be null
        // while the other is set.
        if (_faName == null) stmt.bindNull(9) else stmt.bindText(9, _faName)
        val _enName = e.enName
        if (_enName == null) stmt.bindNull(10) else stmt.bindText(10, _enName)
    }

    /**
     * Resolves the ten column names once per call before building the entity; a result missing any
     * of them throws before a field is read.
     */
    fun read(stmt: SQLiteStatement): University {
        val _c1 = getColumnIndexOrThrow(stmt, "id")
        val _c2 = getColumnIndexOrThrow(stmt, "appwriteId")
        val _c3 = getColumnIndexOrThrow(stmt, "cityId")
        val _c4 = getColumnIndexOrThrow(stmt, "countryId")
        val _c5 = getColumnIndexOrThrow(stmt, "name")
        val _c6 = getColumnIndexOrThrow(stmt, "rank")
        val _c7 = getColumnIndexOrThrow(stmt, "url")
        val _c8 = getColumnIndexOrThrow(stmt, "logoLink")
        val _c9 = getColumnIndexOrThrow(stmt, "faName")
        val _c10 = getColumnIndexOrThrow(stmt, "enName")
        // Integer columns are narrowed with toInt, which keeps only the low 32 bits, so a stored
        // 4294967301 would read back as 5. rank and the four optional texts test isNull first; the
        // other five columns are read directly.
        return University(
            id = stmt.getLong(_c1).toInt(),
            appwriteId = stmt.getText(_c2),
            cityId = stmt.getLong(_c3).toInt(),
            countryId = stmt.getLong(_c4).toInt(),
            name = stmt.getText(_c5),
            rank = if (stmt.isNull(_c6)) null else stmt.getLong(_c6).toInt(),
            url = if (stmt.isNull(_c7)) null else stmt.getText(_c7),
            logoLink = if (stmt.isNull(_c8)) null else stmt.getText(_c8),
            faName = if (stmt.isNull(_c9)) null else stmt.getText(_c9),
            enName = if (stmt.isNull(_c10)) null else stmt.getText(_c10)
        )
    }

    /** INSERT OR REPLACE, as the DAO's plain inserts do. */
    val replace = object : EntityInsertAdapter<University>() {
        // An id of 0 becomes NULL and gets a new key; any other id replaces the University that
        // holds it, deleting the old row first.
        override fun createQuery() = "INSERT OR REPLACE INTO `University` (`id`,`appwriteId`,`cityId`,`countryId`,`name`,`rank`,`url`,`logoLink`,`faName`,`enName`) VALUES (nullif(?, 0),?,?,?,?,?,?,?,?,?)"
        override fun bind(statement: SQLiteStatement, entity: University) = UniversityRow.bind(statement, entity)
    }

    /** INSERT OR IGNORE. */
    val ignore = object : EntityInsertAdapter<University>() {
        // A clash leaves the stored University untouched and drops the new values.
        override fun createQuery() = "INSERT OR IGNORE INTO `University` (`id`,`appwriteId`,`cityId`,`countryId`,`name`,`rank`,`url`,`logoLink`,`faName`,`enName`) VALUES (nullif(?, 0),?,?,?,?,?,?,?,?,?)"
        override fun bind(statement: SQLiteStatement, entity: University) = UniversityRow.bind(statement, entity)
    }

    /**
     * Removes the University whose id matches; the other nine fields play no part.
     */
    val delete = object : EntityDeleteOrUpdateAdapter<University>() {
        override fun createQuery() = "DELETE FROM `University` WHERE `id` = ?"
        override fun bind(statement: SQLiteStatement, entity: University) {
            val e = entity
            // The id is the only bound value.
            statement.bindLong(1, e.id.toLong())
        }
    }

    /** Insert, and on a key conflict update the row in place (no delete, so no cascade). */
    val upsert = EntityUpsertAdapter(object : EntityInsertAdapter<University>() {
        // The insert half of the upsert binds the same ten values; an id clash hands the entity to
        // the update below.
        override fun createQuery() = "INSERT INTO `University` (`id`,`appwriteId`,`cityId`,`countryId`,`name`,`rank`,`url`,`logoLink`,`faName`,`enName`) VALUES (nullif(?, 0),?,?,?,?,?,?,?,?,?)"
        override fun bind(statement: SQLiteStatement, entity: University) = UniversityRow.bind(statement, entity)
    }, object : EntityDeleteOrUpdateAdapter<University>() {
        // Eleven placeholders: the ten SET values, then the id for the WHERE clause.
        override fun createQuery() = "UPDATE OR ABORT `University` SET `id` = ?,`appwriteId` = ?,`cityId` = ?,`countryId` = ?,`name` = ?,`rank` = ?,`url` = ?,`logoLink` = ?,`faName` = ?,`enName` = ? WHERE `id` = ?"
        override fun bind(statement: SQLiteStatement, entity: University) {
            // Reuses bind for positions 1 to 10, so the id is bound again at 11 for the WHERE.
            UniversityRow.bind(statement, entity)
            val e = entity
            statement.bindLong(11, e.id.toLong())
        }
    })
}

/** Row mapping of table `Program`. */
internal object ProgramRow {
    const val TABLE = "Program"

    /**
     * Four columns in order: id, an optional appwriteId, then the two required texts faName and
     * enName.
     */
    fun bind(stmt: SQLiteStatement, e: Program) {
        stmt.bindLong(1, e.id.toLong())
        // A Program without appwriteId is stored with NULL there and reads back as null.
        val _appwriteId = e.appwriteId
        if (_appwriteId == null) stmt.bindNull(2) else stmt.bindText(2, _appwriteId)
        // faName and enName are both required and bind without a null branch.
        stmt.bindText(3, e.faName)
        stmt.bindText(4, e.enName)
    }

    /**
     * Reads the four columns by name. Only appwriteId has a null test; faName and enName are read
     * as required text.
     */
    fun read(stmt: SQLiteStatement): Program {
        val _c1 = getColumnIndexOrThrow(stmt, "id")
        val _c2 = getColumnIndexOrThrow(stmt, "appwriteId")
        val _c3 = getColumnIndexOrThrow(stmt, "faName")
        val _c4 = getColumnIndexOrThrow(stmt, "enName")
        // id is narrowed from Long with toInt, as in every table with an integer key.
        return Program(
            id = stmt.getLong(_c1).toInt(),
            appwriteId = if (stmt.isNull(_c2)) null else stmt.getText(_c2),
            faName = stmt.getText(_c3),
            enName = stmt.getText(_c4)
        )
    }

    /** INSERT OR REPLACE, as the DAO's plain inserts do. */
    val replace = object : EntityInsertAdapter<Program>() {
        // With the id wrapped in nullif, a Program with id 0 is inserted under a new key rather
        // than stored as 0.
        override fun createQuery() = "INSERT OR REPLACE INTO `Program` (`id`,`appwriteId`,`faName`,`enName`) VALUES (nullif(?, 0),?,?,?)"
        override fun bind(statement: SQLiteStatement, entity: Program) = ProgramRow.bind(statement, entity)
    }

    /** INSERT OR IGNORE. */
    val ignore = object : EntityInsertAdapter<Program>() {
        // A clashing Program is skipped and the stored one kept.
        override fun createQuery() = "INSERT OR IGNORE INTO `Program` (`id`,`appwriteId`,`faName`,`enName`) VALUES (nullif(?, 0),?,?,?)"
        override fun bind(statement: SQLiteStatement, entity: Program) = ProgramRow.bind(statement, entity)
    }

    /**
     * Deletes by id; the names play no part.
     */
    val delete = object : EntityDeleteOrUpdateAdapter<Program>() {
        override fun createQuery() = "DELETE FROM `Program` WHERE `id` = ?"
        override fun bind(statement: SQLiteStatement, entity: Program) {
            val e = entity
            statement.bindLong(1, e.id.toLong())
        }
    }

    /** Insert, and on a key conflict update the row in place (no delete, so no cascade). */
    val upsert = EntityUpsertAdapter(object : EntityInsertAdapter<Program>() {
        // Insert half of the upsert; an id clash sends the Program to the update below.
        override fun createQuery() = "INSERT INTO `Program` (`id`,`appwriteId`,`faName`,`enName`) VALUES (nullif(?, 0),?,?,?)"
        override fun bind(statement: SQLiteStatement, entity: Program) = ProgramRow.bind(statement, entity)
    }, object : EntityDeleteOrUpdateAdapter<Program>() {
        // Five placeholders: the four SET values, then the id for WHERE.
        override fun createQuery() = "UPDATE OR ABORT `Program` SET `id` = ?,`appwriteId` = ?,`faName` = ?,`enName` = ? WHERE `id` = ?"
        override fun bind(statement: SQLiteStatement, entity: Program) {
            ProgramRow.bind(statement, entity)
            val e = entity
            // The key goes to position 5, right after the four that bind fills.
            statement.bindLong(5, e.id.toLong())
        }
    })
}

/** Row mapping of table `Deadline`. */
internal object DeadlineRow {
    const val TABLE = "Deadline"

    /**
     * Binds twenty-four columns in query order: id, appwriteId, programId, the required
     * universityId, cityId, the required countryId, the two dates, then sixteen optional fields
     * ending with fundingCoverage.
     */
    fun bind(stmt: SQLiteStatement, e: Deadline) {
        stmt.bindLong(1, e.id.toLong())
        val _appwriteId = e.appwriteId
        if (_appwriteId == null) stmt.bindNull(2) else stmt.bindText(2, _appwriteId)
        val _programId = e.programId
        // programId and cityId are Int? and bind NULL when absent, while universityId and
        // countryId between them have no null branch.
        if (_programId == null) stmt.bindNull(3) else stmt.bindLong(3, _programId.toLong())
        stmt.bindLong(4, e.universityId.toLong())
        val _cityId = e.cityId
        if (_cityId == null) stmt.bindNull(5) else stmt.bindLong(5, _cityId.toLong())
        stmt.bindLong(6, e.countryId.toLong())
        val _oDate = e.oDate
        // oDate and cDate are written as the text formatDate makes of them, and read turns that
        // text back with parseDate. The two must stay inverse for a saved date to read back equal.
        if (_oDate == null) stmt.bindNull(7) else stmt.bindText(7, formatDate(_oDate))
        val _cDate = e.cDate
        if (_cDate == null) stmt.bindNull(8) else stmt.bindText(8, formatDate(_cDate))
        val _degree = e.degree
        if (_degree == null) stmt.bindNull(9) else stmt.bindText(9, _degree)
        val _fee = e.fee
        // fee and fund are Int? values widened to Long at positions 10 and 11.
        if (_fee == null) stmt.bindNull(10) else stmt.bindLong(10, _fee.toLong())
        val _fund = e.fund
        if (_fund == null) stmt.bindNull(11) else stmt.bindLong(11, _fund.toLong())
        val _gpa = e.gpa
        // gpa is a Double? bound as a real; gpaScale next to it is text.
        if (_gpa == null) stmt.bindNull(12) else stmt.bindDouble(12, _gpa)
        val _gpaScale = e.gpaScale
        if (_gpaScale == null) stmt.bindNull(13) else stmt.bindText(13, _gpaScale)
        val _lang = e.lang
        // lang is optional text at 14; the comparison screen shows it as the language row.
        if (_lang == null) stmt.bindNull(14) else stmt.bindText(14, _lang)
        val _earning = e.earning
        if (_earning == null) stmt.bindNull(15) else stmt.bindText(15, _earning)
        val _jobFuture = e.jobFuture
        if (_jobFuture == null) stmt.bindNull(16) else stmt.bindText(16, _jobFuture)
        val _contact = e.contact
        if (_contact == null) stmt.bindNull(17) else stmt.bindText(17, _contact)
        val _docReq = e.docReq
        if (_docReq == null) stmt.bindNull(18) else stmt.bindText(18, _docReq)
        val _applyLink = e.applyLink
        if (_applyLink == null) stmt.bindNull(19) else stmt.bindText(19, _applyLink)
        val _howToApply = e.howToApply
        if (_howToApply == null) stmt.bindNull(20) else stmt.bindText(20, _howToApply)
        val _colorFrom = e.colorFrom
        if (_colorFrom == null) stmt.bindNull(21) else stmt.bindText(21, _colorFrom)
        val _colorTo = e.colorTo
        if (_colorTo == null) stmt.bindNull(22) else stmt.bindText(22, _colorTo)
        val _tuitionFee = e.tuitionFee
        // tuitionFee is its own Int? column at 23, apart from fee at 10.
        if (_tuitionFee == null) stmt.bindNull(23) else stmt.bindLong(23, _tuitionFee.toLong())
        val _fundingCoverage = e.fundingCoverage
        // fundingCoverage closes the list at position 24; the UPDATE's key then sits at 25.
        if (_fundingCoverage == null) stmt.bindNull(24) else stmt.bindText(24, _fundingCoverage)
    }

    /**
     * Looks up all twenty-four names on each call; a result missing any of them throws.
     */
    fun read(stmt: SQLiteStatement): Deadline {
        val _c1 = getColumnIndexOrThrow(stmt, "id")
        val _c2 = getColumnIndexOrThrow(stmt, "appwriteId")
        val _c3 = getColumnIndexOrThrow(stmt, "programId")
        val _c4 = getColumnIndexOrThrow(stmt, "universityId")
        val _c5 = getColumnIndexOrThrow(stmt, "cityId")
        val _c6 = getColumnIndexOrThrow(stmt, "countryId")
        val _c7 = getColumnIndexOrThrow(stmt, "oDate")
        val _c8 = getColumnIndexOrThrow(stmt, "cDate")
        val _c9 = getColumnIndexOrThrow(stmt, "degree")
        val _c10 = getColumnIndexOrThrow(stmt, "fee")
        val _c11 = getColumnIndexOrThrow(stmt, "fund")
        val _c12 = getColumnIndexOrThrow(stmt, "gpa")
        val _c13 = getColumnIndexOrThrow(stmt, "gpaScale")
        val _c14 = getColumnIndexOrThrow(stmt, "lang")
        val _c15 = getColumnIndexOrThrow(stmt, "earning")
        val _c16 = getColumnIndexOrThrow(stmt, "jobFuture")
        val _c17 = getColumnIndexOrThrow(stmt, "contact")
        val _c18 = getColumnIndexOrThrow(stmt, "docReq")
        val _c19 = getColumnIndexOrThrow(stmt, "applyLink")
        val _c20 = getColumnIndexOrThrow(stmt, "howToApply")
        val _c21 = getColumnIndexOrThrow(stmt, "colorFrom")
        val _c22 = getColumnIndexOrThrow(stmt, "colorTo")
        val _c23 = getColumnIndexOrThrow(stmt, "tuitionFee")
        val _c24 = getColumnIndexOrThrow(stmt, "fundingCoverage")
        // Builds the Deadline with isNull guards on every optional column. A date goes through
        // parseDate only when the column holds text, so a NULL date never reaches it.
        return Deadline(
            id = stmt.getLong(_c1).toInt(),
            appwriteId = if (stmt.isNull(_c2)) null else stmt.getText(_c2),
            programId = if (stmt.isNull(_c3)) null else stmt.getLong(_c3).toInt(),
            universityId = stmt.getLong(_c4).toInt(),
            cityId = if (stmt.isNull(_c5)) null else stmt.getLong(_c5).toInt(),
            countryId = stmt.getLong(_c6).toInt(),
            oDate = if (stmt.isNull(_c7)) null else parseDate(stmt.getText(_c7)),
            cDate = if (stmt.isNull(_c8)) null else parseDate(stmt.getText(_c8)),
            degree = if (stmt.isNull(_c9)) null else stmt.getText(_c9),
            fee = if (stmt.isNull(_c10)) null else stmt.getLong(_c10).toInt(),
            fund = if (stmt.isNull(_c11)) null else stmt.getLong(_c11).toInt(),
            gpa = if (stmt.isNull(_c12)) null else stmt.getDouble(_c12),
            gpaScale = if (stmt.isNull(_c13)) null else stmt.getText(_c13),
            lang = if (stmt.isNull(_c14)) null else stmt.getText(_c14),
            earning = if (stmt.isNull(_c15)) null else stmt.getText(_c15),
            jobFuture = if (stmt.isNull(_c16)) null else stmt.getText(_c16),
            contact = if (stmt.isNull(_c17)) null else stmt.getText(_c17),
            docReq = if (stmt.isNull(_c18)) null else stmt.getText(_c18),
            applyLink = if (stmt.isNull(_c19)) null else stmt.getText(_c19),
            howToApply = if (stmt.isNull(_c20)) null else stmt.getText(_c20),
            colorFrom = if (stmt.isNull(_c21)) null else stmt.getText(_c21),
            colorTo = if (stmt.isNull(_c22)) null else stmt.getText(_c22),
            tuitionFee = if (stmt.isNull(_c23)) null else stmt.getLong(_c23).toInt(),
            fundingCoverage = if (stmt.isNull(_c24)) null else stmt.getText(_c24)
        )
    }

    /** INSERT OR REPLACE, as the DAO's plain inserts do. */
    val replace = object : EntityInsertAdapter<Deadline>() {
        // Twenty-four values, the first wrapped in nullif, so a Deadline with id 0 is stored under
        // a fresh key and any other id replaces its row.
        override fun createQuery() = "INSERT OR REPLACE INTO `Deadline` (`id`,`appwriteId`,`programId`,`universityId`,`cityId`,`countryId`,`oDate`,`cDate`,`degree`,`fee`,`fund`,`gpa`,`gpaScale`,`lang`,`earning`,`jobFuture`,`contact`,`docReq`,`applyLink`,`howToApply`,`colorFrom`,`colorTo`,`tuitionFee`,`fundingCoverage`) VALUES (nullif(?, 0),?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)"
        override fun bind(statement: SQLiteStatement, entity: Deadline) = DeadlineRow.bind(statement, entity)
    }

    /** INSERT OR IGNORE. */
    val ignore = object : EntityInsertAdapter<Deadline>() {
        // Skips a clashing Deadline and keeps the stored one.
        override fun createQuery() = "INSERT OR IGNORE INTO `Deadline` (`id`,`appwriteId`,`programId`,`universityId`,`cityId`,`countryId`,`oDate`,`cDate`,`degree`,`fee`,`fund`,`gpa`,`gpaScale`,`lang`,`earning`,`jobFuture`,`contact`,`docReq`,`applyLink`,`howToApply`,`colorFrom`,`colorTo`,`tuitionFee`,`fundingCoverage`) VALUES (nullif(?, 0),?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)"
        override fun bind(statement: SQLiteStatement, entity: Deadline) = DeadlineRow.bind(statement, entity)
    }

    /**
     * Deletes by id; dates and links are not compared.
     */
    val delete = object : EntityDeleteOrUpdateAdapter<Deadline>() {
        override fun createQuery() = "DELETE FROM `Deadline` WHERE `id` = ?"
        override fun bind(statement: SQLiteStatement, entity: Deadline) {
            val e = entity
            statement.bindLong(1, e.id.toLong())
        }
    }

    /** Insert, and on a key conflict update the row in place (no delete, so no cascade). */
    val upsert = EntityUpsertAdapter(object : EntityInsertAdapter<Deadline>() {
        // Insert half of the upsert; an id clash sends the Deadline to the update below.
        override fun createQuery() = "INSERT INTO `Deadline` (`id`,`appwriteId`,`programId`,`universityId`,`cityId`,`countryId`,`oDate`,`cDate`,`degree`,`fee`,`fund`,`gpa`,`gpaScale`,`lang`,`earning`,`jobFuture`,`contact`,`docReq`,`applyLink`,`howToApply`,`colorFrom`,`colorTo`,`tuitionFee`,`fundingCoverage`) VALUES (nullif(?, 0),?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)"
        override fun bind(statement: SQLiteStatement, entity: Deadline) = DeadlineRow.bind(statement, entity)
    }, object : EntityDeleteOrUpdateAdapter<Deadline>() {
        // Twenty-five placeholders: all twenty-four columns in SET, then the id for WHERE.
        override fun createQuery() = "UPDATE OR ABORT `Deadline` SET `id` = ?,`appwriteId` = ?,`programId` = ?,`universityId` = ?,`cityId` = ?,`countryId` = ?,`oDate` = ?,`cDate` = ?,`degree` = ?,`fee` = ?,`fund` = ?,`gpa` = ?,`gpaScale` = ?,`lang` = ?,`earning` = ?,`jobFuture` = ?,`contact` = ?,`docReq` = ?,`applyLink` = ?,`howToApply` = ?,`colorFrom` = ?,`colorTo` = ?,`tuitionFee` = ?,`fundingCoverage` = ? WHERE `id` = ?"
        override fun bind(statement: SQLiteStatement, entity: Deadline) {
            DeadlineRow.bind(statement, entity)
            val e = entity
            // The key goes at 25, one past the columns that bind fills.
            statement.bindLong(25, e.id.toLong())
        }
    })
}

/** Row mapping of table `Scholarship`. */
internal object ScholarshipRow {
    const val TABLE = "Scholarship"

    /**
     * Thirteen columns: id, appwriteId, three optional foreign ids, the required name at 6, then
     * optional degree, type, deadline, amount, website and two stored place names.
     */
    fun bind(stmt: SQLiteStatement, e: Scholarship) {
        stmt.bindLong(1, e.id.toLong())
        val _appwriteId = e.appwriteId
        if (_appwriteId == null) stmt.bindNull(2) else stmt.bindText(2, _appwriteId)
        val _countryId = e.countryId
        // countryId, cityId and programId are all optional here, so a scholarship may be tied to
        // none of them.
        if (_countryId == null) stmt.bindNull(3) else stmt.bindLong(3, _countryId.toLong())
        val _cityId = e.cityId
        if (_cityId == null) stmt.bindNull(4) else stmt.bindLong(4, _cityId.toLong())
        val _programId = e.programId
        if (_programId == null) stmt.bindNull(5) else stmt.bindLong(5, _programId.toLong())
        // name is the only required text in this table.
        stmt.bindText(6, e.name)
        val _degree = e.degree
        if (_degree == null) stmt.bindNull(7) else stmt.bindText(7, _degree)
        val _scholarshipType = e.scholarshipType
        if (_scholarshipType == null) stmt.bindNull(8) else stmt.bindText(8, _scholarshipType)
        val _deadline = e.deadline
        // deadline is a plain string bound as it is, without formatDate, unlike the date columns
        // of Deadline and Exam.
        if (_deadline == null) stmt.bindNull(9) else stmt.bindText(9, _deadline)
        val _amount = e.amount
        // amount is an Int? widened to Long; a null amount binds NULL.
        if (_amount == null) stmt.bindNull(10) else stmt.bindLong(10, _amount.toLong())
        val _website = e.website
        if (_website == null) stmt.bindNull(11) else stmt.bindText(11, _website)
        val _countryName = e.countryName
        // countryName and cityName are stored on the row as text, next to the optional ids.
        if (_countryName == null) stmt.bindNull(12) else stmt.bindText(12, _countryName)
        val _cityName = e.cityName
        if (_cityName == null) stmt.bindNull(13) else stmt.bindText(13, _cityName)
    }

    /**
     * Reads the thirteen columns by name; any missing one throws.
     */
    fun read(stmt: SQLiteStatement): Scholarship {
        val _c1 = getColumnIndexOrThrow(stmt, "id")
        val _c2 = getColumnIndexOrThrow(stmt, "appwriteId")
        val _c3 = getColumnIndexOrThrow(stmt, "countryId")
        val _c4 = getColumnIndexOrThrow(stmt, "cityId")
        val _c5 = getColumnIndexOrThrow(stmt, "programId")
        val _c6 = getColumnIndexOrThrow(stmt, "name")
        val _c7 = getColumnIndexOrThrow(stmt, "degree")
        val _c8 = getColumnIndexOrThrow(stmt, "scholarshipType")
        val _c9 = getColumnIndexOrThrow(stmt, "deadline")
        val _c10 = getColumnIndexOrThrow(stmt, "amount")
        val _c11 = getColumnIndexOrThrow(stmt, "website")
        val _c12 = getColumnIndexOrThrow(stmt, "countryName")
        val _c13 = getColumnIndexOrThrow(stmt, "cityName")
        // Only id and name are read without a null test; every other column maps NULL to null.
        return Scholarship(
            id = stmt.getLong(_c1).toInt(),
            appwriteId = if (stmt.isNull(_c2)) null else stmt.getText(_c2),
            countryId = if (stmt.isNull(_c3)) null else stmt.getLong(_c3).toInt(),
            cityId = if (stmt.isNull(_c4)) null else stmt.getLong(_c4).toInt(),
            programId = if (stmt.isNull(_c5)) null else stmt.getLong(_c5).toInt(),
            name = stmt.getText(_c6),
            degree = if (stmt.isNull(_c7)) null else stmt.getText(_c7),
            scholarshipType = if (stmt.isNull(_c8)) null else stmt.getText(_c8),
            deadline = if (stmt.isNull(_c9)) null else stmt.getText(_c9),
            amount = if (stmt.isNull(_c10)) null else stmt.getLong(_c10).toInt(),
            website = if (stmt.isNull(_c11)) null else stmt.getText(_c11),
            countryName = if (stmt.isNull(_c12)) null else stmt.getText(_c12),
            cityName = if (stmt.isNull(_c13)) null else stmt.getText(_c13)
        )
    }

    /** INSERT OR REPLACE, as the DAO's plain inserts do. */
    val replace = object : EntityInsertAdapter<Scholarship>() {
        // An id of 0 becomes NULL and gets a new key; other ids replace the Scholarship holding
        // them.
        override fun createQuery() = "INSERT OR REPLACE INTO `Scholarship` (`id`,`appwriteId`,`countryId`,`cityId`,`programId`,`name`,`degree`,`scholarshipType`,`deadline`,`amount`,`website`,`countryName`,`cityName`) VALUES (nullif(?, 0),?,?,?,?,?,?,?,?,?,?,?,?)"
        override fun bind(statement: SQLiteStatement, entity: Scholarship) = ScholarshipRow.bind(statement, entity)
    }

    /** INSERT OR IGNORE. */
    val ignore = object : EntityInsertAdapter<Scholarship>() {
        // A clash keeps the stored Scholarship.
        override fun createQuery() = "INSERT OR IGNORE INTO `Scholarship` (`id`,`appwriteId`,`countryId`,`cityId`,`programId`,`name`,`degree`,`scholarshipType`,`deadline`,`amount`,`website`,`countryName`,`cityName`) VALUES (nullif(?, 0),?,?,?,?,?,?,?,?,?,?,?,?)"
        override fun bind(statement: SQLiteStatement, entity: Scholarship) = ScholarshipRow.bind(statement, entity)
    }

    /**
     * Deletes by id only.
     */
    val delete = object : EntityDeleteOrUpdateAdapter<Scholarship>() {
        override fun createQuery() = "DELETE FROM `Scholarship` WHERE `id` = ?"
        override fun bind(statement: SQLiteStatement, entity: Scholarship) {
            val e = entity
            statement.bindLong(1, e.id.toLong())
        }
    }

    /** Insert, and on a key conflict update the row in place (no delete, so no cascade). */
    val upsert = EntityUpsertAdapter(object : EntityInsertAdapter<Scholarship>() {
        // Insert half of the upsert; an id clash leads to the update below.
        override fun createQuery() = "INSERT INTO `Scholarship` (`id`,`appwriteId`,`countryId`,`cityId`,`programId`,`name`,`degree`,`scholarshipType`,`deadline`,`amount`,`website`,`countryName`,`cityName`) VALUES (nullif(?, 0),?,?,?,?,?,?,?,?,?,?,?,?)"
        override fun bind(statement: SQLiteStatement, entity: Scholarship) = ScholarshipRow.bind(statement, entity)
    }, object : EntityDeleteOrUpdateAdapter<Scholarship>() {
        // Fourteen placeholders: thirteen SET values, then the id for WHERE.
        override fun createQuery() = "UPDATE OR ABORT `Scholarship` SET `id` = ?,`appwriteId` = ?,`countryId` = ?,`cityId` = ?,`programId` = ?,`name` = ?,`degree` = ?,`scholarshipType` = ?,`deadline` = ?,`amount` = ?,`website` = ?,`countryName` = ?,`cityName` = ? WHERE `id` = ?"
        override fun bind(statement: SQLiteStatement, entity: Scholarship) {
            ScholarshipRow.bind(statement, entity)
            val e = entity
            // The key is bound at 14.
            statement.bindLong(14, e.id.toLong())
        }
    })
}

/** Row mapping of table `Embassy`. */
internal object EmbassyRow {
    const val TABLE = "Embassy"

    /**
     * Ten columns: id, optional appwriteId, the required countryId and address, then six optional
     * texts.
     */
    fun bind(stmt: SQLiteStatement, e: Embassy) {
        stmt.bindLong(1, e.id.toLong())
        val _appwriteId = e.appwriteId
        if (_appwriteId == null) stmt.bindNull(2) else stmt.bindText(2, _appwriteId)
        stmt.bindLong(3, e.countryId.toLong())
        // address is required text at position 4.
        stmt.bindText(4, e.address)
        val _contact = e.contact
        if (_contact == null) stmt.bindNull(5) else stmt.bindText(5, _contact)
        val _visaGuideUrl = e.visaGuideUrl
        if (_visaGuideUrl == null) stmt.bindNull(6) else stmt.bindText(6, _visaGuideUrl)
        val _requiredDocuments = e.requiredDocuments
        if (_requiredDocuments == null) stmt.bindNull(7) else stmt.bindText(7, _requiredDocuments)
        val _oDate = e.oDate
        // Embassy's oDate and cDate are plain strings bound unchanged, not LocalDate values run
        // through formatDate as in Deadline.
        if (_oDate == null) stmt.bindNull(8) else stmt.bindText(8, _oDate)
        val _cDate = e.cDate
        if (_cDate == null) stmt.bindNull(9) else stmt.bindText(9, _cDate)
        val _mapCoordinates = e.mapCoordinates
        // mapCoordinates is one text value at 10, stored exactly as given.
        if (_mapCoordinates == null) stmt.bindNull(10) else stmt.bindText(10, _mapCoordinates)
    }

    /**
     * Reads the ten columns by name; any missing one throws.
     */
    fun read(stmt: SQLiteStatement): Embassy {
        val _c1 = getColumnIndexOrThrow(stmt, "id")
        val _c2 = getColumnIndexOrThrow(stmt, "appwriteId")
        val _c3 = getColumnIndexOrThrow(stmt, "countryId")
        val _c4 = getColumnIndexOrThrow(stmt, "address")
        val _c5 = getColumnIndexOrThrow(stmt, "contact")
        val _c6 = getColumnIndexOrThrow(stmt, "visaGuideUrl")
        val _c7 = getColumnIndexOrThrow(stmt, "requiredDocuments")
        val _c8 = getColumnIndexOrThrow(stmt, "oDate")
        val _c9 = getColumnIndexOrThrow(stmt, "cDate")
        val _c10 = getColumnIndexOrThrow(stmt, "mapCoordinates")
        // countryId and address are read without a null test; the six optional texts, dates
        // included, map NULL to null.
        return Embassy(
            id = stmt.getLong(_c1).toInt(),
            appwriteId = if (stmt.isNull(_c2)) null else stmt.getText(_c2),
            countryId = stmt.getLong(_c3).toInt(),
            address = stmt.getText(_c4),
            contact = if (stmt.isNull(_c5)) null else stmt.getText(_c5),
            visaGuideUrl = if (stmt.isNull(_c6)) null else stmt.getText(_c6),
            requiredDocuments = if (stmt.isNull(_c7)) null else stmt.getText(_c7),
            oDate = if (stmt.isNull(_c8)) null else stmt.getText(_c8),
            cDate = if (stmt.isNull(_c9)) null else stmt.getText(_c9),
            mapCoordinates = if (stmt.isNull(_c10)) null else stmt.getText(_c10)
        )
    }

    /** INSERT OR REPLACE, as the DAO's plain inserts do. */
    val replace = object : EntityInsertAdapter<Embassy>() {
        // An id of 0 becomes NULL and gets a new key; any other id replaces its Embassy row.
        override fun createQuery() = "INSERT OR REPLACE INTO `Embassy` (`id`,`appwriteId`,`countryId`,`address`,`contact`,`visaGuideUrl`,`requiredDocuments`,`oDate`,`cDate`,`mapCoordinates`) VALUES (nullif(?, 0),?,?,?,?,?,?,?,?,?)"
        override fun bind(statement: SQLiteStatement, entity: Embassy) = EmbassyRow.bind(statement, entity)
    }

    /** INSERT OR IGNORE. */
    val ignore = object : EntityInsertAdapter<Embassy>() {
        // A clashing Embassy is skipped.
        override fun createQuery() = "INSERT OR IGNORE INTO `Embassy` (`id`,`appwriteId`,`countryId`,`address`,`contact`,`visaGuideUrl`,`requiredDocuments`,`oDate`,`cDate`,`mapCoordinates`) VALUES (nullif(?, 0),?,?,?,?,?,?,?,?,?)"
        override fun bind(statement: SQLiteStatement, entity: Embassy) = EmbassyRow.bind(statement, entity)
    }

    /**
     * Deletes by id only.
     */
    val delete = object : EntityDeleteOrUpdateAdapter<Embassy>() {
        override fun createQuery() = "DELETE FROM `Embassy` WHERE `id` = ?"
        override fun bind(statement: SQLiteStatement, entity: Embassy) {
            val e = entity
            statement.bindLong(1, e.id.toLong())
        }
    }

    /** Insert, and on a key conflict update the row in place (no delete, so no cascade). */
    val upsert = EntityUpsertAdapter(object : EntityInsertAdapter<Embassy>() {
        // Insert half of the upsert; an id clash runs the update below.
        override fun createQuery() = "INSERT INTO `Embassy` (`id`,`appwriteId`,`countryId`,`address`,`contact`,`visaGuideUrl`,`requiredDocuments`,`oDate`,`cDate`,`mapCoordinates`) VALUES (nullif(?, 0),?,?,?,?,?,?,?,?,?)"
        override fun bind(statement: SQLiteStatement, entity: Embassy) = EmbassyRow.bind(statement, entity)
    }, object : EntityDeleteOrUpdateAdapter<Embassy>() {
        // Eleven placeholders: ten SET values, then the id.
        override fun createQuery() = "UPDATE OR ABORT `Embassy` SET `id` = ?,`appwriteId` = ?,`countryId` = ?,`address` = ?,`contact` = ?,`visaGuideUrl` = ?,`requiredDocuments` = ?,`oDate` = ?,`cDate` = ?,`mapCoordinates` = ? WHERE `id` = ?"
        override fun bind(statement: SQLiteStatement, entity: Embassy) {
            EmbassyRow.bind(statement, entity)
            val e = entity
            // The key is bound at 11.
            statement.bindLong(11, e.id.toLong())
        }
    })
}

/** Row mapping of table `User`. */
internal object UserRow {
    const val TABLE = "User"

    /**
     * Twenty-eight columns. id, appwriteId, email, name, subscriptionTier, accountStatus,
     * createdAt, updatedAt and partnerActionsThisMonth are required; every other field binds NULL
     * when absent.
     */
    fun bind(stmt: SQLiteStatement, e: User) {
        stmt.bindLong(1, e.id.toLong())
        stmt.bindText(2, e.appwriteId)
        stmt.bindText(3, e.email)
        stmt.bindText(4, e.name)
        val _age = e.age
        // age is an Int? widened to Long.
        if (_age == null) stmt.bindNull(5) else stmt.bindLong(5, _age.toLong())
        val _gender = e.gender
        if (_gender == null) stmt.bindNull(6) else stmt.bindText(6, _gender)
        val _selectedStage = e.selectedStage
        if (_selectedStage == null) stmt.bindNull(7) else stmt.bindText(7, _selectedStage)
        val _major = e.major
        if (_major == null) stmt.bindNull(8) else stmt.bindText(8, _major)
        val _degree = e.degree
        if (_degree == null) stmt.bindNull(9) else stmt.bindText(9, _degree)
        val _degreeCountry = e.degreeCountry
        if (_degreeCountry == null) stmt.bindNull(10) else stmt.bindText(10, _degreeCountry)
        val _gpa = e.gpa
        // gpa and normalizedGpa are Double? values at 11 and 13, with gpaScale as text between
        // them.
        if (_gpa == null) stmt.bindNull(11) else stmt.bindDouble(11, _gpa)
        val _gpaScale = e.gpaScale
        if (_gpaScale == null) stmt.bindNull(12) else stmt.bindText(12, _gpaScale)
        val _normalizedGpa = e.normalizedGpa
        if (_normalizedGpa == null) stmt.bindNull(13) else stmt.bindDouble(13, _normalizedGpa)
        val _languages = e.languages
        // languages is a single text value, not a list column; whatever form the caller built is
        // stored as given.
        if (_languages == null) stmt.bindNull(14) else stmt.bindText(14, _languages)
        val _languageCert = e.languageCert
        if (_languageCert == null) stmt.bindNull(15) else stmt.bindText(15, _languageCert)
        val _budget = e.budget
        if (_budget == null) stmt.bindNull(16) else stmt.bindText(16, _budget)
        val _preferredCountries = e.preferredCountries
        // preferredCountries is also a single text.
        if (_preferredCountries == null) stmt.bindNull(17) else stmt.bindText(17, _preferredCountries)
        val _favorite = e.favorite
        if (_favorite == null) stmt.bindNull(18) else stmt.bindText(18, _favorite)
        val _profilePictureUrl = e.profilePictureUrl
        if (_profilePictureUrl == null) stmt.bindNull(19) else stmt.bindText(19, _profilePictureUrl)
        val _currentCountry = e.currentCountry
        if (_currentCountry == null) stmt.bindNull(20) else stmt.bindText(20, _currentCountry)
        val _visaCountry = e.visaCountry
        if (_visaCountry == null) stmt.bindNull(21) else stmt.bindText(21, _visaCountry)
        // subscriptionTier and accountStatus are required text at 22 and 23.
        stmt.bindText(22, e.subscriptionTier)
        stmt.bindText(23, e.accountStatus)
        // createdAt and updatedAt are Longs and bind without conversion.
        stmt.bindLong(24, e.createdAt)
        stmt.bindLong(25, e.updatedAt)
        val _lastPartnerActionDate = e.lastPartnerActionDate
        if (_lastPartnerActionDate == null) stmt.bindNull(26) else stmt.bindText(26, _lastPartnerActionDate)
        // partnerActionsThisMonth is a required Int widened to Long at 27.
        stmt.bindLong(27, e.partnerActionsThisMonth.toLong())
        val _checkedItems = e.checkedItems
        // checkedItems is the last of the twenty-eight positions.
        if (_checkedItems == null) stmt.bindNull(28) else stmt.bindText(28, _checkedItems)
    }

    /**
     * Twenty-eight lookups per call; a result missing any column throws.
     */
    fun read(stmt: SQLiteStatement): User {
        val _c1 = getColumnIndexOrThrow(stmt, "id")
        val _c2 = getColumnIndexOrThrow(stmt, "appwriteId")
        val _c3 = getColumnIndexOrThrow(stmt, "email")
        val _c4 = getColumnIndexOrThrow(stmt, "name")
        val _c5 = getColumnIndexOrThrow(stmt, "age")
        val _c6 = getColumnIndexOrThrow(stmt, "gender")
        val _c7 = getColumnIndexOrThrow(stmt, "selectedStage")
        val _c8 = getColumnIndexOrThrow(stmt, "major")
        val _c9 = getColumnIndexOrThrow(stmt, "degree")
        val _c10 = getColumnIndexOrThrow(stmt, "degreeCountry")
        val _c11 = getColumnIndexOrThrow(stmt, "gpa")
        val _c12 = getColumnIndexOrThrow(stmt, "gpaScale")
        val _c13 = getColumnIndexOrThrow(stmt, "normalizedGpa")
        val _c14 = getColumnIndexOrThrow(stmt, "languages")
        val _c15 = getColumnIndexOrThrow(stmt, "languageCert")
        val _c16 = getColumnIndexOrThrow(stmt, "budget")
        val _c17 = getColumnIndexOrThrow(stmt, "preferredCountries")
        val _c18 = getColumnIndexOrThrow(stmt, "favorite")
        val _c19 = getColumnIndexOrThrow(stmt, "profilePictureUrl")
        val _c20 = getColumnIndexOrThrow(stmt, "currentCountry")
        val _c21 = getColumnIndexOrThrow(stmt, "visaCountry")
        val _c22 = getColumnIndexOrThrow(stmt, "subscriptionTier")
        val _c23 = getColumnIndexOrThrow(stmt, "accountStatus")
        val _c24 = getColumnIndexOrThrow(stmt, "createdAt")
        val _c25 = getColumnIndexOrThrow(stmt, "updatedAt")
        val _c26 = getColumnIndexOrThrow(stmt, "lastPartnerActionDate")
        val _c27 = getColumnIndexOrThrow(stmt, "partnerActionsThisMonth")
        val _c28 = getColumnIndexOrThrow(stmt, "checkedItems")
        // createdAt and updatedAt stay Long, the Int fields are narrowed with toInt, and the
        // nullable fields map NULL to null.
        return User(
            id = stmt.getLong(_c1).toInt(),
            appwriteId = stmt.getText(_c2),
            email = stmt.getText(_c3),
            name = stmt.getText(_c4),
            age = if (stmt.isNull(_c5)) null else stmt.getLong(_c5).toInt(),
            gender = if (stmt.isNull(_c6)) null else stmt.getText(_c6),
            selectedStage = if (stmt.isNull(_c7)) null else stmt.getText(_c7),
            major = if (stmt.isNull(_c8)) null else stmt.getText(_c8),
            degree = if (stmt.isNull(_c9)) null else stmt.getText(_c9),
            degreeCountry = if (stmt.isNull(_c10)) null else stmt.getText(_c10),
            gpa = if (stmt.isNull(_c11)) null else stmt.getDouble(_c11),
            gpaScale = if (stmt.isNull(_c12)) null else stmt.getText(_c12),
            normalizedGpa = if (stmt.isNull(_c13)) null else stmt.getDouble(_c13),
            languages = if (stmt.isNull(_c14)) null else stmt.getText(_c14),
            languageCert = if (stmt.isNull(_c15)) null else stmt.getText(_c15),
            budget = if (stmt.isNull(_c16)) null else stmt.getText(_c16),
            preferredCountries = if (stmt.isNull(_c17)) null else stmt.getText(_c17),
            favorite = if (stmt.isNull(_c18)) null else stmt.getText(_c18),
            profilePictureUrl = if (stmt.isNull(_c19)) null else stmt.getText(_c19),
            currentCountry = if (stmt.isNull(_c20)) null else stmt.getText(_c20),
            visaCountry = if (stmt.isNull(_c21)) null else stmt.getText(_c21),
            subscriptionTier = stmt.getText(_c22),
            accountStatus = stmt.getText(_c23),
            createdAt = stmt.getLong(_c24),
            updatedAt = stmt.getLong(_c25),
            lastPartnerActionDate = if (stmt.isNull(_c26)) null else stmt.getText(_c26),
            partnerActionsThisMonth = stmt.getLong(_c27).toInt(),
            checkedItems = if (stmt.isNull(_c28)) null else stmt.getText(_c28)
        )
    }

    /** INSERT OR REPLACE, as the DAO's plain inserts do. */
    val replace = object : EntityInsertAdapter<User>() {
        // An id of 0 becomes NULL, so a User with the default id gets a new key; any other id
        // replaces the row holding it.
        override fun createQuery() = "INSERT OR REPLACE INTO `User` (`id`,`appwriteId`,`email`,`name`,`age`,`gender`,`selectedStage`,`major`,`degree`,`degreeCountry`,`gpa`,`gpaScale`,`normalizedGpa`,`languages`,`languageCert`,`budget`,`preferredCountries`,`favorite`,`profilePictureUrl`,`currentCountry`,`visaCountry`,`subscriptionTier`,`accountStatus`,`createdAt`,`updatedAt`,`lastPartnerActionDate`,`partnerActionsThisMonth`,`checkedItems`) VALUES (nullif(?, 0),?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)"
        override fun bind(statement: SQLiteStatement, entity: User) = UserRow.bind(statement, entity)
    }

    /** INSERT OR IGNORE. */
    val ignore = object : EntityInsertAdapter<User>() {
        // A clashing User is skipped and the stored one kept.
        override fun createQuery() = "INSERT OR IGNORE INTO `User` (`id`,`appwriteId`,`email`,`name`,`age`,`gender`,`selectedStage`,`major`,`degree`,`degreeCountry`,`gpa`,`gpaScale`,`normalizedGpa`,`languages`,`languageCert`,`budget`,`preferredCountries`,`favorite`,`profilePictureUrl`,`currentCountry`,`visaCountry`,`subscriptionTier`,`accountStatus`,`createdAt`,`updatedAt`,`lastPartnerActionDate`,`partnerActionsThisMonth`,`checkedItems`) VALUES (nullif(?, 0),?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)"
        override fun bind(statement: SQLiteStatement, entity: User) = UserRow.bind(statement, entity)
    }

    /**
     * Deletes by id; email and appwriteId are not compared.
     */
    val delete = object : EntityDeleteOrUpdateAdapter<User>() {
        override fun createQuery() = "DELETE FROM `User` WHERE `id` = ?"
        override fun bind(statement: SQLiteStatement, entity: User) {
            val e = entity
            statement.bindLong(1, e.id.toLong())
        }
    }

    /** Insert, and on a key conflict update the row in place (no delete, so no cascade). */
    val upsert = EntityUpsertAdapter(object : EntityInsertAdapter<User>() {
        // Insert half of the upsert; an id clash leads to the update below.
        override fun createQuery() = "INSERT INTO `User` (`id`,`appwriteId`,`email`,`name`,`age`,`gender`,`selectedStage`,`major`,`degree`,`degreeCountry`,`gpa`,`gpaScale`,`normalizedGpa`,`languages`,`languageCert`,`budget`,`preferredCountries`,`favorite`,`profilePictureUrl`,`currentCountry`,`visaCountry`,`subscriptionTier`,`accountStatus`,`createdAt`,`updatedAt`,`lastPartnerActionDate`,`partnerActionsThisMonth`,`checkedItems`) VALUES (nullif(?, 0),?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)"
        override fun bind(statement: SQLiteStatement, entity: User) = UserRow.bind(statement, entity)
    }, object : EntityDeleteOrUpdateAdapter<User>() {
        // Twenty-nine placeholders: all twenty-eight columns in SET, then the id.
        override fun createQuery() = "UPDATE OR ABORT `User` SET `id` = ?,`appwriteId` = ?,`email` = ?,`name` = ?,`age` = ?,`gender` = ?,`selectedStage` = ?,`major` = ?,`degree` = ?,`degreeCountry` = ?,`gpa` = ?,`gpaScale` = ?,`normalizedGpa` = ?,`languages` = ?,`languageCert` = ?,`budget` = ?,`preferredCountries` = ?,`favorite` = ?,`profilePictureUrl` = ?,`currentCountry` = ?,`visaCountry` = ?,`subscriptionTier` = ?,`accountStatus` = ?,`createdAt` = ?,`updatedAt` = ?,`lastPartnerActionDate` = ?,`partnerActionsThisMonth` = ?,`checkedItems` = ? WHERE `id` = ?"
        override fun bind(statement: SQLiteStatement, entity: User) {
            UserRow.bind(statement, entity)
            val e = entity
            // The key is bound at 29.
            statement.bindLong(29, e.id.toLong())
        }
    })
}

/** Row mapping of table `Consultant`. */
internal object ConsultantRow {
    const val TABLE = "Consultant"

    /**
     * Fourteen columns. faName, enName, phone and type are required text; agency, cityId,
     * countryId and rating are required Ints; appwriteId, imageUrl, restrictedDates, bio and
     * experience are optional.
     */
    fun bind(stmt: SQLiteStatement, e: Consultant) {
        stmt.bindLong(1, e.id.toLong())
        val _appwriteId = e.appwriteId
        if (_appwriteId == null) stmt.bindNull(2) else stmt.bindText(2, _appwriteId)
        stmt.bindText(3, e.faName)
        stmt.bindText(4, e.enName)
        stmt.bindText(5, e.phone)
        // agency is an Int stored as an integer.
        stmt.bindLong(6, e.agency.toLong())
        stmt.bindText(7, e.type)
        stmt.bindLong(8, e.cityId.toLong())
        stmt.bindLong(9, e.countryId.toLong())
        val _imageUrl = e.imageUrl
        if (_imageUrl == null) stmt.bindNull(10) else stmt.bindText(10, _imageUrl)
        // rating is an Int, so only whole numbers reach the column.
        stmt.bindLong(11, e.rating.toLong())
        val _restrictedDates = e.restrictedDates
        // restrictedDates is one optional text value at 12.
        if (_restrictedDates == null) stmt.bindNull(12) else stmt.bindText(12, _restrictedDates)
        val _bio = e.bio
        if (_bio == null) stmt.bindNull(13) else stmt.bindText(13, _bio)
        val _experience = e.experience
        if (_experience == null) stmt.bindNull(14) else stmt.bindText(14, _experience)
    }

    /**
     * Resolves fourteen column names per call.
     */
    fun read(stmt: SQLiteStatement): Consultant {
        val _c1 = getColumnIndexOrThrow(stmt, "id")
        val _c2 = getColumnIndexOrThrow(stmt, "appwriteId")
        val _c3 = getColumnIndexOrThrow(stmt, "faName")
        val _c4 = getColumnIndexOrThrow(stmt, "enName")
        val _c5 = getColumnIndexOrThrow(stmt, "phone")
        val _c6 = getColumnIndexOrThrow(stmt, "agency")
        val _c7 = getColumnIndexOrThrow(stmt, "type")
        val _c8 = getColumnIndexOrThrow(stmt, "cityId")
        val _c9 = getColumnIndexOrThrow(stmt, "countryId")
        val _c10 = getColumnIndexOrThrow(stmt, "imageUrl")
        val _c11 = getColumnIndexOrThrow(stmt, "rating")
        val _c12 = getColumnIndexOrThrow(stmt, "restrictedDates")
        val _c13 = getColumnIndexOrThrow(stmt, "bio")
        val _c14 = getColumnIndexOrThrow(stmt, "experience")
        // The nine required columns are read without a null test; the five optional ones map NULL
        // to null.
        return Consultant(
            id = stmt.getLong(_c1).toInt(),
            appwriteId = if (stmt.isNull(_c2)) null else stmt.getText(_c2),
            faName = stmt.getText(_c3),
            enName = stmt.getText(_c4),
            phone = stmt.getText(_c5),
            agency = stmt.getLong(_c6).toInt(),
            type = stmt.getText(_c7),
            cityId = stmt.getLong(_c8).toInt(),
            countryId = stmt.getLong(_c9).toInt(),
            imageUrl = if (stmt.isNull(_c10)) null else stmt.getText(_c10),
            rating = stmt.getLong(_c11).toInt(),
            restrictedDates = if (stmt.isNull(_c12)) null else stmt.getText(_c12),
            bio = if (stmt.isNull(_c13)) null else stmt.getText(_c13),
            experience = if (stmt.isNull(_c14)) null else stmt.getText(_c14)
        )
    }

    /** INSERT OR REPLACE, as the DAO's plain inserts do. */
    val replace = object : EntityInsertAdapter<Consultant>() {
        // An id of 0 gets a new key; any other id replaces its Consultant.
        override fun createQuery() = "INSERT OR REPLACE INTO `Consultant` (`id`,`appwriteId`,`faName`,`enName`,`phone`,`agency`,`type`,`cityId`,`countryId`,`imageUrl`,`rating`,`restrictedDates`,`bio`,`experience`) VALUES (nullif(?, 0),?,?,?,?,?,?,?,?,?,?,?,?,?)"
        override fun bind(statement: SQLiteStatement, entity: Consultant) = ConsultantRow.bind(statement, entity)
    }

    /** INSERT OR IGNORE. */
    val ignore = object : EntityInsertAdapter<Consultant>() {
        // A clashing Consultant is skipped.
        override fun createQuery() = "INSERT OR IGNORE INTO `Consultant` (`id`,`appwriteId`,`faName`,`enName`,`phone`,`agency`,`type`,`cityId`,`countryId`,`imageUrl`,`rating`,`restrictedDates`,`bio`,`experience`) VALUES (nullif(?, 0),?,?,?,?,?,?,?,?,?,?,?,?,?)"
        override fun bind(statement: SQLiteStatement, entity: Consultant) = ConsultantRow.bind(statement, entity)
    }

    /**
     * Deletes by id only.
     */
    val delete = object : EntityDeleteOrUpdateAdapter<Consultant>() {
        override fun createQuery() = "DELETE FROM `Consultant` WHERE `id` = ?"
        override fun bind(statement: SQLiteStatement, entity: Consultant) {
            val e = entity
            statement.bindLong(1, e.id.toLong())
        }
    }

    /** Insert, and on a key conflict update the row in place (no delete, so no cascade). */
    val upsert = EntityUpsertAdapter(object : EntityInsertAdapter<Consultant>() {
        // Insert half of the upsert; an id clash runs the update below.
        override fun createQuery() = "INSERT INTO `Consultant` (`id`,`appwriteId`,`faName`,`enName`,`phone`,`agency`,`type`,`cityId`,`countryId`,`imageUrl`,`rating`,`restrictedDates`,`bio`,`experience`) VALUES (nullif(?, 0),?,?,?,?,?,?,?,?,?,?,?,?,?)"
        override fun bind(statement: SQLiteStatement, entity: Consultant) = ConsultantRow.bind(statement, entity)
    }, object : EntityDeleteOrUpdateAdapter<Consultant>() {
        // Fifteen placeholders: fourteen SET values, then the id.
        override fun createQuery() = "UPDATE OR ABORT `Consultant` SET `id` = ?,`appwriteId` = ?,`faName` = ?,`enName` = ?,`phone` = ?,`agency` = ?,`type` = ?,`cityId` = ?,`countryId` = ?,`imageUrl` = ?,`rating` = ?,`restrictedDates` = ?,`bio` = ?,`experience` = ? WHERE `id` = ?"
        override fun bind(statement: SQLiteStatement, entity: Consultant) {
            ConsultantRow.bind(statement, entity)
            val e = entity
            // The key is bound at 15.
            statement.bindLong(15, e.id.toLong())
        }
    })
}

/** Row mapping of table `City`. */
internal object CityRow {
    const val TABLE = "City"

    /**
     * Eleven columns: id, the required appwriteId, countryId and name, then the optional weather,
     * safety and costOfLiving texts, the coordinates, and two integer costs.
     */
    fun bind(stmt: SQLiteStatement, e: City) {
        stmt.bindLong(1, e.id.toLong())
        // Unlike most tables here, City requires appwriteId.
        stmt.bindText(2, e.appwriteId)
        stmt.bindLong(3, e.countryId.toLong())
        stmt.bindText(4, e.name)
        val _weather = e.weather
        if (_weather == null) stmt.bindNull(5) else stmt.bindText(5, _weather)
        val _safety = e.safety
        if (_safety == null) stmt.bindNull(6) else stmt.bindText(6, _safety)
        val _costOfLiving = e.costOfLiving
        if (_costOfLiving == null) stmt.bindNull(7) else stmt.bindText(7, _costOfLiving)
        val _latitude = e.latitude
        // latitude and longitude are independent Double? values, so one may be NULL while the
        // other is set.
        if (_latitude == null) stmt.bindNull(8) else stmt.bindDouble(8, _latitude)
        val _longitude = e.longitude
        if (_longitude == null) stmt.bindNull(9) else stmt.bindDouble(9, _longitude)
        val _livingCostEur = e.livingCostEur
        // livingCostEur and rentEur are Int? values widened to Long at 10 and 11.
        if (_livingCostEur == null) stmt.bindNull(10) else stmt.bindLong(10, _livingCostEur.toLong())
        val _rentEur = e.rentEur
        if (_rentEur == null) stmt.bindNull(11) else stmt.bindLong(11, _rentEur.toLong())
    }

    /**
     * Eleven lookups per call.
     */
    fun read(stmt: SQLiteStatement): City {
        val _c1 = getColumnIndexOrThrow(stmt, "id")
        val _c2 = getColumnIndexOrThrow(stmt, "appwriteId")
        val _c3 = getColumnIndexOrThrow(stmt, "countryId")
        val _c4 = getColumnIndexOrThrow(stmt, "name")
        val _c5 = getColumnIndexOrThrow(stmt, "weather")
        val _c6 = getColumnIndexOrThrow(stmt, "safety")
        val _c7 = getColumnIndexOrThrow(stmt, "costOfLiving")
        val _c8 = getColumnIndexOrThrow(stmt, "latitude")
        val _c9 = getColumnIndexOrThrow(stmt, "longitude")
        val _c10 = getColumnIndexOrThrow(stmt, "livingCostEur")
        val _c11 = getColumnIndexOrThrow(stmt, "rentEur")
        // Coordinates read back as doubles or null, and the two costs are narrowed with toInt.
        return City(
            id = stmt.getLong(_c1).toInt(),
            appwriteId = stmt.getText(_c2),
            countryId = stmt.getLong(_c3).toInt(),
            name = stmt.getText(_c4),
            weather = if (stmt.isNull(_c5)) null else stmt.getText(_c5),
            safety = if (stmt.isNull(_c6)) null else stmt.getText(_c6),
            costOfLiving = if (stmt.isNull(_c7)) null else stmt.getText(_c7),
            latitude = if (stmt.isNull(_c8)) null else stmt.getDouble(_c8),
            longitude = if (stmt.isNull(_c9)) null else stmt.getDouble(_c9),
            livingCostEur = if (stmt.isNull(_c10)) null else stmt.getLong(_c10).toInt(),
            rentEur = if (stmt.isNull(_c11)) null else stmt.getLong(_c11).toInt()
        )
    }

    /** INSERT OR REPLACE, as the DAO's plain inserts do. */
    val replace = object : EntityInsertAdapter<City>() {
        // An id of 0 gets a new key; any other id replaces its City.
        override fun createQuery() = "INSERT OR REPLACE INTO `City` (`id`,`appwriteId`,`countryId`,`name`,`weather`,`safety`,`costOfLiving`,`latitude`,`longitude`,`livingCostEur`,`rentEur`) VALUES (nullif(?, 0),?,?,?,?,?,?,?,?,?,?)"
        override fun bind(statement: SQLiteStatement, entity: City) = CityRow.bind(statement, entity)
    }

    /** INSERT OR IGNORE. */
    val ignore = object : EntityInsertAdapter<City>() {
        // A clashing City is skipped.
        override fun createQuery() = "INSERT OR IGNORE INTO `City` (`id`,`appwriteId`,`countryId`,`name`,`weather`,`safety`,`costOfLiving`,`latitude`,`longitude`,`livingCostEur`,`rentEur`) VALUES (nullif(?, 0),?,?,?,?,?,?,?,?,?,?)"
        override fun bind(statement: SQLiteStatement, entity: City) = CityRow.bind(statement, entity)
    }

    /**
     * Deletes by id only.
     */
    val delete = object : EntityDeleteOrUpdateAdapter<City>() {
        override fun createQuery() = "DELETE FROM `City` WHERE `id` = ?"
        override fun bind(statement: SQLiteStatement, entity: City) {
            val e = entity
            statement.bindLong(1, e.id.toLong())
        }
    }

    /** Insert, and on a key conflict update the row in place (no delete, so no cascade). */
    val upsert = EntityUpsertAdapter(object : EntityInsertAdapter<City>() {
        // Insert half of the upsert; an id clash runs the update below.
        override fun createQuery() = "INSERT INTO `City` (`id`,`appwriteId`,`countryId`,`name`,`weather`,`safety`,`costOfLiving`,`latitude`,`longitude`,`livingCostEur`,`rentEur`) VALUES (nullif(?, 0),?,?,?,?,?,?,?,?,?,?)"
        override fun bind(statement: SQLiteStatement, entity: City) = CityRow.bind(statement, entity)
    }, object : EntityDeleteOrUpdateAdapter<City>() {
        // Twelve placeholders: eleven SET values, then the id.
        override fun createQuery() = "UPDATE OR ABORT `City` SET `id` = ?,`appwriteId` = ?,`countryId` = ?,`name` = ?,`weather` = ?,`safety` = ?,`costOfLiving` = ?,`latitude` = ?,`longitude` = ?,`livingCostEur` = ?,`rentEur` = ? WHERE `id` = ?"
        override fun bind(statement: SQLiteStatement, entity: City) {
            CityRow.bind(statement, entity)
            val e = entity
            // The key is bound at 12.
            statement.bindLong(12, e.id.toLong())
        }
    })
}

/** Row mapping of table `Appointment`. */
internal object AppointmentRow {
    const val TABLE = "Appointment"

    /**
     * Ten columns, all required except appwriteId: the two user texts, embassy and country ids,
     * studentName, date, a Boolean notification flag, and status.
     */
    fun bind(stmt: SQLiteStatement, e: Appointment) {
        stmt.bindLong(1, e.id.toLong())
        // localUserId is required text at 2, and appwriteUserId at 4.
        stmt.bindText(2, e.localUserId)
        val _appwriteId = e.appwriteId
        if (_appwriteId == null) stmt.bindNull(3) else stmt.bindText(3, _appwriteId)
        stmt.bindText(4, e.appwriteUserId)
        stmt.bindLong(5, e.embassyId.toLong())
        stmt.bindLong(6, e.countryId.toLong())
        stmt.bindText(7, e.studentName)
        // date is plain text, stored as given.
        stmt.bindText(8, e.date)
        // The flag is stored as 1 or 0; read treats any non-zero value as true.
        stmt.bindLong(9, if (e.enableNotifications) 1L else 0L)
        // status is stored as its enum constant's name, and read turns that text back through
        // AppointmentStatus.fromString.
        stmt.bindText(10, e.status.name)
    }

    /**
     * Ten lookups per call.
     */
    fun read(stmt: SQLiteStatement): Appointment {
        val _c1 = getColumnIndexOrThrow(stmt, "id")
        val _c2 = getColumnIndexOrThrow(stmt, "localUserId")
        val _c3 = getColumnIndexOrThrow(stmt, "appwriteId")
        val _c4 = getColumnIndexOrThrow(stmt, "appwriteUserId")
        val _c5 = getColumnIndexOrThrow(stmt, "embassyId")
        val _c6 = getColumnIndexOrThrow(stmt, "countryId")
        val _c7 = getColumnIndexOrThrow(stmt, "studentName")
        val _c8 = getColumnIndexOrThrow(stmt, "date")
        val _c9 = getColumnIndexOrThrow(stmt, "enableNotifications")
        val _c10 = getColumnIndexOrThrow(stmt, "status")
        // A NULL status is still handed to fromString, as null, so that method decides the value
        // for a missing status. enableNotifications is true for any value other than 0.
        return Appointment(
            id = stmt.getLong(_c1).toInt(),
            localUserId = stmt.getText(_c2),
            appwriteId = if (stmt.isNull(_c3)) null else stmt.getText(_c3),
            appwriteUserId = stmt.getText(_c4),
            embassyId = stmt.getLong(_c5).toInt(),
            countryId = stmt.getLong(_c6).toInt(),
            studentName = stmt.getText(_c7),
            date = stmt.getText(_c8),
            enableNotifications = (stmt.getLong(_c9) != 0L),
            status = if (stmt.isNull(_c10)) AppointmentStatus.fromString(null) else AppointmentStatus.fromString(stmt.getText(_c10))
        )
    }

    /** INSERT OR REPLACE, as the DAO's plain inserts do. */
    val replace = object : EntityInsertAdapter<Appointment>() {
        // An id of 0 gets a new key; any other id replaces the Appointment holding it.
        override fun createQuery() = "INSERT OR REPLACE INTO `Appointment` (`id`,`localUserId`,`appwriteId`,`appwriteUserId`,`embassyId`,`countryId`,`studentName`,`date`,`enableNotifications`,`status`) VALUES (nullif(?, 0),?,?,?,?,?,?,?,?,?)"
        override fun bind(statement: SQLiteStatement, entity: Appointment) = AppointmentRow.bind(statement, entity)
    }

    /** INSERT OR IGNORE. */
    val ignore = object : EntityInsertAdapter<Appointment>() {
        // A clashing Appointment is skipped.
        override fun createQuery() = "INSERT OR IGNORE INTO `Appointment` (`id`,`localUserId`,`appwriteId`,`appwriteUserId`,`embassyId`,`countryId`,`studentName`,`date`,`enableNotifications`,`status`) VALUES (nullif(?, 0),?,?,?,?,?,?,?,?,?)"
        override fun bind(statement: SQLiteStatement, entity: Appointment) = AppointmentRow.bind(statement, entity)
    }

    /**
     * Deletes by id only.
     */
    val delete = object : EntityDeleteOrUpdateAdapter<Appointment>() {
        override fun createQuery() = "DELETE FROM `Appointment` WHERE `id` = ?"
        override fun bind(statement: SQLiteStatement, entity: Appointment) {
            val e = entity
            statement.bindLong(1, e.id.toLong())
        }
    }

    /** Insert, and on a key conflict update the row in place (no delete, so no cascade). */
    val upsert = EntityUpsertAdapter(object : EntityInsertAdapter<Appointment>() {
        // Insert half of the upsert; an id clash runs the update below.
        override fun createQuery() = "INSERT INTO `Appointment` (`id`,`localUserId`,`appwriteId`,`appwriteUserId`,`embassyId`,`countryId`,`studentName`,`date`,`enableNotifications`,`status`) VALUES (nullif(?, 0),?,?,?,?,?,?,?,?,?)"
        override fun bind(statement: SQLiteStatement, entity: Appointment) = AppointmentRow.bind(statement, entity)
    }, object : EntityDeleteOrUpdateAdapter<Appointment>() {
        // Eleven placeholders: ten SET values, then the id.
        override fun createQuery() = "UPDATE OR ABORT `Appointment` SET `id` = ?,`localUserId` = ?,`appwriteId` = ?,`appwriteUserId` = ?,`embassyId` = ?,`countryId` = ?,`studentName` = ?,`date` = ?,`enableNotifications` = ?,`status` = ? WHERE `id` = ?"
        override fun bind(statement: SQLiteStatement, entity: Appointment) {
            AppointmentRow.bind(statement, entity)
            val e = entity
            // The key is bound at 11.
            statement.bindLong(11, e.id.toLong())
        }
    })
}

/** Row mapping of table `PartnerRequest`. */
internal object PartnerRequestRow {
    const val TABLE = "PartnerRequest"

    /**
     * Twenty-eight columns. id, userId, type, telegramUsername, createdAt, viewCount and the two
     * Booleans at 24 and 25 are required; everything else may be NULL.
     */
    fun bind(stmt: SQLiteStatement, e: PartnerRequest) {
        stmt.bindLong(1, e.id.toLong())
        val _appwriteId = e.appwriteId
        if (_appwriteId == null) stmt.bindNull(2) else stmt.bindText(2, _appwriteId)
        stmt.bindText(3, e.userId)
        stmt.bindText(4, e.type)
        val _description = e.description
        if (_description == null) stmt.bindNull(5) else stmt.bindText(5, _description)
        stmt.bindText(6, e.telegramUsername)
        stmt.bindLong(7, e.createdAt)
        // viewCount is an Int widened to Long.
        stmt.bindLong(8, e.viewCount.toLong())
        val _targetLanguage = e.targetLanguage
        if (_targetLanguage == null) stmt.bindNull(9) else stmt.bindText(9, _targetLanguage)
        val _languageLevel = e.languageLevel
        if (_languageLevel == null) stmt.bindNull(10) else stmt.bindText(10, _languageLevel)
        val _talkTime = e.talkTime
        if (_talkTime == null) stmt.bindNull(11) else stmt.bindText(11, _talkTime)
        val _interests = e.interests
        // talkTime and interests are single text values.
        if (_interests == null) stmt.bindNull(12) else stmt.bindText(12, _interests)
        val _visaType = e.visaType
        if (_visaType == null) stmt.bindNull(13) else stmt.bindText(13, _visaType)
        val _destinationCountry = e.destinationCountry
        if (_destinationCountry == null) stmt.bindNull(14) else stmt.bindText(14, _destinationCountry)
        val _destinationCity = e.destinationCity
        if (_destinationCity == null) stmt.bindNull(15) else stmt.bindText(15, _destinationCity)
        val _housingCity = e.housingCity
        if (_housingCity == null) stmt.bindNull(16) else stmt.bindText(16, _housingCity)
        val _housingCountry = e.housingCountry
        if (_housingCountry == null) stmt.bindNull(17) else stmt.bindText(17, _housingCountry)
        val _maxRent = e.maxRent
        // maxRent is an Int? widened to Long.
        if (_maxRent == null) stmt.bindNull(18) else stmt.bindLong(18, _maxRent.toLong())
        val _hasRoom = e.hasRoom
        // hasRoom and isSmoker are Int? flags stored as the number given, not mapped to 1 or 0
        // like the Booleans at 24 and 25; null, 0, 1 or 2 all round-trip unchanged.
        if (_hasRoom == null) stmt.bindNull(19) else stmt.bindLong(19, _hasRoom.toLong())
        val _isSmoker = e.isSmoker
        if (_isSmoker == null) stmt.bindNull(20) else stmt.bindLong(20, _isSmoker.toLong())
        val _occupation = e.occupation
        if (_occupation == null) stmt.bindNull(21) else stmt.bindText(21, _occupation)
        val _partnerGenderPreference = e.partnerGenderPreference
        if (_partnerGenderPreference == null) stmt.bindNull(22) else stmt.bindText(22, _partnerGenderPreference)
        val _languageCertificateGoal = e.languageCertificateGoal
        if (_languageCertificateGoal == null) stmt.bindNull(23) else stmt.bindText(23, _languageCertificateGoal)
        // isHidden and isProfessional bind 1 or 0.
        stmt.bindLong(24, if (e.isHidden) 1L else 0L)
        stmt.bindLong(25, if (e.isProfessional) 1L else 0L)
        val _hourlyRate = e.hourlyRate
        // hourlyRate is an Int? widened to Long.
        if (_hourlyRate == null) stmt.bindNull(26) else stmt.bindLong(26, _hourlyRate.toLong())
        val _credentialsUrl = e.credentialsUrl
        if (_credentialsUrl == null) stmt.bindNull(27) else stmt.bindText(27, _credentialsUrl)
        val _verifiedAt = e.verifiedAt
        // verifiedAt is a Long? at 28, the last position.
        if (_verifiedAt == null) stmt.bindNull(28) else stmt.bindLong(28, _verifiedAt)
    }

    /**
     * Twenty-eight lookups per call.
     */
    fun read(stmt: SQLiteStatement): PartnerRequest {
        val _c1 = getColumnIndexOrThrow(stmt, "id")
        val _c2 = getColumnIndexOrThrow(stmt, "appwriteId")
        val _c3 = getColumnIndexOrThrow(stmt, "userId")
        val _c4 = getColumnIndexOrThrow(stmt, "type")
        val _c5 = getColumnIndexOrThrow(stmt, "description")
        val _c6 = getColumnIndexOrThrow(stmt, "telegramUsername")
        val _c7 = getColumnIndexOrThrow(stmt, "createdAt")
        val _c8 = getColumnIndexOrThrow(stmt, "viewCount")
        val _c9 = getColumnIndexOrThrow(stmt, "targetLanguage")
        val _c10 = getColumnIndexOrThrow(stmt, "languageLevel")
        val _c11 = getColumnIndexOrThrow(stmt, "talkTime")
        val _c12 = getColumnIndexOrThrow(stmt, "interests")
        val _c13 = getColumnIndexOrThrow(stmt, "visaType")
        val _c14 = getColumnIndexOrThrow(stmt, "destinationCountry")
        val _c15 = getColumnIndexOrThrow(stmt, "destinationCity")
        val _c16 = getColumnIndexOrThrow(stmt, "housingCity")
        val _c17 = getColumnIndexOrThrow(stmt, "housingCountry")
        val _c18 = getColumnIndexOrThrow(stmt, "maxRent")
        val _c19 = getColumnIndexOrThrow(stmt, "hasRoom")
        val _c20 = getColumnIndexOrThrow(stmt, "isSmoker")
        val _c21 = getColumnIndexOrThrow(stmt, "occupation")
        val _c22 = getColumnIndexOrThrow(stmt, "partnerGenderPreference")
        val _c23 = getColumnIndexOrThrow(stmt, "languageCertificateGoal")
        val _c24 = getColumnIndexOrThrow(stmt, "isHidden")
        val _c25 = getColumnIndexOrThrow(stmt, "isProfessional")
        val _c26 = getColumnIndexOrThrow(stmt, "hourlyRate")
        val _c27 = getColumnIndexOrThrow(stmt, "credentialsUrl")
        val _c28 = getColumnIndexOrThrow(stmt, "verifiedAt")
        // Int fields are narrowed with toInt, createdAt and verifiedAt stay Long, and the two
        // Booleans are true for any non-zero value.
        return PartnerRequest(
            id = stmt.getLong(_c1).toInt(),
            appwriteId = if (stmt.isNull(_c2)) null else stmt.getText(_c2),
            userId = stmt.getText(_c3),
            type = stmt.getText(_c4),
            description = if (stmt.isNull(_c5)) null else stmt.getText(_c5),
            telegramUsername = stmt.getText(_c6),
            createdAt = stmt.getLong(_c7),
            viewCount = stmt.getLong(_c8).toInt(),
            targetLanguage = if (stmt.isNull(_c9)) null else stmt.getText(_c9),
            languageLevel = if (stmt.isNull(_c10)) null else stmt.getText(_c10),
            talkTime = if (stmt.isNull(_c11)) null else stmt.getText(_c11),
            interests = if (stmt.isNull(_c12)) null else stmt.getText(_c12),
            visaType = if (stmt.isNull(_c13)) null else stmt.getText(_c13),
            destinationCountry = if (stmt.isNull(_c14)) null else stmt.getText(_c14),
            destinationCity = if (stmt.isNull(_c15)) null else stmt.getText(_c15),
            housingCity = if (stmt.isNull(_c16)) null else stmt.getText(_c16),
            housingCountry = if (stmt.isNull(_c17)) null else stmt.getText(_c17),
            maxRent = if (stmt.isNull(_c18)) null else stmt.getLong(_c18).toInt(),
            hasRoom = if (stmt.isNull(_c19)) null else stmt.getLong(_c19).toInt(),
            isSmoker = if (stmt.isNull(_c20)) null else stmt.getLong(_c20).toInt(),
            occupation = if (stmt.isNull(_c21)) null else stmt.getText(_c21),
            partnerGenderPreference = if (stmt.isNull(_c22)) null else stmt.getText(_c22),
            languageCertificateGoal = if (stmt.isNull(_c23)) null else stmt.getText(_c23),
            isHidden = (stmt.getLong(_c24) != 0L),
            isProfessional = (stmt.getLong(_c25) != 0L),
            hourlyRate = if (stmt.isNull(_c26)) null else stmt.getLong(_c26).toInt(),
            credentialsUrl = if (stmt.isNull(_c27)) null else stmt.getText(_c27),
            verifiedAt = if (stmt.isNull(_c28)) null else stmt.getLong(_c28)
        )
    }

    /** INSERT OR REPLACE, as the DAO's plain inserts do. */
    val replace = object : EntityInsertAdapter<PartnerRequest>() {
        // An id of 0 gets a new key; any other id replaces the PartnerRequest holding it.
        override fun createQuery() = "INSERT OR REPLACE INTO `PartnerRequest` (`id`,`appwriteId`,`userId`,`type`,`description`,`telegramUsername`,`createdAt`,`viewCount`,`targetLanguage`,`languageLevel`,`talkTime`,`interests`,`visaType`,`destinationCountry`,`destinationCity`,`housingCity`,`housingCountry`,`maxRent`,`hasRoom`,`isSmoker`,`occupation`,`partnerGenderPreference`,`languageCertificateGoal`,`isHidden`,`isProfessional`,`hourlyRate`,`credentialsUrl`,`verifiedAt`) VALUES (nullif(?, 0),?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)"
        override fun bind(statement: SQLiteStatement, entity: PartnerRequest) = PartnerRequestRow.bind(statement, entity)
    }

    /** INSERT OR IGNORE. */
    val ignore = object : EntityInsertAdapter<PartnerRequest>() {
        // A clashing PartnerRequest is skipped.
        override fun createQuery() = "INSERT OR IGNORE INTO `PartnerRequest` (`id`,`appwriteId`,`userId`,`type`,`description`,`telegramUsername`,`createdAt`,`viewCount`,`targetLanguage`,`languageLevel`,`talkTime`,`interests`,`visaType`,`destinationCountry`,`destinationCity`,`housingCity`,`housingCountry`,`maxRent`,`hasRoom`,`isSmoker`,`occupation`,`partnerGenderPreference`,`languageCertificateGoal`,`isHidden`,`isProfessional`,`hourlyRate`,`credentialsUrl`,`verifiedAt`) VALUES (nullif(?, 0),?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)"
        override fun bind(statement: SQLiteStatement, entity: PartnerRequest) = PartnerRequestRow.bind(statement, entity)
    }

    /**
     * Deletes by id only.
     */
    val delete = object : EntityDeleteOrUpdateAdapter<PartnerRequest>() {
        override fun createQuery() = "DELETE FROM `PartnerRequest` WHERE `id` = ?"
        override fun bind(statement: SQLiteStatement, entity: PartnerRequest) {
            val e = entity
            statement.bindLong(1, e.id.toLong())
        }
    }

    /** Insert, and on a key conflict update the row in place (no delete, so no cascade). */
    val upsert = EntityUpsertAdapter(object : EntityInsertAdapter<PartnerRequest>() {
        // Insert half of the upsert; an id clash runs the update below.
        override fun createQuery() = "INSERT INTO `PartnerRequest` (`id`,`appwriteId`,`userId`,`type`,`description`,`telegramUsername`,`createdAt`,`viewCount`,`targetLanguage`,`languageLevel`,`talkTime`,`interests`,`visaType`,`destinationCountry`,`destinationCity`,`housingCity`,`housingCountry`,`maxRent`,`hasRoom`,`isSmoker`,`occupation`,`partnerGenderPreference`,`languageCertificateGoal`,`isHidden`,`isProfessional`,`hourlyRate`,`credentialsUrl`,`verifiedAt`) VALUES (nullif(?, 0),?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)"
        override fun bind(statement: SQLiteStatement, entity: PartnerRequest) = PartnerRequestRow.bind(statement, entity)
    }, object : EntityDeleteOrUpdateAdapter<PartnerRequest>() {
        // Twenty-nine placeholders: twenty-eight SET values, then the id.
        override fun createQuery() = "UPDATE OR ABORT `PartnerRequest` SET `id` = ?,`appwriteId` = ?,`userId` = ?,`type` = ?,`description` = ?,`telegramUsername` = ?,`createdAt` = ?,`viewCount` = ?,`targetLanguage` = ?,`languageLevel` = ?,`talkTime` = ?,`interests` = ?,`visaType` = ?,`destinationCountry` = ?,`destinationCity` = ?,`housingCity` = ?,`housingCountry` = ?,`maxRent` = ?,`hasRoom` = ?,`isSmoker` = ?,`occupation` = ?,`partnerGenderPreference` = ?,`languageCertificateGoal` = ?,`isHidden` = ?,`isProfessional` = ?,`hourlyRate` = ?,`credentialsUrl` = ?,`verifiedAt` = ? WHERE `id` = ?"
        override fun bind(statement: SQLiteStatement, entity: PartnerRequest) {
            PartnerRequestRow.bind(statement, entity)
            val e = entity
            // The key is bound at 29.
            statement.bindLong(29, e.id.toLong())
        }
    })
}

/** Row mapping of table `Notification`. */
internal object NotificationRow {
    const val TABLE = "Notification"

    /**
     * Ten columns: type is stored as its enum name and isRead as a plain Int.
     */
    fun bind(stmt: SQLiteStatement, e: Notification) {
        stmt.bindLong(1, e.id.toLong())
        val _appwriteId = e.appwriteId
        if (_appwriteId == null) stmt.bindNull(2) else stmt.bindText(2, _appwriteId)
        stmt.bindText(3, e.receiverId)
        val _senderId = e.senderId
        // senderId may be null; receiverId may not.
        if (_senderId == null) stmt.bindNull(4) else stmt.bindText(4, _senderId)
        stmt.bindText(5, e.title)
        stmt.bindText(6, e.message)
        // timestamp is a Long bound unchanged.
        stmt.bindLong(7, e.timestamp)
        // The enum's constant name is stored, and read maps it back with notificationType.
        stmt.bindText(8, e.type.name)
        // isRead is an Int, so the number is bound as given rather than a 1 or 0 from a Boolean.
        stmt.bindLong(9, e.isRead.toLong())
        val _relatedItemId = e.relatedItemId
        if (_relatedItemId == null) stmt.bindNull(10) else stmt.bindText(10, _relatedItemId)
    }

    /**
     * Ten lookups per call.
     */
    fun read(stmt: SQLiteStatement): Notification {
        val _c1 = getColumnIndexOrThrow(stmt, "id")
        val _c2 = getColumnIndexOrThrow(stmt, "appwriteId")
        val _c3 = getColumnIndexOrThrow(stmt, "receiverId")
        val _c4 = getColumnIndexOrThrow(stmt, "senderId")
        val _c5 = getColumnIndexOrThrow(stmt, "title")
        val _c6 = getColumnIndexOrThrow(stmt, "message")
        val _c7 = getColumnIndexOrThrow(stmt, "timestamp")
        val _c8 = getColumnIndexOrThrow(stmt, "type")
        val _c9 = getColumnIndexOrThrow(stmt, "isRead")
        val _c10 = getColumnIndexOrThrow(stmt, "relatedItemId")
        // type has no null test: the column text goes straight to notificationType.
        return Notification(
            id = stmt.getLong(_c1).toInt(),
            appwriteId = if (stmt.isNull(_c2)) null else stmt.getText(_c2),
            receiverId = stmt.getText(_c3),
            senderId = if (stmt.isNull(_c4)) null else stmt.getText(_c4),
            title = stmt.getText(_c5),
            message = stmt.getText(_c6),
            timestamp = stmt.getLong(_c7),
            type = notificationType(stmt.getText(_c8)),
            isRead = stmt.getLong(_c9).toInt(),
            relatedItemId = if (stmt.isNull(_c10)) null else stmt.getText(_c10)
        )
    }

    /** INSERT OR REPLACE, as the DAO's plain inserts do. */
    val replace = object : EntityInsertAdapter<Notification>() {
        // An id of 0 gets a new key; any other id replaces its Notification.
        override fun createQuery() = "INSERT OR REPLACE INTO `Notification` (`id`,`appwriteId`,`receiverId`,`senderId`,`title`,`message`,`timestamp`,`type`,`isRead`,`relatedItemId`) VALUES (nullif(?, 0),?,?,?,?,?,?,?,?,?)"
        override fun bind(statement: SQLiteStatement, entity: Notification) = NotificationRow.bind(statement, entity)
    }

    /** INSERT OR IGNORE. */
    val ignore = object : EntityInsertAdapter<Notification>() {
        // A clashing Notification is skipped.
        override fun createQuery() = "INSERT OR IGNORE INTO `Notification` (`id`,`appwriteId`,`receiverId`,`senderId`,`title`,`message`,`timestamp`,`type`,`isRead`,`relatedItemId`) VALUES (nullif(?, 0),?,?,?,?,?,?,?,?,?)"
        override fun bind(statement: SQLiteStatement, entity: Notification) = NotificationRow.bind(statement, entity)
    }

    /**
     * Deletes by id only.
     */
    val delete = object : EntityDeleteOrUpdateAdapter<Notification>() {
        override fun createQuery() = "DELETE FROM `Notification` WHERE `id` = ?"
        override fun bind(statement: SQLiteStatement, entity: Notification) {
            val e = entity
            statement.bindLong(1, e.id.toLong())
        }
    }

    /** Insert, and on a key conflict update the row in place (no delete, so no cascade). */
    val upsert = EntityUpsertAdapter(object : EntityInsertAdapter<Notification>() {
        // Insert half of the upsert; an id clash runs the update below.
        override fun createQuery() = "INSERT INTO `Notification` (`id`,`appwriteId`,`receiverId`,`senderId`,`title`,`message`,`timestamp`,`type`,`isRead`,`relatedItemId`) VALUES (nullif(?, 0),?,?,?,?,?,?,?,?,?)"
        override fun bind(statement: SQLiteStatement, entity: Notification) = NotificationRow.bind(statement, entity)
    }, object : EntityDeleteOrUpdateAdapter<Notification>() {
        // Eleven placeholders: ten SET values, then the id.
        override fun createQuery() = "UPDATE OR ABORT `Notification` SET `id` = ?,`appwriteId` = ?,`receiverId` = ?,`senderId` = ?,`title` = ?,`message` = ?,`timestamp` = ?,`type` = ?,`isRead` = ?,`relatedItemId` = ? WHERE `id` = ?"
        override fun bind(statement: SQLiteStatement, entity: Notification) {
            NotificationRow.bind(statement, entity)
            val e = entity
            // The key is bound at 11.
            statement.bindLong(11, e.id.toLong())
        }
    })
}

/** Row mapping of table `BlockedUser`. */
internal object BlockedUserRow {
    const val TABLE = "BlockedUser"

    /**
     * Five columns: id, optional appwriteId, the required blockerId and blockedId texts, and an
     * optional createdAt.
     */
    fun bind(stmt: SQLiteStatement, e: BlockedUser) {
        stmt.bindLong(1, e.id.toLong())
        val _appwriteId = e.appwriteId
        if (_appwriteId == null) stmt.bindNull(2) else stmt.bindText(2, _appwriteId)
        stmt.bindText(3, e.blockerId)
        stmt.bindText(4, e.blockedId)
        val _createdAt = e.createdAt
        // createdAt is a Long? here, while most other tables keep createdAt required.
        if (_createdAt == null) stmt.bindNull(5) else stmt.bindLong(5, _createdAt)
    }

    /**
     * Five lookups per call.
     */
    fun read(stmt: SQLiteStatement): BlockedUser {
        val _c1 = getColumnIndexOrThrow(stmt, "id")
        val _c2 = getColumnIndexOrThrow(stmt, "appwriteId")
        val _c3 = getColumnIndexOrThrow(stmt, "blockerId")
        val _c4 = getColumnIndexOrThrow(stmt, "blockedId")
        val _c5 = getColumnIndexOrThrow(stmt, "createdAt")
        // createdAt maps NULL to null; the two user ids are read as required text.
        return BlockedUser(
            id = stmt.getLong(_c1).toInt(),
            appwriteId = if (stmt.isNull(_c2)) null else stmt.getText(_c2),
            blockerId = stmt.getText(_c3),
            blockedId = stmt.getText(_c4),
            createdAt = if (stmt.isNull(_c5)) null else stmt.getLong(_c5)
        )
    }

    /** INSERT OR REPLACE, as the DAO's plain inserts do. */
    val replace = object : EntityInsertAdapter<BlockedUser>() {
        // An id of 0 gets a new key; any other id replaces its BlockedUser.
        override fun createQuery() = "INSERT OR REPLACE INTO `BlockedUser` (`id`,`appwriteId`,`blockerId`,`blockedId`,`createdAt`) VALUES (nullif(?, 0),?,?,?,?)"
        override fun bind(statement: SQLiteStatement, entity: BlockedUser) = BlockedUserRow.bind(statement, entity)
    }

    /** INSERT OR IGNORE. */
    val ignore = object : EntityInsertAdapter<BlockedUser>() {
        // A clashing BlockedUser is skipped.
        override fun createQuery() = "INSERT OR IGNORE INTO `BlockedUser` (`id`,`appwriteId`,`blockerId`,`blockedId`,`createdAt`) VALUES (nullif(?, 0),?,?,?,?)"
        override fun bind(statement: SQLiteStatement, entity: BlockedUser) = BlockedUserRow.bind(statement, entity)
    }

    /**
     * Deletes by id, so removing one block row does not touch another row with the same two user
     * ids.
     */
    val delete = object : EntityDeleteOrUpdateAdapter<BlockedUser>() {
        override fun createQuery() = "DELETE FROM `BlockedUser` WHERE `id` = ?"
        override fun bind(statement: SQLiteStatement, entity: BlockedUser) {
            val e = entity
            statement.bindLong(1, e.id.toLong())
        }
    }

    /** Insert, and on a key conflict update the row in place (no delete, so no cascade). */
    val upsert = EntityUpsertAdapter(object : EntityInsertAdapter<BlockedUser>() {
        // Insert half of the upsert; an id clash runs the update below.
        override fun createQuery() = "INSERT INTO `BlockedUser` (`id`,`appwriteId`,`blockerId`,`blockedId`,`createdAt`) VALUES (nullif(?, 0),?,?,?,?)"
        override fun bind(statement: SQLiteStatement, entity: BlockedUser) = BlockedUserRow.bind(statement, entity)
    }, object : EntityDeleteOrUpdateAdapter<BlockedUser>() {
        // Six placeholders: five SET values, then the id.
        override fun createQuery() = "UPDATE OR ABORT `BlockedUser` SET `id` = ?,`appwriteId` = ?,`blockerId` = ?,`blockedId` = ?,`createdAt` = ? WHERE `id` = ?"
        override fun bind(statement: SQLiteStatement, entity: BlockedUser) {
            BlockedUserRow.bind(statement, entity)
            val e = entity
            // The key is bound at 6.
            statement.bindLong(6, e.id.toLong())
        }
    })
}

/** Row mapping of table `market_ads`. */
internal object MarketAdRow {
    /**
     * The table is market_ads, not the entity's name, and the queries spell it that way.
     */
    const val TABLE = "market_ads"

    /**
     * Thirteen columns. Positions follow the snake_case column list of the queries while the
     * properties are camelCase, so imageUrl goes to image_url at 4 and adUrl to ad_url at 5.
     */
    fun bind(stmt: SQLiteStatement, e: MarketAd) {
        stmt.bindLong(1, e.id.toLong())
        stmt.bindText(2, e.title)
        stmt.bindText(3, e.description)
        stmt.bindText(4, e.imageUrl)
        stmt.bindText(5, e.adUrl)
        val _landingPageUrl = e.landingPageUrl
        if (_landingPageUrl == null) stmt.bindNull(6) else stmt.bindText(6, _landingPageUrl)
        val _landingPageType = e.landingPageType
        if (_landingPageType == null) stmt.bindNull(7) else stmt.bindText(7, _landingPageType)
        // isPinned binds 1 or 0; startDate and endDate are Longs at 9 and 10.
        stmt.bindLong(8, if (e.isPinned) 1L else 0L)
        stmt.bindLong(9, e.startDate)
        stmt.bindLong(10, e.endDate)
        // isActive is the second Boolean, at 11.
        stmt.bindLong(11, if (e.isActive) 1L else 0L)
        // maxTitleLength is an Int at 12.
        stmt.bindLong(12, e.maxTitleLength.toLong())
        stmt.bindLong(13, e.createdAt)
    }

    /**
     * Looks columns up by their snake_case names, so renaming a property alone does not change
     * what is read.
     */
    fun read(stmt: SQLiteStatement): MarketAd {
        val _c1 = getColumnIndexOrThrow(stmt, "id")
        val _c2 = getColumnIndexOrThrow(stmt, "title")
        val _c3 = getColumnIndexOrThrow(stmt, "description")
        val _c4 = getColumnIndexOrThrow(stmt, "image_url")
        val _c5 = getColumnIndexOrThrow(stmt, "ad_url")
        val _c6 = getColumnIndexOrThrow(stmt, "landing_page_url")
        val _c7 = getColumnIndexOrThrow(stmt, "landing_page_type")
        val _c8 = getColumnIndexOrThrow(stmt, "is_pinned")
        val _c9 = getColumnIndexOrThrow(stmt, "start_date")
        val _c10 = getColumnIndexOrThrow(stmt, "end_date")
        val _c11 = getColumnIndexOrThrow(stmt, "is_active")
        val _c12 = getColumnIndexOrThrow(stmt, "max_title_length")
        val _c13 = getColumnIndexOrThrow(stmt, "created_at")
        // Only the two landing page fields may be null; both Booleans are true for any non-zero
        // value.
        return MarketAd(
            id = stmt.getLong(_c1).toInt(),
            title = stmt.getText(_c2),
            description = stmt.getText(_c3),
            imageUrl = stmt.getText(_c4),
            adUrl = stmt.getText(_c5),
            landingPageUrl = if (stmt.isNull(_c6)) null else stmt.getText(_c6),
            landingPageType = if (stmt.isNull(_c7)) null else stmt.getText(_c7),
            isPinned = (stmt.getLong(_c8) != 0L),
            startDate = stmt.getLong(_c9),
            endDate = stmt.getLong(_c10),
            isActive = (stmt.getLong(_c11) != 0L),
            maxTitleLength = stmt.getLong(_c12).toInt(),
            createdAt = stmt.getLong(_c13)
        )
    }

    /** INSERT OR REPLACE, as the DAO's plain inserts do. */
    val replace = object : EntityInsertAdapter<MarketAd>() {
        // An id of 0 gets a new key; any other id replaces its ad.
        override fun createQuery() = "INSERT OR REPLACE INTO `market_ads` (`id`,`title`,`description`,`image_url`,`ad_url`,`landing_page_url`,`landing_page_type`,`is_pinned`,`start_date`,`end_date`,`is_active`,`max_title_length`,`created_at`) VALUES (nullif(?, 0),?,?,?,?,?,?,?,?,?,?,?,?)"
        override fun bind(statement: SQLiteStatement, entity: MarketAd) = MarketAdRow.bind(statement, entity)
    }

    /** INSERT OR IGNORE. */
    val ignore = object : EntityInsertAdapter<MarketAd>() {
        // A clashing ad is skipped.
        override fun createQuery() = "INSERT OR IGNORE INTO `market_ads` (`id`,`title`,`description`,`image_url`,`ad_url`,`landing_page_url`,`landing_page_type`,`is_pinned`,`start_date`,`end_date`,`is_active`,`max_title_length`,`created_at`) VALUES (nullif(?, 0),?,?,?,?,?,?,?,?,?,?,?,?)"
        override fun bind(statement: SQLiteStatement, entity: MarketAd) = MarketAdRow.bind(statement, entity)
    }

    /**
     * Deletes by id only.
     */
    val delete = object : EntityDeleteOrUpdateAdapter<MarketAd>() {
        override fun createQuery() = "DELETE FROM `market_ads` WHERE `id` = ?"
        override fun bind(statement: SQLiteStatement, entity: MarketAd) {
            val e = entity
            statement.bindLong(1, e.id.toLong())
        }
    }

    /** Insert, and on a key conflict update the row in place (no delete, so no cascade). */
    val upsert = EntityUpsertAdapter(object : EntityInsertAdapter<MarketAd>() {
        // Insert half of the upsert; an id clash runs the update below.
        override fun createQuery() = "INSERT INTO `market_ads` (`id`,`title`,`description`,`image_url`,`ad_url`,`landing_page_url`,`landing_page_type`,`is_pinned`,`start_date`,`end_date`,`is_active`,`max_title_length`,`created_at`) VALUES (nullif(?, 0),?,?,?,?,?,?,?,?,?,?,?,?)"
        override fun bind(statement: SQLiteStatement, entity: MarketAd) = MarketAdRow.bind(statement, entity)
    }, object : EntityDeleteOrUpdateAdapter<MarketAd>() {
        // Fourteen placeholders: thirteen SET values, then the id.
        override fun createQuery() = "UPDATE OR ABORT `market_ads` SET `id` = ?,`title` = ?,`description` = ?,`image_url` = ?,`ad_url` = ?,`landing_page_url` = ?,`landing_page_type` = ?,`is_pinned` = ?,`start_date` = ?,`end_date` = ?,`is_active` = ?,`max_title_length` = ?,`created_at` = ? WHERE `id` = ?"
        override fun bind(statement: SQLiteStatement, entity: MarketAd) {
            MarketAdRow.bind(statement, entity)
            val e = entity
            // The key is bound at 14.
            statement.bindLong(14, e.id.toLong())
        }
    })
}

/** Row mapping of table `Report`. */
internal object ReportRow {
    const val TABLE = "Report"

    /**
     * Six columns: id, optional appwriteId, the required itemId Int, the itemType and message
     * texts, and the timestamp Long.
     */
    fun bind(stmt: SQLiteStatement, e: Report) {
        stmt.bindLong(1, e.id.toLong())
        val _appwriteId = e.appwriteId
        if (_appwriteId == null) stmt.bindNull(2) else stmt.bindText(2, _appwriteId)
        // itemId is an Int widened to Long.
        stmt.bindLong(3, e.itemId.toLong())
        stmt.bindText(4, e.itemType)
        stmt.bindText(5, e.message)
        stmt.bindLong(6, e.timestamp)
    }

    /**
     * Six lookups per call.
     */
    fun read(stmt: SQLiteStatement): Report {
        val _c1 = getColumnIndexOrThrow(stmt, "id")
        val _c2 = getColumnIndexOrThrow(stmt, "appwriteId")
        val _c3 = getColumnIndexOrThrow(stmt, "itemId")
        val _c4 = getColumnIndexOrThrow(stmt, "itemType")
        val _c5 = getColumnIndexOrThrow(stmt, "message")
        val _c6 = getColumnIndexOrThrow(stmt, "timestamp")
        // Only appwriteId maps NULL to null.
        return Report(
            id = stmt.getLong(_c1).toInt(),
            appwriteId = if (stmt.isNull(_c2)) null else stmt.getText(_c2),
            itemId = stmt.getLong(_c3).toInt(),
            itemType = stmt.getText(_c4),
            message = stmt.getText(_c5),
            timestamp = stmt.getLong(_c6)
        )
    }

    /** INSERT OR REPLACE, as the DAO's plain inserts do. */
    val replace = object : EntityInsertAdapter<Report>() {
        // An id of 0 gets a new key; any other id replaces its Report.
        override fun createQuery() = "INSERT OR REPLACE INTO `Report` (`id`,`appwriteId`,`itemId`,`itemType`,`message`,`timestamp`) VALUES (nullif(?, 0),?,?,?,?,?)"
        override fun bind(statement: SQLiteStatement, entity: Report) = ReportRow.bind(statement, entity)
    }

    /** INSERT OR IGNORE. */
    val ignore = object : EntityInsertAdapter<Report>() {
        // A clashing Report is skipped.
        override fun createQuery() = "INSERT OR IGNORE INTO `Report` (`id`,`appwriteId`,`itemId`,`itemType`,`message`,`timestamp`) VALUES (nullif(?, 0),?,?,?,?,?)"
        override fun bind(statement: SQLiteStatement, entity: Report) = ReportRow.bind(statement, entity)
    }

    /**
     * Deletes by id only.
     */
    val delete = object : EntityDeleteOrUpdateAdapter<Report>() {
        override fun createQuery() = "DELETE FROM `Report` WHERE `id` = ?"
        override fun bind(statement: SQLiteStatement, entity: Report) {
            val e = entity
            statement.bindLong(1, e.id.toLong())
        }
    }

    /** Insert, and on a key conflict update the row in place (no delete, so no cascade). */
    val upsert = EntityUpsertAdapter(object : EntityInsertAdapter<Report>() {
        // Insert half of the upsert; an id clash runs the update below.
        override fun createQuery() = "INSERT INTO `Report` (`id`,`appwriteId`,`itemId`,`itemType`,`message`,`timestamp`) VALUES (nullif(?, 0),?,?,?,?,?)"
        override fun bind(statement: SQLiteStatement, entity: Report) = ReportRow.bind(statement, entity)
    }, object : EntityDeleteOrUpdateAdapter<Report>() {
        // Seven placeholders: six SET values, then the id.
        override fun createQuery() = "UPDATE OR ABORT `Report` SET `id` = ?,`appwriteId` = ?,`itemId` = ?,`itemType` = ?,`message` = ?,`timestamp` = ? WHERE `id` = ?"
        override fun bind(statement: SQLiteStatement, entity: Report) {
            ReportRow.bind(statement, entity)
            val e = entity
            // The key is bound at 7.
            statement.bindLong(7, e.id.toLong())
        }
    })
}

/** Row mapping of table `Quote`. */
internal object QuoteRow {
    const val TABLE = "Quote"

    /**
     * Fourteen columns: id, optional appwriteId, then six pairs of quote and suggestion texts, one
     * pair per suffix, all required.
     */
    fun bind(stmt: SQLiteStatement, e: Quote) {
        stmt.bindLong(1, e.id.toLong())
        val _appwriteId = e.appwriteId
        if (_appwriteId == null) stmt.bindNull(2) else stmt.bindText(2, _appwriteId)
        // The pairs go in the order Fa, En, Hi, Ur, Ar, Tr, quote before suggestion each time, and
        // the queries list them the same way.
        stmt.bindText(3, e.quoteFa)
        stmt.bindText(4, e.suggestionFa)
        stmt.bindText(5, e.quoteEn)
        stmt.bindText(6, e.suggestionEn)
        stmt.bindText(7, e.quoteHi)
        stmt.bindText(8, e.suggestionHi)
        stmt.bindText(9, e.quoteUr)
        stmt.bindText(10, e.suggestionUr)
        stmt.bindText(11, e.quoteAr)
        stmt.bindText(12, e.suggestionAr)
        stmt.bindText(13, e.quoteTr)
        stmt.bindText(14, e.suggestionTr)
    }

    /**
     * Fourteen lookups per call.
     */
    fun read(stmt: SQLiteStatement): Quote {
        val _c1 = getColumnIndexOrThrow(stmt, "id")
        val _c2 = getColumnIndexOrThrow(stmt, "appwriteId")
        val _c3 = getColumnIndexOrThrow(stmt, "quoteFa")
        val _c4 = getColumnIndexOrThrow(stmt, "suggestionFa")
        val _c5 = getColumnIndexOrThrow(stmt, "quoteEn")
        val _c6 = getColumnIndexOrThrow(stmt, "suggestionEn")
        val _c7 = getColumnIndexOrThrow(stmt, "quoteHi")
        val _c8 = getColumnIndexOrThrow(stmt, "suggestionHi")
        val _c9 = getColumnIndexOrThrow(stmt, "quoteUr")
        val _c10 = getColumnIndexOrThrow(stmt, "suggestionUr")
        val _c11 = getColumnIndexOrThrow(stmt, "quoteAr")
        val _c12 = getColumnIndexOrThrow(stmt, "suggestionAr")
        val _c13 = getColumnIndexOrThrow(stmt, "quoteTr")
        val _c14 = getColumnIndexOrThrow(stmt, "suggestionTr")
        // The twelve texts are read without a null test.
        return Quote(
            id = stmt.getLong(_c1).toInt(),
            appwriteId = if (stmt.isNull(_c2)) null else stmt.getText(_c2),
            quoteFa = stmt.getText(_c3),
            suggestionFa = stmt.getText(_c4),
            quoteEn = stmt.getText(_c5),
            suggestionEn = stmt.getText(_c6),
            quoteHi = stmt.getText(_c7),
            suggestionHi = stmt.getText(_c8),
            quoteUr = stmt.getText(_c9),
            suggestionUr = stmt.getText(_c10),
            quoteAr = stmt.getText(_c11),
            suggestionAr = stmt.getText(_c12),
            quoteTr = stmt.getText(_c13),
            suggestionTr = stmt.getText(_c14)
        )
    }

    /** INSERT OR REPLACE, as the DAO's plain inserts do. */
    val replace = object : EntityInsertAdapter<Quote>() {
        // An id of 0 gets a new key; any other id replaces its Quote.
        override fun createQuery() = "INSERT OR REPLACE INTO `Quote` (`id`,`appwriteId`,`quoteFa`,`suggestionFa`,`quoteEn`,`suggestionEn`,`quoteHi`,`suggestionHi`,`quoteUr`,`suggestionUr`,`quoteAr`,`suggestionAr`,`quoteTr`,`suggestionTr`) VALUES (nullif(?, 0),?,?,?,?,?,?,?,?,?,?,?,?,?)"
        override fun bind(statement: SQLiteStatement, entity: Quote) = QuoteRow.bind(statement, entity)
    }

    /** INSERT OR IGNORE. */
    val ignore = object : EntityInsertAdapter<Quote>() {
        // A clashing Quote is skipped.
        override fun createQuery() = "INSERT OR IGNORE INTO `Quote` (`id`,`appwriteId`,`quoteFa`,`suggestionFa`,`quoteEn`,`suggestionEn`,`quoteHi`,`suggestionHi`,`quoteUr`,`suggestionUr`,`quoteAr`,`suggestionAr`,`quoteTr`,`suggestionTr`) VALUES (nullif(?, 0),?,?,?,?,?,?,?,?,?,?,?,?,?)"
        override fun bind(statement: SQLiteStatement, entity: Quote) = QuoteRow.bind(statement, entity)
    }

    /**
     * Deletes by id only.
     */
    val delete = object : EntityDeleteOrUpdateAdapter<Quote>() {
        override fun createQuery() = "DELETE FROM `Quote` WHERE `id` = ?"
        override fun bind(statement: SQLiteStatement, entity: Quote) {
            val e = entity
            statement.bindLong(1, e.id.toLong())
        }
    }

    /** Insert, and on a key conflict update the row in place (no delete, so no cascade). */
    val upsert = EntityUpsertAdapter(object : EntityInsertAdapter<Quote>() {
        // Insert half of the upsert; an id clash runs the update below.
        override fun createQuery() = "INSERT INTO `Quote` (`id`,`appwriteId`,`quoteFa`,`suggestionFa`,`quoteEn`,`suggestionEn`,`quoteHi`,`suggestionHi`,`quoteUr`,`suggestionUr`,`quoteAr`,`suggestionAr`,`quoteTr`,`suggestionTr`) VALUES (nullif(?, 0),?,?,?,?,?,?,?,?,?,?,?,?,?)"
        override fun bind(statement: SQLiteStatement, entity: Quote) = QuoteRow.bind(statement, entity)
    }, object : EntityDeleteOrUpdateAdapter<Quote>() {
        // Fifteen placeholders: fourteen SET values, then the id.
        override fun createQuery() = "UPDATE OR ABORT `Quote` SET `id` = ?,`appwriteId` = ?,`quoteFa` = ?,`suggestionFa` = ?,`quoteEn` = ?,`suggestionEn` = ?,`quoteHi` = ?,`suggestionHi` = ?,`quoteUr` = ?,`suggestionUr` = ?,`quoteAr` = ?,`suggestionAr` = ?,`quoteTr` = ?,`suggestionTr` = ? WHERE `id` = ?"
        override fun bind(statement: SQLiteStatement, entity: Quote) {
            QuoteRow.bind(statement, entity)
            val e = entity
            // The key is bound at 15.
            statement.bindLong(15, e.id.toLong())
        }
    })
}

/** Row mapping of table `UserDevice`. */
internal object UserDeviceRow {
    const val TABLE = "UserDevice"

    /**
     * Seven columns, all required; this table has no appwriteId.
     */
    fun bind(stmt: SQLiteStatement, e: UserDevice) {
        stmt.bindLong(1, e.id.toLong())
        stmt.bindText(2, e.userId)
        stmt.bindText(3, e.deviceId)
        stmt.bindText(4, e.deviceName)
        // lastLogin is text, stored as given.
        stmt.bindText(5, e.lastLogin)
        stmt.bindText(6, e.token)
        stmt.bindText(7, e.os)
    }

    /**
     * Seven lookups per call.
     */
    fun read(stmt: SQLiteStatement): UserDevice {
        val _c1 = getColumnIndexOrThrow(stmt, "id")
        val _c2 = getColumnIndexOrThrow(stmt, "userId")
        val _c3 = getColumnIndexOrThrow(stmt, "deviceId")
        val _c4 = getColumnIndexOrThrow(stmt, "deviceName")
        val _c5 = getColumnIndexOrThrow(stmt, "lastLogin")
        val _c6 = getColumnIndexOrThrow(stmt, "token")
        val _c7 = getColumnIndexOrThrow(stmt, "os")
        // No field has a null test.
        return UserDevice(
            id = stmt.getLong(_c1).toInt(),
            userId = stmt.getText(_c2),
            deviceId = stmt.getText(_c3),
            deviceName = stmt.getText(_c4),
            lastLogin = stmt.getText(_c5),
            token = stmt.getText(_c6),
            os = stmt.getText(_c7)
        )
    }

    /** INSERT OR REPLACE, as the DAO's plain inserts do. */
    val replace = object : EntityInsertAdapter<UserDevice>() {
        // An id of 0 gets a new key; any other id replaces its UserDevice.
        override fun createQuery() = "INSERT OR REPLACE INTO `UserDevice` (`id`,`userId`,`deviceId`,`deviceName`,`lastLogin`,`token`,`os`) VALUES (nullif(?, 0),?,?,?,?,?,?)"
        override fun bind(statement: SQLiteStatement, entity: UserDevice) = UserDeviceRow.bind(statement, entity)
    }

    /** INSERT OR IGNORE. */
    val ignore = object : EntityInsertAdapter<UserDevice>() {
        // A clashing UserDevice is skipped.
        override fun createQuery() = "INSERT OR IGNORE INTO `UserDevice` (`id`,`userId`,`deviceId`,`deviceName`,`lastLogin`,`token`,`os`) VALUES (nullif(?, 0),?,?,?,?,?,?)"
        override fun bind(statement: SQLiteStatement, entity: UserDevice) = UserDeviceRow.bind(statement, entity)
    }

    /**
     * Deletes by id only.
     */
    val delete = object : EntityDeleteOrUpdateAdapter<UserDevice>() {
        override fun createQuery() = "DELETE FROM `UserDevice` WHERE `id` = ?"
        override fun bind(statement: SQLiteStatement, entity: UserDevice) {
            val e = entity
            statement.bindLong(1, e.id.toLong())
        }
    }

    /** Insert, and on a key conflict update the row in place (no delete, so no cascade). */
    val upsert = EntityUpsertAdapter(object : EntityInsertAdapter<UserDevice>() {
        // Insert half of the upsert; an id clash runs the update below.
        override fun createQuery() = "INSERT INTO `UserDevice` (`id`,`userId`,`deviceId`,`deviceName`,`lastLogin`,`token`,`os`) VALUES (nullif(?, 0),?,?,?,?,?,?)"
        override fun bind(statement: SQLiteStatement, entity: UserDevice) = UserDeviceRow.bind(statement, entity)
    }, object : EntityDeleteOrUpdateAdapter<UserDevice>() {
        // Eight placeholders: seven SET values, then the id.
        override fun createQuery() = "UPDATE OR ABORT `UserDevice` SET `id` = ?,`userId` = ?,`deviceId` = ?,`deviceName` = ?,`lastLogin` = ?,`token` = ?,`os` = ? WHERE `id` = ?"
        override fun bind(statement: SQLiteStatement, entity: UserDevice) {
            UserDeviceRow.bind(statement, entity)
            val e = entity
            // The key is bound at 8.
            statement.bindLong(8, e.id.toLong())
        }
    })
}

/** Row mapping of table `UserDocument`. */
internal object UserDocumentRow {
    const val TABLE = "UserDocument"

    /**
     * Six columns: id, optional appwriteId, then userId, type, filePath and uploadDate as required
     * text.
     */
    fun bind(stmt: SQLiteStatement, e: UserDocument) {
        stmt.bindLong(1, e.id.toLong())
        val _appwriteId = e.appwriteId
        if (_appwriteId == null) stmt.bindNull(2) else stmt.bindText(2, _appwriteId)
        stmt.bindText(3, e.userId)
        stmt.bindText(4, e.type)
        stmt.bindText(5, e.filePath)
        // uploadDate is text, stored as given.
        stmt.bindText(6, e.uploadDate)
    }

    /**
     * Six lookups per call.
     */
    fun read(stmt: SQLiteStatement): UserDocument {
        val _c1 = getColumnIndexOrThrow(stmt, "id")
        val _c2 = getColumnIndexOrThrow(stmt, "appwriteId")
        val _c3 = getColumnIndexOrThrow(stmt, "userId")
        val _c4 = getColumnIndexOrThrow(stmt, "type")
        val _c5 = getColumnIndexOrThrow(stmt, "filePath")
        val _c6 = getColumnIndexOrThrow(stmt, "uploadDate")
        // Only appwriteId may read as null.
        return UserDocument(
            id = stmt.getLong(_c1).toInt(),
            appwriteId = if (stmt.isNull(_c2)) null else stmt.getText(_c2),
            userId = stmt.getText(_c3),
            type = stmt.getText(_c4),
            filePath = stmt.getText(_c5),
            uploadDate = stmt.getText(_c6)
        )
    }

    /** INSERT OR REPLACE, as the DAO's plain inserts do. */
    val replace = object : EntityInsertAdapter<UserDocument>() {
        // An id of 0 gets a new key; any other id replaces its UserDocument.
        override fun createQuery() = "INSERT OR REPLACE INTO `UserDocument` (`id`,`appwriteId`,`userId`,`type`,`filePath`,`uploadDate`) VALUES (nullif(?, 0),?,?,?,?,?)"
        override fun bind(statement: SQLiteStatement, entity: UserDocument) = UserDocumentRow.bind(statement, entity)
    }

    /** INSERT OR IGNORE. */
    val ignore = object : EntityInsertAdapter<UserDocument>() {
        // A clashing UserDocument is skipped.
        override fun createQuery() = "INSERT OR IGNORE INTO `UserDocument` (`id`,`appwriteId`,`userId`,`type`,`filePath`,`uploadDate`) VALUES (nullif(?, 0),?,?,?,?,?)"
        override fun bind(statement: SQLiteStatement, entity: UserDocument) = UserDocumentRow.bind(statement, entity)
    }

    /**
     * Deletes the row by id; the file at filePath is not touched here.
     */
    val delete = object : EntityDeleteOrUpdateAdapter<UserDocument>() {
        override fun createQuery() = "DELETE FROM `UserDocument` WHERE `id` = ?"
        override fun bind(statement: SQLiteStatement, entity: UserDocument) {
            val e = entity
            statement.bindLong(1, e.id.toLong())
        }
    }

    /** Insert, and on a key conflict update the row in place (no delete, so no cascade). */
    val upsert = EntityUpsertAdapter(object : EntityInsertAdapter<UserDocument>() {
        // Insert half of the upsert; an id clash runs the update below.
        override fun createQuery() = "INSERT INTO `UserDocument` (`id`,`appwriteId`,`userId`,`type`,`filePath`,`uploadDate`) VALUES (nullif(?, 0),?,?,?,?,?)"
        override fun bind(statement: SQLiteStatement, entity: UserDocument) = UserDocumentRow.bind(statement, entity)
    }, object : EntityDeleteOrUpdateAdapter<UserDocument>() {
        // Seven placeholders: six SET values, then the id.
        override fun createQuery() = "UPDATE OR ABORT `UserDocument` SET `id` = ?,`appwriteId` = ?,`userId` = ?,`type` = ?,`filePath` = ?,`uploadDate` = ? WHERE `id` = ?"
        override fun bind(statement: SQLiteStatement, entity: UserDocument) {
            UserDocumentRow.bind(statement, entity)
            val e = entity
            // The key is bound at 7.
            statement.bindLong(7, e.id.toLong())
        }
    })
}

/** Row mapping of table `Content`. */
internal object ContentRow {
    const val TABLE = "Content"

    /**
     * Ten columns. countryId here is optional text, where other tables keep countryId as a
     * required Int.
     */
    fun bind(stmt: SQLiteStatement, e: Content) {
        stmt.bindLong(1, e.id.toLong())
        val _appwriteId = e.appwriteId
        if (_appwriteId == null) stmt.bindNull(2) else stmt.bindText(2, _appwriteId)
        stmt.bindText(3, e.authorName)
        stmt.bindText(4, e.title)
        stmt.bindText(5, e.content)
        stmt.bindText(6, e.category)
        stmt.bindText(7, e.relevantStage)
        val _countryId = e.countryId
        // countryId binds as text or NULL.
        if (_countryId == null) stmt.bindNull(8) else stmt.bindText(8, _countryId)
        stmt.bindText(9, e.status)
        // lastUpdatedAt is a Long at 10.
        stmt.bindLong(10, e.lastUpdatedAt)
    }

    /**
     * Ten lookups per call.
     */
    fun read(stmt: SQLiteStatement): Content {
        val _c1 = getColumnIndexOrThrow(stmt, "id")
        val _c2 = getColumnIndexOrThrow(stmt, "appwriteId")
        val _c3 = getColumnIndexOrThrow(stmt, "authorName")
        val _c4 = getColumnIndexOrThrow(stmt, "title")
        val _c5 = getColumnIndexOrThrow(stmt, "content")
        val _c6 = getColumnIndexOrThrow(stmt, "category")
        val _c7 = getColumnIndexOrThrow(stmt, "relevantStage")
        val _c8 = getColumnIndexOrThrow(stmt, "countryId")
        val _c9 = getColumnIndexOrThrow(stmt, "status")
        val _c10 = getColumnIndexOrThrow(stmt, "lastUpdatedAt")
        // countryId is read with getText, so it comes back as a String?.
        return Content(
            id = stmt.getLong(_c1).toInt(),
            appwriteId = if (stmt.isNull(_c2)) null else stmt.getText(_c2),
            authorName = stmt.getText(_c3),
            title = stmt.getText(_c4),
            content = stmt.getText(_c5),
            category = stmt.getText(_c6),
            relevantStage = stmt.getText(_c7),
            countryId = if (stmt.isNull(_c8)) null else stmt.getText(_c8),
            status = stmt.getText(_c9),
            lastUpdatedAt = stmt.getLong(_c10)
        )
    }

    /** INSERT OR REPLACE, as the DAO's plain inserts do. */
    val replace = object : EntityInsertAdapter<Content>() {
        // An id of 0 gets a new key; any other id replaces its Content.
        override fun createQuery() = "INSERT OR REPLACE INTO `Content` (`id`,`appwriteId`,`authorName`,`title`,`content`,`category`,`relevantStage`,`countryId`,`status`,`lastUpdatedAt`) VALUES (nullif(?, 0),?,?,?,?,?,?,?,?,?)"
        override fun bind(statement: SQLiteStatement, entity: Content) = ContentRow.bind(statement, entity)
    }

    /** INSERT OR IGNORE. */
    val ignore = object : EntityInsertAdapter<Content>() {
        // A clashing Content is skipped.
        override fun createQuery() = "INSERT OR IGNORE INTO `Content` (`id`,`appwriteId`,`authorName`,`title`,`content`,`category`,`relevantStage`,`countryId`,`status`,`lastUpdatedAt`) VALUES (nullif(?, 0),?,?,?,?,?,?,?,?,?)"
        override fun bind(statement: SQLiteStatement, entity: Content) = ContentRow.bind(statement, entity)
    }

    /**
     * Deletes by id only.
     */
    val delete = object : EntityDeleteOrUpdateAdapter<Content>() {
        override fun createQuery() = "DELETE FROM `Content` WHERE `id` = ?"
        override fun bind(statement: SQLiteStatement, entity: Content) {
            val e = entity
            statement.bindLong(1, e.id.toLong())
        }
    }

    /** Insert, and on a key conflict update the row in place (no delete, so no cascade). */
    val upsert = EntityUpsertAdapter(object : EntityInsertAdapter<Content>() {
        // Insert half of the upsert; an id clash runs the update below.
        override fun createQuery() = "INSERT INTO `Content` (`id`,`appwriteId`,`authorName`,`title`,`content`,`category`,`relevantStage`,`countryId`,`status`,`lastUpdatedAt`) VALUES (nullif(?, 0),?,?,?,?,?,?,?,?,?)"
        override fun bind(statement: SQLiteStatement, entity: Content) = ContentRow.bind(statement, entity)
    }, object : EntityDeleteOrUpdateAdapter<Content>() {
        // Eleven placeholders: ten SET values, then the id.
        override fun createQuery() = "UPDATE OR ABORT `Content` SET `id` = ?,`appwriteId` = ?,`authorName` = ?,`title` = ?,`content` = ?,`category` = ?,`relevantStage` = ?,`countryId` = ?,`status` = ?,`lastUpdatedAt` = ? WHERE `id` = ?"
        override fun bind(statement: SQLiteStatement, entity: Content) {
            ContentRow.bind(statement, entity)
            val e = entity
            // The key is bound at 11.
            statement.bindLong(11, e.id.toLong())
        }
    })
}

/** Row mapping of table `Reminder`. */
internal object ReminderRow {
    const val TABLE = "Reminder"

    /**
     * Nine columns, all required except appwriteId; isScheduled is an Int stored as given.
     */
    fun bind(stmt: SQLiteStatement, e: Reminder) {
        stmt.bindLong(1, e.id.toLong())
        val _appwriteId = e.appwriteId
        if (_appwriteId == null) stmt.bindNull(2) else stmt.bindText(2, _appwriteId)
        stmt.bindText(3, e.userId)
        stmt.bindText(4, e.relatedId)
        stmt.bindText(5, e.type)
        // reminderDate is text, and relatedDate at 8 is text too.
        stmt.bindText(6, e.reminderDate)
        stmt.bindText(7, e.message)
        stmt.bindText(8, e.relatedDate)
        // isScheduled is an Int, not a Boolean, so any number round-trips.
        stmt.bindLong(9, e.isScheduled.toLong())
    }

    /**
     * Nine lookups per call.
     */
    fun read(stmt: SQLiteStatement): Reminder {
        val _c1 = getColumnIndexOrThrow(stmt, "id")
        val _c2 = getColumnIndexOrThrow(stmt, "appwriteId")
        val _c3 = getColumnIndexOrThrow(stmt, "userId")
        val _c4 = getColumnIndexOrThrow(stmt, "relatedId")
        val _c5 = getColumnIndexOrThrow(stmt, "type")
        val _c6 = getColumnIndexOrThrow(stmt, "reminderDate")
        val _c7 = getColumnIndexOrThrow(stmt, "message")
        val _c8 = getColumnIndexOrThrow(stmt, "relatedDate")
        val _c9 = getColumnIndexOrThrow(stmt, "isScheduled")
        // isScheduled is narrowed with toInt.
        return Reminder(
            id = stmt.getLong(_c1).toInt(),
            appwriteId = if (stmt.isNull(_c2)) null else stmt.getText(_c2),
            userId = stmt.getText(_c3),
            relatedId = stmt.getText(_c4),
            type = stmt.getText(_c5),
            reminderDate = stmt.getText(_c6),
            message = stmt.getText(_c7),
            relatedDate = stmt.getText(_c8),
            isScheduled = stmt.getLong(_c9).toInt()
        )
    }

    /** INSERT OR REPLACE, as the DAO's plain inserts do. */
    val replace = object : EntityInsertAdapter<Reminder>() {
        // An id of 0 gets a new key; any other id replaces its Reminder.
        override fun createQuery() = "INSERT OR REPLACE INTO `Reminder` (`id`,`appwriteId`,`userId`,`relatedId`,`type`,`reminderDate`,`message`,`relatedDate`,`isScheduled`) VALUES (nullif(?, 0),?,?,?,?,?,?,?,?)"
        override fun bind(statement: SQLiteStatement, entity: Reminder) = ReminderRow.bind(statement, entity)
    }

    /** INSERT OR IGNORE. */
    val ignore = object : EntityInsertAdapter<Reminder>() {
        // A clashing Reminder is skipped.
        override fun createQuery() = "INSERT OR IGNORE INTO `Reminder` (`id`,`appwriteId`,`userId`,`relatedId`,`type`,`reminderDate`,`message`,`relatedDate`,`isScheduled`) VALUES (nullif(?, 0),?,?,?,?,?,?,?,?)"
        override fun bind(statement: SQLiteStatement, entity: Reminder) = ReminderRow.bind(statement, entity)
    }

    /**
     * Deletes by id only.
     */
    val delete = object : EntityDeleteOrUpdateAdapter<Reminder>() {
        override fun createQuery() = "DELETE FROM `Reminder` WHERE `id` = ?"
        override fun bind(statement: SQLiteStatement, entity: Reminder) {
            val e = entity
            statement.bindLong(1, e.id.toLong())
        }
    }

    /** Insert, and on a key conflict update the row in place (no delete, so no cascade). */
    val upsert = EntityUpsertAdapter(object : EntityInsertAdapter<Reminder>() {
        // Insert half of the upsert; an id clash runs the update below.
        override fun createQuery() = "INSERT INTO `Reminder` (`id`,`appwriteId`,`userId`,`relatedId`,`type`,`reminderDate`,`message`,`relatedDate`,`isScheduled`) VALUES (nullif(?, 0),?,?,?,?,?,?,?,?)"
        override fun bind(statement: SQLiteStatement, entity: Reminder) = ReminderRow.bind(statement, entity)
    }, object : EntityDeleteOrUpdateAdapter<Reminder>() {
        // Ten placeholders: nine SET values, then the id.
        override fun createQuery() = "UPDATE OR ABORT `Reminder` SET `id` = ?,`appwriteId` = ?,`userId` = ?,`relatedId` = ?,`type` = ?,`reminderDate` = ?,`message` = ?,`relatedDate` = ?,`isScheduled` = ? WHERE `id` = ?"
        override fun bind(statement: SQLiteStatement, entity: Reminder) {
            ReminderRow.bind(statement, entity)
            val e = entity
            // The key is bound at 10.
            statement.bindLong(10, e.id.toLong())
        }
    })
}

/** Row mapping of table `PartnerConnection`. */
internal object PartnerConnectionRow {
    const val TABLE = "PartnerConnection"

    /**
     * There is no integer id: bind starts with appwriteId at 1, and the requesterId and receiverId
     * pair at 2 and 3 is what delete and update use as the key.
     */
    fun bind(stmt: SQLiteStatement, e: PartnerConnection) {
        val _appwriteId = e.appwriteId
        // appwriteId may be null.
        if (_appwriteId == null) stmt.bindNull(1) else stmt.bindText(1, _appwriteId)
        stmt.bindText(2, e.requesterId)
        stmt.bindText(3, e.receiverId)
        // status is required text at 4.
        stmt.bindText(4, e.status)
    }

    /**
     * Four lookups per call.
     */
    fun read(stmt: SQLiteStatement): PartnerConnection {
        val _c1 = getColumnIndexOrThrow(stmt, "appwriteId")
        val _c2 = getColumnIndexOrThrow(stmt, "requesterId")
        val _c3 = getColumnIndexOrThrow(stmt, "receiverId")
        val _c4 = getColumnIndexOrThrow(stmt, "status")
        // Only appwriteId maps NULL to null.
        return PartnerConnection(
            appwriteId = if (stmt.isNull(_c1)) null else stmt.getText(_c1),
            requesterId = stmt.getText(_c2),
            receiverId = stmt.getText(_c3),
            status = stmt.getText(_c4)
        )
    }

    /** INSERT OR REPLACE, as the DAO's plain inserts do. */
    val replace = object : EntityInsertAdapter<PartnerConnection>() {
        // No nullif: with no integer id every value is stored as bound, and REPLACE settles a
        // clash on the key pair by deleting the old row.
        override fun createQuery() = "INSERT OR REPLACE INTO `PartnerConnection` (`appwriteId`,`requesterId`,`receiverId`,`status`) VALUES (?,?,?,?)"
        override fun bind(statement: SQLiteStatement, entity: PartnerConnection) = PartnerConnectionRow.bind(statement, entity)
    }

    /** INSERT OR IGNORE. */
    val ignore = object : EntityInsertAdapter<PartnerConnection>() {
        // A connection whose pair already exists is skipped.
        override fun createQuery() = "INSERT OR IGNORE INTO `PartnerConnection` (`appwriteId`,`requesterId`,`receiverId`,`status`) VALUES (?,?,?,?)"
        override fun bind(statement: SQLiteStatement, entity: PartnerConnection) = PartnerConnectionRow.bind(statement, entity)
    }

    val delete = object : EntityDeleteOrUpdateAdapter<PartnerConnection>() {
        // Deletes by the two ids together. The same two users with the ids swapped form another
        // row, which stays.
        override fun createQuery() = "DELETE FROM `PartnerConnection` WHERE `requesterId` = ? AND `receiverId` = ?"
        override fun bind(statement: SQLiteStatement, entity: PartnerConnection) {
            val e = entity
            // requesterId goes first and receiverId second, as in the WHERE.
            statement.bindText(1, e.requesterId)
            statement.bindText(2, e.receiverId)
        }
    }

    /** Insert, and on a key conflict update the row in place (no delete, so no cascade). */
    val upsert = EntityUpsertAdapter(object : EntityInsertAdapter<PartnerConnection>() {
        // Insert half of the upsert; a clash on the pair runs the update below.
        override fun createQuery() = "INSERT INTO `PartnerConnection` (`appwriteId`,`requesterId`,`receiverId`,`status`) VALUES (?,?,?,?)"
        override fun bind(statement: SQLiteStatement, entity: PartnerConnection) = PartnerConnectionRow.bind(statement, entity)
    }, object : EntityDeleteOrUpdateAdapter<PartnerConnection>() {
        // Six placeholders: four SET values, then requesterId and receiverId at 5 and 6.
        override fun createQuery() = "UPDATE OR ABORT `PartnerConnection` SET `appwriteId` = ?,`requesterId` = ?,`receiverId` = ?,`status` = ? WHERE `requesterId` = ? AND `receiverId` = ?"
        override fun bind(statement: SQLiteStatement, entity: PartnerConnection) {
            PartnerConnectionRow.bind(statement, entity)
            val e = entity
            // The key pair is bound after the four that bind fills.
            statement.bindText(5, e.requesterId)
            statement.bindText(6, e.receiverId)
        }
    })
}

/** Row mapping of table `consultation_appointments`. */
internal object ConsultationAppointmentRow {
    const val TABLE = "consultation_appointments"

    /**
     * Nine columns: consultantId, cost and needsReminder are Ints; date, type and status are text.
     */
    fun bind(stmt: SQLiteStatement, e: ConsultationAppointment) {
        stmt.bindLong(1, e.id.toLong())
        val _appwriteId = e.appwriteId
        if (_appwriteId == null) stmt.bindNull(2) else stmt.bindText(2, _appwriteId)
        stmt.bindText(3, e.userId)
        stmt.bindLong(4, e.consultantId.toLong())
        stmt.bindText(5, e.date)
        stmt.bindText(6, e.type)
        // cost is an Int widened to Long.
        stmt.bindLong(7, e.cost.toLong())
        // needsReminder is an Int, not a Boolean, so it is stored as the number given.
        stmt.bindLong(8, e.needsReminder.toLong())
        stmt.bindText(9, e.status)
    }

    /**
     * Nine lookups per call.
     */
    fun read(stmt: SQLiteStatement): ConsultationAppointment {
        val _c1 = getColumnIndexOrThrow(stmt, "id")
        val _c2 = getColumnIndexOrThrow(stmt, "appwriteId")
        val _c3 = getColumnIndexOrThrow(stmt, "userId")
        val _c4 = getColumnIndexOrThrow(stmt, "consultantId")
        val _c5 = getColumnIndexOrThrow(stmt, "date")
        val _c6 = getColumnIndexOrThrow(stmt, "type")
        val _c7 = getColumnIndexOrThrow(stmt, "cost")
        val _c8 = getColumnIndexOrThrow(stmt, "needsReminder")
        val _c9 = getColumnIndexOrThrow(stmt, "status")
        // Only appwriteId may read as null.
        return ConsultationAppointment(
            id = stmt.getLong(_c1).toInt(),
            appwriteId = if (stmt.isNull(_c2)) null else stmt.getText(_c2),
            userId = stmt.getText(_c3),
            consultantId = stmt.getLong(_c4).toInt(),
            date = stmt.getText(_c5),
            type = stmt.getText(_c6),
            cost = stmt.getLong(_c7).toInt(),
            needsReminder = stmt.getLong(_c8).toInt(),
            status = stmt.getText(_c9)
        )
    }

    /** INSERT OR REPLACE, as the DAO's plain inserts do. */
    val replace = object : EntityInsertAdapter<ConsultationAppointment>() {
        // An id of 0 gets a new key; any other id replaces its row.
        override fun createQuery() = "INSERT OR REPLACE INTO `consultation_appointments` (`id`,`appwriteId`,`userId`,`consultantId`,`date`,`type`,`cost`,`needsReminder`,`status`) VALUES (nullif(?, 0),?,?,?,?,?,?,?,?)"
        override fun bind(statement: SQLiteStatement, entity: ConsultationAppointment) = ConsultationAppointmentRow.bind(statement, entity)
    }

    /** INSERT OR IGNORE. */
    val ignore = object : EntityInsertAdapter<ConsultationAppointment>() {
        // A clashing appointment is skipped.
        override fun createQuery() = "INSERT OR IGNORE INTO `consultation_appointments` (`id`,`appwriteId`,`userId`,`consultantId`,`date`,`type`,`cost`,`needsReminder`,`status`) VALUES (nullif(?, 0),?,?,?,?,?,?,?,?)"
        override fun bind(statement: SQLiteStatement, entity: ConsultationAppointment) = ConsultationAppointmentRow.bind(statement, entity)
    }

    /**
     * Deletes by id only.
     */
    val delete = object : EntityDeleteOrUpdateAdapter<ConsultationAppointment>() {
        override fun createQuery() = "DELETE FROM `consultation_appointments` WHERE `id` = ?"
        override fun bind(statement: SQLiteStatement, entity: ConsultationAppointment) {
            val e = entity
            statement.bindLong(1, e.id.toLong())
        }
    }

    /** Insert, and on a key conflict update the row in place (no delete, so no cascade). */
    val upsert = EntityUpsertAdapter(object : EntityInsertAdapter<ConsultationAppointment>() {
        // Insert half of the upsert; an id clash runs the update below.
        override fun createQuery() = "INSERT INTO `consultation_appointments` (`id`,`appwriteId`,`userId`,`consultantId`,`date`,`type`,`cost`,`needsReminder`,`status`) VALUES (nullif(?, 0),?,?,?,?,?,?,?,?)"
        override fun bind(statement: SQLiteStatement, entity: ConsultationAppointment) = ConsultationAppointmentRow.bind(statement, entity)
    }, object : EntityDeleteOrUpdateAdapter<ConsultationAppointment>() {
        // Ten placeholders: nine SET values, then the id.
        override fun createQuery() = "UPDATE OR ABORT `consultation_appointments` SET `id` = ?,`appwriteId` = ?,`userId` = ?,`consultantId` = ?,`date` = ?,`type` = ?,`cost` = ?,`needsReminder` = ?,`status` = ? WHERE `id` = ?"
        override fun bind(statement: SQLiteStatement, entity: ConsultationAppointment) {
            ConsultationAppointmentRow.bind(statement, entity)
            val e = entity
            // The key is bound at 10.
            statement.bindLong(10, e.id.toLong())
        }
    })
}

/** Row mapping of table `Exam`. */
internal object ExamRow {
    const val TABLE = "Exam"

    /**
     * Nine columns. examDate and registrationDeadline are LocalDate? values converted with
     * formatDate, like Deadline's dates.
     */
    fun bind(stmt: SQLiteStatement, e: Exam) {
        stmt.bindLong(1, e.id.toLong())
        val _appwriteId = e.appwriteId
        if (_appwriteId == null) stmt.bindNull(2) else stmt.bindText(2, _appwriteId)
        stmt.bindText(3, e.name)
        stmt.bindLong(4, e.countryId.toLong())
        stmt.bindLong(5, e.cityId.toLong())
        val _examDate = e.examDate
        // examDate goes to 6 and registrationDeadline to 7, each through formatDate.
        if (_examDate == null) stmt.bindNull(6) else stmt.bindText(6, formatDate(_examDate))
        val _registrationDeadline = e.registrationDeadline
        if (_registrationDeadline == null) stmt.bindNull(7) else stmt.bindText(7, formatDate(_registrationDeadline))
        val _fee = e.fee
        // fee is an Int? widened to Long.
        if (_fee == null) stmt.bindNull(8) else stmt.bindLong(8, _fee.toLong())
        val _website = e.website
        if (_website == null) stmt.bindNull(9) else stmt.bindText(9, _website)
    }

    /**
     * Nine lookups per call.
     */
    fun read(stmt: SQLiteStatement): Exam {
        val _c1 = getColumnIndexOrThrow(stmt, "id")
        val _c2 = getColumnIndexOrThrow(stmt, "appwriteId")
        val _c3 = getColumnIndexOrThrow(stmt, "name")
        val _c4 = getColumnIndexOrThrow(stmt, "countryId")
        val _c5 = getColumnIndexOrThrow(stmt, "cityId")
        val _c6 = getColumnIndexOrThrow(stmt, "examDate")
        val _c7 = getColumnIndexOrThrow(stmt, "registrationDeadline")
        val _c8 = getColumnIndexOrThrow(stmt, "fee")
        val _c9 = getColumnIndexOrThrow(stmt, "website")
        // Dates go through parseDate only for non-NULL columns.
        return Exam(
            id = stmt.getLong(_c1).toInt(),
            appwriteId = if (stmt.isNull(_c2)) null else stmt.getText(_c2),
            name = stmt.getText(_c3),
            countryId = stmt.getLong(_c4).toInt(),
            cityId = stmt.getLong(_c5).toInt(),
            examDate = if (stmt.isNull(_c6)) null else parseDate(stmt.getText(_c6)),
            registrationDeadline = if (stmt.isNull(_c7)) null else parseDate(stmt.getText(_c7)),
            fee = if (stmt.isNull(_c8)) null else stmt.getLong(_c8).toInt(),
            website = if (stmt.isNull(_c9)) null else stmt.getText(_c9)
        )
    }

    /** INSERT OR REPLACE, as the DAO's plain inserts do. */
    val replace = object : EntityInsertAdapter<Exam>() {
        // An id of 0 gets a new key; any other id replaces its Exam.
        override fun createQuery() = "INSERT OR REPLACE INTO `Exam` (`id`,`appwriteId`,`name`,`countryId`,`cityId`,`examDate`,`registrationDeadline`,`fee`,`website`) VALUES (nullif(?, 0),?,?,?,?,?,?,?,?)"
        override fun bind(statement: SQLiteStatement, entity: Exam) = ExamRow.bind(statement, entity)
    }

    /** INSERT OR IGNORE. */
    val ignore = object : EntityInsertAdapter<Exam>() {
        // A clashing Exam is skipped.
        override fun createQuery() = "INSERT OR IGNORE INTO `Exam` (`id`,`appwriteId`,`name`,`countryId`,`cityId`,`examDate`,`registrationDeadline`,`fee`,`website`) VALUES (nullif(?, 0),?,?,?,?,?,?,?,?)"
        override fun bind(statement: SQLiteStatement, entity: Exam) = ExamRow.bind(statement, entity)
    }

    /**
     * Deletes by id only.
     */
    val delete = object : EntityDeleteOrUpdateAdapter<Exam>() {
        override fun createQuery() = "DELETE FROM `Exam` WHERE `id` = ?"
        override fun bind(statement: SQLiteStatement, entity: Exam) {
            val e = entity
            statement.bindLong(1, e.id.toLong())
        }
    }

    /** Insert, and on a key conflict update the row in place (no delete, so no cascade). */
    val upsert = EntityUpsertAdapter(object : EntityInsertAdapter<Exam>() {
        // Insert half of the upsert; an id clash runs the update below.
        override fun createQuery() = "INSERT INTO `Exam` (`id`,`appwriteId`,`name`,`countryId`,`cityId`,`examDate`,`registrationDeadline`,`fee`,`website`) VALUES (nullif(?, 0),?,?,?,?,?,?,?,?)"
        override fun bind(statement: SQLiteStatement, entity: Exam) = ExamRow.bind(statement, entity)
    }, object : EntityDeleteOrUpdateAdapter<Exam>() {
        // Ten placeholders: nine SET values, then the id.
        override fun createQuery() = "UPDATE OR ABORT `Exam` SET `id` = ?,`appwriteId` = ?,`name` = ?,`countryId` = ?,`cityId` = ?,`examDate` = ?,`registrationDeadline` = ?,`fee` = ?,`website` = ? WHERE `id` = ?"
        override fun bind(statement: SQLiteStatement, entity: Exam) {
            ExamRow.bind(statement, entity)
            val e = entity
            // The key is bound at 10.
            statement.bindLong(10, e.id.toLong())
        }
    })
}

/** Row mapping of table `ChecklistItem`. */
internal object ChecklistItemRow {
    const val TABLE = "ChecklistItem"

    /**
     * Twelve columns. taskName is required text with an optional Int taskNameResId beside it, and
     * three Booleans sit at 8, 9 and 10.
     */
    fun bind(stmt: SQLiteStatement, e: ChecklistItem) {
        stmt.bindLong(1, e.id.toLong())
        val _appwriteId = e.appwriteId
        if (_appwriteId == null) stmt.bindNull(2) else stmt.bindText(2, _appwriteId)
        stmt.bindText(3, e.userId)
        stmt.bindText(4, e.taskName)
        val _taskNameResId = e.taskNameResId
        // taskNameResId is an Int? widened to Long.
        if (_taskNameResId == null) stmt.bindNull(5) else stmt.bindLong(5, _taskNameResId.toLong())
        val _deadline = e.deadline
        // deadline is optional text at 6.
        if (_deadline == null) stmt.bindNull(6) else stmt.bindText(6, _deadline)
        stmt.bindText(7, e.stageCode)
        stmt.bindLong(8, if (e.isCompleted) 1L else 0L)
        stmt.bindLong(9, if (e.reminderEnabled) 1L else 0L)
        // The three Booleans bind 1 or 0.
        stmt.bindLong(10, if (e.isDefault) 1L else 0L)
        val _sourceDegree = e.sourceDegree
        if (_sourceDegree == null) stmt.bindNull(11) else stmt.bindText(11, _sourceDegree)
        val _targetDegree = e.targetDegree
        if (_targetDegree == null) stmt.bindNull(12) else stmt.bindText(12, _targetDegree)
    }

    /**
     * Twelve lookups per call.
     */
    fun read(stmt: SQLiteStatement): ChecklistItem {
        val _c1 = getColumnIndexOrThrow(stmt, "id")
        val _c2 = getColumnIndexOrThrow(stmt, "appwriteId")
        val _c3 = getColumnIndexOrThrow(stmt, "userId")
        val _c4 = getColumnIndexOrThrow(stmt, "taskName")
        val _c5 = getColumnIndexOrThrow(stmt, "taskNameResId")
        val _c6 = getColumnIndexOrThrow(stmt, "deadline")
        val _c7 = getColumnIndexOrThrow(stmt, "stageCode")
        val _c8 = getColumnIndexOrThrow(stmt, "isCompleted")
        val _c9 = getColumnIndexOrThrow(stmt, "reminderEnabled")
        val _c10 = getColumnIndexOrThrow(stmt, "isDefault")
        val _c11 = getColumnIndexOrThrow(stmt, "sourceDegree")
        val _c12 = getColumnIndexOrThrow(stmt, "targetDegree")
        // The three Booleans are true for any non-zero value.
        return ChecklistItem(
            id = stmt.getLong(_c1).toInt(),
            appwriteId = if (stmt.isNull(_c2)) null else stmt.getText(_c2),
            userId = stmt.getText(_c3),
            taskName = stmt.getText(_c4),
            taskNameResId = if (stmt.isNull(_c5)) null else stmt.getLong(_c5).toInt(),
            deadline = if (stmt.isNull(_c6)) null else stmt.getText(_c6),
            stageCode = stmt.getText(_c7),
            isCompleted = (stmt.getLong(_c8) != 0L),
            reminderEnabled = (stmt.getLong(_c9) != 0L),
            isDefault = (stmt.getLong(_c10) != 0L),
            sourceDegree = if (stmt.isNull(_c11)) null else stmt.getText(_c11),
            targetDegree = if (stmt.isNull(_c12)) null else stmt.getText(_c12)
        )
    }

    /** INSERT OR REPLACE, as the DAO's plain inserts do. */
    val replace = object : EntityInsertAdapter<ChecklistItem>() {
        // An id of 0 gets a new key; any other id replaces its ChecklistItem.
        override fun createQuery() = "INSERT OR REPLACE INTO `ChecklistItem` (`id`,`appwriteId`,`userId`,`taskName`,`taskNameResId`,`deadline`,`stageCode`,`isCompleted`,`reminderEnabled`,`isDefault`,`sourceDegree`,`targetDegree`) VALUES (nullif(?, 0),?,?,?,?,?,?,?,?,?,?,?)"
        override fun bind(statement: SQLiteStatement, entity: ChecklistItem) = ChecklistItemRow.bind(statement, entity)
    }

    /** INSERT OR IGNORE. */
    val ignore = object : EntityInsertAdapter<ChecklistItem>() {
        // A clashing ChecklistItem is skipped.
        override fun createQuery() = "INSERT OR IGNORE INTO `ChecklistItem` (`id`,`appwriteId`,`userId`,`taskName`,`taskNameResId`,`deadline`,`stageCode`,`isCompleted`,`reminderEnabled`,`isDefault`,`sourceDegree`,`targetDegree`) VALUES (nullif(?, 0),?,?,?,?,?,?,?,?,?,?,?)"
        override fun bind(statement: SQLiteStatement, entity: ChecklistItem) = ChecklistItemRow.bind(statement, entity)
    }

    /**
     * Deletes by id only.
     */
    val delete = object : EntityDeleteOrUpdateAdapter<ChecklistItem>() {
        override fun createQuery() = "DELETE FROM `ChecklistItem` WHERE `id` = ?"
        override fun bind(statement: SQLiteStatement, entity: ChecklistItem) {
            val e = entity
            statement.bindLong(1, e.id.toLong())
        }
    }

    /** Insert, and on a key conflict update the row in place (no delete, so no cascade). */
    val upsert = EntityUpsertAdapter(object : EntityInsertAdapter<ChecklistItem>() {
        // Insert half of the upsert; an id clash runs the update below.
        override fun createQuery() = "INSERT INTO `ChecklistItem` (`id`,`appwriteId`,`userId`,`taskName`,`taskNameResId`,`deadline`,`stageCode`,`isCompleted`,`reminderEnabled`,`isDefault`,`sourceDegree`,`targetDegree`) VALUES (nullif(?, 0),?,?,?,?,?,?,?,?,?,?,?)"
        override fun bind(statement: SQLiteStatement, entity: ChecklistItem) = ChecklistItemRow.bind(statement, entity)
    }, object : EntityDeleteOrUpdateAdapter<ChecklistItem>() {
        // Thirteen placeholders: twelve SET values, then the id.
        override fun createQuery() = "UPDATE OR ABORT `ChecklistItem` SET `id` = ?,`appwriteId` = ?,`userId` = ?,`taskName` = ?,`taskNameResId` = ?,`deadline` = ?,`stageCode` = ?,`isCompleted` = ?,`reminderEnabled` = ?,`isDefault` = ?,`sourceDegree` = ?,`targetDegree` = ? WHERE `id` = ?"
        override fun bind(statement: SQLiteStatement, entity: ChecklistItem) {
            ChecklistItemRow.bind(statement, entity)
            val e = entity
            // The key is bound at 13.
            statement.bindLong(13, e.id.toLong())
        }
    })
}

/** Row mapping of table `important_locations`. */
internal object ImportantLocationRow {
    const val TABLE = "important_locations"

    /**
     * Seven columns, all required except appwriteId; coordinates is one text value.
     */
    fun bind(stmt: SQLiteStatement, e: ImportantLocation) {
        stmt.bindLong(1, e.id.toLong())
        val _appwriteId = e.appwriteId
        if (_appwriteId == null) stmt.bindNull(2) else stmt.bindText(2, _appwriteId)
        stmt.bindText(3, e.name)
        stmt.bindText(4, e.address)
        stmt.bindText(5, e.coordinates)
        // countryId is an Int at 6.
        stmt.bindLong(6, e.countryId.toLong())
        stmt.bindText(7, e.relevantStage)
    }

    /**
     * Seven lookups per call.
     */
    fun read(stmt: SQLiteStatement): ImportantLocation {
        val _c1 = getColumnIndexOrThrow(stmt, "id")
        val _c2 = getColumnIndexOrThrow(stmt, "appwriteId")
        val _c3 = getColumnIndexOrThrow(stmt, "name")
        val _c4 = getColumnIndexOrThrow(stmt, "address")
        val _c5 = getColumnIndexOrThrow(stmt, "coordinates")
        val _c6 = getColumnIndexOrThrow(stmt, "countryId")
        val _c7 = getColumnIndexOrThrow(stmt, "relevantStage")
        // Only appwriteId may read as null.
        return ImportantLocation(
            id = stmt.getLong(_c1).toInt(),
            appwriteId = if (stmt.isNull(_c2)) null else stmt.getText(_c2),
            name = stmt.getText(_c3),
            address = stmt.getText(_c4),
            coordinates = stmt.getText(_c5),
            countryId = stmt.getLong(_c6).toInt(),
            relevantStage = stmt.getText(_c7)
        )
    }

    /** INSERT OR REPLACE, as the DAO's plain inserts do. */
    val replace = object : EntityInsertAdapter<ImportantLocation>() {
        // An id of 0 gets a new key; any other id replaces its location.
        override fun createQuery() = "INSERT OR REPLACE INTO `important_locations` (`id`,`appwriteId`,`name`,`address`,`coordinates`,`countryId`,`relevantStage`) VALUES (nullif(?, 0),?,?,?,?,?,?)"
        override fun bind(statement: SQLiteStatement, entity: ImportantLocation) = ImportantLocationRow.bind(statement, entity)
    }

    /** INSERT OR IGNORE. */
    val ignore = object : EntityInsertAdapter<ImportantLocation>() {
        // A clashing location is skipped.
        override fun createQuery() = "INSERT OR IGNORE INTO `important_locations` (`id`,`appwriteId`,`name`,`address`,`coordinates`,`countryId`,`relevantStage`) VALUES (nullif(?, 0),?,?,?,?,?,?)"
        override fun bind(statement: SQLiteStatement, entity: ImportantLocation) = ImportantLocationRow.bind(statement, entity)
    }

    /**
     * Deletes by id only.
     */
    val delete = object : EntityDeleteOrUpdateAdapter<ImportantLocation>() {
        override fun createQuery() = "DELETE FROM `important_locations` WHERE `id` = ?"
        override fun bind(statement: SQLiteStatement, entity: ImportantLocation) {
            val e = entity
            statement.bindLong(1, e.id.toLong())
        }
    }

    /** Insert, and on a key conflict update the row in place (no delete, so no cascade). */
    val upsert = EntityUpsertAdapter(object : EntityInsertAdapter<ImportantLocation>() {
        // Insert half of the upsert; an id clash runs the update below.
        override fun createQuery() = "INSERT INTO `important_locations` (`id`,`appwriteId`,`name`,`address`,`coordinates`,`countryId`,`relevantStage`) VALUES (nullif(?, 0),?,?,?,?,?,?)"
        override fun bind(statement: SQLiteStatement, entity: ImportantLocation) = ImportantLocationRow.bind(statement, entity)
    }, object : EntityDeleteOrUpdateAdapter<ImportantLocation>() {
        // Eight placeholders: seven SET values, then the id.
        override fun createQuery() = "UPDATE OR ABORT `important_locations` SET `id` = ?,`appwriteId` = ?,`name` = ?,`address` = ?,`coordinates` = ?,`countryId` = ?,`relevantStage` = ? WHERE `id` = ?"
        override fun bind(statement: SQLiteStatement, entity: ImportantLocation) {
            ImportantLocationRow.bind(statement, entity)
            val e = entity
            // The key is bound at 8.
            statement.bindLong(8, e.id.toLong())
        }
    })
}

/** Row mapping of table `translations`. */
internal object TranslationRow {
    const val TABLE = "translations"

    /**
     * Seven columns: documentId, collectionType, languageCode, keys and value are required text.
     */
    fun bind(stmt: SQLiteStatement, e: Translation) {
        stmt.bindLong(1, e.id.toLong())
        val _appwriteId = e.appwriteId
        if (_appwriteId == null) stmt.bindNull(2) else stmt.bindText(2, _appwriteId)
        stmt.bindText(3, e.documentId)
        stmt.bindText(4, e.collectionType)
        stmt.bindText(5, e.languageCode)
        // keys is backquoted in the queries, as every column name is there.
        stmt.bindText(6, e.keys)
        stmt.bindText(7, e.value)
    }

    /**
     * Seven lookups per call.
     */
    fun read(stmt: SQLiteStatement): Translation {
        val _c1 = getColumnIndexOrThrow(stmt, "id")
        val _c2 = getColumnIndexOrThrow(stmt, "appwriteId")
        val _c3 = getColumnIndexOrThrow(stmt, "documentId")
        val _c4 = getColumnIndexOrThrow(stmt, "collectionType")
        val _c5 = getColumnIndexOrThrow(stmt, "languageCode")
        val _c6 = getColumnIndexOrThrow(stmt, "keys")
        val _c7 = getColumnIndexOrThrow(stmt, "value")
        // Only appwriteId may read as null.
        return Translation(
            id = stmt.getLong(_c1).toInt(),
            appwriteId = if (stmt.isNull(_c2)) null else stmt.getText(_c2),
            documentId = stmt.getText(_c3),
            collectionType = stmt.getText(_c4),
            languageCode = stmt.getText(_c5),
            keys = stmt.getText(_c6),
            value = stmt.getText(_c7)
        )
    }

    /** INSERT OR REPLACE, as the DAO's plain inserts do. */
    val replace = object : EntityInsertAdapter<Translation>() {
        // An id of 0 gets a new key; any other id replaces its translation.
        override fun createQuery() = "INSERT OR REPLACE INTO `translations` (`id`,`appwriteId`,`documentId`,`collectionType`,`languageCode`,`keys`,`value`) VALUES (nullif(?, 0),?,?,?,?,?,?)"
        override fun bind(statement: SQLiteStatement, entity: Translation) = TranslationRow.bind(statement, entity)
    }

    /** INSERT OR IGNORE. */
    val ignore = object : EntityInsertAdapter<Translation>() {
        // A clashing translation is skipped.
        override fun createQuery() = "INSERT OR IGNORE INTO `translations` (`id`,`appwriteId`,`documentId`,`collectionType`,`languageCode`,`keys`,`value`) VALUES (nullif(?, 0),?,?,?,?,?,?)"
        override fun bind(statement: SQLiteStatement, entity: Translation) = TranslationRow.bind(statement, entity)
    }

    /**
     * Deletes by id only.
     */
    val delete = object : EntityDeleteOrUpdateAdapter<Translation>() {
        override fun createQuery() = "DELETE FROM `translations` WHERE `id` = ?"
        override fun bind(statement: SQLiteStatement, entity: Translation) {
            val e = entity
            statement.bindLong(1, e.id.toLong())
        }
    }

    /** Insert, and on a key conflict update the row in place (no delete, so no cascade). */
    val upsert = EntityUpsertAdapter(object : EntityInsertAdapter<Translation>() {
        // Insert half of the upsert; an id clash runs the update below.
        override fun createQuery() = "INSERT INTO `translations` (`id`,`appwriteId`,`documentId`,`collectionType`,`languageCode`,`keys`,`value`) VALUES (nullif(?, 0),?,?,?,?,?,?)"
        override fun bind(statement: SQLiteStatement, entity: Translation) = TranslationRow.bind(statement, entity)
    }, object : EntityDeleteOrUpdateAdapter<Translation>() {
        // Eight placeholders: seven SET values, then the id.
        override fun createQuery() = "UPDATE OR ABORT `translations` SET `id` = ?,`appwriteId` = ?,`documentId` = ?,`collectionType` = ?,`languageCode` = ?,`keys` = ?,`value` = ? WHERE `id` = ?"
        override fun bind(statement: SQLiteStatement, entity: Translation) {
            TranslationRow.bind(statement, entity)
            val e = entity
            // The key is bound at 8.
            statement.bindLong(8, e.id.toLong())
        }
    })
}

/** Row mapping of table `GeneratedResumes`. */
internal object GeneratedResumeRow {
    const val TABLE = "GeneratedResumes"

    /**
     * Twelve columns with a required text id at 1; there is no nullif, since the key is a string.
     */
    fun bind(stmt: SQLiteStatement, e: GeneratedResume) {
        stmt.bindText(1, e.id)
        stmt.bindText(2, e.userId)
        stmt.bindText(3, e.toolType)
        stmt.bindText(4, e.tier)
        val _templateId = e.templateId
        if (_templateId == null) stmt.bindNull(5) else stmt.bindText(5, _templateId)
        val _focus = e.focus
        if (_focus == null) stmt.bindNull(6) else stmt.bindText(6, _focus)
        val _pdfFileId = e.pdfFileId
        if (_pdfFileId == null) stmt.bindNull(7) else stmt.bindText(7, _pdfFileId)
        val _generatedText = e.generatedText
        if (_generatedText == null) stmt.bindNull(8) else stmt.bindText(8, _generatedText)
        val _analysisScore = e.analysisScore
        // analysisScore is an Int? widened to Long.
        if (_analysisScore == null) stmt.bindNull(9) else stmt.bindLong(9, _analysisScore.toLong())
        val _analysisText = e.analysisText
        if (_analysisText == null) stmt.bindNull(10) else stmt.bindText(10, _analysisText)
        val _analysisSuggestions = e.analysisSuggestions
        // The suggestion list is joined with commas into one text, and read splits on commas, so
        // items must not contain commas to come back the same. ["a","b"] round-trips, while
        // ["a,b"] reads back as ["a","b"]; an empty list binds the empty string and reads back
        // empty.
        if (_analysisSuggestions == null) stmt.bindNull(11) else stmt.bindText(11, _analysisSuggestions.joinToString(","))
        // createdAt is a Long at 12.
        stmt.bindLong(12, e.createdAt)
    }

    /**
     * Twelve lookups per call.
     */
    fun read(stmt: SQLiteStatement): GeneratedResume {
        val _c1 = getColumnIndexOrThrow(stmt, "id")
        val _c2 = getColumnIndexOrThrow(stmt, "userId")
        val _c3 = getColumnIndexOrThrow(stmt, "toolType")
        val _c4 = getColumnIndexOrThrow(stmt, "tier")
        val _c5 = getColumnIndexOrThrow(stmt, "templateId")
        val _c6 = getColumnIndexOrThrow(stmt, "focus")
        val _c7 = getColumnIndexOrThrow(stmt, "pdfFileId")
        val _c8 = getColumnIndexOrThrow(stmt, "generatedText")
        val _c9 = getColumnIndexOrThrow(stmt, "analysisScore")
        val _c10 = getColumnIndexOrThrow(stmt, "analysisText")
        val _c11 = getColumnIndexOrThrow(stmt, "analysisSuggestions")
        val _c12 = getColumnIndexOrThrow(stmt, "createdAt")
        // analysisSuggestions reads NULL as null, empty text as an empty list, and anything else
        // split on commas.
        return GeneratedResume(
            id = stmt.getText(_c1),
            userId = stmt.getText(_c2),
            toolType = stmt.getText(_c3),
            tier = stmt.getText(_c4),
            templateId = if (stmt.isNull(_c5)) null else stmt.getText(_c5),
            focus = if (stmt.isNull(_c6)) null else stmt.getText(_c6),
            pdfFileId = if (stmt.isNull(_c7)) null else stmt.getText(_c7),
            generatedText = if (stmt.isNull(_c8)) null else stmt.getText(_c8),
            analysisScore = if (stmt.isNull(_c9)) null else stmt.getLong(_c9).toInt(),
            analysisText = if (stmt.isNull(_c10)) null else stmt.getText(_c10),
            analysisSuggestions = if (stmt.isNull(_c11)) null else stmt.getText(_c11).let { if (it.isEmpty()) emptyList() else it.split(",") },
            createdAt = stmt.getLong(_c12)
        )
    }

    /** INSERT OR REPLACE, as the DAO's plain inserts do. */
    val replace = object : EntityInsertAdapter<GeneratedResume>() {
        // No nullif: the text id is stored as bound, and REPLACE overwrites a row with the same
        // id.
        override fun createQuery() = "INSERT OR REPLACE INTO `GeneratedResumes` (`id`,`userId`,`toolType`,`tier`,`templateId`,`focus`,`pdfFileId`,`generatedText`,`analysisScore`,`analysisText`,`analysisSuggestions`,`createdAt`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?)"
        override fun bind(statement: SQLiteStatement, entity: GeneratedResume) = GeneratedResumeRow.bind(statement, entity)
    }

    /** INSERT OR IGNORE. */
    val ignore = object : EntityInsertAdapter<GeneratedResume>() {
        override fun createQuery() = "INSERT OR IGNORE INTO `GeneratedResumes` (`id`,`userId`,`toolType`,`tier`,`templateId`,`focus`,`pdfFileId`,`generatedText`,`analysisScore`,`analysisText`,`analysisSuggestions`,`createdAt`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?)"
        override fun bind(statement: SQLiteStatement, entity: GeneratedResume) = GeneratedResumeRow.bind(statement, entity)
    }

    /**
     * Deletes by the text id.
     */
    val delete = object : EntityDeleteOrUpdateAdapter<GeneratedResume>() {
        override fun createQuery() = "DELETE FROM `GeneratedResumes` WHERE `id` = ?"
        override fun bind(statement: SQLiteStatement, entity: GeneratedResume) {
            val e = entity
            // The key is bound as text.
            statement.bindText(1, e.id)
        }
    }

    /** Insert, and on a key conflict update the row in place (no delete, so no cascade). */
    val upsert = EntityUpsertAdapter(object : EntityInsertAdapter<GeneratedResume>() {
        // Insert half of the upsert; an id clash runs the update below.
        override fun createQuery() = "INSERT INTO `GeneratedResumes` (`id`,`userId`,`toolType`,`tier`,`templateId`,`focus`,`pdfFileId`,`generatedText`,`analysisScore`,`analysisText`,`analysisSuggestions`,`createdAt`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?)"
        override fun bind(statement: SQLiteStatement, entity: GeneratedResume) = GeneratedResumeRow.bind(statement, entity)
    }, object : EntityDeleteOrUpdateAdapter<GeneratedResume>() {
        // Thirteen placeholders: twelve SET values, then the id.
        override fun createQuery() = "UPDATE OR ABORT `GeneratedResumes` SET `id` = ?,`userId` = ?,`toolType` = ?,`tier` = ?,`templateId` = ?,`focus` = ?,`pdfFileId` = ?,`generatedText` = ?,`analysisScore` = ?,`analysisText` = ?,`analysisSuggestions` = ?,`createdAt` = ? WHERE `id` = ?"
        override fun bind(statement: SQLiteStatement, entity: GeneratedResume) {
            GeneratedResumeRow.bind(statement, entity)
            val e = entity
            // The key is bound at 13 as text.
            statement.bindText(13, e.id)
        }
    })
}

/** Row mapping of table `interview_questions`. */
internal object InterviewQuestionRow {
    const val TABLE = "interview_questions"

    /**
     * Eight columns, all required; sortOrder is an Int at 8.
     */
    fun bind(stmt: SQLiteStatement, e: InterviewQuestion) {
        stmt.bindLong(1, e.id.toLong())
        stmt.bindText(2, e.countryCode)
        stmt.bindText(3, e.language)
        stmt.bindText(4, e.question)
        stmt.bindText(5, e.answerHint)
        stmt.bindText(6, e.sampleAnswer)
        stmt.bindText(7, e.category)
        stmt.bindLong(8, e.sortOrder.toLong())
    }

    /**
     * Eight lookups per call.
     */
    fun read(stmt: SQLiteStatement): InterviewQuestion {
        val _c1 = getColumnIndexOrThrow(stmt, "id")
        val _c2 = getColumnIndexOrThrow(stmt, "countryCode")
        val _c3 = getColumnIndexOrThrow(stmt, "language")
        val _c4 = getColumnIndexOrThrow(stmt, "question")
        val _c5 = getColumnIndexOrThrow(stmt, "answerHint")
        val _c6 = getColumnIndexOrThrow(stmt, "sampleAnswer")
        val _c7 = getColumnIndexOrThrow(stmt, "category")
        val _c8 = getColumnIndexOrThrow(stmt, "sortOrder")
        // No field has a null test.
        return InterviewQuestion(
            id = stmt.getLong(_c1).toInt(),
            countryCode = stmt.getText(_c2),
            language = stmt.getText(_c3),
            question = stmt.getText(_c4),
            answerHint = stmt.getText(_c5),
            sampleAnswer = stmt.getText(_c6),
            category = stmt.getText(_c7),
            sortOrder = stmt.getLong(_c8).toInt()
        )
    }

    /** INSERT OR REPLACE, as the DAO's plain inserts do. */
    val replace = object : EntityInsertAdapter<InterviewQuestion>() {
        // An id of 0 gets a new key; any other id replaces its question.
        override fun createQuery() = "INSERT OR REPLACE INTO `interview_questions` (`id`,`countryCode`,`language`,`question`,`answerHint`,`sampleAnswer`,`category`,`sortOrder`) VALUES (nullif(?, 0),?,?,?,?,?,?,?)"
        override fun bind(statement: SQLiteStatement, entity: InterviewQuestion) = InterviewQuestionRow.bind(statement, entity)
    }

    /** INSERT OR IGNORE. */
    val ignore = object : EntityInsertAdapter<InterviewQuestion>() {
        // A clashing question is skipped.
        override fun createQuery() = "INSERT OR IGNORE INTO `interview_questions` (`id`,`countryCode`,`language`,`question`,`answerHint`,`sampleAnswer`,`category`,`sortOrder`) VALUES (nullif(?, 0),?,?,?,?,?,?,?)"
        override fun bind(statement: SQLiteStatement, entity: InterviewQuestion) = InterviewQuestionRow.bind(statement, entity)
    }

    /**
     * Deletes by id only.
     */
    val delete = object : EntityDeleteOrUpdateAdapter<InterviewQuestion>() {
        override fun createQuery() = "DELETE FROM `interview_questions` WHERE `id` = ?"
        override fun bind(statement: SQLiteStatement, entity: InterviewQuestion) {
            val e = entity
            statement.bindLong(1, e.id.toLong())
        }
    }

    /** Insert, and on a key conflict update the row in place (no delete, so no cascade). */
    val upsert = EntityUpsertAdapter(object : EntityInsertAdapter<InterviewQuestion>() {
        // Insert half of the upsert; an id clash runs the update below.
        override fun createQuery() = "INSERT INTO `interview_questions` (`id`,`countryCode`,`language`,`question`,`answerHint`,`sampleAnswer`,`category`,`sortOrder`) VALUES (nullif(?, 0),?,?,?,?,?,?,?)"
        override fun bind(statement: SQLiteStatement, entity: InterviewQuestion) = InterviewQuestionRow.bind(statement, entity)
    }, object : EntityDeleteOrUpdateAdapter<InterviewQuestion>() {
        // Nine placeholders: eight SET values, then the id.
        override fun createQuery() = "UPDATE OR ABORT `interview_questions` SET `id` = ?,`countryCode` = ?,`language` = ?,`question` = ?,`answerHint` = ?,`sampleAnswer` = ?,`category` = ?,`sortOrder` = ? WHERE `id` = ?"
        override fun bind(statement: SQLiteStatement, entity: InterviewQuestion) {
            InterviewQuestionRow.bind(statement, entity)
            val e = entity
            // The key is bound at 9.
            statement.bindLong(9, e.id.toLong())
        }
    })
}

/** Row mapping of table `ProfessionalSession`. */
internal object ProfessionalSessionRow {
    const val TABLE = "ProfessionalSession"

    /**
     * Twelve columns. partnerRequestId and durationMinutes are Ints; scheduledAt,
     * commissionAmount, partnerAmount and createdAt are Longs; completedAt is an optional Long.
     */
    fun bind(stmt: SQLiteStatement, e: ProfessionalSession) {
        stmt.bindLong(1, e.id.toLong())
        val _appwriteId = e.appwriteId
        if (_appwriteId == null) stmt.bindNull(2) else stmt.bindText(2, _appwriteId)
        stmt.bindLong(3, e.partnerRequestId.toLong())
        stmt.bindText(4, e.userId)
        stmt.bindText(5, e.partnerId)
        stmt.bindLong(6, e.scheduledAt)
        stmt.bindLong(7, e.durationMinutes.toLong())
        stmt.bindText(8, e.status)
        // commissionAmount and partnerAmount are Longs bound unchanged.
        stmt.bindLong(9, e.commissionAmount)
        stmt.bindLong(10, e.partnerAmount)
        stmt.bindLong(11, e.createdAt)
        val _completedAt = e.completedAt
        // completedAt may be null.
        if (_completedAt == null) stmt.bindNull(12) else stmt.bindLong(12, _completedAt)
    }

    /**
     * Twelve lookups per call.
     */
    fun read(stmt: SQLiteStatement): ProfessionalSession {
        val _c1 = getColumnIndexOrThrow(stmt, "id")
        val _c2 = getColumnIndexOrThrow(stmt, "appwriteId")
        val _c3 = getColumnIndexOrThrow(stmt, "partnerRequestId")
        val _c4 = getColumnIndexOrThrow(stmt, "userId")
        val _c5 = getColumnIndexOrThrow(stmt, "partnerId")
        val _c6 = getColumnIndexOrThrow(stmt, "scheduledAt")
        val _c7 = getColumnIndexOrThrow(stmt, "durationMinutes")
        val _c8 = getColumnIndexOrThrow(stmt, "status")
        val _c9 = getColumnIndexOrThrow(stmt, "commissionAmount")
        val _c10 = getColumnIndexOrThrow(stmt, "partnerAmount")
        val _c11 = getColumnIndexOrThrow(stmt, "createdAt")
        val _c12 = getColumnIndexOrThrow(stmt, "completedAt")
        // completedAt maps NULL to null; the other Longs read directly.
        return ProfessionalSession(
            id = stmt.getLong(_c1).toInt(),
            appwriteId = if (stmt.isNull(_c2)) null else stmt.getText(_c2),
            partnerRequestId = stmt.getLong(_c3).toInt(),
            userId = stmt.getText(_c4),
            partnerId = stmt.getText(_c5),
            scheduledAt = stmt.getLong(_c6),
            durationMinutes = stmt.getLong(_c7).toInt(),
            status = stmt.getText(_c8),
            commissionAmount = stmt.getLong(_c9),
            partnerAmount = stmt.getLong(_c10),
            createdAt = stmt.getLong(_c11),
            completedAt = if (stmt.isNull(_c12)) null else stmt.getLong(_c12)
        )
    }

    /** INSERT OR REPLACE, as the DAO's plain inserts do. */
    val replace = object : EntityInsertAdapter<ProfessionalSession>() {
        // An id of 0 gets a new key; any other id replaces its session.
        override fun createQuery() = "INSERT OR REPLACE INTO `ProfessionalSession` (`id`,`appwriteId`,`partnerRequestId`,`userId`,`partnerId`,`scheduledAt`,`durationMinutes`,`status`,`commissionAmount`,`partnerAmount`,`createdAt`,`completedAt`) VALUES (nullif(?, 0),?,?,?,?,?,?,?,?,?,?,?)"
        override fun bind(statement: SQLiteStatement, entity: ProfessionalSession) = ProfessionalSessionRow.bind(statement, entity)
    }

    /** INSERT OR IGNORE. */
    val ignore = object : EntityInsertAdapter<ProfessionalSession>() {
        // A clashing session is skipped.
        override fun createQuery() = "INSERT OR IGNORE INTO `ProfessionalSession` (`id`,`appwriteId`,`partnerRequestId`,`userId`,`partnerId`,`scheduledAt`,`durationMinutes`,`status`,`commissionAmount`,`partnerAmount`,`createdAt`,`completedAt`) VALUES (nullif(?, 0),?,?,?,?,?,?,?,?,?,?,?)"
        override fun bind(statement: SQLiteStatement, entity: ProfessionalSession) = ProfessionalSessionRow.bind(statement, entity)
    }

    /**
     * Deletes by id only.
     */
    val delete = object : EntityDeleteOrUpdateAdapter<ProfessionalSession>() {
        override fun createQuery() = "DELETE FROM `ProfessionalSession` WHERE `id` = ?"
        override fun bind(statement: SQLiteStatement, entity: ProfessionalSession) {
            val e = entity
            statement.bindLong(1, e.id.toLong())
        }
    }

    /** Insert, and on a key conflict update the row in place (no delete, so no cascade). */
    val upsert = EntityUpsertAdapter(object : EntityInsertAdapter<ProfessionalSession>() {
        // Insert half of the upsert; an id clash runs the update below.
        override fun createQuery() = "INSERT INTO `ProfessionalSession` (`id`,`appwriteId`,`partnerRequestId`,`userId`,`partnerId`,`scheduledAt`,`durationMinutes`,`status`,`commissionAmount`,`partnerAmount`,`createdAt`,`completedAt`) VALUES (nullif(?, 0),?,?,?,?,?,?,?,?,?,?,?)"
        override fun bind(statement: SQLiteStatement, entity: ProfessionalSession) = ProfessionalSessionRow.bind(statement, entity)
    }, object : EntityDeleteOrUpdateAdapter<ProfessionalSession>() {
        // Thirteen placeholders: twelve SET values, then the id.
        override fun createQuery() = "UPDATE OR ABORT `ProfessionalSession` SET `id` = ?,`appwriteId` = ?,`partnerRequestId` = ?,`userId` = ?,`partnerId` = ?,`scheduledAt` = ?,`durationMinutes` = ?,`status` = ?,`commissionAmount` = ?,`partnerAmount` = ?,`createdAt` = ?,`completedAt` = ? WHERE `id` = ?"
        override fun bind(statement: SQLiteStatement, entity: ProfessionalSession) {
            ProfessionalSessionRow.bind(statement, entity)
            val e = entity
            // The key is bound at 13.
            statement.bindLong(13, e.id.toLong())
        }
    })
}

/** Row mapping of table `subscription_plans`. */
internal object SubscriptionPlanRow {
    const val TABLE = "subscription_plans"

    /**
     * Ten columns, all required; planId is text next to the integer id.
     */
    fun bind(stmt: SQLiteStatement, e: SubscriptionPlan) {
        stmt.bindLong(1, e.id.toLong())
        stmt.bindText(2, e.planId)
        stmt.bindText(3, e.name)
        stmt.bindText(4, e.description)
        stmt.bindText(5, e.priceText)
        // iconRes is an Int resource id stored as a number. Resource ids are assigned when the app
        // is built, so a stored value matches the same icon only for the build that wrote it.
        stmt.bindLong(6, e.iconRes.toLong())
        // isActive binds 1 or 0.
        stmt.bindLong(7, if (e.isActive) 1L else 0L)
        stmt.bindLong(8, e.sortOrder.toLong())
        stmt.bindText(9, e.currency)
        // amountMinor is a Long at 10.
        stmt.bindLong(10, e.amountMinor)
    }

    /**
     * Ten lookups per call.
     */
    fun read(stmt: SQLiteStatement): SubscriptionPlan {
        val _c1 = getColumnIndexOrThrow(stmt, "id")
        val _c2 = getColumnIndexOrThrow(stmt, "planId")
        val _c3 = getColumnIndexOrThrow(stmt, "name")
        val _c4 = getColumnIndexOrThrow(stmt, "description")
        val _c5 = getColumnIndexOrThrow(stmt, "priceText")
        val _c6 = getColumnIndexOrThrow(stmt, "iconRes")
        val _c7 = getColumnIndexOrThrow(stmt, "isActive")
        val _c8 = getColumnIndexOrThrow(stmt, "sortOrder")
        val _c9 = getColumnIndexOrThrow(stmt, "currency")
        val _c10 = getColumnIndexOrThrow(stmt, "amountMinor")
        // isActive is true for any non-zero value.
        return SubscriptionPlan(
            id = stmt.getLong(_c1).toInt(),
            planId = stmt.getText(_c2),
            name = stmt.getText(_c3),
            description = stmt.getText(_c4),
            priceText = stmt.getText(_c5),
            iconRes = stmt.getLong(_c6).toInt(),
            isActive = (stmt.getLong(_c7) != 0L),
            sortOrder = stmt.getLong(_c8).toInt(),
            currency = stmt.getText(_c9),
            amountMinor = stmt.getLong(_c10)
        )
    }

    /** INSERT OR REPLACE, as the DAO's plain inserts do. */
    val replace = object : EntityInsertAdapter<SubscriptionPlan>() {
        // An id of 0 gets a new key; any other id replaces its plan.
        override fun createQuery() = "INSERT OR REPLACE INTO `subscription_plans` (`id`,`planId`,`name`,`description`,`priceText`,`iconRes`,`isActive`,`sortOrder`,`currency`,`amountMinor`) VALUES (nullif(?, 0),?,?,?,?,?,?,?,?,?)"
        override fun bind(statement: SQLiteStatement, entity: SubscriptionPlan) = SubscriptionPlanRow.bind(statement, entity)
    }

    /** INSERT OR IGNORE. */
    val ignore = object : EntityInsertAdapter<SubscriptionPlan>() {
        // A clashing plan is skipped.
        override fun createQuery() = "INSERT OR IGNORE INTO `subscription_plans` (`id`,`planId`,`name`,`description`,`priceText`,`iconRes`,`isActive`,`sortOrder`,`currency`,`amountMinor`) VALUES (nullif(?, 0),?,?,?,?,?,?,?,?,?)"
        override fun bind(statement: SQLiteStatement, entity: SubscriptionPlan) = SubscriptionPlanRow.bind(statement, entity)
    }

    /**
     * Deletes by id only.
     */
    val delete = object : EntityDeleteOrUpdateAdapter<SubscriptionPlan>() {
        override fun createQuery() = "DELETE FROM `subscription_plans` WHERE `id` = ?"
        override fun bind(statement: SQLiteStatement, entity: SubscriptionPlan) {
            val e = entity
            statement.bindLong(1, e.id.toLong())
        }
    }

    /** Insert, and on a key conflict update the row in place (no delete, so no cascade). */
    val upsert = EntityUpsertAdapter(object : EntityInsertAdapter<SubscriptionPlan>() {
        // Insert half of the upsert; an id clash runs the update below.
        override fun createQuery() = "INSERT INTO `subscription_plans` (`id`,`planId`,`name`,`description`,`priceText`,`iconRes`,`isActive`,`sortOrder`,`currency`,`amountMinor`) VALUES (nullif(?, 0),?,?,?,?,?,?,?,?,?)"
        override fun bind(statement: SQLiteStatement, entity: SubscriptionPlan) = SubscriptionPlanRow.bind(statement, entity)
    }, object : EntityDeleteOrUpdateAdapter<SubscriptionPlan>() {
        // Eleven placeholders: ten SET values, then the id.
        override fun createQuery() = "UPDATE OR ABORT `subscription_plans` SET `id` = ?,`planId` = ?,`name` = ?,`description` = ?,`priceText` = ?,`iconRes` = ?,`isActive` = ?,`sortOrder` = ?,`currency` = ?,`amountMinor` = ? WHERE `id` = ?"
        override fun bind(statement: SQLiteStatement, entity: SubscriptionPlan) {
            SubscriptionPlanRow.bind(statement, entity)
            val e = entity
            // The key is bound at 11.
            statement.bindLong(11, e.id.toLong())
        }
    })
}

/** Row mapping of table `portfolio_projects`. */
internal object PortfolioProjectRow {
    const val TABLE = "portfolio_projects"

    /**
     * Twenty-six columns, a required text id at 1, and every field required; projectsJson keeps a
     * whole collection in one text value.
     */
    fun bind(stmt: SQLiteStatement, e: PortfolioProject) {
        stmt.bindText(1, e.id)
        stmt.bindText(2, e.userId)
        stmt.bindText(3, e.paperSize)
        stmt.bindText(4, e.orientation)
        stmt.bindText(5, e.margin)
        stmt.bindText(6, e.accentColorHex)
        stmt.bindText(7, e.fontFamily)
        stmt.bindText(8, e.coverTitle)
        stmt.bindText(9, e.coverBackgroundPath)
        stmt.bindText(10, e.coverYear)
        stmt.bindText(11, e.studentName)
        stmt.bindText(12, e.email)
        stmt.bindText(13, e.degree)
        stmt.bindText(14, e.major)
        stmt.bindText(15, e.university)
        stmt.bindText(16, e.country)
        stmt.bindText(17, e.languages)
        stmt.bindText(18, e.skills)
        stmt.bindText(19, e.summary)
        stmt.bindText(20, e.experience)
        stmt.bindText(21, e.projectsJson)
        stmt.bindText(22, e.selectedTemplate)
        stmt.bindText(23, e.selectedField)
        // currentPage is an Int at 24.
        stmt.bindLong(24, e.currentPage.toLong())
        stmt.bindText(25, e.closingMessage)
        // lastModified is a Long at 26.
        stmt.bindLong(26, e.lastModified)
    }

    /**
     * Twenty-six lookups per call.
     */
    fun read(stmt: SQLiteStatement): PortfolioProject {
        val _c1 = getColumnIndexOrThrow(stmt, "id")
        val _c2 = getColumnIndexOrThrow(stmt, "userId")
        val _c3 = getColumnIndexOrThrow(stmt, "paperSize")
        val _c4 = getColumnIndexOrThrow(stmt, "orientation")
        val _c5 = getColumnIndexOrThrow(stmt, "margin")
        val _c6 = getColumnIndexOrThrow(stmt, "accentColorHex")
        val _c7 = getColumnIndexOrThrow(stmt, "fontFamily")
        val _c8 = getColumnIndexOrThrow(stmt, "coverTitle")
        val _c9 = getColumnIndexOrThrow(stmt, "coverBackgroundPath")
        val _c10 = getColumnIndexOrThrow(stmt, "coverYear")
        val _c11 = getColumnIndexOrThrow(stmt, "studentName")
        val _c12 = getColumnIndexOrThrow(stmt, "email")
        val _c13 = getColumnIndexOrThrow(stmt, "degree")
        val _c14 = getColumnIndexOrThrow(stmt, "major")
        val _c15 = getColumnIndexOrThrow(stmt, "university")
        val _c16 = getColumnIndexOrThrow(stmt, "country")
        val _c17 = getColumnIndexOrThrow(stmt, "languages")
        val _c18 = getColumnIndexOrThrow(stmt, "skills")
        val _c19 = getColumnIndexOrThrow(stmt, "summary")
        val _c20 = getColumnIndexOrThrow(stmt, "experience")
        val _c21 = getColumnIndexOrThrow(stmt, "projectsJson")
        val _c22 = getColumnIndexOrThrow(stmt, "selectedTemplate")
        val _c23 = getColumnIndexOrThrow(stmt, "selectedField")
        val _c24 = getColumnIndexOrThrow(stmt, "currentPage")
        val _c25 = getColumnIndexOrThrow(stmt, "closingMessage")
        val _c26 = getColumnIndexOrThrow(stmt, "lastModified")
        // No field has a null test.
        return PortfolioProject(
            id = stmt.getText(_c1),
            userId = stmt.getText(_c2),
            paperSize = stmt.getText(_c3),
            orientation = stmt.getText(_c4),
            margin = stmt.getText(_c5),
            accentColorHex = stmt.getText(_c6),
            fontFamily = stmt.getText(_c7),
            coverTitle = stmt.getText(_c8),
            coverBackgroundPath = stmt.getText(_c9),
            coverYear = stmt.getText(_c10),
            studentName = stmt.getText(_c11),
            email = stmt.getText(_c12),
            degree = stmt.getText(_c13),
            major = stmt.getText(_c14),
            university = stmt.getText(_c15),
            country = stmt.getText(_c16),
            languages = stmt.getText(_c17),
            skills = stmt.getText(_c18),
            summary = stmt.getText(_c19),
            experience = stmt.getText(_c20),
            projectsJson = stmt.getText(_c21),
            selectedTemplate = stmt.getText(_c22),
            selectedField = stmt.getText(_c23),
            currentPage = stmt.getLong(_c24).toInt(),
            closingMessage = stmt.getText(_c25),
            lastModified = stmt.getLong(_c26)
        )
    }

    /** INSERT OR REPLACE, as the DAO's plain inserts do. */
    val replace = object : EntityInsertAdapter<PortfolioProject>() {
        // No nullif: the text id is stored as bound, and REPLACE overwrites a row with the same
        // id.
        override fun createQuery() = "INSERT OR REPLACE INTO `portfolio_projects` (`id`,`userId`,`paperSize`,`orientation`,`margin`,`accentColorHex`,`fontFamily`,`coverTitle`,`coverBackgroundPath`,`coverYear`,`studentName`,`email`,`degree`,`major`,`university`,`country`,`languages`,`skills`,`summary`,`experience`,`projectsJson`,`selectedTemplate`,`selectedField`,`currentPage`,`closingMessage`,`lastModified`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)"
        override fun bind(statement: SQLiteStatement, entity: PortfolioProject) = PortfolioProjectRow.bind(statement, entity)
    }

    /** INSERT OR IGNORE. */
    val ignore = object : EntityInsertAdapter<PortfolioProject>() {
        // A project whose id already exists is skipped.
        override fun createQuery() = "INSERT OR IGNORE INTO `portfolio_projects` (`id`,`userId`,`paperSize`,`orientation`,`margin`,`accentColorHex`,`fontFamily`,`coverTitle`,`coverBackgroundPath`,`coverYear`,`studentName`,`email`,`degree`,`major`,`university`,`country`,`languages`,`skills`,`summary`,`experience`,`projectsJson`,`selectedTemplate`,`selectedField`,`currentPage`,`closingMessage`,`lastModified`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)"
        override fun bind(statement: SQLiteStatement, entity: PortfolioProject) = PortfolioProjectRow.bind(statement, entity)
    }

    /**
     * Deletes by the text id.
     */
    val delete = object : EntityDeleteOrUpdateAdapter<PortfolioProject>() {
        override fun createQuery() = "DELETE FROM `portfolio_projects` WHERE `id` = ?"
        override fun bind(statement: SQLiteStatement, entity: PortfolioProject) {
            val e = entity
            statement.bindText(1, e.id)
        }
    }

    /** Insert, and on a key conflict update the row in place (no delete, so no cascade). */
    val upsert = EntityUpsertAdapter(object : EntityInsertAdapter<PortfolioProject>() {
        // Insert half of the upsert; an id clash runs the update below.
        override fun createQuery() = "INSERT INTO `portfolio_projects` (`id`,`userId`,`paperSize`,`orientation`,`margin`,`accentColorHex`,`fontFamily`,`coverTitle`,`coverBackgroundPath`,`coverYear`,`studentName`,`email`,`degree`,`major`,`university`,`country`,`languages`,`skills`,`summary`,`experience`,`projectsJson`,`selectedTemplate`,`selectedField`,`currentPage`,`closingMessage`,`lastModified`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)"
        override fun bind(statement: SQLiteStatement, entity: PortfolioProject) = PortfolioProjectRow.bind(statement, entity)
    }, object : EntityDeleteOrUpdateAdapter<PortfolioProject>() {
        // Twenty-seven placeholders: twenty-six SET values, then the id.
        override fun createQuery() = "UPDATE OR ABORT `portfolio_projects` SET `id` = ?,`userId` = ?,`paperSize` = ?,`orientation` = ?,`margin` = ?,`accentColorHex` = ?,`fontFamily` = ?,`coverTitle` = ?,`coverBackgroundPath` = ?,`coverYear` = ?,`studentName` = ?,`email` = ?,`degree` = ?,`major` = ?,`university` = ?,`country` = ?,`languages` = ?,`skills` = ?,`summary` = ?,`experience` = ?,`projectsJson` = ?,`selectedTemplate` = ?,`selectedField` = ?,`currentPage` = ?,`closingMessage` = ?,`lastModified` = ? WHERE `id` = ?"
        override fun bind(statement: SQLiteStatement, entity: PortfolioProject) {
            PortfolioProjectRow.bind(statement, entity)
            val e = entity
            // The key is bound at 27 as text.
            statement.bindText(27, e.id)
        }
    })
}

/** Row mapping of table `student_events`. */
internal object StudentEventEntityRow {
    const val TABLE = "student_events"

    fun bind(stmt: SQLiteStatement, e: StudentEventEntity) {
        // Ten columns, all required, keyed by a text id at 1.
        stmt.bindText(1, e.id)
        stmt.bindText(2, e.title)
        stmt.bindText(3, e.description)
        stmt.bindText(4, e.date)
        stmt.bindText(5, e.location)
        stmt.bindText(6, e.category)
        // icon is stored as text.
        stmt.bindText(7, e.icon)
        // likes and dislikes are Ints widened to Long.
        stmt.bindLong(8, e.likes.toLong())
        stmt.bindLong(9, e.dislikes.toLong())
        stmt.bindText(10, e.stage)
    }

    /**
     * Ten lookups per call.
     */
    fun read(stmt: SQLiteStatement): StudentEventEntity {
        val _c1 = getColumnIndexOrThrow(stmt, "id")
        val _c2 = getColumnIndexOrThrow(stmt, "title")
        val _c3 = getColumnIndexOrThrow(stmt, "description")
        val _c4 = getColumnIndexOrThrow(stmt, "date")
        val _c5 = getColumnIndexOrThrow(stmt, "location")
        val _c6 = getColumnIndexOrThrow(stmt, "category")
        val _c7 = getColumnIndexOrThrow(stmt, "icon")
        val _c8 = getColumnIndexOrThrow(stmt, "likes")
        val _c9 = getColumnIndexOrThrow(stmt, "dislikes")
        val _c10 = getColumnIndexOrThrow(stmt, "stage")
        // No field has a null test.
        return StudentEventEntity(
            id = stmt.getText(_c1),
            title = stmt.getText(_c2),
            description = stmt.getText(_c3),
            date = stmt.getText(_c4),
            location = stmt.getText(_c5),
            category = stmt.getText(_c6),
            icon = stmt.getText(_c7),
            likes = stmt.getLong(_c8).toInt(),
            dislikes = stmt.getLong(_c9).toInt(),
            stage = stmt.getText(_c10)
        )
    }

    /** INSERT OR REPLACE, as the DAO's plain inserts do. */
    val replace = object : EntityInsertAdapter<StudentEventEntity>() {
        // No nullif: the text id is stored as given and replaces a row with the same id.
        override fun createQuery() = "INSERT OR REPLACE INTO `student_events` (`id`,`title`,`description`,`date`,`location`,`category`,`icon`,`likes`,`dislikes`,`stage`) VALUES (?,?,?,?,?,?,?,?,?,?)"
        override fun bind(statement: SQLiteStatement, entity: StudentEventEntity) = StudentEventEntityRow.bind(statement, entity)
    }

    /** INSERT OR IGNORE. */
    val ignore = object : EntityInsertAdapter<StudentEventEntity>() {
        // An event whose id already exists is skipped.
        override fun createQuery() = "INSERT OR IGNORE INTO `student_events` (`id`,`title`,`description`,`date`,`location`,`category`,`icon`,`likes`,`dislikes`,`stage`) VALUES (?,?,?,?,?,?,?,?,?,?)"
        override fun bind(statement: SQLiteStatement, entity: StudentEventEntity) = StudentEventEntityRow.bind(statement, entity)
    }

    /**
     * Deletes by the text id.
     */
    val delete = object : EntityDeleteOrUpdateAdapter<StudentEventEntity>() {
        override fun createQuery() = "DELETE FROM `student_events` WHERE `id` = ?"
        override fun bind(statement: SQLiteStatement, entity: StudentEventEntity) {
            val e = entity
            statement.bindText(1, e.id)
        }
    }

    /** Insert, and on a key conflict update the row in place (no delete, so no cascade). */
    val upsert = EntityUpsertAdapter(object : EntityInsertAdapter<StudentEventEntity>() {
        // Insert half of the upsert; an id clash runs the update below.
        override fun createQuery() = "INSERT INTO `student_events` (`id`,`title`,`description`,`date`,`location`,`category`,`icon`,`likes`,`dislikes`,`stage`) VALUES (?,?,?,?,?,?,?,?,?,?)"
        override fun bind(statement: SQLiteStatement, entity: StudentEventEntity) = StudentEventEntityRow.bind(statement, entity)
    }, object : EntityDeleteOrUpdateAdapter<StudentEventEntity>() {
        // Eleven placeholders: ten SET values, then the id.
        override fun createQuery() = "UPDATE OR ABORT `student_events` SET `id` = ?,`title` = ?,`description` = ?,`date` = ?,`location` = ?,`category` = ?,`icon` = ?,`likes` = ?,`dislikes` = ?,`stage` = ? WHERE `id` = ?"
        override fun bind(statement: SQLiteStatement, entity: StudentEventEntity) {
            StudentEventEntityRow.bind(statement, entity)
            val e = entity
            // The key is bound at 11 as text.
            statement.bindText(11, e.id)
        }
    })
}

/** Row mapping of table `course_overrides`. */
internal object CourseOverrideEntityRow {
    const val TABLE = "course_overrides"

    /**
     * Eight columns keyed by the required courseId text. Every other field is optional, so an
     * override can carry only some values and leave the rest NULL.
     */
    fun bind(stmt: SQLiteStatement, e: CourseOverrideEntity) {
        stmt.bindText(1, e.courseId)
        val _nameEn = e.nameEn
        if (_nameEn == null) stmt.bindNull(2) else stmt.bindText(2, _nameEn)
        val _nameFa = e.nameFa
        if (_nameFa == null) stmt.bindNull(3) else stmt.bindText(3, _nameFa)
        val _code = e.code
        if (_code == null) stmt.bindNull(4) else stmt.bindText(4, _code)
        val _credits = e.credits
        if (_credits == null) stmt.bindNull(5) else stmt.bindLong(5, _credits.toLong())
        val _ects = e.ects
        // ects is a Double? bound as a real.
        if (_ects == null) stmt.bindNull(6) else stmt.bindDouble(6, _ects)
        val _theoryHours = e.theoryHours
        if (_theoryHours == null) stmt.bindNull(7) else stmt.bindLong(7, _theoryHours.toLong())
        val _practicalHours = e.practicalHours
        // theoryHours and practicalHours are Int? values widened to Long.
        if (_practicalHours == null) stmt.bindNull(8) else stmt.bindLong(8, _practicalHours.toLong())
    }

    /**
     * Eight lookups per call.
     */
    fun read(stmt: SQLiteStatement): CourseOverrideEntity {
        val _c1 = getColumnIndexOrThrow(stmt, "courseId")
        val _c2 = getColumnIndexOrThrow(stmt, "nameEn")
        val _c3 = getColumnIndexOrThrow(stmt, "nameFa")
        val _c4 = getColumnIndexOrThrow(stmt, "code")
        val _c5 = getColumnIndexOrThrow(stmt, "credits")
        val _c6 = getColumnIndexOrThrow(stmt, "ects")
        val _c7 = getColumnIndexOrThrow(stmt, "theoryHours")
        val _c8 = getColumnIndexOrThrow(stmt, "practicalHours")
        // Seven fields map NULL to null; only courseId is read as required.
        return CourseOverrideEntity(
            courseId = stmt.getText(_c1),
            nameEn = if (stmt.isNull(_c2)) null else stmt.getText(_c2),
            nameFa = if (stmt.isNull(_c3)) null else stmt.getText(_c3),
            code = if (stmt.isNull(_c4)) null else stmt.getText(_c4),
            credits = if (stmt.isNull(_c5)) null else stmt.getLong(_c5).toInt(),
            ects = if (stmt.isNull(_c6)) null else stmt.getDouble(_c6),
            theoryHours = if (stmt.isNull(_c7)) null else stmt.getLong(_c7).toInt(),
            practicalHours = if (stmt.isNull(_c8)) null else stmt.getLong(_c8).toInt()
        )
    }

    /** INSERT OR REPLACE, as the DAO's plain inserts do. */
    val replace = object : EntityInsertAdapter<CourseOverrideEntity>() {
        // No nullif: courseId is stored as bound, and REPLACE overwrites the override for the same
        // course.
        override fun createQuery() = "INSERT OR REPLACE INTO `course_overrides` (`courseId`,`nameEn`,`nameFa`,`code`,`credits`,`ects`,`theoryHours`,`practicalHours`) VALUES (?,?,?,?,?,?,?,?)"
        override fun bind(statement: SQLiteStatement, entity: CourseOverrideEntity) = CourseOverrideEntityRow.bind(statement, entity)
    }

    /** INSERT OR IGNORE. */
    val ignore = object : EntityInsertAdapter<CourseOverrideEntity>() {
        // An override for a course that already has one is skipped.
        override fun createQuery() = "INSERT OR IGNORE INTO `course_overrides` (`courseId`,`nameEn`,`nameFa`,`code`,`credits`,`ects`,`theoryHours`,`practicalHours`) VALUES (?,?,?,?,?,?,?,?)"
        override fun bind(statement: SQLiteStatement, entity: CourseOverrideEntity) = CourseOverrideEntityRow.bind(statement, entity)
    }

    val delete = object : EntityDeleteOrUpdateAdapter<CourseOverrideEntity>() {
        // Deletes by courseId.
        override fun createQuery() = "DELETE FROM `course_overrides` WHERE `courseId` = ?"
        override fun bind(statement: SQLiteStatement, entity: CourseOverrideEntity) {
            val e = entity
            statement.bindText(1, e.courseId)
        }
    }

    /** Insert, and on a key conflict update the row in place (no delete, so no cascade). */
    val upsert = EntityUpsertAdapter(object : EntityInsertAdapter<CourseOverrideEntity>() {
        // Insert half of the upsert; a courseId clash runs the update below.
        override fun createQuery() = "INSERT INTO `course_overrides` (`courseId`,`nameEn`,`nameFa`,`code`,`credits`,`ects`,`theoryHours`,`practicalHours`) VALUES (?,?,?,?,?,?,?,?)"
        override fun bind(statement: SQLiteStatement, entity: CourseOverrideEntity) = CourseOverrideEntityRow.bind(statement, entity)
    }, object : EntityDeleteOrUpdateAdapter<CourseOverrideEntity>() {
        // Nine placeholders: eight SET values, then courseId.
        override fun createQuery() = "UPDATE OR ABORT `course_overrides` SET `courseId` = ?,`nameEn` = ?,`nameFa` = ?,`code` = ?,`credits` = ?,`ects` = ?,`theoryHours` = ?,`practicalHours` = ? WHERE `courseId` = ?"
        override fun bind(statement: SQLiteStatement, entity: CourseOverrideEntity) {
            CourseOverrideEntityRow.bind(statement, entity)
            val e = entity
            // courseId is bound at 9 as text.
            statement.bindText(9, e.courseId)
        }
    })
}
