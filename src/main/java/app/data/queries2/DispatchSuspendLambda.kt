/*
 * Two suspend helpers pass an argument list unchanged to the given writer's writeAll.
 */
package app.data.queries2

suspend fun DispatchReplace(writer: ReplaceWriter, arguments: List<*>) {
    writer.writeAll(arguments)
}

suspend fun DispatchAppend(writer: AppendWriter, arguments: List<*>) {
    writer.writeAll(arguments)
}
