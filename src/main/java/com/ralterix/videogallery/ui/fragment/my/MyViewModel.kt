package com.ralterix.videogallery.ui.fragment.my

import com.ralterix.videogallery.base.BaseViewModel

/** The My tab's login dialog requests run on it (PageActionHandler 7, PhoneLoginAction 2). */
class MyViewModel : BaseViewModel()
