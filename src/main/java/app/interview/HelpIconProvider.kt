/*
 * Converts KClass values to Java classes by casting them to kotlin.jvm.internal.e_2 and calling
 * b(). It builds the search icon once and keeps it in _search for later reads of search. It also
 * checks the user's unlock state through the system UserManager.
 */
package app.interview

import android.content.Context
import android.os.UserManager
import kotlin.reflect.KClass

/**
 * Maps [KClass] instances to Java classes, provides the cached `Filled.Search` icon and reports
 * whether the current user is unlocked.
 */
public object HelpIconProvider {

    @JvmField
    var _arrowBack: d2.f_2? = null

    @JvmField
    var _close: d2.f_2? = null

    /** Cached `Filled.Search` icon. */
    @JvmField
    var _search: d2.f_2? = null

    @JvmField
    var _menu: d2.f_2? = null

    @JvmStatic
    fun toJavaClass(kClass: KClass<*>): Class<*> {
        // Throws ClassCastException when the KClass is not an e_2 instance.
        return (kClass as kotlin.jvm.internal.e_2).b()
    }

    /** Like [toJavaClass], but primitive types are replaced by their boxed classes. */
    @JvmStatic
    fun toJavaObjectType(kClass: KClass<*>): Class<*> {
        val type = (kClass as kotlin.jvm.internal.e_2).b()
        // Only primitive classes are looked up by name; for example, a class named int maps to
        // java.lang.Integer.
        if (type.isPrimitive) {
            when (type.name) {
                "double" -> return java.lang.Double::class.java
                "int" -> return java.lang.Integer::class.java
                "byte" -> return java.lang.Byte::class.java
                "char" -> return java.lang.Character::class.java
                "long" -> return java.lang.Long::class.java
                "void" -> return java.lang.Void::class.java
                "boolean" -> return java.lang.Boolean::class.java
                "float" -> return java.lang.Float::class.java
                "short" -> return java.lang.Short::class.java
            }
        }
        // Reference types, and any primitive name not listed above, come back unchanged.
        return type
    }

    private fun buildSearchIcon(): d2.f_2 {
        // Once an icon has been cached, it is returned at once and later reads skip rebuilding the
        // path.
        _search?.let {
            return it
        }

        val builder = d2.e_2("Filled.Search", 24.0f, 24.0f, 24.0f, 24.0f, 0L, 0, false, 96)
        val fill = x1.s0_2(x1.s_2.b)

        val path = i9.i_2(0.toByte(), 8)
        path.w(15.5f, 14.0f)
        path.t(-0.79f)
        path.v(-0.28f, -0.27f)
        path.p(15.41f, 12.59f, 16.0f, 11.11f, 16.0f, 9.5f)
        path.p(16.0f, 5.91f, 13.09f, 3.0f, 9.5f, 3.0f)
        path.z(3.0f, 5.91f, 3.0f, 9.5f)
        path.z(5.91f, 16.0f, 9.5f, 16.0f)
        path.q(1.61f, 0.0f, 3.09f, -0.59f, 4.23f, -1.57f)
        path.v(0.27f, 0.28f)
        path.E(0.79f)
        path.v(5.0f, 4.99f)
        path.u(20.49f, 19.0f)
        path.v(-4.99f, -5.0f)
        path.k()
        path.w(9.5f, 14.0f)
        path.p(7.01f, 14.0f, 5.0f, 11.99f, 5.0f, 9.5f)
        path.z(7.01f, 5.0f, 9.5f, 5.0f)
        path.z(14.0f, 7.01f, 14.0f, 9.5f)
        path.z(11.99f, 14.0f, 9.5f, 14.0f)
        path.k()
        d2.e_2.a(builder, path.m as ArrayList<*>, fill)

        // The built icon is stored before it is returned, which is what lets the check at the top
        // return early.
        return builder.b().also { _search = it }
    }

    /**
     * This is a getter rather than a stored value, so the icon is built lazily on first access and
     * reused from the cache afterwards.
     */
    @JvmStatic
    public val search: d2.f_2
        get() = buildSearchIcon()

    @JvmStatic
    fun isUserUnlocked(context: Context): Boolean {
        // Queries the platform UserManager service, which reports whether the current user's
        // credential-encrypted storage is unlocked.
        return context.getSystemService(UserManager::class.java).isUserUnlocked
    }
}
