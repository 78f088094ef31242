/*
 * Maps each item to its runtime class's simple name.
 */
package app.flow

import app.model.Item

object SimpleNameMapper : (Item) -> String {
    override fun invoke(item: Item): String {
        return item.javaClass.simpleName
    }
}
