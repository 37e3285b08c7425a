package app.harvest5

import com.talderix.dravivio.models.HarvestTag
import com.talderix.dravivio.models.SaveHarvestRecordRequest
import com.talderix.dravivio.models.TagState

/**
 * The tests a harvest tag row applies to the lists around its tag. Kind 0 matches a saved (resumable)
 * submission made against the tag; any other kind matches a limit state of the tag's stack that has
 * reached its limit.
 */
class TagStackPredicate(private val tag: HarvestTag, private val kind: Int) : (Any?) -> Boolean {

    override fun invoke(item: Any?): Boolean {
        return when (kind) {
            0 -> (item as SaveHarvestRecordRequest?)?.harvestTagID == tag.id
            else -> {
                val state = item as TagState? ?: return false
                tag.allStackedTagIds.contains(state.tagId) && state.isTagLimitReached()
            }
        }
    }
}
