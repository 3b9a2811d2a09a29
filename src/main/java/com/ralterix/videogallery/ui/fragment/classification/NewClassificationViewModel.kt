package com.ralterix.videogallery.ui.fragment.classification

import com.ralterix.videogallery.base.BaseViewModel

/** The classification tab's view model: the tab runs its one request through launchRequest. */
class NewClassificationViewModel : BaseViewModel()
