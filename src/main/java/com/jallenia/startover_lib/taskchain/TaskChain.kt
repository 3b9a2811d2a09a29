/*
 * Runs a fixed sequence of startup steps one at a time. setTask clears the queue, loads the order,
 * and keeps the listener and a new SQAdBridge. startTask reads the head without removing it, then
 * shows an interstitial or hands the step to the listener. A step ends only when nextTask is
 * called with the head's type, which removes it and starts the next; an empty queue triggers
 * taskComplete on the main dispatcher. All state lives in this singleton, so setTask must run
 * before startTask.
 */
package com.jallenia.startover_lib.taskchain

import androidx.fragment.app.FragmentActivity
import com.jallenia.ad.SQAdBridge
import com.jallenia.startover_lib.taskchain.listener.TaskChainListener
import com.jallenia.startover_lib.util.LogUtil
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.launch
import java.util.concurrent.ConcurrentLinkedQueue

/**
 * @Description 即开式启动任务流
 */
object TaskChain {
    // 任务存储队列
    private val sQueue = ConcurrentLinkedQueue<TaskType>()


    private var taskChainListener: TaskChainListener? = null

    /**
     * 协程作用域，只初始化一次
     */
    private val asyncScope: CoroutineScope by lazy {
        CoroutineScope(Dispatchers.Main + SupervisorJob())
    }

    private var adBridge:SQAdBridge?=null

    /**
     * 执行全屏广告展示
     */
    private fun startInterstitial(activity: FragmentActivity, type: TaskType) {
        adBridge?.startInterstitial(activity) {
            nextTask(activity,type)
        }
    }

    /**
     * 立即结束当前任务，继续下一个任务
     */
    fun nextTask(activity:FragmentActivity, taskType: TaskType) {
        // 获取第一个任务
        val queue = sQueue.peek()
        queue?.let {
            LogUtil.d("TaskChain", "当前任务类型：" + taskType.name + ",准备执行下一个任务")
            LogUtil.d("TaskChain", "任务池中首个任务：" + it.name)
            // A call for any type other than the head is ignored, so a repeated or late call
            // cannot skip a step; e.g. with queue [A, B], nextTask(B) leaves both queued.
            if (it == taskType) {
                sQueue.poll()
                startTask(activity)
            }
        }
    }

    /**
     * 设置即开结启动任务流顺序
     */
    fun setTask(
        activity: FragmentActivity,
        list: List<TaskType>,
        taskChainListener: TaskChainListener
    ) {
        // Clearing first makes each call replace the previous order rather than append to it.
        sQueue.clear()
        TaskChain.taskChainListener = taskChainListener
        adBridge= SQAdBridge(activity)
        val stringBuffer = StringBuffer()
        for (index in list.indices) {
            val item = list[index]
            stringBuffer.append("${item.name} ")
            sQueue.offer(item)
        }
        LogUtil.d("TaskChain", "你的任务顺序为：${stringBuffer.toString()}")
    }



    /**
     * 开始任务
     */
    fun startTask(activity: FragmentActivity) {
        val taskType = sQueue.peek()
        val stringBuffer = StringBuffer()
        for (index in sQueue.indices) {
            val item = sQueue.elementAt(index)
            item?.let { stringBuffer.append("${it.name} ") }
        }
        taskType?.let {
            LogUtil.d("TaskChain", "${it.name}")
            when (it) {
                TaskType.INTERSTITIAL_1,
                TaskType.INTERSTITIAL_2,
                TaskType.INTERSTITIAL_3 -> {
                    startInterstitial(activity, it)
                }
                else -> taskChainListener?.task(it)
            }
        } ?: run {
            LogUtil.d("TaskChain", "任务执行完成")
            // The scope uses Dispatchers.Main with a SupervisorJob, so the callback runs on the
            // main thread and a failure in it does not cancel later launches.
            asyncScope.launch{ taskChainListener?.taskComplete() }
        }
    }


}
