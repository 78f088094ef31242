package app.consult.ui

/** The FAQ chat's line (text, isUser) under the name its bubbles use: the app's one chat message class. */
typealias ChatMessage = app.resume.ChatMessage
