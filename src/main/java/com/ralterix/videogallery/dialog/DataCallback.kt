package com.ralterix.videogallery.dialog

/**
 * A request's data callback: the same kinds as MultiActionLambda (8: the ranking list's data).
 */
class DataCallback(kind: Int, target: Any?) : MultiActionLambda(kind, target)
