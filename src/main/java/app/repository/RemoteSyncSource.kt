package app.repository

/** The Hilt graph's name for [repository.RemoteSyncSource]. */
interface RemoteSyncSource : repository.RemoteSyncSource
