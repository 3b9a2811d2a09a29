package com.jallenia.startover_lib.taskchain.listener

import com.jallenia.startover_lib.taskchain.TaskType

interface TaskChainListener {
    /** Runs a custom step; the listener moves the chain on with TaskChain.nextTask. */
    fun task(type: TaskType)

    /** Every step is done. */
    fun taskComplete()
}
