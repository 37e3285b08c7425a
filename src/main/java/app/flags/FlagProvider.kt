/*
 * Provides two unrelated lookups. An instance returns one configuration value from zza, chosen by
 * the index given at construction. The companion's findRule binary-searches a byte array of
 * sorted, newline-terminated rules for the one matching a sequence of dot-joined byte labels. It
 * compares bytes in place and builds a String only for the matched line.
 */
package app.flags

import com.google.android.gms.internal.measurement.C3
import com.google.android.gms.internal.measurement.E3_2
import com.google.android.gms.internal.measurement.I3_2
import com.google.android.gms.internal.measurement.J3_2
import com.google.android.gms.internal.measurement.K3_2
import com.google.android.gms.internal.measurement.L3_2
import com.google.android.gms.internal.measurement.P3_2
import com.google.android.gms.internal.measurement.R3_2
import com.google.android.gms.internal.measurement.U3_2
import com.google.android.gms.internal.measurement.W3_2
import com.google.android.gms.internal.measurement.Z2_2
import com.google.android.gms.internal.measurement.b3_2
import com.google.android.gms.internal.measurement.e3_2
import com.google.android.gms.internal.measurement.f3
import com.google.android.gms.internal.measurement.g3_2
import com.google.android.gms.internal.measurement.g4_2
import com.google.android.gms.internal.measurement.h3_2
import com.google.android.gms.internal.measurement.i4_2
import com.google.android.gms.internal.measurement.l3_2
import com.google.android.gms.internal.measurement.m4_2
import com.google.android.gms.internal.measurement.n3_2
import com.google.android.gms.internal.measurement.n4_2
import com.google.android.gms.internal.measurement.o4_2
import com.google.android.gms.internal.measurement.p4_2
import com.google.android.gms.internal.measurement.r3_2
import com.google.android.gms.internal.measurement.s4_2
import com.google.android.gms.internal.measurement.t3_2
import com.google.android.gms.internal.measurement.u4_2
import com.google.android.gms.internal.measurement.w3_2
import com.google.android.gms.internal.measurement.y3_2
import R6.a
import java.nio.charset.StandardCharsets

class FlagProvider(val index: Int) : DefaultYearMode, a {
    override fun zza(): Any? {
        // Each branch first calls get() on one object and discards the result, then reads a value
        // with a() and casts it. The cast type depends on the index: String for 0 to 2 and 12,
        // Long for 3, Int for 5, 8 and 16, and Boolean for all others. Any index outside 0 to 26,
        // negatives included, takes the else branch, and a failed cast throws ClassCastException.
        return when (index) {
            0 -> {
                Z2_2.b.get()
                b3_2.D.a() as String
            }
            1 -> {
                Z2_2.b.get()
                b3_2.v.a() as String
            }
            2 -> {
                Z2_2.b.get()
                b3_2.i.a() as String
            }
            3 -> {
                Z2_2.b.get()
                b3_2.C.a() as Long
            }
            4 -> {
                C3.b.get()
                E3_2.b.a() as Boolean
            }
            // Indexes 5, 8 and 16 narrow a stored Long with toInt(), which keeps only the low 32
            // bits when the value lies outside Int range.
            5 -> {
                Z2_2.b.get()
                (b3_2.Q.a() as Long).toInt()
            }
            6 -> {
                C3.b.get()
                E3_2.c.a() as Boolean
            }
            7 -> {
                s4_2.b.get()
                u4_2.a.a() as Boolean
            }
            8 -> {
                f3.b.get()
                (h3_2.a.a() as Long).toInt()
            }
            9 -> {
                w3_2.b.get()
                y3_2.b.a() as Boolean
            }
            10 -> {
                n4_2.b.get()
                p4_2.c.a() as Boolean
            }
            11 -> {
                n4_2.b.get()
                p4_2.b.a() as Boolean
            }
            12 -> {
                Z2_2.b.get()
                b3_2.z.a() as String
            }
            13 -> {
                n4_2.b.get()
                p4_2.a.a() as Boolean
            }
            14 -> {
                I3_2.b.get()
                K3_2.a.a() as Boolean
            }
            15 -> {
                U3_2.b.get()
                W3_2.b.a() as Boolean
            }
            16 -> {
                Z2_2.b.get()
                (b3_2.R.a() as Long).toInt()
            }
            17 -> {
                g4_2.b.get()
                i4_2.g.a() as Boolean
            }
            18 -> {
                g4_2.b.get()
                i4_2.f.a() as Boolean
            }
            19 -> {
                g4_2.b.get()
                i4_2.d.a() as Boolean
            }
            20 -> {
                g4_2.b.get()
                i4_2.h.a() as Boolean
            }
            21 -> {
                m4_2.b.get()
                o4_2.b.a() as Boolean
            }
            22 -> {
                r3_2.b.get()
                t3_2.b.a() as Boolean
            }
            23 -> {
                l3_2.b.get()
                n3_2.a.a() as Boolean
            }
            24 -> {
                J3_2.b.get()
                L3_2.a.a() as Boolean
            }
            25 -> {
                P3_2.b.get()
                R3_2.a.a() as Boolean
            }
            26 -> {
                e3_2.b.get()
                g3_2.b.a() as Boolean
            }
            else -> {
                e3_2.b.get()
                g3_2.a.a() as Boolean
            }
        }
    }

