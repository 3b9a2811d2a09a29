/* Stand-in for the maker's ad SDK (com.jallenia.ad) helper: "#RRGGBB" text to a colour int. */
package com.jallenia.ad.rewardvideo

import android.graphics.Color

fun String.toColor(): Int = Color.parseColor(this)
