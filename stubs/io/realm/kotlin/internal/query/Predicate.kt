// Stand-in for Realm Kotlin's query language (io.realm.kotlin.internal.query): parses a filter such as
// "customerId = $0 and eventEndDate >= $1" and tests stored objects against it.
package io.realm.kotlin.internal.query

import io.realm.kotlin.internal.schema.ClassMetadata
import io.realm.kotlin.types.RealmInstant

/**
 * Parses a filter in Kotlin, where Realm Kotlin hands the query text to its native core. The
 * parser splits the text into tokens, then builds nested closures by descending or, and, not and
 * primary. Each closure reads a dotted path by reflection and compares values with equal or
 * compare. Only the grammar shown is understood. String literals take no escapes, and anything the
 * tokenizer cannot match throws IllegalArgumentException.
 */
fun interface Predicate {
    fun test(obj: Any): Boolean

    companion object {
        /** Reads a property path such as "owner.name" from an object; null where a step is null. */
        fun read(obj: Any?, path: String): Any? {
            var current = obj
            for (name in path.split('.')) {
                if (current == null) return null
                current = ClassMetadata.of(current.javaClass).getOrThrow(name).get(current)
            }
            return current
        }

        fun equal(a: Any?, b: Any?, caseInsensitive: Boolean = false): Boolean = when {
            a == null || b == null -> a == null && b == null
            a is Number && b is Number -> if (a is Double || a is Float || b is Double || b is Float)
                a.toDouble() == b.toDouble() else a.toLong() == b.toLong()
            a is String && b is String -> a.equals(b, ignoreCase = caseInsensitive)
            a is Enum<*> && b is String -> a.name == b
            else -> a == b
        }

        @Suppress("UNCHECKED_CAST")
        fun compare(a: Any?, b: Any?): Int = when {
            a == null && b == null -> 0
            a == null -> -1
            b == null -> 1
            a is Number && b is Number -> if (a is Double || a is Float || b is Double || b is Float)
                a.toDouble().compareTo(b.toDouble()) else a.toLong().compareTo(b.toLong())
            a is RealmInstant && b is RealmInstant -> a.compareTo(b)
            a is Comparable<*> && a.javaClass == b.javaClass -> (a as Comparable<Any>).compareTo(b)
            else -> throw IllegalArgumentException("Cannot compare $a and $b")
        }
    }
}

/** Recursive-descent parser of the subset of the Realm query language the app uses. */
class PredicateParser(private val filter: String, private val arguments: Array<out Any?>) {
    private val tokens = tokenize(filter)
    private var pos = 0

    fun parse(): Predicate {
        if (tokens.isEmpty()) return Predicate { true }
        val predicate = or()
        if (pos != tokens.size) fail("unexpected '${tokens[pos]}'")
        return predicate
    }

    private fun fail(message: String): Nothing = throw IllegalArgumentException("Invalid query '$filter': $message")

    private fun peek(): String? = tokens.getOrNull(pos)
    private fun next(): String = tokens.getOrNull(pos++) ?: fail("unexpected end")
    private fun accept(vararg words: String): Boolean {
        val t = peek() ?: return false
        if (words.any { it.equals(t, ignoreCase = true) }) { pos++; return true }
        return false
    }
    private fun expect(word: String) { if (!accept(word)) fail("expected '$word'") }

    private fun or(): Predicate {
        var left = and()
        while (accept("OR", "||")) {
            val l = left; val r = and()
            left = Predicate { l.test(it) || r.test(it) }
        }
        return left
    }

    private fun and(): Predicate {
        var left = not()
        while (accept("AND", "&&")) {
            val l = left; val r = not()
            left = Predicate { l.test(it) && r.test(it) }
        }
        return left
    }

    private fun not(): Predicate {
        if (accept("NOT", "!")) {
            val inner = not()
            return Predicate { !inner.test(it) }
        }
        return primary()
    }

    private fun primary(): Predicate {
        if (accept("(")) {
            val inner = or()
            expect(")")
            return inner
        }
        if (accept("TRUEPREDICATE")) return Predicate { true }
        if (accept("FALSEPREDICATE")) return Predicate { false }
        val path = next()
        if (!path[0].isLetter() && path[0] != '_') fail("expected a property, found '$path'")
        if (accept("BETWEEN")) {
            expect("{")
            val low = value()
            expect(",")
            val high = value()
            expect("}")
            return Predicate { obj ->
                val v = Predicate.read(obj, path)
                v != null && Predicate.compare(v, low) >= 0 && Predicate.compare(v, high) <= 0
            }
        }
        if (accept("IN")) {
            expect("{")
            val values = mutableListOf(value())
            while (accept(",")) values += value()
            expect("}")
            return Predicate { obj -> values.any { Predicate.equal(Predicate.read(obj, path), it) } }
        }
        // Operators outside this list throw "unknown operator" here, among them LIKE, which the
        // Realm Query Language accepts.
        val op = next().uppercase()
        val caseInsensitive = accept("[c]")
        val expected = value()
        return when (op) {
            "=", "==" -> Predicate { Predicate.equal(Predicate.read(it, path), expected, caseInsensitive) }
            "!=", "<>" -> Predicate { !Predicate.equal(Predicate.read(it, path), expected, caseInsensitive) }
            ">", ">=", "<", "<=" -> Predicate { obj ->
                val v = Predicate.read(obj, path)
                if (v == null || expected == null) false else {
                    val c = Predicate.compare(v, expected)
                    when (op) { ">" -> c > 0; ">=" -> c >= 0; "<" -> c < 0; else -> c <= 0 }
                }
            }
            "BEGINSWITH" -> Predicate { (Predicate.read(it, path) as String?)?.startsWith(expected as String, caseInsensitive) == true }
            "ENDSWITH" -> Predicate { (Predicate.read(it, path) as String?)?.endsWith(expected as String, caseInsensitive) == true }
            "CONTAINS" -> Predicate { (Predicate.read(it, path) as String?)?.contains(expected as String, caseInsensitive) == true }
            else -> fail("unknown operator '$op'")
        }
    }

    private fun value(): Any? {
        val t = next()
        return when {
            t.startsWith("$") -> {
                val index = t.substring(1).toIntOrNull() ?: fail("bad argument '$t'")
                if (index >= arguments.size) fail("no argument for '$t'")
                arguments[index]
            }
            t.equals("null", true) || t.equals("nil", true) -> null
            t.equals("true", true) -> true
            t.equals("false", true) -> false
            t.startsWith("'") || t.startsWith("\"") -> t.substring(1, t.length - 1)
            t[0].isDigit() || t[0] == '-' -> if (t.contains('.')) t.toDouble() else t.toLong()
            else -> fail("unexpected '$t'")
        }
    }

    companion object {
        private val TOKEN = Regex(
            "\\s*(\\[c]|'[^']*'|\"[^\"]*\"|\\$\\d+|-?\\d+(?:\\.\\d+)?|==|!=|<>|>=|<=|&&|\\|\\||[=<>!(){},]|[A-Za-z_][A-Za-z0-9_.]*)",
            RegexOption.IGNORE_CASE
        )

        fun tokenize(filter: String): List<String> {
            val tokens = mutableListOf<String>()
            var i = 0
            while (i < filter.length) {
                if (filter[i].isWhitespace()) { i++; continue }
                val m = TOKEN.matchAt(filter, i) ?: throw IllegalArgumentException("Invalid query '$filter' at $i")
                tokens += m.groupValues[1]
                i = m.range.last + 1
            }
            return tokens
        }
    }
}
