/*
 * Writes a picker selection into the owning fragment's state; options is not read. Kind 0 adds
 * harvest form numbers, 1 picks an environment by URL prefix, 2 sets the onboarding id, and any
 * other kind replaces the selected modules.
 */
package app.ui2

import com.talderix.dravivio.models.SyncCategory
import kotlin.Unit

// Applies a picker selection to the owner; [kind] selects which setting is updated.
class SelectionHandler(
    @JvmField val owner: TestToolsFragment,
    @JvmField val kind: Int,
) : Function2<List<Any?>, String, Unit> {
    override fun invoke(
        options: List<Any?>,
        selection: String
    ) {
        when (kind) {
            0 -> {
                // Parts that are not numbers are skipped, and numbers are stored in normalized
                // form, so "07,x" adds only "7".
                for (part in selection.split(",")) {
                    val index = part.toIntOrNull()
                    if (index != null) owner.harvestForms.add(index.toString())
                }
            }
            1 -> {
                val environment = owner.config
                    ?.generalSettings
                    ?.environments
                    ?.firstOrNull { it.urlPrefix == selection }
                if (environment != null) owner.environment = environment
            }
            2 -> owner.onboardingId = selection
            else -> {
                val list = owner.selectedModules
                list.clear()
                for (part in selection.split(",")) {
                    val index = part.toIntOrNull()
                    // The list is cleared before parsing, so an index outside SyncCategory.entries
                    // throws after the old selection is already gone.
                    if (index != null) list.add(SyncCategory.entries[index])
                }
            }
        }
    }
}
