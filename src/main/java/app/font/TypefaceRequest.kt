/*
 * Describes a typeface lookup by family, weight, style, synthesis and cache key, with equality and
 * hashing over all five fields so equal requests hash alike.
 */
package app.font

class TypefaceRequest(
    val fontFamily: FontFamily?,
    val fontWeight: FontWeight,
    val fontStyle: Int,
    val fontSynthesis: Int,
    val resourceLoaderCacheKey: Any?
) {
    override fun equals(other: Any?): Boolean {
        if (this === other) {
            return true
        }
        if (other !is TypefaceRequest) {
            return false
        }
        return fontFamily == other.fontFamily &&
            fontWeight == other.fontWeight &&
            fontStyle == other.fontStyle &&
            fontSynthesis == other.fontSynthesis &&
            resourceLoaderCacheKey == other.resourceLoaderCacheKey
    }

    override fun hashCode(): Int {
        val hashCode: Int = if (fontFamily != null) fontFamily.hashCode() else 0
        // Example: with a null family, weight 400, style 0 and synthesis 0, ((400*31+0)*31+0)*31 =
        // 11,916,400; a non-null cache key's hash is then added, and Int overflow simply wraps.
        val i =
            (((hashCode * 31 + fontWeight.weight) * 31 + fontStyle) * 31 + fontSynthesis) * 31
        return if (resourceLoaderCacheKey != null) i + resourceLoaderCacheKey.hashCode() else i
    }

    override fun toString(): String {
        // Style codes 0 and 1, and synthesis codes 0, 1, 2 and 65535, print as names; any other
        // code prints as "Invalid".
        return "TypefaceRequest(fontFamily=" + fontFamily + ", fontWeight=" + fontWeight + ", fontStyle=" + when (fontStyle) {
            0 -> "Normal"
            1 -> "Italic"
            else -> "Invalid"
        } + ", fontSynthesis=" + when (fontSynthesis) {
            0 -> "None"
            1 -> "Weight"
            2 -> "Style"
            65535 -> "All"
            else -> "Invalid"
        } + ", resourceLoaderCacheKey=" + resourceLoaderCacheKey + ')'
    }
}
