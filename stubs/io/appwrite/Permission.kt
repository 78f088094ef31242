// Stand-in for the Appwrite Android SDK's Permission helper (not the real SDK): permission strings
// such as read("user:<id>"), kept with documents and files on this machine.
package io.appwrite

class Permission {
    companion object {
        fun read(role: String): String = "read(\"$role\")"

        fun write(role: String): String = "write(\"$role\")"

        fun update(role: String): String = "update(\"$role\")"

        fun delete(role: String): String = "delete(\"$role\")"
    }
}
