/*
 * Event value holding one search text; equality compares that text.
 */
package com.ralterix.videogallery.event

data class SearchRecommendEvent(val text:String)
