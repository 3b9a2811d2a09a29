/*
 * Hosts a two-page search screen where page 0 shows recommendations and page 1 shows results, and
 * only code switches between them because swiping is turned off. The search button and a
 * recommendation event both call performSearch. That method records the keyword in history, moves
 * to the results page and asks the result fragment to refresh. Pressing back on the results page
 * clears that fragment's list and returns to recommendations instead of closing the screen.
 */
package com.ralterix.videogallery.ui.activity.search

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.text.SpannableStringBuilder
import android.view.inputmethod.InputMethodManager
import androidx.fragment.app.Fragment
import androidx.viewpager2.adapter.FragmentStateAdapter
import androidx.viewpager2.widget.ViewPager2
import com.jallenia.startover_lib.redpacket.clickDelay
import com.ralterix.videogallery.R
import com.ralterix.videogallery.base.BaseActivity
import com.ralterix.videogallery.databinding.ActivitySearchBinding
import com.ralterix.videogallery.event.SearchRecommendEvent
import com.ralterix.videogallery.pangle.FullScreenAdLoader
import com.ralterix.videogallery.utils.RandomKeywordsManager
import com.ralterix.videogallery.utils.SearchHistoryHelper
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

class SearchActivity : BaseActivity<SearchViewModel, ActivitySearchBinding>() {
    companion object {
        @JvmField
        val launchOptions = this

        /**
         * Opens the search page; keywords becomes the search box hint, or "" for a random one.
         */
        fun launch(context: Context, keywords: String) {
            context.startActivity(Intent(context, SearchActivity::class.java).putExtra("keywords", keywords))
        }
    }

    /**
     * Must match the result fragment's position in the page list built in initViews.
     */
    private val resultTabIndex = 1

    // Index of the page currently shown; 0 is the recommendation page
    var showingResults = 0

    /**
     * Both fragments are created once with the activity and returned as these same instances by
     * the pager adapter, so the activity can call them directly.
     */
    private val recommendFragment = SearchRecommendFragment().apply { arguments = Bundle() }
    private val resultFragment = SearchResultFragment().apply { arguments = Bundle() }
    override fun initDataObserver() {
        
    }

    override fun getLayoutId(): Int {
        return R.layout.activity_search
    }

    override fun initView() {
        val delay = 500L
        mDatabind.mustBackAny.clickDelay(delay) {
            finish()
        }
        mDatabind.mustSearchAny.clickDelay {
            performSearch()
        }
        mDatabind.searchInput.setOnEditorActionListener(SearchEditorActionListener(this))
    }

    fun performSearch() {
        val im = getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
        im.hideSoftInputFromWindow(window.decorView.windowToken, InputMethodManager.HIDE_NOT_ALWAYS)
        // An empty box falls back to the hint, and the hint is also written into the box so the
        // shown text matches what is searched.
        var keyword = mDatabind.searchInput.text.toString()
        if (keyword.isEmpty()) {
            mDatabind.searchInput.setText(SpannableStringBuilder.valueOf(mDatabind.searchInput.hint))
            keyword = mDatabind.searchInput.hint.toString()
        }
        // Puts the cursor after the last character of the keyword.
        mDatabind.searchInput.setSelection(keyword.length)
        SearchHistoryHelper.addSearchHistory(keyword)
        if (mDatabind.viewPager.currentItem != resultTabIndex) {
            mDatabind.viewPager.setCurrentItem(resultTabIndex)
        }
        // The keyword is captured now, so edits made during the 500 ms wait don't change what gets
        // refreshed.
        mDatabind.searchInput.postDelayed({
            resultFragment.refresh(keyword)
        }, 500)
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        mDatabind.searchInput.requestFocus()
        // Opens the keyboard on the focused input, waiting 500 ms after the window is attached
        // before forcing it visible.
        mDatabind.searchInput.postDelayed({
            val im = getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
            im.toggleSoftInput(0, InputMethodManager.SHOW_FORCED)
        }, 500)
    }

    override fun onBackPressed() {
        // showingResults follows the pager through the callback registered in initViews, so a
        // non-zero value means the results page is showing.
        if (showingResults == 0) {
            super.onBackPressed()
        } else {
            mDatabind.viewPager.setCurrentItem(0)
            
            // Clears header views and loaded movies so the next search starts from an empty list.
            resultFragment.apply {
                movieAdapter.headerLayout?.removeAllViews()
                movies.clear()
                movieAdapter.notifyDataSetChanged()
            }
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onSearchRecommendEvent(data: SearchRecommendEvent) {
        // Because the text is set before searching, a non-empty recommendation is used as the
        // keyword instead of the hint.
        mDatabind.searchInput.setText(SpannableStringBuilder.valueOf(data.text))
        performSearch()
    }


    override fun initViews() {
        val keywords = intent.getStringExtra("keywords") ?: ""
        // A missing or empty extra makes the hint come from RandomKeywordsManager.
        mDatabind.searchInput.hint = keywords.takeIf { it.isNotEmpty() } ?: RandomKeywordsManager.getCurKeywords()
        val fs = arrayListOf(recommendFragment, resultFragment)
        val pagerAdapter = object : FragmentStateAdapter(this) {

            override fun createFragment(position: Int): Fragment {
                return fs[position]
            }

            override fun getItemCount() = fs.size
        }
        mDatabind.viewPager.adapter = pagerAdapter
        mDatabind.viewPager.isUserInputEnabled = false
        mDatabind.viewPager.registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
            override fun onPageSelected(position: Int) {
                super.onPageSelected(position)
                showingResults = position
            }
        })
        FullScreenAdLoader.bottomBanner(this)
    }


}
