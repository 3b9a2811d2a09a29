/* Stand-in for the maker's ad SDK (com.jallenia.ad) helper: the view-model class a screen names as its first type argument. */
package com.jallenia.ad.rewardvideo

import java.lang.reflect.ParameterizedType

@Suppress("UNCHECKED_CAST")
fun <VM> getClazz(obj: Any): Class<VM> {
    var type: Class<*> = obj.javaClass
    while (type.genericSuperclass !is ParameterizedType) {
        type = type.superclass
    }
    return (type.genericSuperclass as ParameterizedType).actualTypeArguments[0] as Class<VM>
}
