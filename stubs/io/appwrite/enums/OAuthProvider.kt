// Stand-in for the Appwrite Android SDK's OAuthProvider enum (not the real SDK): the provider the
// app names for OAuth2 sign-in.
package io.appwrite.enums

enum class OAuthProvider(val value: String) {
    /**
     * Only Google is offered here, while the SDK's enum names many more providers.
     */
    GOOGLE("google");

    override fun toString() = value
}
