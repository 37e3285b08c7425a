/*
 * Turns each key date switch change into a StateViewModel flag update and an analytics event,
 * choosing the flag and the label by index.
 */
package sollevik

import android.widget.CompoundButton

internal class KeyDateToggleListener(
    private val fragment: KeyDateSetupFragment,
    private val index: Int
) : CompoundButton.OnCheckedChangeListener {

    override fun onCheckedChanged(buttonView: CompoundButton, isChecked: Boolean) {
        // Each branch sets the flag first, then stores the label in fragment.name and logs it. For
        // example, index 3 checked sets flagFive to true and logs ParkReservation with true. Index
        // 5, and any index outside 0 to 4, lands in else and writes flagSeven.
        when (index) {

            0 -> {
                fragment.getViewModel().flagTwo.value = isChecked
                fragment.name = "bigGame"
                fragment.logSetupChanged(fragment.name, isChecked)
            }

            1 -> {
                fragment.getViewModel().flagThree.value = isChecked
                fragment.name = "SmallGame"
                fragment.logSetupChanged(fragment.name, isChecked)
            }

            2 -> {
                fragment.getViewModel().flagFour.value = isChecked
                fragment.name = "PaddleFish"
                fragment.logSetupChanged(fragment.name, isChecked)
            }

            3 -> {
                fragment.getViewModel().flagFive.value = isChecked
                fragment.name = "ParkReservation"
                fragment.logSetupChanged(fragment.name, isChecked)
            }

            4 -> {
                fragment.getViewModel().flagSix.value = isChecked
                fragment.name = "Waterfowl"
                fragment.logSetupChanged(fragment.name, isChecked)
            }

            else -> {
                fragment.getViewModel().flagSeven.value = isChecked
                fragment.name = "Furbearer"
                fragment.logSetupChanged(fragment.name, isChecked)
            }
        }
    }
}
