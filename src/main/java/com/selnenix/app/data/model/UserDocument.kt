package com.selnenix.app.data.model

/**
 * id defaults to 0 and appwriteId to null, so both can be omitted.
 */
data class UserDocument( /*Meta data about a file*/
    val id: Int = 0,
    var appwriteId: String? = null,
    val userId: String,
    val type: String,
    val filePath: String,
    val uploadDate: String
)
