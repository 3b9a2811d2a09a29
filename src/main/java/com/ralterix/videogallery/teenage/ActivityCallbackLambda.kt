package com.ralterix.videogallery.teenage

import com.jallenia.startover_lib.taskchain.TaskType
import kotlin.jvm.internal.Lambda

/**
 * The given action is accepted, but invoke never calls it.
 */
class ActivityCallbackLambda(private val activity: TeenageFilmActivity, type: TaskType, val kind: Int) : Lambda<Unit>(1), Function1<Function0<Unit>, Unit> {
    override fun invoke(action: Function0<Unit>) {
        // The callback is accepted without any further action
    }
}
