/*
 * Holds onboarding pages, sequences and configuration as an embedded Realm object mapped from
 * JSON, and turns a sequence id into its pages, call to action or skip flag. Each lookup first
 * finds the sequence by exact id.
 */
package com.talderix.dravivio.models

import com.google.gson.annotations.SerializedName
import io.realm.kotlin.ext.realmListOf
import io.realm.kotlin.types.EmbeddedRealmObject
import io.realm.kotlin.types.RealmList
import java.util.regex.Pattern

class Onboarding : EmbeddedRealmObject {
    @SerializedName("Pages")
    var pages: RealmList<OnboardingPage> = realmListOf()

    @SerializedName("Sequences")
    var sequences: RealmList<OnboardingSequence> = realmListOf()

    @SerializedName("Configuration")
    var configuration: OnboardingConfiguration? = OnboardingConfiguration()

    fun getSequencesAsCodeTableValues(): List<CodeTableValue> {
        // The label is the id with spaces added and the value is the raw id, so "FirstRun" gives
        // the label "First Run".
        return sequences.map { sequence -> CodeTableValue(addSpaces(sequence.id), sequence.id) }
    }

    // Splits camel case by inserting a space between a lowercase and a following uppercase letter.
    private fun addSpaces(input: String): String {
        val pattern = Pattern.compile("([a-z])([A-Z])")
        val matcher = pattern.matcher(input)
        // Only lowercase-then-uppercase pairs split, so "myHTTPPage" becomes "my HTTPPage".
        return matcher.replaceAll("$1 $2")
    }

    fun getPagesById(id: String): List<OnboardingPage>? {
        // Returns null if no sequence matches or its pages list is null. Page ids with no
        // case-insensitive match are dropped, and the order follows the sequence's list.
        return sequences.find { sequence -> sequence.id == id }?.pages?.mapNotNull { pageId ->
            pages.find { page ->
                page.id.equals(
                    pageId,
                    ignoreCase = true
                )
            }
        }
    }

    fun getCTAById(id: String): OnboardingCallToAction? {
        return sequences.find { sequence -> sequence.id == id }?.cta
    }

    fun shouldSkipById(id: String): Boolean {
        // A missing sequence or a null skip both yield false.
        return sequences.find { sequence -> sequence.id == id }?.skip ?: false
    }
}
