/*
 * Requests the server time in a global coroutine and passes it to the callback as epoch
 * milliseconds, or 0 as a fallback.
 */
package com.jallenia.startover_lib

import com.jallenia.startover_lib.extension.toDate2
import com.jallenia.startover_lib.net.defaultFailedAndError
import com.jallenia.startover_lib.net.success
import com.jallenia.startover_lib.repository.ReportRepository
import com.jallenia.startover_lib.util.LogUtil
import com.google.gson.Gson
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

/**
 * 获取服务器时间，3秒内未返回则回调0
 */
object ServerTimeFetcher {

    fun getTime(callBack: (time: Long) -> Unit) {
        GlobalScope.launch {
			// Any exception ends the block, and then the 0 fallback is sent at once.
			runCatching {
				// Shared flag so that only the first of the date path and the timeout path calls
				// back.
				val isBack = Ref.BooleanRef()
				val paramsIntegrity: Map<String, Any> = HashMap()
				ReportRepository.getTime(paramsIntegrity).success {
					LogUtil.d("AdInitTag", "当前时间：${Gson().toJson(it)}")
					if (!isBack.element) {
						val dateTime = it.dateTime
						// A null dateTime leaves the flag unset, so the later check sends 0.
						if (dateTime != null) {
							isBack.element = true
							val date = dateTime.toDate2()
							callBack(date.time)
						}
					}
				}.defaultFailedAndError()
				// The wait begins only after the request call returns, so the 0 fallback comes 3
				// seconds after that, not 3 seconds after launch.
				delay(3L * 1000)
				if (!isBack.element) {
					isBack.element = true
					callBack(0)
				}
			}.onFailure { callBack(0) }
        }
    }
}
