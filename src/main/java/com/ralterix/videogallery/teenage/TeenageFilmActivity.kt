/*
 * Lists films in a three-column grid while teenage mode is on, loading 15 per page with
 * pull-to-refresh and load-more. On start it runs an ad task chain. When the chain completes, it
 * marks the ad tasks done and sets the manager's lock flag, which the timer needs before it counts
 * use time or shows the lock screen. The refresh and load-more callbacks set pageIndex and
 * isAppending before calling loadFilms, and the LiveData observer reads isAppending when handing
 * results to the adapter. Each resume returns to MainActivity if the mode has been switched off.
 */
package com.ralterix.videogallery.teenage

import android.content.Intent
import android.os.SystemClock
import android.view.View
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.jallenia.ad.util.MMKVUtil
import com.jallenia.startover_lib.redpacket.clickDelay
import com.jallenia.startover_lib.taskchain.TaskChain
import com.jallenia.startover_lib.taskchain.TaskType
import com.jallenia.startover_lib.taskchain.listener.TaskChainListener
import com.hjq.toast.ToastUtils
import android.content.Context
import com.ralterix.videogallery.net.bean.MovieResp
import com.ralterix.videogallery.R
import com.ralterix.videogallery.base.BaseActivity
import com.ralterix.videogallery.databinding.ActivityTeenageFilmBinding
import com.ralterix.videogallery.ui.activity.MainActivity
import com.ralterix.videogallery.ui.adapter.MovieAdAdapter
import com.ralterix.videogallery.ui.fragment.main.MainViewModel
import com.ralterix.videogallery.utils.DialogHelper
import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener
import com.scwang.smart.refresh.layout.listener.OnRefreshListener

