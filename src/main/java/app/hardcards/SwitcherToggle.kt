package app.hardcards

import androidx.recyclerview.widget.RecyclerView
import app.ui.binding.SwitcherBinding

/**
 * A hard card row whose view switcher flips between the card's two faces; isToggled records which
 * face shows (ViewClickListener kind 10 flips it).
 */
class SwitcherToggle(val binding: SwitcherBinding) : RecyclerView.ViewHolder(binding.root) {
    var isToggled = false
}
