// Stand-in for the Appwrite Android SDK's ID helper (not the real SDK): ids are made on this
// machine from the clock and random hex digits.
package io.appwrite

import kotlin.random.Random

class ID {
    companion object {
        /** A new id: the time in hex followed by random hex digits. */
        fun unique(padding: Int = 7): String {
            val micros = System.currentTimeMillis() * 1000 + System.nanoTime() / 1000 % 1000
            val sb = StringBuilder(java.lang.Long.toHexString(micros))
            repeat(padding) { sb.append(Character.forDigit(Random.nextInt(16), 16)) }
            return sb.toString()
        }
    }
}
