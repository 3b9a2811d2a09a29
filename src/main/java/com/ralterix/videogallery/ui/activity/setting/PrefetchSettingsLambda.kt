/*
 * Runs an EmptyParamsRequest through executeRequest and returns its result unchanged, typed as
 * Any?.
 */
package com.ralterix.videogallery.ui.activity.setting

import com.ralterix.videogallery.net.executeRequest

/**
 * 交由 executeRequest 执行 EmptyParamsRequest 并返回其结果
 */
class PrefetchSettingsLambda {
    suspend operator fun invoke(): Any? {
        return executeRequest { EmptyParamsRequest() }
    }
}
