/*
 * Registers a security provider named "AndroidKeyStore" for JVM tests, supplying a KeyStore and an
 * AES KeyGenerator. Both share one in-memory map from alias to key. A key generated with a
 * KeyGenParameterSpec is stored under that spec's alias, and the store then returns it by alias.
 * Store and load do nothing and certificates are never kept, so the map lasts only as long as the
 * process.
 */
package app.academic.state

import android.security.keystore.KeyGenParameterSpec
import java.io.InputStream
import java.io.OutputStream
import java.security.Key
import java.security.KeyStore
import java.security.KeyStoreSpi
import java.security.Provider
import java.security.SecureRandom
import java.security.Security
import java.security.cert.Certificate
import java.security.spec.AlgorithmParameterSpec
import java.util.Collections
import java.util.Date
import java.util.Enumeration
import javax.crypto.KeyGeneratorSpi
import javax.crypto.SecretKey
import javax.crypto.spec.SecretKeySpec

/**
 * The JVM has no "AndroidKeyStore"; SessionStore's encrypted preferences need one. This provider
 * keeps AES keys in memory under their aliases, as the device keystore would.
 */
object FakeAndroidKeyStore {
    /**
     * Shared by every StoreSpi and generator instance, so a key one generator makes is found by
     * any store.
     */
    private val keys = HashMap<String, Key>()

    fun install() {
        // The check makes repeated installs, one per test, add the provider only once.
        if (Security.getProvider("AndroidKeyStore") == null) {
            Security.addProvider(ProviderImpl())
        }
    }

    private class ProviderImpl : Provider("AndroidKeyStore", 1.0, "In-memory keystore for tests") {
        init {
            // The JCA creates the nested classes by reflection from these
            // service-name-to-class-name entries.
            put("KeyStore.AndroidKeyStore", StoreSpi::class.java.name)
            put("KeyGenerator.AES", AesGeneratorSpi::class.java.name)
        }
    }

    class StoreSpi : KeyStoreSpi() {
        override fun engineGetKey(alias: String, password: CharArray?): Key? = keys[alias]
        override fun engineGetCertificateChain(alias: String): Array<Certificate>? = null
        override fun engineGetCertificate(alias: String): Certificate? = null
        /**
         * Any existing alias reports the current time as its creation date.
         */
        override fun engineGetCreationDate(alias: String): Date? = if (keys.containsKey(alias)) Date() else null
        override fun engineSetKeyEntry(alias: String, key: Key, password: CharArray?, chain: Array<out Certificate>?) {
            keys[alias] = key
        }
        override fun engineSetKeyEntry(alias: String, key: ByteArray, chain: Array<out Certificate>?) {
            // Raw key bytes are wrapped as an AES key.
            keys[alias] = SecretKeySpec(key, "AES")
        }
        override fun engineSetCertificateEntry(alias: String, cert: Certificate) = Unit
        override fun engineDeleteEntry(alias: String) {
            keys.remove(alias)
        }
        override fun engineAliases(): Enumeration<String> = Collections.enumeration(keys.keys.toList())
        override fun engineContainsAlias(alias: String): Boolean = keys.containsKey(alias)
        override fun engineSize(): Int = keys.size
        override fun engineIsKeyEntry(alias: String): Boolean = keys.containsKey(alias)
        override fun engineIsCertificateEntry(alias: String): Boolean = false
        override fun engineGetCertificateAlias(cert: Certificate): String? = null
        override fun engineStore(stream: OutputStream?, password: CharArray?) = Unit
        override fun engineLoad(stream: InputStream?, password: CharArray?) = Unit
    }

    class AesGeneratorSpi : KeyGeneratorSpi() {
        private var alias: String? = null
        private var size = 256

        override fun engineInit(random: SecureRandom?) = Unit
        override fun engineInit(params: AlgorithmParameterSpec, random: SecureRandom?) {
            val spec = params as KeyGenParameterSpec
            alias = spec.keystoreAlias
            // A key size of 0 or less in the spec falls back to 256 bits.
            size = spec.keySize.takeIf { it > 0 } ?: 256
        }
        override fun engineInit(keysize: Int, random: SecureRandom?) {
            size = keysize
        }
        override fun engineGenerateKey(): SecretKey {
            // The size is in bits, so 256 gives a 32-byte key.
            val bytes = ByteArray(size / 8).also { SecureRandom().nextBytes(it) }
            val key = SecretKeySpec(bytes, "AES")
            // Only a generator set up with a KeyGenParameterSpec has an alias; one set up by key
            // size alone returns its key without storing it.
            alias?.let { keys[it] = key }
            return key
        }
    }
}
