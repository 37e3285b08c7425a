/*
 * Drives pager scroll effects in one of two modes fixed at construction. In mode 0 the owner is a
 * pager adapter, and the current page and the one after it are shifted in step with the swipe. In
 * mode 1 the owner is the intro fragment, and the current and next pages' background and
 * foreground colors are blended by the scroll offset and applied to the overscroll view, title,
 * caption, system bars, indicator and both navigation buttons. Every path casts the owner without
 * a check, so it must match the mode.
 */
package app.intro

import slides.AttendanceState
import slides.OffsetAware

import androidx.core.view.ViewCompat as ViewCompatUtil

import android.content.res.ColorStateList
import android.graphics.Color

import introadapter.IntroPagerAdapter

import intropaging.OnPageScrollListener

import introscreen.IdentifyFeatureContinuation
import introscreen.IntroFragment

class IntroPageListener : OnPageScrollListener {

    /**
     * 0 comes from the no-argument constructor and selects the adapter branch; any other value
     * takes the fragment branch.
     */
    @JvmField
    val kind: Int

    /**
     * The no-argument constructor leaves this null, so it must be set to an IntroPagerAdapter
     * before the first scroll callback or the cast fails.
     */
    @JvmField
    var owner: Any? = null

    constructor() {
        kind = 0
    }

    constructor(owner: IntroFragment) {
        kind = 1
        this.owner = owner
    }

    override fun onPageScrolled(
        page: Int,
        positionOffset: Float,
    ) {
        when (kind) {
            0 -> {
                val introPagerAdapter = owner as IntroPagerAdapter
                // An index equal to the item count has no item behind it, so nothing is moved.
                if (page == introPagerAdapter.items.size) {
                    return
                }
                val fragA = introPagerAdapter.getItem(page)
                // On the last page there is no neighbour, so fragB stays null.
                val fragB: AttendanceState? = if (page < introPagerAdapter.items.size - 1) introPagerAdapter.getItem(
                    page + 1
                ) as IdentifyFeatureContinuation else null
                if (fragA != null && fragA is OffsetAware) {
                    fragA.setOffset(positionOffset)
                }
                if (fragB != null && fragB is OffsetAware) {
                    // The next page sits one page width to the right, so its offset runs from -1
                    // toward 0: at positionOffset 0.3 the current page gets 0.3 and the next gets
                    // -0.7.
                    fragB.setOffset(positionOffset - 1.0f)
                }
                return
            }

            else -> {
                val introFragment = owner as IntroFragment
                val adapter = introFragment.adapter
                val count = if (adapter != null) adapter.items.size - 1 else 0
                // count is the last page's index, or 0 with no adapter; with 3 items pages 0 and 1
                // blend, while page 2 falls to the single-item check below and changes nothing.
                if (page < count) {
                    // The evaluator's result at positionOffset, between this page's and the next
                    // page's background, is cast to Int and used as the color for the rest of this
                    // branch.
                    val bgCurrent = introFragment.evaluator.evaluate(
                        positionOffset,
                        introFragment.getPageItem(page)?.backgroundColor,
                        introFragment.getPageItem(page + 1)?.backgroundColor
                    ) as Int
                    val binding = introFragment.binding
                    if (binding != null) {
                        binding.pager?.getOverScrollView()?.setBackgroundColor(bgCurrent)
                    }
                    val binding2 = introFragment.binding
                    if (binding2 != null) {
                        // Color.valueOf gives channels from 0 to 1, so white weighs (299 + 587 +
                        // 114) / 1000 = 1.0 and gets black text, while pure red weighs 0.299 and
                        // gets white text.
                        binding2.title?.let { textView ->
                            val color = Color.valueOf(bgCurrent)
                            // Dark text on light backgrounds, light text on dark ones
                            textView.setTextColor(
                                if ((color.red() * 299 + color.green() * 587 + color.blue() * 114) / 1000 > 0.5) Color.rgb(
                                    0,
                                    0,
                                    0
                                ) else Color.rgb(255, 255, 255)
                            )
                        }
                    }
                    val binding3 = introFragment.binding
                    if (binding3 != null) {
                        // The caption takes the blended background itself, not the contrast color
                        // chosen for the title.
                        binding3.caption?.setTextColor(bgCurrent)
                    }
                    val fgCurrent = introFragment.evaluator.evaluate(
                        positionOffset,
                        introFragment.getPageItem(page)?.foregroundColor,
                        introFragment.getPageItem(page + 1)?.foregroundColor
                    ) as Int
                    val activity = introFragment.getActivity()
                    val window = activity?.window
                    if (window != null) {
                        window.setStatusBarColor(bgCurrent)
                    }
                    val activity2 = introFragment.getActivity()
                    val window2 = activity2?.window
                    if (window2 != null) {
                        window2.setNavigationBarColor(bgCurrent)
                    }
                    val binding4 = introFragment.binding
                    if (binding4 != null) {
                        binding4.indicator?.setPageIndicatorColor(fgCurrent)
                    }
                    tintNavigationButtons(ColorStateList.valueOf(fgCurrent))
                    return
                }
                val adapter2 = introFragment.adapter
                // A single page has nothing to blend with, so its own colors are applied directly;
                // this path leaves the title, system bars and indicator untouched.
                if (adapter2 != null && adapter2.items.size == 1) {
                    val adapter3 = introFragment.adapter
                    val itemA2 = adapter3?.getItem(page)
                    // The as? cast turns an item of another type into null, which skips all three
                    // updates.
                    val itemA = itemA2 as? IdentifyFeatureContinuation

                    if (itemA != null) {
                        val bg = itemA.backgroundColor
                        val binding5 = introFragment.binding
                        if (binding5 != null) {
                            binding5.pager?.getOverScrollView()?.setBackgroundColor(bg)
                        }
                    }
                    if (itemA != null) {
                        val fg = itemA.backgroundColor
                        val binding6 = introFragment.binding
                        if (binding6 != null) {
                            binding6.caption?.setTextColor(fg)
                        }
                    }
                    if (itemA != null) {
                        tintNavigationButtons(ColorStateList.valueOf(itemA.foregroundColor))
                    }
                }
                return
            }
        }
    }

    /**
     * Both navigation buttons get the same background tint, and an absent one is skipped; the
     * owner cast means this works only in mode 1.
     */
    fun tintNavigationButtons(list: ColorStateList) {
        val introFragment = owner as IntroFragment
        val binding = introFragment.binding
        if (binding != null) {
            val button = binding.primaryButton
            if (button != null) {
                ViewCompatUtil.setBackgroundTintList(button, list)
            }
        }
        val binding2 = introFragment.binding
        if (binding2 != null) {
            val button2 = binding2.secondaryButton
            if (button2 != null) {
                ViewCompatUtil.setBackgroundTintList(button2, list)
            }
        }
    }
}
