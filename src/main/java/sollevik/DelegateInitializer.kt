package sollevik

import android.view.View

/**
 * The sign-up screen's buttons: 0 (cancel) puts the switches back to the saved sign-up, any other
 * index (save) keeps them; both then leave the screen, and onPause stores what the switches show.
 */
class DelegateInitializer(
    private val fragment: KeyDateSetupFragment,
    private val index: Int
) : View.OnClickListener {
    override fun onClick(v: View) {
        if (index == 0) {
            val saved = fragment.getViewModel().dataManager.keyDatePreferences
            val viewModel = fragment.getViewModel()
            viewModel.flagOne.value = saved.isResident
            viewModel.flagTwo.value = saved.isBigGame
            viewModel.flagThree.value = saved.isSmallGame
            viewModel.flagFour.value = saved.isPaddlefish
            viewModel.flagFive.value = saved.isParkReservationOpenings
            viewModel.flagSix.value = saved.isWaterfowl
            viewModel.flagSeven.value = saved.isFurbearer
        }
        fragment.requireActivity().onBackPressedDispatcher.onBackPressed()
    }
}
