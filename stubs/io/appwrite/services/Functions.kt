// Stand-in for the Appwrite Android SDK's Functions service (not the real SDK): executions run on
// this machine. The only function is "task-manager", a plain stand-in for the AI function that
// answers from the request it gets: "generate-content" returns {generatedText, analysis} built
// from the prompt and user in the request; any other task is accepted as a queued job
// {ok, jobId, msg}. Other function ids answer 404 as the server does.
package io.appwrite.services

import io.appwrite.Client
import io.appwrite.ID
import io.appwrite.LocalBackend
import io.appwrite.exceptions.AppwriteException
import io.appwrite.models.Execution
import org.json.JSONObject

class Functions(private val client: Client) {

    suspend fun createExecution(
        functionId: String,
        body: String? = null,
        async: Boolean? = null,
        path: String? = null,
        method: String? = null,
        headers: Any? = null
    ): Execution {
        // The headers argument is never read here, while the real service passes headers to the
        // function.
        if (functionId != "task-manager") {
            throw AppwriteException("Function with the requested ID could not be found.", 404, "function_not_found")
        }
        val started = System.nanoTime()
        val (status, response) = try {
            // An async call still runs at once here and only hides the result; the real service
            // queues it.
            200 to taskManager(JSONObject(body ?: "{}"))
        } catch (e: Exception) {
            400 to JSONObject().put("ok", false).put("msg", "Invalid request body: ${e.message}").toString()
        }
        return Execution(
            id = ID.unique(),
            createdAt = LocalBackend.now(),
            functionId = functionId,
            status = if (async == true) "waiting" else "completed",
            requestMethod = method ?: "POST",
            requestPath = path ?: "/",
            responseStatusCode = if (async == true) 0L else status.toLong(),
            responseBody = if (async == true) "" else response,
            errors = "",
            duration = (System.nanoTime() - started) / 1e9
        )
    }

    private fun taskManager(request: JSONObject): String {
        val task = request.optString("task")
        val user = request.optJSONObject("userData") ?: JSONObject()
        return if (task == "generate-content") {
            val prompt = request.optString("prompt")
            val name = user.optString("name").takeIf { it.isNotBlank() && it != "null" }
            val text = buildString {
                if (name != null) append(name).append(":\n\n")
                append(prompt.trim())
            }
            JSONObject()
                .put("generatedText", text)
                .put("analysis", "tier=${request.optString("tier")}; words=${prompt.split(Regex("\\s+")).count { it.isNotBlank() }}")
                .toString()
        } else {
            JSONObject()
                .put("ok", true)
                .put("jobId", ID.unique())
                .put("msg", "Task '$task' accepted for ${user.optString("id")}")
                .toString()
        }
    }
}
