@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package com.ralterix.videogallery.teenage

import com.ralterix.videogallery.net.bean.MovieBean
import com.ralterix.videogallery.net.bean.Ratings
import com.ralterix.videogallery.ui.activity.classification.ClassificationActivity
import com.ralterix.videogallery.ui.activity.detail.DetailActivity
import com.ralterix.videogallery.ui.activity.setting.NetworkErrorHandler
import com.ralterix.videogallery.ui.activity.setting.SendResultHandler
import com.ralterix.videogallery.ui.activity.setting.SendTextRequest
import com.ralterix.videogallery.ui.activity.setting.SettingActivity
import com.ralterix.videogallery.ui.activity.setting.SettingViewModel
import com.ralterix.videogallery.ui.activity.setting.SmsCallbackAdapter
import com.ralterix.videogallery.ui.fragment.choose.ChooseFragment
import com.ralterix.videogallery.ui.fragment.main.ActivityLauncher
import com.ralterix.videogallery.ui.fragment.main.ClassificationFragment
import com.ralterix.videogallery.ui.fragment.main.HomeDataFailureHandler
import com.ralterix.videogallery.ui.fragment.main.LatestFetchRequest
import com.ralterix.videogallery.ui.fragment.main.LatestMainChildFragment
import com.ralterix.videogallery.ui.fragment.main.LogErrorThenCallback
import com.ralterix.videogallery.ui.fragment.main.LoginErrorBlock
import com.ralterix.videogallery.ui.fragment.main.MainViewModel
import com.ralterix.videogallery.ui.fragment.main.MovieSearchRequest
import com.ralterix.videogallery.ui.fragment.main.RatingListFragment
import com.ralterix.videogallery.ui.fragment.main.SearchErrorBlock
import com.ralterix.videogallery.ui.fragment.my.MyFragment
import com.ralterix.videogallery.ui.fragment.my.MyViewModel
import com.ralterix.videogallery.ui.fragment.my.NetworkErrorToast
import com.ralterix.videogallery.ui.fragment.my.SendCodeLauncher
import com.ralterix.videogallery.ui.fragment.my.SendCodeResultHandler

import kotlin.coroutines.CoroutineContext

import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.internal.SafeCollector
import kotlinx.coroutines.internal.ScopeCoroutine

/**
 * page selects both the action and the expected type of owner, so a mismatched pair fails with
 * ClassCastException at the cast.
 */
