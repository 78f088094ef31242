/*
 * Reads vector drawable attributes from a TypedArray, taking the stored value only when u3.b_2.a
 * accepts the attribute name for the parser, and a default otherwise. Every load ORs the array's
 * changing configurations into config, so it accumulates across calls. Equality, hashing and
 * toString use only parser and config.
 */
package app.vector

import android.content.res.Resources
import android.content.res.TypedArray
import android.content.res.XmlResourceParser
import android.util.Log
import android.util.TypedValue

import org.xmlpull.v1.XmlPullParser

internal class AndroidVectorParser(xmlParser: XmlResourceParser) {

    val parser: XmlPullParser = xmlParser
    var config: Int = 0
    /**
     * Scratch object whose m holds a 64-float array; it plays no part in equals or hashCode.
     */
    val buffer: i9.i_2 = i9.i_2(0.toByte(), 9).apply {
        m = FloatArray(64)
    }

    fun loadComplexColor(
        array: TypedArray,
        theme: Resources.Theme?,
        name: String,
        index: Int
    ): dc.b_2 {
        var loaded: dc.b_2

        loaded = if (u3.b_2.a(parser, name)) {
            val value = TypedValue()
            array.getValue(index, value)

            // Types 28 to 31 are the TypedValue color-integer range and are used directly; other
            // types are resolved as a resource id, and a failed inflation is logged and falls back
            // to a dc.b_2 built from 0.
            if (value.type < 28 || value.type > 31) {
                val resources = array.getResources()
                val id = array.getResourceId(index, 0)
                val result: dc.b_2? = try {
                    dc.b_2.f(resources, id, theme)
                } catch (e: Exception) {
                    Log.e("ComplexColorCompat", "Failed to inflate ComplexColor.", e)
                    null
                }
                result ?: dc.b_2(0, 9, null)
            } else {
                dc.b_2(value.data, 9, null)
            }
        } else {
            dc.b_2(0, 9, null)
        }

        // Configurations are merged even when the attribute is absent and the default is returned.
        addConfig(array.getChangingConfigurations())
        return loaded
    }

    fun loadFloat(array: TypedArray, name: String, index: Int, defaultValue: Float): Float {
        val value = if (u3.b_2.a(parser, name)) {
            array.getFloat(index, defaultValue)
        } else {
            defaultValue
        }

        addConfig(array.getChangingConfigurations())
        return value
    }

    fun addConfig(changingConfigs: Int) {
        // Bits only accumulate and are never cleared: adding 0x1 then 0x4 leaves 0x5.
        config = changingConfigs or config
    }


    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is AndroidVectorParser) return false

        if (parser != other.parser) return false
        if (config != other.config) return false

        return true
    }

    override fun hashCode(): Int {
        var result = parser.hashCode()
        result = 31 * result + config.hashCode()
        return result
    }
    
    override fun toString(): String = "AndroidVectorParser(xmlParser=$parser, config=$config)"

}
