/*
 * Packs many unrelated callbacks into one Function1. The constructor fixes kind and target, and
 * each invoke call runs the branch chosen by kind with viewArg as its argument. target is the
 * object acted on, such as a checkbox, an activity, a fragment, a string or a Continuation, and
 * viewArg is whatever the caller passes, such as a clicked view or a network response. The
 * response branches copy a list into the fragment's adapter, show an empty state when nothing is
 * there and end with finishLoading. Each branch casts target and viewArg without checking, so
 * pairing a kind with the wrong types throws ClassCastException.
 */
package com.ralterix.videogallery.dialog

import android.content.Intent
import android.view.View
import androidx.fragment.app.Fragment
import com.app.task.callback.impl.ActivityTaskCallback
import com.ralterix.videogallery.R
import com.ralterix.videogallery.net.bean.HotMovieResp
import com.ralterix.videogallery.net.bean.MovieResp
import com.ralterix.videogallery.net.bean.RankMovieResp
import com.ralterix.videogallery.net.bean.RatingBean
import com.ralterix.videogallery.net.bean.UserInfoResp
import com.ralterix.videogallery.net.bean.VideoTypeBean
import com.ralterix.videogallery.pangle.RewardAdLoader
import com.ralterix.videogallery.teenage.TeenagePasswordActivity
import com.ralterix.videogallery.ui.activity.history.HistoryActivity
import com.ralterix.videogallery.ui.activity.MainActivity
import com.ralterix.videogallery.ui.activity.MessageActivity
import com.ralterix.videogallery.ui.activity.search.SearchResultFragment
import com.ralterix.videogallery.ui.fragment.RatingFragment
import com.ralterix.videogallery.ui.fragment.RatingPageChangeCallback
import com.ralterix.videogallery.ui.fragment.RatingPagerAdapter
import com.ralterix.videogallery.ui.fragment.RatingTabSelectedListener
import com.ralterix.videogallery.ui.fragment.main.ClassificationFragment
import com.ralterix.videogallery.ui.fragment.main.RankingListFragment
import com.ralterix.videogallery.ui.fragment.main.RatingListFragment
import com.ralterix.videogallery.ui.fragment.main.SelectedFragment
import com.ralterix.videogallery.utils.isBtFilm
import com.ralterix.videogallery.utils.isHappyFilm
import com.ralterix.videogallery.utils.isLatestFilm
import com.ralterix.videogallery.utils.isNationalFilm
import com.ralterix.videogallery.widget.ListEmptyView
import com.ralterix.videogallery.widget.SmoothCheckBox
import com.ralterix.videogallery.wxapi.WXApiManager
import kotlin.coroutines.Continuation
import kotlin.jvm.internal.Lambda

// Shared one-argument function; [kind] selects the action, [target] is the object it works on
open class MultiActionLambda(val kind: Int, val target: Any?) : Lambda<Any?>(1), Function1<Any?, Any?> {
    /**
     * Returns Unit for every kind except 11, 12 and 13, which return strings.
     */
    override fun invoke(viewArg: Any?): Any? {
        when (kind) {
            0 -> {
                // Kind 0 ignores viewArg and works only on the checkbox.
                val checkBox = target as SmoothCheckBox
                val newChecked = !checkBox.isChecked
                checkBox.isLocked = false
                // The fields are set first, so the animation and the listener see the new state;
                // for example, an unchecked box gets true, runs startCheckedAnimation and reports
                // true.
                checkBox.mChecked = newChecked
                checkBox.mAnimDegrees = 0f
                if (newChecked) checkBox.startCheckedAnimation() else checkBox.startUncheckedAnimation()
                checkBox.mListener?.onCheckedChanged(checkBox.mChecked)
            }
            1 -> {
                val activity = target as TeenagePasswordActivity
                activity.finish()
            }
            3 -> {
                val activity = target as MessageActivity
                activity.finish()
            }
            4 -> {
                val userInfo = target as UserInfoResp
                // Sends the auth request only when openid is empty; a user who already has an
                // openid gets no action.
                if (userInfo.openid.isEmpty()) {
                    WXApiManager().sendAuthRequest("personal")
                }
            }
            2 -> {
                val base = target as MainActivity
                // Posts the shown message before requesting the ad; ActivityTaskCallback(0, base)
                // receives the load result.
                base.postMessage("加载中...")
                RewardAdLoader.Companion.instance.loadRewardAd(
                    base,
                    ActivityTaskCallback(0, base)
                )
            }
            6 -> {
                val tabs = viewArg as ArrayList<VideoTypeBean>
                val frag = target as RatingFragment
                val pending = ArrayList<Fragment>()
                // Every item gets a tab, but only items whose id is not -1 get a page. With ids
                // [-1, 3, 5] there are three tabs and two pages, so tab and page positions are
                // offset by one.
                tabs.forEach { item ->
                    val dataBinding = frag.getDataBinding()
                    val tab = dataBinding.tabLayout.newTab().also { it.text = item.name }

                    if (item.id != -1) {
                        val fragment = RatingListFragment.Companion.newInstance(item.id)
                        pending.add(fragment)
                    }

                    val tabLayout = frag.getDataBinding().tabLayout
                    tabLayout.addTab(tab)
                }

                // Registered after the tabs are added, so TabLayout's automatic selection of the
                // first added tab does not reach this listener.
                frag.getDataBinding().tabLayout.addOnTabSelectedListener(
                    RatingTabSelectedListener(
                        frag
                    )
                )

                val adapter = RatingPagerAdapter(frag, pending)
                if (isBtFilm()) {
                    // Swiping is turned off, so pages change only through code, such as the tab
                    // listener.
                    frag.getDataBinding().viewPager.isUserInputEnabled = false
                } else if (isHappyFilm()) {
                    val layout = frag.requireView().findViewById<View?>(R.id.must_history_any)
                    // The history button opens the watch history.
                    layout?.setOnClickListener {
                        frag.startActivity(Intent(frag.requireContext(), HistoryActivity::class.java))
                    }
                }

                frag.getDataBinding().viewPager.setAdapter(adapter)
                val binding = frag.getDataBinding()
                val pageCount = pending.size
                // Keeps every page alive. ViewPager2 rejects a limit of 0, so with no page (no tabs,
                // or only tabs with id -1) the default limit stays.
                if (pageCount > 0) binding.viewPager.setOffscreenPageLimit(pageCount)

                frag.getDataBinding().viewPager.registerOnPageChangeCallback(
                    RatingPageChangeCallback(frag)
                )
            }
            7 -> {
                // Kinds 7 and 5 share onMoviesLoaded, which switches on kind again to pick the
                // fragment type.
                onMoviesLoaded(viewArg as MovieResp?)
            }
            5 -> {
                onMoviesLoaded(viewArg as MovieResp?)
            }

            8 -> {
                // Kind 8 needs a non-null response; a null viewArg fails this cast, while kinds 5,
                // 7, 9 and 10 accept null.
                rankingIds(viewArg as RankMovieResp)
            }
            9 -> {
                onWatchLaterChanged(viewArg as RatingBean?)
            }

            10 ->{
                onSelectedMoviesUpdated(viewArg as HotMovieResp?)
            }
            11 -> {
                // A collection that contains itself prints a placeholder instead of recursing; a
                // null element prints "null".
                return if (viewArg === target) "(this Collection)" else viewArg.toString()
            }
            12 -> {
                val line = viewArg as String
                // Appends the argument to the fixed prefix, so "ab" with "cd" gives "abcd".
                return (target as String) + line
            }
            13 -> {
                // The range is inclusive at both ends: "hello" with 1..3 gives "ell".
                return (target as CharSequence).substring(viewArg as IntRange)
            }
            else -> {
                (target as Continuation<Unit>).resumeWith(Result.success(Unit))
            }
        }
        return Unit
    }

