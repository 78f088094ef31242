package app.resume

import android.content.Context
import app.template.ContextStringLoader
import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn

/** A text asset as ContextStringLoader reads it (the stored remote copy, else the bundled file), from Kotlin. */
suspend fun loadAssetText(context: Context, name: String): String =
    suspendCoroutineUninterceptedOrReturn<String> { continuation -> ContextStringLoader.loadStringResource(context, name, continuation) }
