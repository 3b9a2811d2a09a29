/*
 * Runs the user info request through executeRequest when invoked and returns its NetResult to the
 * caller.
 */
package com.ralterix.videogallery.ui.activity.personal

import com.ralterix.videogallery.net.executeRequest

class PersonalFetchCoroutine : suspend () -> com.ralterix.videogallery.net.NetResult<*> {
    override suspend fun invoke(): com.ralterix.videogallery.net.NetResult<*> = executeRequest(FetchUserInfoSuspend())
}
