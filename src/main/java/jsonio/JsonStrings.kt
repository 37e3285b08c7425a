package jsonio

/** Writing text as a JSON string. */
object JsonStrings {
    /**
     * Appends value in double quotes, with quote, backslash and control characters escaped as JSON
     * wants them.
     */
    @JvmStatic
    fun appendQuoted(value: String, builder: StringBuilder) {
        builder.append('"')
        for (c in value) {
            when (c) {
                '"' -> builder.append("\\\"")
                '\\' -> builder.append("\\\\")
                '\n' -> builder.append("\\n")
                '\r' -> builder.append("\\r")
                '\t' -> builder.append("\\t")
                '\b' -> builder.append("\\b")
                '\u000C' -> builder.append("\\f")
                else -> if (c < ' ') builder.append(String.format("\\u%04x", c.code)) else builder.append(c)
            }
        }
        builder.append('"')
    }
}
