package app.repository

/** Articles and guides kept in Room (app.sync.ContentRepositoryImpl); the Hilt graph's type. */
interface ContentRepository
