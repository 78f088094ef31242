/*
 * Produces a value from a ReadableState each time it is called. Kind 0 keeps only the
 * NavDestination items whose navigator name is composable. Any other kind returns a new SizeValue
 * built from the state's packed value.
 */
package app.checklist.ui

import app.ui2.ColorScheme
import geometry.SizeValue
import navigation.NavDestination
import app.db.ReadableState
import theme.DefaultTheme

class ComposableFilterLambda(state: ReadableState, kind: Int) : Function0<Any> {
    val kind: Int = kind
    val state: ReadableState = state
    override fun invoke(): Any {
        val state = state
        // getValue is read inside every call, so the result follows the state as it is at call
        // time rather than at construction.
        when (kind) {
            0 ->
                return (state.getValue() as List<*>).filter {
                    (it as NavDestination).destination.navigatorName == "composable"
                }
            1 -> return SizeValue((state.getValue() as SizeValue).packedValue)
        }
        val colorScheme: ColorScheme = DefaultTheme.colorScheme
        return SizeValue((state.getValue() as SizeValue).packedValue)
    }
}
