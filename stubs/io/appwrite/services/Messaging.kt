// Stand-in for the Appwrite Android SDK's Messaging service (not the real SDK): the app only builds
// it from the Client; push targets live in the stand-in Account.
package io.appwrite.services

import io.appwrite.Client

/**
 * Has no methods, unlike the SDK's Messaging service.
 */
class Messaging(private val client: Client)
