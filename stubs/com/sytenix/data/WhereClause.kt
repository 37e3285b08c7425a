// Stand-in for the mapping SDK's evaluation of SQL where clauses over feature attributes: comparisons
// (=, <>, !=, <, <=, >, >=), LIKE with % and _, IN (...), IS [NOT] NULL, AND, OR, NOT and parentheses,
// with string and numeric literals; field names are matched without regard to case.
package com.sytenix.data

/**
 * Functions such as UPPER or LOWER, BETWEEN and date literals are not understood here: a function
 * name is read as a field name, and an unknown field throws. The SDK leaves where clauses to the
 * data source, which accepts them.
 */
internal class WhereClause(private val text: String) {
    private val tokens = tokenize(text)
    private var pos = 0

    fun matches(attributes: Map<String, Any?>): Boolean {
        if (text.isBlank()) return true
        pos = 0
        val result = or(attributes)
        if (pos != tokens.size) throw IllegalArgumentException("Unexpected '${tokens[pos]}' in where clause: $text")
        return result
    }

    private fun peek(): String? = tokens.getOrNull(pos)
    private fun next(): String = tokens.getOrNull(pos++) ?: throw IllegalArgumentException("Incomplete where clause: $text")
    private fun accept(word: String): Boolean = (peek()?.equals(word, true) == true).also { if (it) pos++ }

    private fun or(a: Map<String, Any?>): Boolean {
        var v = and(a)
        while (accept("OR")) { val r = and(a); v = v || r }
        return v
    }

    private fun and(a: Map<String, Any?>): Boolean {
        var v = not(a)
        while (accept("AND")) { val r = not(a); v = v && r }
        return v
    }

    private fun not(a: Map<String, Any?>): Boolean = if (accept("NOT")) !not(a) else primary(a)

    private fun primary(a: Map<String, Any?>): Boolean {
        if (accept("(")) {
            val v = or(a)
            if (next() != ")") throw IllegalArgumentException("Missing ) in where clause: $text")
            return v
        }
        val left = value(a)
        if (accept("IS")) {
            val negate = accept("NOT")
            if (!accept("NULL")) throw IllegalArgumentException("Expected NULL in where clause: $text")
            return (left == null) != negate
        }
        val negate = accept("NOT")
        if (accept("LIKE")) {
            val pattern = value(a)?.toString() ?: return false
            val regex = Regex(pattern.map { c -> when (c) { '%' -> ".*"; '_' -> "."; else -> Regex.escape(c.toString()) } }.joinToString(""),
                RegexOption.IGNORE_CASE)
            return (left != null && regex.matches(left.toString())) != negate
        }
        if (accept("IN")) {
            if (next() != "(") throw IllegalArgumentException("Expected ( after IN: $text")
            val values = mutableListOf<Any?>()
            do { values.add(value(a)) } while (accept(","))
            if (next() != ")") throw IllegalArgumentException("Missing ) after IN list: $text")
            return values.any { compare(left, it) == 0 } != negate
        }
        val op = next()
        val right = value(a)
        val c = compare(left, right) ?: return false
        return when (op) {
            "=" -> c == 0
            "<>", "!=" -> c != 0
            "<" -> c < 0
            "<=" -> c <= 0
            ">" -> c > 0
            ">=" -> c >= 0
            else -> throw IllegalArgumentException("Unknown operator '$op' in where clause: $text")
        }
    }

    private fun value(a: Map<String, Any?>): Any? {
        val t = next()
        return when {
            t.startsWith("'") -> t.substring(1, t.length - 1).replace("''", "'")
            t.first().isDigit() || (t.first() == '-' && t.length > 1) -> t.toBigDecimalOrNull() ?: throw IllegalArgumentException("Bad number $t")
            t.equals("NULL", true) -> null
            else -> a.entries.firstOrNull { it.key.equals(t, true) }?.value
                ?: if (a.keys.none { it.equals(t, true) }) throw IllegalArgumentException("No field '$t' for where clause: $text") else null
        }
    }

    private fun compare(l: Any?, r: Any?): Int? {
        if (l == null || r == null) return null
        val ln = (l as? Number)?.toString()?.toBigDecimalOrNull() ?: (l as? String)?.toBigDecimalOrNull().takeIf { r is Number || r is java.math.BigDecimal }
        val rn = (r as? Number)?.toString()?.toBigDecimalOrNull() ?: (r as? String)?.toBigDecimalOrNull().takeIf { l is Number || l is java.math.BigDecimal }
        if (ln != null && rn != null) return ln.compareTo(rn)
        return l.toString().compareTo(r.toString(), ignoreCase = true)
    }

    private companion object {
        fun tokenize(s: String): List<String> {
            val out = mutableListOf<String>()
            var i = 0
            while (i < s.length) {
                val c = s[i]
                when {
                    c.isWhitespace() -> i++
                    c == '\'' -> {
                        var j = i + 1
                        while (j < s.length) { if (s[j] == '\'') { if (j + 1 < s.length && s[j + 1] == '\'') j += 2 else break } else j++ }
                        out.add(s.substring(i, minOf(j + 1, s.length))); i = j + 1
                    }
                    c in "()," -> { out.add(c.toString()); i++ }
                    c in "<>!=" -> {
                        val two = if (i + 1 < s.length) s.substring(i, i + 2) else ""
                        if (two in listOf("<=", ">=", "<>", "!=")) { out.add(two); i += 2 } else { out.add(c.toString()); i++ }
                    }
                    else -> {
                        var j = i
                        while (j < s.length && !s[j].isWhitespace() && s[j] !in "()',<>!=") j++
                        out.add(s.substring(i, j)); i = j
                    }
                }
            }
            return out
        }
    }
}
