package com.ralterix.videogallery.pangle;

public final class PangleSdkConfig {
    /**
     * A static field, so one value is shared across the process.
     */
    public static final kotlin.u300700oOOo config = com.hjq.toast.Oo.OO880(com.ralterix.videogallery.pangle.PangleSdkConfig$config$2.INSTANCE);
}