// 青少年模式下的影片列表页面
class TeenageFilmActivity : BaseActivity<MainViewModel, ActivityTeenageFilmBinding>(),
    OnLoadMoreListener, OnRefreshListener, TaskChainListener {
    var movieAdapter: MovieAdAdapter? = null
    /**
     * True only for a load-more request; the failure callback uses it to roll back pageIndex.
     */
    var isAppending = false

    var lastBackPressTime: Long = 0

    // --- 分页与可见性记忆状态 ---
    private var pageIndex = 1

    // 记录第一个和最后一个可见 Item 的位置
    private var firstVisiblePosition = -1
    private var lastVisiblePosition = -1

    override fun getLayoutId(): Int = R.layout.activity_teenage_film

    override fun setListeners() {
        // 设置加载更多和下拉刷新的回调
        getDataBinding<ActivityTeenageFilmBinding>().srlMovie.apply {
            setOnLoadMoreListener(this@TeenageFilmActivity)
            setOnRefreshListener(this@TeenageFilmActivity)
        }
        getDataBinding<ActivityTeenageFilmBinding>().mustBackAny.clickDelay {
            finish()
        }

        movieAdapter?.itemClickListener = { movie, pos ->
            VideoPlayerActivity.start(this, movie)
        }

        getDataBinding<ActivityTeenageFilmBinding>().rvMovie.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                // 滑动停止后记录可见区域，延迟刷新可见范围
                var currentFirst = -1
                var currentLast = -1

                when (newState) {
                    RecyclerView.SCROLL_STATE_IDLE -> {
                        val layoutManager = recyclerView.layoutManager
                        if (layoutManager != null) {
                            if (layoutManager is GridLayoutManager) {
                                currentFirst = layoutManager.findFirstVisibleItemPosition()
                                currentLast = layoutManager.findLastVisibleItemPosition()
                            }
                        }
                        // 首次停止滚动时记录可见范围
                        if (firstVisiblePosition == -1 && lastVisiblePosition == -1) {
                            firstVisiblePosition = currentFirst
                            lastVisiblePosition = currentLast
                        }

                        // Commits the range one second after scrolling stops, using the values
                        // captured at that stop even if another scroll has begun.
                        getDataBinding<ActivityTeenageFilmBinding>().rvMovie.postDelayed({
                            // 同时更新当前显示范围
                            firstVisiblePosition = currentFirst
                            lastVisiblePosition = currentLast
                        }, 1000)
                    }

                    RecyclerView.SCROLL_STATE_DRAGGING -> {
                        // 开始拖动时重置可见范围状态
                        movieAdapter?.enableAdAutoLoad(-1, -1, false)
                    }
                }
            }
        })
    }

    override fun initViews() {
        val adOpen = MMKVUtil.get("IS_SHOW_VIP", true) as Boolean
        val taskList = mutableListOf(
            TaskType.INTERSTITIAL_1
        )
        // INTERSTITIAL_1 always runs. CUSTOM_1 (the VIP dialog) and INTERSTITIAL_2 are added only
        // while adTasksDone is false and the IS_SHOW_VIP flag (default true) is on, so after one
        // completed chain, later opens run only the first interstitial.
        if (!TeenageModeHelper.adTasksDone && adOpen) {
            taskList.add(
                TaskType.CUSTOM_1
            )
            // 插屏广告
            taskList.add(TaskType.INTERSTITIAL_2)
        }
        // This activity is both host and listener, so the chain calls task for each step and
        // taskComplete at the end.
        TaskChain.setTask(this, taskList, this)
        TaskChain.startTask(this)
        movieAdapter = MovieAdAdapter(this, 2, 0)

        val gridLayoutManager = GridLayoutManager(this, 3)

        gridLayoutManager.spanSizeLookup = object : GridLayoutManager.SpanSizeLookup() {
            override fun getSpanSize(position: Int): Int {
                return 1
            }
        }

        getDataBinding<ActivityTeenageFilmBinding>().rvMovie.apply {
            layoutManager = gridLayoutManager
            adapter = movieAdapter
        }

        getDataBinding<ActivityTeenageFilmBinding>().mTvListEmptyMsg.setEmptyText("暂无您需要的内容！")
        // 初始化拉取影片数据
        loadFilms()
    }

    override fun initDataObserver() {

        // 监听影片列表数据
        viewModel.listLiveData.observe(this) { movies ->
            movieAdapter?.addMovies((movies as MovieResp).list, isAppending)
        }
    }

    /**
     * 加载网络分页影片数据的方法
     */
    private fun loadFilms() {
        // 展示加载状态
        postMessage(null)

        // Asks for page pageIndex with size "15" and "id". The first lambda runs on success, the
        // second on failure.
        viewModel.loadMovies(
            pageIndex.toString(), "15", "id",
            {
                // 请求成功，结束刷新和加载更多
                getDataBinding<ActivityTeenageFilmBinding>().srlMovie.finishLoadMore(true)
                getDataBinding<ActivityTeenageFilmBinding>().srlMovie.finishRefresh(true)
                toggleEmptyView(false, false)
            },
            {
                // 请求失败，失败的下一页留待再次加载
                if (isAppending) pageIndex--
                getDataBinding<ActivityTeenageFilmBinding>().srlMovie.finishLoadMore(false)
                getDataBinding<ActivityTeenageFilmBinding>().srlMovie.finishRefresh(false)

                // 由于此时 adapter 不一定有数据，需要 check is empty
                if (movieAdapter?.sourceList.isNullOrEmpty().not()) {
                    toggleEmptyView(false, false)
                } else {
                    toggleEmptyView(true, true)
                }
                ToastUtils.show("当前网络不稳定，请重新操作")
            }
        )
    }

    /**
     * 空状态互斥控制，防止和正常的列表或者占位图产生样式堆叠问题
     */
    fun toggleEmptyView(isEmpty: Boolean, showEmpty: Boolean) {
        // The list and the message are never visible together; with isEmpty true, showEmpty
        // decides whether the message appears.
        if (isEmpty) {
            getDataBinding<ActivityTeenageFilmBinding>().rvMovie.visibility = View.GONE
            if (showEmpty) {
                getDataBinding<ActivityTeenageFilmBinding>().mTvListEmptyMsg.visibility = View.VISIBLE
            } else {
                getDataBinding<ActivityTeenageFilmBinding>().mTvListEmptyMsg.visibility = View.GONE
            }
        } else {
            getDataBinding<ActivityTeenageFilmBinding>().rvMovie.visibility = View.VISIBLE
            getDataBinding<ActivityTeenageFilmBinding>().mTvListEmptyMsg.visibility = View.GONE
        }
    }

    /**
     * 开启加载更多，请求下一页
     */
    override fun onLoadMore(refreshLayout: RefreshLayout) {
        pageIndex++
        isAppending = true
        loadFilms()
    }

    /**
     * 下拉刷新，从第一页重新请求
     */
    override fun onRefresh(refreshLayout: RefreshLayout) {
        pageIndex = 1
        isAppending = false
        loadFilms()
    }

    companion object {
        fun start(context: Context) {
            context.startActivity(Intent(context, TeenageFilmActivity::class.java))
        }
    }

    /**
     * 重写返回键处理
     */
    override fun onBackPressed() {
        val currentTime = SystemClock.elapsedRealtime()

        // Example: a first press at 10000 ms with a stamp of 0 gives 10000 > 2000, so a toast
        // appears and the stamp is recorded; a second press at 11500 gives 1500, so the page
        // finishes.
        if (currentTime - lastBackPressTime > 2000) { // 两次按下间隔超过2秒
            ToastUtils.show("再按一次退出应用")
            lastBackPressTime = currentTime
        } else {
            finish()
        }
    }

    override fun onResume() {
        super.onResume()

        // 青少年模式已关闭时回到首页并退出当前界面
        if (!TeenageModeHelper.manager.isModeOpen) {
            startActivity(Intent(this@TeenageFilmActivity, MainActivity::class.java))
            finish()
        }
    }

    override fun task(type: TaskType) {
        when (type) {
            // All three dialog callbacks advance the chain, so it goes on whatever the user picks.
            TaskType.CUSTOM_1 -> {
                DialogHelper.showVipDialog(this, {
                    TaskChain.nextTask(this, type)
                }, {
                    TaskChain.nextTask(this, type)
                }, {

                    TaskChain.nextTask(this, type)
                })
            }

            else -> {}
        }
    }

    override fun taskComplete() {
        // 所有广告任务完成后再执行这里
        TeenageModeHelper.adTasksDone = true
        val manager = TeenageModeHelper.manager
        // The timer adds foreground use time and shows the lock screen only while this flag is
        // true.
        if (!manager.isLocked) {
            manager.isLocked = true
        }
    }
}
