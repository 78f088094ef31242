package app.sync

/** Key made of uid, pid and degree. */
data class FavKey(val uid: Int, val pid: Int, val degree: String?)
