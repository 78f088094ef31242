// Stand-in for the Appwrite Android SDK's Execution model (not the real SDK): the answer of a
// function run by the stand-in Functions on this machine.
package io.appwrite.models

/**
 * This has fewer fields than the SDK's Execution, which also carries logs and headers.
 */
data class Execution(
    val id: String,
    val createdAt: String,
    val functionId: String,
    val status: String,
    val requestMethod: String,
    val requestPath: String,
    val responseStatusCode: Long,
    val responseBody: String,
    val errors: String,
    val duration: Double
)
