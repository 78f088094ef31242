package com.selnenix.app.data.model

/** What the demo sign-up asks for: the details of the demo account to create. */
data class DemoUserRequest(
    val name: String = "User",
    val age: String = "",
    val gender: String = "",
    val email: String = "demo@apply.edu"
)
