package com.ralterix.videogallery.ui.fragment.main

/** The header row before a home tab section; type 3 banner, 4 movie types, 5 classifications. */
data class SectionHotClass(val type: Int)
