// Stand-in for the mapping SDK's VoiceGuidance: a spoken instruction.
package com.sytenix.navigation

public class VoiceGuidance internal constructor(public val text: String) {
    public object Factory {
        public fun convertToPublic(core: Any?): VoiceGuidance? = (core as? String)?.let { VoiceGuidance(it) } ?: core as? VoiceGuidance
    }
}
