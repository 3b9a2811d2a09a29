/*
 * Dispatches a two-argument call to an action chosen by the page number, casting owner to the
 * screen type that page expects. Pages 0, 1, 3 and 4 open DetailActivity for a MovieBean and page
 * 6 does so for a Ratings. Pages 2 and 7 request an SMS code, and page 5 toggles a movie's collect
 * state through MainViewModel. Any other page treats owner as a SafeCollector and checks an
 * emission's context element against the collector's context, which needs the internal coroutine
 * APIs these file annotations unlock. A wrong owner or argument type for a page throws
 * ClassCastException.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
@file:OptIn(kotlinx.coroutines.InternalCoroutinesApi::class)

package com.ralterix.videogallery.teenage

import com.ralterix.videogallery.net.bean.MovieBean
import com.ralterix.videogallery.net.executeRequest
import com.ralterix.videogallery.net.io
import com.ralterix.videogallery.net.bean.Ratings
import com.ralterix.videogallery.ui.activity.classification.ClassificationActivity
import com.ralterix.videogallery.ui.activity.detail.DetailActivity
import com.ralterix.videogallery.ui.activity.setting.NetworkErrorHandler
import com.ralterix.videogallery.ui.activity.setting.SendResultHandler
import com.ralterix.videogallery.ui.activity.setting.SendTextRequest
import com.ralterix.videogallery.ui.activity.setting.SettingActivity
import com.ralterix.videogallery.ui.activity.setting.SettingViewModel
import com.ralterix.videogallery.ui.fragment.choose.ChooseFragment
import com.ralterix.videogallery.ui.fragment.main.ActivityLauncher
import com.ralterix.videogallery.ui.fragment.main.ClassificationFragment
import com.ralterix.videogallery.ui.fragment.main.HomeDataFailureHandler
import com.ralterix.videogallery.ui.fragment.main.LatestMainChildFragment
import com.ralterix.videogallery.ui.fragment.main.logErrorThenCallback
import com.ralterix.videogallery.ui.fragment.main.MainViewModel
import com.ralterix.videogallery.ui.fragment.main.RatingListFragment
import com.ralterix.videogallery.ui.fragment.my.MyFragment
import com.ralterix.videogallery.ui.fragment.my.MyViewModel
import com.ralterix.videogallery.ui.fragment.my.networkErrorToast
import com.ralterix.videogallery.ui.fragment.my.requestSendCode
import com.ralterix.videogallery.ui.fragment.my.sendCodeResultHandler

import kotlin.coroutines.CoroutineContext

import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.internal.SafeCollector
import kotlinx.coroutines.internal.ScopeCoroutine

class PageActionHandler(
    private val page: Int,
    private val owner: Any
) : (Any?, Any?) -> Any {

    /**
     * Every page other than 0, 1 and 3 falls to the else branch, so page 4 needs a
     * ClassificationFragment owner. The fragment branches call requireActivity, which throws if
     * the fragment is not attached.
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
     * 7, needs a MyFragment owner. A success runs callback.
     */
    fun sendSmsCode(phone: String, callback: () -> Unit) {
        when (page) {
            2 -> {
                val settingActivity = owner as SettingActivity
                // The cast fails unless the activity's view model is a SettingViewModel.
                val viewModel = settingActivity.getViewModel() as SettingViewModel
                viewModel.launchRequest(
                    { SendTextRequest(phone) },
                    { SendResultHandler(it, callback) },
                    { NetworkErrorHandler(it) }
                )
            }
            else -> {
                val myFragment = owner as MyFragment
                val viewModel = myFragment.getViewModel() as MyViewModel
                viewModel.launchRequest(
                    { requestSendCode(phone) },
                    { sendCodeResultHandler(it, callback) },
                    { networkErrorToast(it) }
                )
            }
        }
    }

    /**
     * The action pages return Unit, while the fallback branch returns an Int count, so callers
     * must know which kind of page they built.
     */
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
                // The function-type cast checks only that second is a zero-argument function,
                // because generic types are erased.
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
                // The id goes to the server as the idStr entry of a one-entry map, for both the
                // add and the cancel request.
                val id = first as String
                // second is the movie's collect state before the tap: true cancels the collect and
                // false adds it; each path gives the fragment HomeDataFailureHandler codes 2/3 or 4/5.
                if (second as Boolean) {
                    val fragment = owner as LatestMainChildFragment
                    val mainViewModel = fragment.getViewModel() as MainViewModel
                    val resultHandler = HomeDataFailureHandler(fragment, 2)
                    val failureHandler = HomeDataFailureHandler(fragment, 3)
                    mainViewModel.launchRequest(
                        { executeRequest { io.cancelCollect(hashMapOf("idStr" to id)) } },
                        ActivityLauncher(resultHandler, id, failureHandler, null),
                        { logErrorThenCallback(it, failureHandler) }
                    )
                } else {
                    val fragment = owner as LatestMainChildFragment
                    val mainViewModel = fragment.getViewModel() as MainViewModel
                    val resultHandler = HomeDataFailureHandler(fragment, 4)
                    val failureHandler = HomeDataFailureHandler(fragment, 5)
                    mainViewModel.launchRequest(
                        { executeRequest { io.addCollect(hashMapOf("idStr" to id)) } },
                        ActivityLauncher(resultHandler, id, failureHandler, null),
                        { logErrorThenCallback(it, failureHandler) }
                    )
                }
                return Unit
            }
            6 -> {
                val ratings = first as Ratings
                // A Ratings item opens DetailActivity the same way a MovieBean does, using its id
                // as a string, but it needs a RatingListFragment owner.
                DetailActivity.start((owner as RatingListFragment).requireActivity(), ratings.id.toString())
                return Unit
            }
            7 -> {
                // Page 7 reaches the else branch of sendSmsCode, so owner must be a MyFragment.
                sendSmsCode(first as String, second as () -> Unit)
                return Unit
            }
            else -> {
                // Checks that a flow emission comes from the collecting coroutine
                var intValue = (first as Number).toInt()
                // first is a running count and second is one element of the emitting coroutine's
                // context.
                val element = second as CoroutineContext.Element
                val key = element.key
                // The lookup uses the same key on the collector's context and yields null when the
                // collector has no such element.
                val collectElement = (owner as SafeCollector<*>).collectContext[key]
                // Job's companion object is its context key, so an identity check picks out the
                // Job element.
                if (key === Job) {
                    val collectJob = collectElement as Job?
                    var emissionJob: Job? = element as Job
                    // The loop climbs past ScopeCoroutine jobs to their parents, so an emission
                    // from a nested scope inside the collecting coroutine still matches. It stops
                    // at collectJob, at a null parent, or at the first job that is not a
                    // ScopeCoroutine.
                    while (emissionJob != null && emissionJob !== collectJob && emissionJob is ScopeCoroutine<*>) {
                        emissionJob = emissionJob.parentHandle?.parent
                    }
                    if (emissionJob !== collectJob) {
                        throw IllegalStateException("Flow invariant is violated:\n\t\tEmission from another coroutine is detected.\n\t\tChild of " + emissionJob + ", expected child of " + collectJob + ".\n\t\tFlowCollector is not thread-safe and concurrent emissions are prohibited.\n\t\tTo mitigate this restriction please use 'channelFlow' builder instead of 'flow'")
                    }
                    // The Job adds to the count only when the collector has a Job. For example, a
                    // count of 3 with a null collectJob stays 3.
                    return if (collectJob != null) intValue + 1 else intValue
                }
                // Any other element must be the same instance in both contexts. A match adds one
                // (2 becomes 3), and a mismatch drops the count to Int.MIN_VALUE, so it stays
                // negative after any later increments.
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
