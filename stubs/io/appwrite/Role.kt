// Stand-in for the Appwrite Android SDK's Role helper (not the real SDK): role strings such as
// "any" and "user:<id>", kept with documents and files on this machine.
package io.appwrite

class Role {
    companion object {
        fun any(): String = "any"

        /**
         * This takes no status argument, unlike the SDK's Role.user.
         */
        fun user(id: String): String = "user:$id"
    }
}
