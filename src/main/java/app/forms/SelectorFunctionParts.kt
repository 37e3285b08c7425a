/* Kept inside this comment, so that the file compiles to nothing.
/*
 * Not built (listed in pending-files.txt): app.forms.SelectorFunction's kind 7 and its ArcadeEvaluator default, moved here verbatim.
 * They call library internals no published library exposes, and no app code builds these kinds.
 */
package app.forms

import com.sytenix.arcade.ArcadeEvaluator
import com.sytenix.internal.jni.CoreElement
import descriptors.SerialDescriptorBuilder
import elements.Element
import json.JsonValue
import selection.TargetElement
import text.StringsJVM

            7 -> {
                // A null argument or a non-TargetElement gives null instead of throwing.
                val element = obj as Element?
                return element as? TargetElement
            }
            else -> return ArcadeEvaluator.a(obj as CoreElement)
*/
