package app.sync

import app.support.ProgramSyncHelper
import com.selnenix.app.data.local.CityDao
import com.selnenix.app.data.local.CountryDao
import com.selnenix.app.data.local.DeadlineDao
import com.selnenix.app.data.local.ExamDao
import com.selnenix.app.data.local.ProgramDao
import com.selnenix.app.data.local.ScholarshipDao
import com.selnenix.app.data.local.UniversityDao

/**
 * Room access for programs, deadlines and the places they belong to; the use cases (FlowHolder,
 * RepositoryUseCase, the deadline flows) read the DAOs it holds.
 */
class ProgramRepository(
    val deadlineDao: DeadlineDao,
    val scholarshipDao: ScholarshipDao,
    val examDao: ExamDao,
    val countryDao: CountryDao,
    val cityDao: CityDao,
    val universityDao: UniversityDao,
    val programDao: ProgramDao,
    val syncHelper: ProgramSyncHelper
)
