/*
 * Base for screens that pair a data-binding layout with a view model and a main-thread coroutine
 * scope. The binding is inflated in onCreateView and the view model is fetched in onViewCreated,
 * so both exist before the first onResume runs the subclass's initView, initData and initListener,
 * and then lazyLoad. The tip, toast and loading helpers forward to the hosting BaseActivity and do
 * nothing when the fragment is detached or hosted by another activity. onDestroy unregisters from
 * EventBus, cancels the scope and drops pending handler messages.
 */
package com.ralterix.videogallery.base

import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider

import com.jallenia.ad.rewardvideo.getClazz
import com.ralterix.videogallery.ui.activity.search.SearchRecommendFragment
import com.ralterix.videogallery.ui.fragment.main.MainFragment
import com.ralterix.videogallery.ui.fragment.main.MainFragmentListener

import kotlin.coroutines.CoroutineContext

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.cancel

import org.greenrobot.eventbus.EventBus

/**
 * @desc 基础Fragment
 */
abstract class BaseFragment<VM : BaseViewModel, DB : ViewDataBinding> : Fragment(),
    CoroutineScope {

    /**
     * Set in onViewCreated, so reading it before then throws UninitializedPropertyAccessException.
     */
    lateinit var mViewModel: VM   //viewModel实例
    /**
     * Set in onCreateView from getLayoutId(), with the fragment itself, not its view, as lifecycle
     * owner.
     */
    lateinit var mDataBinding: DB //视图绑定类实例

    val mScope = MainScope()
    /**
     * Taken from the runtime class, so log lines name the concrete subclass.
     */
    val TAG: String = javaClass.simpleName
    val mHandler: Handler by lazy {
        Handler(Looper.getMainLooper()){
            return@Handler false
        }
    }
    /**
     * lazyLoad runs on a resume only while this is true, and the flag is then reset; setting it
     * true again makes the next onResume load once more.
     */
    var dataPending = true

    /** The binding and view model under the names the screens use. */
    @get:JvmName("dataBindingValue")
    val dataBinding: DB get() = mDataBinding
    val binding: DB get() = mDataBinding
    fun getDataBinding(): DB = mDataBinding
    fun requireBinding(): DB = mDataBinding
    /**
     * Renames the JVM getter, which would otherwise clash with getViewModel() below; dataBinding
     * is renamed the same way.
     */
    @get:JvmName("viewModelValue")
    val viewModel: VM get() = mViewModel
    fun getViewModel(): VM = mViewModel

    /** Closes the loading dialog that showTip opened. */
    fun finishLoading() = refreshActivity()
    fun hideLoading() = refreshActivity()
    fun dismissLoading() = refreshActivity()

    /** A request's success callback: closes the loading dialog, then runs block. */
    fun handleSuccess(block: () -> Unit) = RequestResult { refreshActivity(); block() }

    /** A request's failure callback: logs what failed and closes the loading dialog. */
    fun handlerFailure(name: String, page: Int) = RequestResult {
        // For example, name "视频" and page 2 log "视频获取失败 page=2".
        Log.e(TAG, "${name}获取失败 page=$page")
        refreshActivity()
    }

    /**
     * Inlined, so no function object is allocated, but message() is still evaluated on every call.
     */
    inline fun logEcpm(message: () -> String) {
        Log.d(TAG, message())
    }

    /** Usable both where a request takes a callback with its data and where it takes none. */
    class RequestResult(private val block: () -> Unit) : () -> Unit, (Any?) -> Unit {
        /**
         * The data argument is ignored, so both forms run the same block.
         */
        override fun invoke() = block()
        override fun invoke(data: Any?) = block()
    }

    companion object {
        @JvmStatic
        fun checkActivity(fragment: MainFragment, listener: MainFragmentListener) {
            if (fragment.activity != null && fragment.requireActivity() is BaseActivity<*,*>) {
                val baseActivity = fragment.requireActivity() as BaseActivity<*, *>
            }
        }
    }
    fun refreshActivity() {
        // Checked first because requireActivity() throws while the fragment is not attached.
        if (activity == null) return
        if (requireActivity() is BaseActivity<*, *>) {
            (requireActivity() as BaseActivity<*, *>).postActivityMessage()
        }
    }

    fun showToast(message: String) {
        if (activity == null) {
            return
        }
        if (requireActivity() is BaseActivity<*, *>) {
            (requireActivity() as BaseActivity<*, *>).postStringMessage(message)
        }
    }


    fun showTip(message: String?) {
        if (activity == null) {
            return
        }
        if (requireActivity() is BaseActivity<*, *>) {
            (requireActivity() as BaseActivity<*, *>).postMessage(message)
        }
    }
    /**
     * Shared with mScope, so coroutines launched on either are cancelled together by cancel() in
     * onDestroy.
     */
    final override val coroutineContext: CoroutineContext
        get() = mScope.coroutineContext

    final override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // attachToParent is false because the fragment manager adds the returned root to the
        // container itself.
        mDataBinding = DataBindingUtil.inflate(inflater, getLayoutId(), container, false)
        mDataBinding.lifecycleOwner = this
        return mDataBinding.root
    }
    override fun onDestroy() {
        if (isEventBusEnabled()) {
            EventBus.getDefault().unregister(this)
        }
        cancel()
        mHandler.removeCallbacksAndMessages(null)
        super.onDestroy()
    }

    final override fun onPause() {
        super.onPause()
    }

    /**
     * Never reset, so the init calls run once per fragment instance even if onCreateView later
     * builds a new view.
     */
    var firstResume = true

    override fun onResume() {
        super.onResume()
        if (firstResume) {
            firstResume = false
            initView()
            initData()
            initListener()
            // The isRegistered check keeps EventBus from throwing on a second register of the same
            // subscriber.
            if (isEventBusEnabled() && !EventBus.getDefault()
                    .isRegistered(this)
            ) EventBus.getDefault().register(this)
        }
        if (dataPending) {
            dataPending = false
            lazyLoad()
        }
    }

    /**
     * view初始化
     */
    abstract fun initView()

    /**
     * 懒加载
     */
    abstract fun lazyLoad()

    /**
     * 布局id
     */
    abstract fun getLayoutId(): Int

    /**
     * 数据监听
     */
    abstract fun initData()

    /**
     * 初始化监听
     */
    abstract fun initListener()

    final override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The class comes from getClazz for this fragment; ViewModelProvider(this) scopes the
        // instance to the fragment.
        mViewModel = ViewModelProvider(this).get(getClazz(this))
    }

    /**
     * By default only SearchRecommendFragment registers; subclasses override this to opt in, and
     * onDestroy unregisters whenever it returns true.
     */
    open fun isEventBusEnabled() = this is SearchRecommendFragment
}
