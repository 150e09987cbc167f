/*
 * Shows LPlayFulGameItem entries as swipeable cards in a ViewPager, with neighbouring cards
 * peeking in at the sides. Construction inflates the layout and hooks the pager's selection
 * callback, which records currentPage and then forwards it to the listener given to
 * setListenerPage. setUpUI supplies the items and the click action, installs a fresh
 * VPViewAdapter, keeps the current page if it still fits, and reports it. getCurrentItem reads
 * mListTopic at currentPage.
 */
package com.renrotix.lockton.modules.memolockton.utils

import android.content.Context
import android.graphics.drawable.LayerDrawable
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.ProgressBar
import android.widget.RelativeLayout
import android.widget.TextView

import androidx.core.graphics.drawable.DrawableCompat
import androidx.viewpager.widget.PagerAdapter
import androidx.viewpager.widget.ViewPager

import com.renrotix.lockton.modules.memolockton.R
import com.renrotix.lockton.modules.memolockton.databinding.LayoutLTopicViewPagerBinding
import com.renrotix.lockton.shared.common.data.memo.LPlayFulGameItem
import com.renrotix.v4.mcore.core.media.MAppImageLoader
import com.renrotix.v4.mcore.ui.extensions.mSingularOrPluralFormat
import com.renrotix.v4.mcore.ui.extensions.mToInt
import com.renrotix.v4.mcore.ui.extensions.mValidColor

class LTopicPagerView : RelativeLayout {

    private var _binding: LayoutLTopicViewPagerBinding? = null
    /**
     * Non-null view of the binding; every constructor calls inflateView first, so reads after
     * construction find it set.
     */
    private val binding: LayoutLTopicViewPagerBinding get() = _binding!!

    private var listener: LPageChangeListener? = null

    /**
     * Index of the selected card, written only by the pager callback and by setUpUI.
     */
    var currentPage = 0
        private set

    var mListTopic: List<LPlayFulGameItem> = emptyList()

    constructor(context: Context) : super(context) {
        inflateView(context)
    }

    constructor(context: Context, attrs: AttributeSet) : super(context, attrs) {
        inflateView(context)
    }

    constructor(context: Context, attrs: AttributeSet, defStyleAttr: Int) :
            super(context, attrs, defStyleAttr) {
        inflateView(context)
    }


    private fun inflateView(context: Context) {
        _binding = LayoutLTopicViewPagerBinding.inflate(LayoutInflater.from(context), this, true)

        //Set space between screens
        val d = resources.displayMetrics.density
        val px20 = (20 * d).toInt()
        val px40 = (40 * d).toInt()
        // Padding narrows each page so neighbours show at the edges, and the negative margin makes
        // them overlap by px20; at density 2, px20 = 40 and px40 = 80, giving 120 px padding per
        // side and a 40 px overlap.
        binding.vpaItems.pageMargin = -px20
        binding.vpaItems.setPadding(px20 + px40, 0, px20 + px40, 0)
        // Lets neighbouring pages draw inside the padding instead of being clipped.
        binding.vpaItems.clipToPadding = false

        binding.vpaItems.addOnPageChangeListener(object : ViewPager.OnPageChangeListener {
            override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {
            }

            override fun onPageSelected(position: Int) {
                // Updated before notifying so the listener can already call getCurrentItem.
                currentPage = position
                listener?.onPageSelected(position)
            }

            override fun onPageScrollStateChanged(state: Int) {}
        })
    }

    fun setUpUI(context: Context, evaluations: List<LPlayFulGameItem>, action: (LPlayFulGameItem) -> Unit) {

        mListTopic = evaluations
        //Set Pager Adapter
        val adapter = VPViewAdapter(context, evaluations, action)
        binding.vpaItems.adapter = adapter


        // Keeps the previous position across reloads only while in range; page 4 with a new 3-item
        // list falls back to 0, and an empty list also gives 0.
        currentPage = if (currentPage < evaluations.size) {
            currentPage
        } else {
            0
        }

        // Reported directly so the listener hears the page even when the pager fires no selection
        // for an unchanged item.
        listener?.onPageSelected(currentPage)

        binding.vpaItems.currentItem = currentPage
    }

    fun setListenerPage(pageChangeListener: LPageChangeListener) {
        listener = pageChangeListener
    }

    fun getCurrentItem(): LPlayFulGameItem? {
        // Null for an empty list; otherwise currentPage must be a valid index into mListTopic.
        return if (mListTopic.isNotEmpty()) {
            mListTopic[currentPage]
        } else {
            null
        }
    }

    /**
     * Builds one card per item on demand; the key handed to the pager is the row view itself,
     * which destroyItem and isViewFromObject depend on.
     */
    private class VPViewAdapter(context: Context, val evaluations: List<LPlayFulGameItem>, val action: (LPlayFulGameItem) -> Unit) :
        PagerAdapter() {
        private val inflater: LayoutInflater = LayoutInflater.from(context)

        override fun instantiateItem(view: ViewGroup, position: Int): Any {

            val rowView = inflater.inflate(R.layout.row_l_topic_view_pager, view, false)
            val layout: FrameLayout = rowView.findViewById(R.id.flView)
            val ivHeader: ImageView = rowView.findViewById(R.id.ivHeader)
            val pbImgHeader: ProgressBar = rowView.findViewById(R.id.pbImgHeader)
            val tvTitle: TextView = rowView.findViewById(R.id.tvTitle)
            val tvLevels: TextView = rowView.findViewById(R.id.tvLevels)
            val tvCategory: TextView = rowView.findViewById(R.id.tvCategory)
            val tvDescription: TextView = rowView.findViewById(R.id.tvDescription)
            val pbProgress: ProgressBar = rowView.findViewById(R.id.pbProgress)
            // Every card inflates the same layout, so each progress bar gets a generated id to
            // keep ids distinct across pages.
            pbProgress.id = View.generateViewId()
            val item = evaluations[position]
            MAppImageLoader.load(ivHeader, pbImgHeader, item.icon)
            tvTitle.text = item.title
            tvLevels.text = item.levels.mSingularOrPluralFormat("nivel", "es")
            tvCategory.text = item.categories.mSingularOrPluralFormat("Categoría", "s")
            tvDescription.text = item.description
            pbProgress.progress = item.progress.mToInt()
            view.addView(rowView, 0)
            // Only taps on the flView frame trigger the action, passing this card's item.
            layout.setOnClickListener {
                action(item)
            }
            return rowView
        }

        private fun changeProgressBarColor(progressBar: ProgressBar, colorString: String) {
            val progressDrawable = progressBar.progressDrawable
            val layerDrawable = progressDrawable as LayerDrawable
            val progressBarDrawable = layerDrawable.findDrawableByLayerId(android.R.id.progress)

            progressBarDrawable?.let {
                val context = progressBar.context
                DrawableCompat.setTint(it, colorString.mValidColor(context))
            }
        }

        override fun destroyItem(container: ViewGroup, position: Int, obj: Any) {
            container.removeView(obj as View)
        }

        override fun getCount(): Int {
            return evaluations.count()
        }

        override fun isViewFromObject(view: View, obj: Any): Boolean {
            return view == obj
        }
    }
}
