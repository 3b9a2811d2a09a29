// Stand-in for the ad SDK's MMKVUtil (com.jallenia.ad.util, not served): the app's key-value facade,
// storing each value under its key in the default MMKV by the value's own type.
package com.jallenia.ad.util

import com.tencent.mmkv.MMKV

object MMKVUtil {

    fun save(key: String, value: Any?) {
        val kv = MMKV.defaultMMKV()
        when (value) {
            is Boolean -> kv.encode(key, value)
            is Int -> kv.encode(key, value)
            is Long -> kv.encode(key, value)
            else -> kv.encode(key, value?.toString())
        }
    }

    /** Reads [key] as the type of [defaultValue]; [defaultValue] when the key is absent. */
    fun get(key: String, defaultValue: Any): Any {
        val kv = MMKV.defaultMMKV()
        return when (defaultValue) {
            is Boolean -> kv.decodeBool(key, defaultValue)
            is Int -> kv.decodeInt(key, defaultValue)
            is Long -> kv.decodeLong(key, defaultValue)
            else -> kv.decodeString(key, defaultValue.toString()) ?: defaultValue
        }
    }
}