    private fun rankingIds(response: RankMovieResp) {
        (target as RankingListFragment).apply {
            // Loading ends before the ranking list is replaced.
            finishLoading()
            rankingAdapter.updateList(response.list)
        }
    }

    /**
     * Kind 5 targets SearchResultFragment; any other kind that reaches here, which in invoke is
     * only 7, targets ClassificationFragment.
     */
    private fun onMoviesLoaded(response: MovieResp?) {
        when (kind) {
            5 -> {
                (target as SearchResultFragment).apply {

                    val adapter = movieAdapter
                    val emptyView = ListEmptyView(
                        requireContext()
                    ).apply {
                        // The first matching flag sets the text, in the order checked; with no
                        // flag set the default text stays. A new empty view is built for each
                        // response.
                        var text = "暂无相关内容！换个关键词搜搜吧~"
                        if (isBtFilm()){
                            text = "暂无资源，看看别的吧~"
                        }else if (isNationalFilm()){
                            text = "暂无您需要的内容！"
                        }else if (isLatestFilm()){
                            text = "暂无搜索结果"
                        }
                        setEmptyText(text)
                    }
                    adapter.setEmptyView(emptyView)

                    val newItems = response?.list ?: arrayListOf()

                    // A fresh search replaces the list and a load-more appends to it: 20 items
                    // plus 10 appended gives 30. A null response clears a fresh search.
                    if (!isAppending) movies.clear()
                    movies.addAll(newItems)
                    movieAdapter.notifyDataSetChanged()
                    finishLoading()
                }
            }
            else -> {
                (target as ClassificationFragment).apply {
                    val newItems = response?.list ?: arrayListOf()
                    adapter?.addMovies(newItems, isLoadingMore)
                    val items = adapter?.sourceList ?: arrayListOf()
                    // The empty state is set only when the adapter holds nothing, including when
                    // adapter is null; nothing here clears it.
                    if (items.isEmpty()) {
                        setEmptyState(true, true)
                    }
                    finishLoading()
                }
            }
        }
    }

    private fun onWatchLaterChanged(response: RatingBean?) {
            (target as RatingListFragment).apply {
                val newItems = response?.list ?: arrayListOf()
                // After setData, emptiness is checked on the adapter's dataList.
                ratingAdapter?.setData(newItems)
                val items = ratingAdapter?.dataList ?: arrayListOf()
                if (items.isEmpty()) {
                    showEmptyView(true, true)
                }
                finishLoading()
            }
    }

    private fun onSelectedMoviesUpdated(response: HotMovieResp?) {
        (target as SelectedFragment).apply {
            val newItems = response?.list ?: arrayListOf()
            // Requires selectedAdapter to be set by now; emptiness is then checked on pendingList
            // after setData.
            selectedAdapter!!.setData(newItems)

            val items = selectedAdapter?.pendingList ?: arrayListOf()
            if (items.isEmpty()) {
                showEmptyView(true, true)
            }
            finishLoading()

        }
    }
}
