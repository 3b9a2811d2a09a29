/*
 * Finds the distribution channel string for the installed APK. getChannel first looks for a value
 * under one id in the APK signing block's ID-value map, and falls back to the channel stored in
 * the zip comment. It keeps what it found in the static mChannelCache and turns a null or empty
 * result into "001". getRealChannel is separate: it picks a code from the device manufacturer and
 * does not touch the cache.
 */
package com.ralterix.videogallery.utils;

import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.os.Build;

import com.tencent.vasdolly.common.V1SchemeUtil;
import com.tencent.vasdolly.common.V2SchemeUtil;
import com.tencent.vasdolly.common.apk.SignatureNotFoundException;

import java.io.File;
import java.io.IOException;
import java.io.UnsupportedEncodingException;
import java.nio.ByteBuffer;
import java.util.Arrays;
import java.util.Map;

import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;

/**
 * Works out the channel code once and stores it in mChannelCache. Later calls reuse it.
 */
public final class ChannelUtils {
    /**
     * These five codes are the only values getRealChannel returns. getChannel returns ChannelOppo
     * when nothing was found.
     */
    private static final String ChannelDefault = "000";
    private static final String ChannelHuawei = "004";
    private static final String ChannelOppo = "001";
    private static final String ChannelVivo = "002";
    private static final String ChannelXiaomi = "003";
    public static final ChannelUtils INSTANCE = new ChannelUtils();
    private static String mChannelCache;

    private ChannelUtils() {
    }

    public final String getChannel(Context context) {
        String sourceDir;
        String decoded;
        Intrinsics.checkNotNullParameter(context, "context");
        // Only reads when mChannelCache is null. A stored "" counts as set and is reused.
        if (mChannelCache == null) {
            String channel = "";
            try {
                ApplicationInfo applicationInfo = context.getApplicationInfo();
                if (applicationInfo != null) {
                    // sourceDir is the path of the installed APK file. If reading it throws, the
                    // stack trace is printed and the path becomes null.
                    sourceDir = applicationInfo.sourceDir;
                } else {
                    sourceDir = null;
                }
            } catch (Throwable e) {
                e.printStackTrace();
                sourceDir = null;
            }
            File file = new File(sourceDir);
            System.out.println("try to read channel info from apk : " + file.getAbsolutePath());
            if (file.exists() && file.isFile()) {
                byte[] channelBytes;
                if (file.exists() && file.isFile()) {
                    ByteBuffer buffer;
                    if (file.exists() && file.isFile()) {
                        Map idValueMap;
                        if (file.exists() && file.isFile()) {
                            try {
                                // Reads the signing block and splits it into an id-to-buffer map.
                                // A missing block or an I/O failure leaves the map null, so this
                                // source yields no channel.
                                idValueMap = V2SchemeUtil.getAllIdValue(V2SchemeUtil.getApkSigningBlock(file));
                            } catch (IOException e) {
                                e.printStackTrace();
                                idValueMap = null;
                            } catch (SignatureNotFoundException e) {
                                System.out.println("APK : " + file.getAbsolutePath() + " not have apk signature block");
                                idValueMap = null;
                            }
                        } else {
                            idValueMap = null;
                        }
                        System.out.println("getByteBufferValueById , destApk " + file.getAbsolutePath()
                                + " IdValueMap = " + idValueMap);
                        // Channel value is stored in the signing block under this id.
                        if (idValueMap != null) {
                            buffer = (ByteBuffer) idValueMap.get(-2012129793);
                        } else {
                            buffer = null;
                        }
                    } else {
                        buffer = null;
                    }
                    System.out.println("getByteValueById , id = -2012129793 , value = " + buffer);
                    if (buffer != null) {
                        // Copies only the bytes between the buffer's position and limit, shifted
                        // by arrayOffset because the buffer may view part of a larger array. With
                        // arrayOffset 10, position 4 and limit 9, indices 14 to 18 of the backing
                        // array are copied, which is five bytes.
                        byte[] backing = buffer.array();
                        int start = buffer.position() + buffer.arrayOffset();
                        int end = buffer.limit() + buffer.arrayOffset();
                        channelBytes = Arrays.copyOfRange(backing, start, end);
                    } else {
                        channelBytes = null;
                    }
                } else {
                    channelBytes = null;
                }
                try {
                    if (channelBytes != null && channelBytes.length > 0) {
                        // The bytes are decoded as UTF-8 and trimmed, so surrounding spaces or
                        // newlines are dropped. No bytes give "".
                        decoded = new String(channelBytes, "UTF-8").trim();
                    } else {
                        decoded = "";
                    }
                } catch (UnsupportedEncodingException e) {
                    e.printStackTrace();
                    decoded = "";
                }
                channel = decoded;
            }
            // The zip comment is a second source, read only when channel is null or empty.
            if (channel == null || channel.isEmpty()) {
                try {
                    ApplicationInfo appInfo = context.getApplicationInfo();
                    if (appInfo != null) {
                        // channel briefly holds the APK path here. It is then replaced by
                        // readChannel's result, or by "" if reading the zip comment throws.
                        channel = appInfo.sourceDir;
                    } else {
                        channel = null;
                    }
                } catch (Throwable e) {
                    e.printStackTrace();
                }
                File apkFile = new File(channel);
                try {
                    channel = V1SchemeUtil.readChannel(apkFile);
                } catch (Exception e) {
                    System.out.println("APK : " + apkFile.getAbsolutePath() + " not have channel info from Zip Comment");
                    channel = "";
                }
            }
            // A non-null result is cached, "" included, so an APK with no channel in either place
            // is not read again.
            mChannelCache = channel;
        }
        String cached = mChannelCache;
        // A null cache and an empty cache both give ChannelOppo, "001". For example, an APK with
        // no channel data returns "001" on every call.
        if (cached == null) {
            cached = ChannelOppo;
        }
        boolean isEmpty = true;
        if (cached.length() != 0) {
            isEmpty = false;
        }
        return isEmpty ? ChannelOppo : cached;
    }

    public final String getRealChannel() {
        String manufacturer = Build.MANUFACTURER;
        Intrinsics.checkNotNull(manufacturer);
        // The comparison ignores case, so "HUAWEI" and "Huawei" both give "004". Any manufacturer
        // outside the four names gives "000".
        return StringsKt.equals(manufacturer, "huawei", true) ? ChannelHuawei : StringsKt.equals(manufacturer, "vivo", true) ? ChannelVivo : StringsKt.equals(manufacturer, "oppo", true) ? ChannelOppo : StringsKt.equals(manufacturer, "xiaomi", true) ? ChannelXiaomi : ChannelDefault;
    }
}
