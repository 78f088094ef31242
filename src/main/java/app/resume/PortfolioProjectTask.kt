/*
 * Applies one stored change to a portfolio project through the view model's DAO. A type of 0
 * deletes the project's files directory and then its record, and any other value upserts the
 * record.
 */
package app.resume

import com.selnenix.app.data.model.PortfolioProject
import java.io.File

internal class PortfolioProjectTask(
    private val viewModel: AiToolViewModel,
    private val project: PortfolioProject,
    private val type: Int,
) {
    suspend fun run() {
        when (type) {
            0 -> delete()
            else -> upsert()
        }
    }

    private suspend fun upsert() {
        viewModel.portfolioDao.upsert(project)
    }

    private suspend fun delete() {
        // Stored files are removed first; the record is deleted whatever the outcome.
        val storageDir = File(viewModel.context.filesDir, "portfolio/${project.id}")
        storageDir.deleteRecursively()

        viewModel.portfolioDao.delete(project)
    }
}
