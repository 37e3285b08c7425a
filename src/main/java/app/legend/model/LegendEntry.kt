package app.legend.model

import com.sytenix.mapping.layers.LegendInfo

/**
 * One row of the legend list (LegendAdapter mode 1): a visible layer or sublayer's name and the
 * legend infos (symbol and label) fetched for it.
 */
class LegendEntry {
    var name: String = ""
    var infos: List<LegendInfo> = emptyList()
}
