/*
 * Keeps portfolio projects per user. The list is watched newest first by lastModified, while the
 * latest project and a project by id are one-shot reads. Saves go through the row's replace
 * writer, and a project can be deleted either as a whole object or by its id alone.
 */
package daos

import androidx.room.RoomDatabase
import com.selnenix.app.data.local.PortfolioDao
import com.selnenix.app.data.model.PortfolioProject
import kotlinx.coroutines.flow.Flow

/** Room implementation of PortfolioDao. */
@Suppress("UNCHECKED_CAST")
class PortfolioDaoImpl(private val __db: RoomDatabase) : PortfolioDao {
    override fun getProjects(userId: String): Flow<List<PortfolioProject>> =
        __db.observe("portfolio_projects") { it.queryList("SELECT * FROM portfolio_projects WHERE userId = ? ORDER BY lastModified DESC", userId, read = PortfolioProjectRow::read) }

    /**
     * Uses the same order as getProjects but returns only the first row; null when the user has no
     * projects.
     */
    override suspend fun getLatestProject(userId: String): PortfolioProject? =
        __db.read { it.queryOne("SELECT * FROM portfolio_projects WHERE userId = ? ORDER BY lastModified DESC LIMIT 1", userId, read = PortfolioProjectRow::read) }

    override suspend fun getProject(projectId: String): PortfolioProject? =
        __db.read { it.queryOne("SELECT * FROM portfolio_projects WHERE id = ?", projectId, read = PortfolioProjectRow::read) }

    override suspend fun upsert(project: PortfolioProject) =
        __db.write { PortfolioProjectRow.replace.insert(it, project) }

    override suspend fun delete(project: PortfolioProject) =
        __db.write { PortfolioProjectRow.delete.handle(it, project); Unit }

    override suspend fun deleteById(projectId: String) =
        __db.write { it.execute("DELETE FROM portfolio_projects WHERE id = ?", projectId); Unit }
}
