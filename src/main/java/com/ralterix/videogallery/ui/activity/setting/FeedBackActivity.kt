package com.ralterix.videogallery.ui.activity.setting

/** The feedback screen under the name the settings use. */
typealias FeedBackActivity = com.ralterix.videogallery.ui.activity.FeedbackActivity
