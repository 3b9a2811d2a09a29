/*
 * Consumes a NetResult from a suspend call: on ResultSuccess it stores the data in the view
 * model's resultData and then calls onSuccess, and any other result calls onFailure.
 */
package com.ralterix.videogallery.ui.activity.personal

class PersonalResultHandler(
    private val model: PersonalViewModel,
    private val onSuccess: () -> Unit,
    private val onFailure: () -> Unit
) : suspend (com.ralterix.videogallery.net.NetResult<*>) -> Unit {
    override suspend fun invoke(result: com.ralterix.videogallery.net.NetResult<*>) {
        if (result is com.ralterix.videogallery.net.ResultSuccess<*>) {
            model.resultData.value = result.data
            onSuccess()
        } else {
            onFailure()
        }
    }
}
