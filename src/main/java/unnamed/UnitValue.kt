package unnamed

import com.ralterix.videogallery.wxapi.WXApiManager

/**
 * Shared callbacks, used where a caller has no step of its own to run: all do nothing but
 * PRIVACY_CONFIRMED_ACTION, which starts the WeChat sign-in once the privacy check has passed.
 */
class UnitValue private constructor(private val action: () -> Unit = {}) : () -> Unit {
    override fun invoke() = action()

    companion object {
        @JvmField val ON_SUCCESS = UnitValue()
        @JvmField val ON_ERROR = UnitValue()
        @JvmField val EMPTY_ACTION = UnitValue()
        @JvmField val PRIVACY_CONFIRMED_ACTION = UnitValue { WXApiManager.apiHolder.value.sendAuthRequest("login") }
    }
}
