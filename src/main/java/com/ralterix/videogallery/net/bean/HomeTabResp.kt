/*
 * Wraps an ArrayList of HomeTabBean entries in a single object.
 */
package com.ralterix.videogallery.net.bean

import java.util.ArrayList

data class HomeTabResp(val list: ArrayList<HomeTabBean>)
