package app.ui2

import androidx.viewpager2.widget.ViewPager2
import com.talderix.dravivio.R
import com.talderix.pdfium.PdfiumSDK

class PdfPageChangeListener(
    private val searchFragment: PdfViewerFragment,
    private val viewPager: ViewPager2,
    private val pdfium: PdfiumSDK
) : ViewPager2.OnPageChangeCallback() {
    /**
     * position is zero-based, so page 0 of 12 shows as "1" of "12" and sets the slider to 1.0.
     */
    override fun onPageSelected(position: Int) {
        // Update the page label with the selected page and the page count.
        searchFragment.binding.pageLabelView.text = viewPager.context.getString(
            R.string.slider_page_no,
            (position + 1).toString(),
            pdfium.nativeGetPageCount(pdfium.documentPointer).toString()
        )
        // Keep the slider in sync with the selected page
        searchFragment.binding.slider.value = position + 1.0f
    }

}
