/*
 * Runs the teenage-mode clock. After takeServerTime calls back, a daemon thread wakes every
 * tickInterval, works out the UTC+8 time of day, decides whether the curfew applies, adds
 * foreground use time and raises the lock screen. All of this state lives in the shared
 * TeenageModeManager, which the activities also read and write. isDirty marks the first tick after
 * a curfew ends.
 */
package com.ralterix.videogallery.teenage

import kotlin.concurrent.thread
import kotlinx.coroutines.DelicateCoroutinesApi
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch

/**
 * Takes the server's current time (system time when it can't be had), then runs the timer on a
 * thread of its own.
 */
@OptIn(DelicateCoroutinesApi::class)
fun startTeenageModeTimer(manager: TeenageModeManager) {
    GlobalScope.launch(Dispatchers.IO) {
        // The loop thread starts only from takeServerTime's callback, and as a daemon it does not
        // keep the process alive.
        takeServerTime(manager) { thread(isDaemon = true) { runTeenageModeTimer(manager) } }
    }
}

/**
 * 运行青少年保护模式内部的时间流和限制判断
 */
fun runTeenageModeTimer(manager: TeenageModeManager) {
    while (true) {
        Thread.sleep(manager.tickInterval)

        // 模拟推进时间
        if (!manager.useSystemTime) {
            // Simulated time advances even while the mode is closed, because the mode check comes
            // after this step.
            manager.simulatedTime += manager.tickInterval
        }

        if (!manager.isModeOpen) continue

        val now = if (manager.useSystemTime) System.currentTimeMillis() else manager.simulatedTime

        val curfewStart = manager.curfewStart
        val curfewDuration = manager.curfewDuration

        // 按东八区换算当天已经过去的毫秒数
        var currentTimeOffset = now % 86400000L + 28800000L
        if (currentTimeOffset >= 86400000L) {
            currentTimeOffset -= 86400000L
        }

        // 不在允许使用的时间段内（禁用时段从 curfewStart 起，持续 curfewDuration 到次日）
        manager.isInCurfew = !(currentTimeOffset >= curfewStart + curfewDuration - 86400000L + 1L && currentTimeOffset < curfewStart)


        // 前台且已锁定时累加使用时长
        if (!manager.isInBackground && manager.isLocked) {
            // 累加
            manager.appUseTime += manager.tickInterval
            val lastTs = manager.lastRecordTime
            val curDate = manager.getTodayDate()
            // Resets the counter when lastRecordTime is earlier than today's date value; adding
            // 28800000 to both sides leaves the comparison unchanged.
            if (null != curDate && lastTs + 28800000L < curDate.time + 28800000L) {
                manager.appUseTime = 0L
            }
            manager.saveUseTime()
        }

        val isOverUsage = manager.appUseTime > manager.maxUseDuration
        manager.isOverUsage = isOverUsage

        // 状态通知与锁定逻辑
        if (manager.isInCurfew) {
            // 重置控制状态
            if (manager.isDirty) {
                manager.isDirty = false
            }
            if (manager.isEnabled) {
                manager.isEnabled = false
                manager.isGuardianUnlocked = false
            }

            // A guardian unlock lasts into the curfew only if isEnabled was already false. In that
            // case the lock appears only for over-usage.
            if (manager.isGuardianUnlocked) {
                if (isOverUsage && manager.isLocked) {
                    manager.showLockScreen()
                }
            } else {
                if (manager.isLocked) {
                    manager.showLockScreen()
                }
            }

            continue
        } else {
            // On the first tick after a curfew, listeners are told once and the lock-shown flag is
            // cleared. The day's counter then restarts, unless a pending guardian unlock is used
            // up instead.
            if (!manager.isDirty) {
                // 通知监听器
                manager.listeners.forEach { it.onTeenageModeUpdated() }
                manager.isDirty = true
                manager.isLockShown = false
                if (manager.isGuardianUnlocked) {
                    manager.isGuardianUnlocked = false
                } else {
                    // 只有启动标志关了时才重置使用的时间长度并设置启动标志
                    if (!manager.isEnabled) {
                        manager.appUseTime = 0L
                        manager.isEnabled = true
                    }
                }
            }

            if (isOverUsage) {
                if (manager.isOverUsage && manager.isLocked) {
                    manager.showLockScreen()
                }
            }

        }
    }
}
