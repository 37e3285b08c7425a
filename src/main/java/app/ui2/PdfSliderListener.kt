package app.ui2

import com.google.android.material.slider.Slider

/**
 * The PDF viewer's page slider (values are 1-based page numbers): moving it turns the pager to
 * that page. Values the pager sets itself (PdfPageChangeListener) are not passed back.
 */
class PdfSliderListener(private val fragment: PdfViewerFragment) : Slider.OnChangeListener {
    override fun onValueChange(slider: Slider, value: Float, fromUser: Boolean) {
        if (fromUser) {
            fragment.binding.pager.currentItem = value.toInt() - 1
        }
    }
}
