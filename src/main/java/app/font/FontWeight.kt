/*
 * Wraps an integer font weight with ordering, equality and hashing that all use that integer
 * alone, plus shared constants for each hundred from 100 to 900.
 */
package app.font

class FontWeight(weight: Int) : Comparable<FontWeight> {
    val weight: Int

    override operator fun compareTo(other: FontWeight): Int {
        return weight.compareTo(other.weight)
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) {
            return true
        }
        if (other !is FontWeight) {
            return false
        }
        return weight == other.weight
    }

    override fun hashCode(): Int {
        // Returning the weight keeps equal weights hashing alike, which matches equals.
        return weight
    }

    override fun toString(): String {
        return "FontWeight(weight=$weight)"
    }

    init {
        // Out-of-range weights are only logged and are still stored: FontWeight(0) logs a message
        // and keeps 0, while 1000 passes because 1000 < 1001.
        if (1 > weight || weight >= 1001) {
            app.Logger.log("Font weight can be in range [1, 1000]. Current value: $weight")
        }
        this.weight = weight
    }

    companion object {
        private val W100: FontWeight = FontWeight(100)
        private val W200: FontWeight = FontWeight(200)
        private val W300: FontWeight = FontWeight(300)
        val W400: FontWeight = FontWeight(400)
        val W500: FontWeight = FontWeight(500)
        val W600: FontWeight = FontWeight(600)
        val W700: FontWeight = FontWeight(700)
        val W800: FontWeight = FontWeight(800)
        val W900: FontWeight = FontWeight(900)
        /**
         * The same instance as W600.
         */
        val SemiBold: FontWeight = W600

        private val values: List<FontWeight> = listOf(
			W100,
			W200,
			W300,
			W400,
			W500,
			W600,
			W700,
			W800,
			W900
		)
    }
}
