// Stand-in for StompProtocolAndroid (NaikSoftware), not the library: a STOMP frame, written as
// "COMMAND\nkey:value\n...\n\nbody\u0000" (header values escaped as STOMP 1.2 says) and read back.
package ua.naiksoftware.stomp.dto

class StompMessage(val command: String, headers: List<StompHeader>?, payload: String?) {

    /** The frame's body; empty when it has none. */
    val payload: String = payload.orEmpty()

    val headers: List<StompHeader> = headers.orEmpty()

    fun findHeader(key: String): String? = headers.firstOrNull { it.key == key }?.value

    fun compile(): String = buildString {
        append(command).append('\n')
        // CONNECT frames carry their headers as they are (STOMP 1.2 escapes none there).
        val raw = command == StompCommand.CONNECT || command == StompCommand.CONNECTED
        for (header in headers) {
            val value = header.value ?: continue
            append(if (raw) header.key else escape(header.key)).append(':')
                .append(if (raw) value else escape(value)).append('\n')
        }
        append('\n')
        append(payload)
        append('\u0000')
    }

    override fun toString() = "StompMessage{command=$command, headers=$headers, payload=$payload}"

    companion object {
        /** Reads one frame; null for a heart-beat (an empty line) or text that isn't a frame. */
        fun parse(text: String): StompMessage? {
            val frame = text.trimStart('\n', '\r').substringBefore('\u0000')
            if (frame.isEmpty()) return null
            val headEnd = frame.indexOf("\n\n").takeIf { it >= 0 } ?: frame.length
            val lines = frame.substring(0, headEnd).split('\n').map { it.trimEnd('\r') }
            val command = lines.first()
            val raw = command == StompCommand.CONNECTED
            val headers = lines.drop(1).filter { ':' in it }.map {
                val key = it.substringBefore(':')
                val value = it.substringAfter(':')
                if (raw) StompHeader(key, value) else StompHeader(unescape(key), unescape(value))
            }
            val body = if (headEnd + 2 <= frame.length) frame.substring(headEnd + 2) else ""
            return StompMessage(command, headers, body)
        }

        private fun escape(s: String) =
            s.replace("\\", "\\\\").replace("\r", "\\r").replace("\n", "\\n").replace(":", "\\c")

        private fun unescape(s: String): String {
            if ('\\' !in s) return s
            val out = StringBuilder()
            var i = 0
            while (i < s.length) {
                val c = s[i]
                if (c == '\\' && i + 1 < s.length) {
                    out.append(when (s[i + 1]) { 'n' -> '\n'; 'r' -> '\r'; 'c' -> ':'; else -> s[i + 1] })
                    i += 2
                } else {
                    out.append(c)
                    i++
                }
            }
            return out.toString()
        }
    }
}
