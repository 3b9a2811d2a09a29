package com.jallenia.startover_lib.extension

import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

/** A server time such as "2024-05-01 08:30:00". */
fun String.toDate2(): Date = SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.CHINA).parse(this)!!
