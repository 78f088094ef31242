package repository

/** MultiDelegate's name for the AI repository base class. */
typealias AiRepositoryImpl = com.selnenix.app.data.repository.AiRepositoryImpl
