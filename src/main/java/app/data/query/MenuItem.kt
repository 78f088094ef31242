/*
 * Holds a menu entry's title, route, image and Lottie resource ids.
 */
package app.data.query

data class MenuItem(
    val title: String,
    val route: String,
    val imageRes: Int,
    val lottieRes: Int
)
