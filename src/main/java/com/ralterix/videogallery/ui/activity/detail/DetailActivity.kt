/*
 * Builds the detail screen from one movie id. initData reads the id, initView wires the clicks,
 * and initDataObserver fetches the detail and puts it into the view model's detailResult, whose
 * observer calls showDetail to fill the views. Collect and uncollect go through the view model
 * with DetailActivityCallback objects, and the collect icon follows isCollected. The watch button
 * shows a reward ad first.
 */
package com.ralterix.videogallery.ui.activity.detail

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.view.View
import android.widget.ImageView
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.GridLayoutManager
import com.app.task.callback.impl.ActivityTaskCallback
import com.bumptech.glide.Glide
import com.jallenia.startover_lib.redpacket.clickDelay
import com.ralterix.videogallery.R
import com.ralterix.videogallery.base.BaseActivity
import com.ralterix.videogallery.databinding.ActivityDetailBinding
import com.ralterix.videogallery.net.ResultSuccess
import com.ralterix.videogallery.net.bean.MovieBean
import com.ralterix.videogallery.net.bean.MovieDetailResp
import com.ralterix.videogallery.net.executeRequest
import com.ralterix.videogallery.pangle.RewardAdLoader
import com.ralterix.videogallery.teenage.FunctionObserver
import com.ralterix.videogallery.ui.activity.FeedbackActivity
import com.ralterix.videogallery.ui.adapter.CollectMoviePlayUtil
import com.ralterix.videogallery.ui.adapter.MovieAdapter
import com.ralterix.videogallery.ui.fragment.main.fetchMovieDetail
import com.ralterix.videogallery.utils.DaoHelper
import com.ralterix.videogallery.utils.Utils
import com.zhy.view.flowlayout.TagFlowLayout

/**
 * Movie detail: cover, name, score, tags, description and the "like" list of the movie whose id
 * comes in the "id" extra. Each visit is recorded in the watch history.
 */
class DetailActivity : BaseActivity<DetailViewModel, ActivityDetailBinding>() {

    companion object {
        /**
         * This field and launchOptions both hold the companion object itself, reachable from Java
         * as static fields.
         */
        @JvmField
        val launcher = this

        @JvmField
        val launchOptions = this

        /**
         * Opens the detail of the movie with this id. A context that is not an activity needs a new
         * task.
         */
        @JvmStatic
        fun start(context: Context, id: String) {
            val intent = Intent(context, DetailActivity::class.java).putExtra("id", id)
            // Starting an activity from a context that is not an activity, such as the application
            // returned by getTopActivityOrApp, needs FLAG_ACTIVITY_NEW_TASK, or Android throws.
            if (context !is Activity) intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            context.startActivity(intent)
        }

        fun launch(context: Context, id: String) = start(context, id)

        /** Opens the detail from the top screen, for callers that hold no context. */
        @JvmStatic
        fun startActivity(id: Int) = start(Utils.getTopActivityOrApp(), id.toString())
    }

    @JvmField
    val likeList = ArrayList<MovieBean>()

    /**
     * The adapter is built on likeList itself, so showDetail refills that same list and then
     * notifies the adapter.
     */
    @JvmField
    val movieAdapter = MovieAdapter(likeList)

    var movieDetail: MovieDetailResp? = null

    var movieId = ""

    /**
     * Whether this movie is in the collect list: read from the server's list when the detail shows,
     * then changed only after the server accepted a collect or uncollect.
     */
    var isCollected = false
        set(value) {
            field = value
            // The null-safe lookup lets the value change even when the icon is not in the layout.
            findViewById<ImageView>(R.id.iv_detail_collect)?.isSelected = value
        }

    override fun getLayoutId(): Int = R.layout.activity_detail

    override fun initData() {
        // A missing extra leaves movieId empty, and the detail request and both collect requests
        // then use the empty id.
        movieId = intent.getStringExtra("id") ?: ""
    }

