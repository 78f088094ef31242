package app.resume

import app.ui.ExternalLinkOpener

/** Reports that a file could not be opened. */
class FileErrorReporter(private val logger: ExternalLinkOpener) {
    suspend fun report() {
        // The message is fixed and carries no file name or cause.
        logger.report("Error opening file")
    }
}
