package config

import app.theme.ClassRegistry
import com.squareup.moshi.Moshi

/** The app's JSON parser, as the chat group screens ask for it. */
object JsonConfig {
    fun jsonParser(): Moshi = ClassRegistry.moshi
}
