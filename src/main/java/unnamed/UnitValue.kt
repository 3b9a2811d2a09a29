package unnamed

/**
 * Shared callbacks that do nothing, used where a caller has no step of its own to run.
 */
class UnitValue private constructor() : () -> Unit {
    override fun invoke() {}

    companion object {
        @JvmField val ON_SUCCESS = UnitValue()
        @JvmField val ON_ERROR = UnitValue()
        @JvmField val EMPTY_ACTION = UnitValue()
        @JvmField val PRIVACY_CONFIRMED_ACTION = UnitValue()
    }
}
