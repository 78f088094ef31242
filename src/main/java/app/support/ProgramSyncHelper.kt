package app.support

/** Handed to ProgramRepository by the Hilt graph; nothing in the tree calls a member of it. */
class ProgramSyncHelper