    companion object {
        /**
         * Binary-searches the sorted, newline-separated rules in `data` for the rule matching
         * `labels` joined with dots, starting at label `lastIdentifier`. Returns the matched
         * rule, or null if there is none.
         */
        @JvmStatic
        fun findRule(data: ByteArray, labels: Array<ByteArray>, lastIdentifier: Int): String? {
            // low and high are byte offsets into data, not line numbers. Each probe moves mid back
            // to a line start.
            var low = 0
            var high = data.size
            while (low < high) {
                var mid = (low + high) / 2
                // Search back for the beginning of the line
                while (mid > -1 && data[mid] != '\n'.code.toByte()) {
                    mid--
                }
                // When the backward scan reaches -1, the probed line is the first one and starts
                // at offset 0.
                val lineStart = mid + 1

                // Search forward for the end of the line
                var end = 1
                // Requires every line, including the last, to end with '\n'. The scan starts at
                // offset 1, so each line is taken to hold at least one byte.
                while (data[lineStart + end] != '\n'.code.toByte()) {
                    end++
                }
                val lineEnd = lineStart + end
                val publicSuffixLength: Int = lineEnd - lineStart

                // Matching starts at label lastIdentifier, so earlier labels are ignored. The loop
                // walks label bytes and rule bytes in step and compares a '.' between labels.
                var labelIndex = lastIdentifier
                var labelByteIndex = 0
                var suffixByteIndex = 0
                var expectDot = false
                var compareResult: Int
                while (true) {
                    val labelByte: Int
                    if (expectDot) {
                        labelByte = '.'.code
                        expectDot = false
                    } else {
                        // Masking with 0xff makes the comparison unsigned, so bytes above 0x7f
                        // compare as larger rather than negative.
                        labelByte = labels[labelIndex][labelByteIndex].toInt() and 0xff
                    }
                    compareResult = labelByte - (data[lineStart + suffixByteIndex].toInt() and 0xff)
                    if (compareResult != 0) {
                        break
                    }
                    suffixByteIndex++
                    labelByteIndex++
                    if (suffixByteIndex == publicSuffixLength) {
                        break
                    }
                    if (labels[labelIndex].size != labelByteIndex) {
                        continue
                    }
                    // When the last label runs out before the rule does, the loop stops with
                    // compareResult 0 and the length check below decides. Otherwise labelByteIndex
                    // becomes -1, so that after the dot is compared and the index is incremented,
                    // it points at byte 0 of the next label.
                    if (labelIndex == labels.size - 1) {
                        break
                    }
                    // Move on to the next label, which is preceded by a dot
                    labelIndex++
                    labelByteIndex = -1
                    expectDot = true
                }

                if (compareResult > 0) {
                    // Go non-inclusively in upper part
                    low = lineEnd + 1
                    continue
                }
                // Example: labels ["foo", "com"] from index 0 against the line "foo.com" match all
                // 7 bytes, leaving 0 rule bytes and 0 label bytes, so the line is returned. Labels
                // ["co"] against "com" leave 1 rule byte and 0 label bytes, so they sort earlier
                // and the search moves down. ["comx"] against "com" leaves 1 label byte, so the
                // search moves up.
                if (compareResult == 0) {
                    val suffixBytesLeft = publicSuffixLength - suffixByteIndex
                    var labelBytesLeft = labels[labelIndex].size - labelByteIndex
                    for (i in labelIndex + 1 until labels.size) {
                        labelBytesLeft += labels[i].size
                    }
                    if (labelBytesLeft == suffixBytesLeft) {
                        return String(data, lineStart, publicSuffixLength, StandardCharsets.UTF_8)
                    }
                    if (labelBytesLeft > suffixBytesLeft) {
                        // Go non-inclusively in upper part
                        low = lineEnd + 1
                        continue
                    }
                }
                // Go in bottom half
                high = mid
            }
            // Reached when the window empties without a line of exactly matching length.
            return null
        }
    }

}
