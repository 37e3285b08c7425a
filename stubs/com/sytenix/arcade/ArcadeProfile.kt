// Stand-in for the mapping SDK's ArcadeProfile: the context an Arcade expression is written for.
package com.sytenix.arcade

/**
 * Any core string not listed, "popup" included, converts back to Popup.
 */
public sealed class ArcadeProfile(internal val coreArcadeProfile: String) {
    public object Popup : ArcadeProfile("popup")
    public object Labeling : ArcadeProfile("labeling")
    public object Visualization : ArcadeProfile("visualization")
    public object FormCalculation : ArcadeProfile("form-calculation")
    public object FormConstraint : ArcadeProfile("form-constraint")

    internal object Factory {
        fun convertToPublic(core: String): ArcadeProfile = when (core) {
            "labeling" -> Labeling
            "visualization" -> Visualization
            "form-calculation" -> FormCalculation
            "form-constraint" -> FormConstraint
            else -> Popup
        }
    }
}