    override fun initView() {
        binding.backImage.clickDelay { finish() }
        binding.scrollView.setOnScrollChangeListener(DetailScrollListener(this))
        binding.recyclerView.layoutManager = GridLayoutManager(this, 3)
        binding.recyclerView.adapter = movieAdapter
        val itemClickListener = DetailItemClickListener(this)
        // A tap on a row's iv_collect goes to the child-click listener and any other tap on the
        // row to the item-click listener; one DetailItemClickListener serves both.
        movieAdapter.addChildClickViewIds(R.id.iv_collect)
        movieAdapter.setOnItemClickListener(itemClickListener)
        movieAdapter.setOnItemChildClickListener(itemClickListener)
        findViewById<View>(R.id.any_detail_collect).clickDelay {
            val model = viewModel
            // The current state picks the request: collected sends an uncollect with callbacks 5
            // and 2, otherwise a collect with callbacks 6 and 4.
            if (isCollected) {
                model.cancelCollect(movieId, DetailActivityCallback(this, 5), DetailActivityCallback(this, 2))
            } else {
                model.collectMovie(movieId, DetailActivityCallback(this, 6), DetailActivityCallback(this, 4))
            }
        }
        findViewById<View>(R.id.any_detail_feedback).clickDelay {
            startActivity(Intent(this, FeedbackActivity::class.java))
        }
        // 去观看：先看激励视频，关闭后打开影片地址
        binding.feedbackLayout.clickDelay {
            // The loading tip is posted before the ad loads; ActivityTaskCallback with 1 receives
            // the ad's outcome.
            postMessage("加载中...")
            RewardAdLoader.instance.loadRewardAd(this, ActivityTaskCallback(1, this))
        }
    }

    override fun initDataObserver() {
        val model = viewModel
        // The observer is tied to this activity's lifecycle, so showDetail runs only while the
        // screen is at least started.
        model.detailResult.observe(this, FunctionObserver({ showDetail(it as MovieDetailResp) }, 0))
        postMessage("加载中...")
        // The result handler only sets detailResult, and showDetail runs through the observer. A
        // success with null data and a thrown error both hide the loading tip and show the failure
        // message.
        model.launchRequest({ executeRequest { fetchMovieDetail(movieId) } }, { result ->
            postActivityMessage()
            if (result is ResultSuccess<*> && result.data != null) {
                model.detailResult.value = result.data
            } else {
                postStringMessage("加载失败")
            }
        }, {
            postActivityMessage()
            postStringMessage("加载失败")
        })
    }

    fun showDetail(detail: MovieDetailResp) {
        movieDetail = detail
        DaoHelper.insertOrUpdateBrowsingHistory(detail)
        // The collect state arrives later in lifecycleScope, after the rest of the view is filled;
        // a null answer leaves isCollected as it was.
        CollectMoviePlayUtil.checkIsCollect(detail.id, lifecycleScope) { if (it != null) isCollected = it }
        Glide.with(this).load(detail.logo).error(R.drawable.img_loading_error).into(binding.coverImage)
        binding.nameText.text = detail.title
        binding.titleText.text = detail.title
        // A score of 8.5, for example, shows as "8.5分".
        binding.scoreText.text = "${detail.score}分"
        binding.descText.text = detail.desc ?: ""
        binding.updateText.text = detail.gather
        // 年份、地区、类型
        val tags = ArrayList<String>()
        // Tags go in the order year, areas, types, and null or empty names are dropped. For
        // example, year "2020", area "US" and type "Action" join to "2020 · US · Action".
        detail.year_info?.name?.let { if (it.isNotEmpty()) tags.add(it) }
        detail.area_list.mapNotNullTo(tags) { it.name?.takeIf { name -> name.isNotEmpty() } }
        detail.type_list.mapNotNullTo(tags) { it.name?.takeIf { name -> name.isNotEmpty() } }
        binding.tipText.text = tags.joinToString(" · ")
        // The flow layout gets the same tag list, and the null-safe lookup skips it when the
        // layout lacks that view.
        findViewById<TagFlowLayout>(R.id.must_tag_flow)?.adapter = FlowTagAdapter(tags, this)
        likeList.clear()
        likeList.addAll(detail.like_list)
        // The whole list was replaced, so every row is redrawn.
        movieAdapter.notifyDataSetChanged()
    }
}
