package app.support

import kotlin.random.Random

// Random code in the range [65536, Int.MAX_VALUE].
val randomCodeSupplier: () -> Int = { Random.nextInt(2147418112) + 65536 }