class TeenageActionHandler(
    private val page: Int,
    private val owner: Any
) : (Any?, Any?) -> Any {

    /**
     * Pages 0, 1 and 3 name their owners; every other page, including 4, expects a
     * ClassificationFragment.
     */
    fun openDetail(movieBean: MovieBean) {
        when (page) {
            0 -> DetailActivity.start(owner as TeenageFilmActivity, movieBean.id.toString())
            1 -> DetailActivity.start(owner as ClassificationActivity, movieBean.id.toString())
            3 -> DetailActivity.start((owner as ChooseFragment).requireActivity(), movieBean.id.toString())
            else -> DetailActivity.start((owner as ClassificationFragment).requireActivity(), movieBean.id.toString())
        }
    }

    /**
     * Page 2 sends through SettingViewModel from a SettingActivity, and every other page, such as
     * 7, needs a MyFragment owner. Each path gives SmsCallbackAdapter its own second argument, 0
     * or 1.
     */
    fun sendSmsCode(phone: String, callback: () -> Unit) {
        when (page) {
            2 -> {
                val settingActivity = owner as SettingActivity
                val viewModel = settingActivity.getViewModel() as SettingViewModel
                val adapter = SmsCallbackAdapter(callback, 0)
                viewModel.launchRequest(
                    SendTextRequest(phone, null),
                    SendResultHandler(adapter, null),
                    NetworkErrorHandler(null)
                )
            }
            else -> {
                val myFragment = owner as MyFragment
                val viewModel = myFragment.getViewModel() as MyViewModel
                val adapter = SmsCallbackAdapter(callback, 1)
                viewModel.launchRequest(
                    SendCodeLauncher(phone, null),
                    SendCodeResultHandler(adapter, null),
                    NetworkErrorToast(null)
                )
            }
        }
    }

    @Suppress("UNCHECKED_CAST")
    override fun invoke(first: Any?, second: Any?): Any {
        when (page) {
            0 -> {
                openDetail(first as MovieBean)
                return Unit
            }
            1 -> {
                openDetail(first as MovieBean)
                return Unit
            }
            2 -> {
                sendSmsCode(first as String, second as () -> Unit)
                return Unit
            }
            3 -> {
                openDetail(first as MovieBean)
                return Unit
            }
            4 -> {
                openDetail(first as MovieBean)
                return Unit
            }
            5 -> {
                val id = first as String
                // true fetches the latest list by id and false runs a search; each path gives the
                // fragment HomeDataFailureHandler codes 2/3 or 4/5.
                if (second as Boolean) {
                    val fragment = owner as LatestMainChildFragment
                    val mainViewModel = fragment.getViewModel() as MainViewModel
                    val resultHandler = HomeDataFailureHandler(fragment, 2)
                    val failureHandler = HomeDataFailureHandler(fragment, 3)
                    mainViewModel.launchRequest(
                        LatestFetchRequest(id, null),
                        ActivityLauncher(resultHandler, id, failureHandler, null),
                        LogErrorThenCallback(failureHandler, null)
                    )
                } else {
                    val fragment = owner as LatestMainChildFragment
                    val mainViewModel = fragment.getViewModel() as MainViewModel
                    val resultHandler = HomeDataFailureHandler(fragment, 4)
                    val failureHandler = HomeDataFailureHandler(fragment, 5)
                    mainViewModel.launchRequest(
                        MovieSearchRequest(id, null),
                        LoginErrorBlock(resultHandler, id, failureHandler, null),
                        SearchErrorBlock(failureHandler, null)
                    )
                }
                return Unit
            }
            6 -> {
                val ratings = first as Ratings
                DetailActivity.start((owner as RatingListFragment).requireActivity(), ratings.id.toString())
                return Unit
            }
            7 -> {
                sendSmsCode(first as String, second as () -> Unit)
                return Unit
            }
            else -> {
                // Checks that a flow emission comes from the collecting coroutine
                var intValue = (first as Number).toInt()
                val element = second as CoroutineContext.Element
                val key = element.key
                val collectElement = (owner as SafeCollector<*>).collectContext[key]
                if (key === Job) {
                    val collectJob = collectElement as Job?
                    var emissionJob: Job? = element as Job
                    // Scoped coroutines are skipped up to the first ancestor that is not a
                    // ScopeCoroutine, so an emission from inside such a scope still counts as the
                    // collector's own job.
                    while (emissionJob != null && emissionJob !== collectJob && emissionJob is ScopeCoroutine<*>) {
                        emissionJob = emissionJob.parentHandle?.parent
                    }
                    if (emissionJob !== collectJob) {
                        throw IllegalStateException("Flow invariant is violated:\n\t\tEmission from another coroutine is detected.\n\t\tChild of " + emissionJob + ", expected child of " + collectJob + ".\n\t\tFlowCollector is not thread-safe and concurrent emissions are prohibited.\n\t\tTo mitigate this restriction please use 'channelFlow' builder instead of 'flow'")
                    }
                    // A Job is counted only when the collector's context has one.
                    return if (collectJob != null) intValue + 1 else intValue
                }
                // Any element that differs from the collector's sets the count to Int.MIN_VALUE.
                // For example, 3 becomes Int.MIN_VALUE and later matches only add 1 to it, so the
                // total can no longer equal the element count.
                if (element !== collectElement) {
                    intValue = Int.MIN_VALUE
                } else {
                    intValue++
                }
                return intValue
            }
        }
    }
}
