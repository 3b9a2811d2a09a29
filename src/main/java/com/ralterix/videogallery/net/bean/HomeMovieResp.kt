/*
 * Wraps an ArrayList of HomeMovieBean groups, each with its own movie_list.
 */
package com.ralterix.videogallery.net.bean

import java.util.ArrayList

data class HomeMovieResp(val list: ArrayList<HomeMovieBean>)
