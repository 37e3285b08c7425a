package introscreen

import android.animation.ArgbEvaluator
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.viewpager.widget.ViewPager
import app.intro.IntroPageListener
import com.talderix.dravivio.R
import com.talderix.introscreensample.DataBinderMapperImpl
import databinding.ActivityLayoutBinding
import introadapter.IntroPagerAdapter

/**
 * The intro screen (layout activity_material_intro): its pages in a pager, whose scrolling moves
 * the pages (IntroPageListener kind 0) and blends the screen's colours from page to page (kind 1).
 * The next and back buttons turn the pages.
 */
open class IntroFragment : Fragment() {
    var binding: ActivityLayoutBinding? = null
    var adapter: IntroPagerAdapter? = null

    /** Blends two colour ints. */
    val evaluator = ArgbEvaluator()

    /** The page at [position], or null past the pages. */
    fun getPageItem(position: Int): IdentifyFeatureContinuation? =
        adapter?.takeIf { position in 0 until it.items.size }?.getItem(position)

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        val view = inflater.inflate(R.layout.activity_material_intro, container, false)
        val mapper = DataBinderMapperImpl()
        binding = mapper.getDataBinder(null, view, mapper.getLayoutId(view.tag as String)) as ActivityLayoutBinding
        return view
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val pagesAdapter = IntroPagerAdapter(childFragmentManager)
        adapter = pagesAdapter
        val binding = binding ?: return
        val pager = binding.pager.getOverScrollView()
        pager.adapter = pagesAdapter
        val listeners = listOf(IntroPageListener().also { it.owner = pagesAdapter }, IntroPageListener(this))
        pager.addOnPageChangeListener(object : ViewPager.SimpleOnPageChangeListener() {
            override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {
                listeners.forEach { it.onPageScrolled(position, positionOffset) }
            }
        })
        binding.primaryButton.setOnClickListener { pager.currentItem = pager.currentItem + 1 }
        binding.secondaryButton.setOnClickListener { pager.currentItem = pager.currentItem - 1 }
    }

    override fun onDestroyView() {
        binding = null
        super.onDestroyView()
    }
}
