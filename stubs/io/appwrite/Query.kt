// Stand-in for the Appwrite Android SDK's Query helper (not the real SDK): each query is a JSON
// string {"method", "attribute", "values"} that the stand-in Databases reads to filter and page
// the documents kept on this machine.
package io.appwrite

import org.json.JSONArray
import org.json.JSONObject

class Query {
    companion object {
        fun equal(attribute: String, value: Any?): String = build("equal", attribute, value)

        fun greaterThan(attribute: String, value: Any): String = build("greaterThan", attribute, value)

        fun limit(limit: Int): String = build("limit", null, limit)

        fun offset(offset: Int): String = build("offset", null, offset)

        fun or(queries: List<String>): String = build("or", null, queries.map { JSONObject(it) })

        private fun build(method: String, attribute: String?, value: Any?): String {
            val values = JSONArray()
            when (value) {
                is Iterable<*> -> value.forEach { values.put(if (it is JSONObject) it else LocalBackend.toJson(it)) }
                is Array<*> -> value.forEach { values.put(LocalBackend.toJson(it)) }
                else -> values.put(LocalBackend.toJson(value))
            }
            return JSONObject().apply {
                put("method", method)
                if (attribute != null) put("attribute", attribute)
                put("values", values)
            }.toString()
        }
    }
}
