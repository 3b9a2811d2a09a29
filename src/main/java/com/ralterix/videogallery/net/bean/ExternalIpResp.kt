/*
 * Gson maps the JSON key "origin" onto the mutable origin field.
 */
package com.ralterix.videogallery.net.bean

import com.google.gson.annotations.SerializedName

data class ExternalIpResp(
    @SerializedName("origin")
    var origin: String,

)
