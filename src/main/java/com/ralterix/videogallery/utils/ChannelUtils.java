package com.ralterix.videogallery.utils;

import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.os.Build;

import com.hjq.toast.Oo;
import com.tencent.vasdolly.common.apk.O8u3007oO8u300788;

import java.io.File;
import java.io.IOException;
import java.io.UnsupportedEncodingException;
import java.nio.ByteBuffer;
import java.util.Arrays;
import java.util.Map;

import kotlin.text.u3007u3007;

/**
 * Works out the channel code once and stores it in Oo.Oo0_2. Later calls reuse it.
 */
public final class ChannelUtils {
    /**
     * "001" is also the fallback in getChannel when no channel is found.
     */
    private static final String ChannelDefault = "000";
    private static final String ChannelHuawei = "004";
    private static final String ChannelOppo = "001";
    private static final String ChannelVivo = "002";
    private static final String ChannelXiaomi = "003";
    public static final ChannelUtils INSTANCE = new ChannelUtils();

    private ChannelUtils() {
    }

    public final String getChannel(Context context) {
        String sourceDir;
        String decoded;
        kotlin.collections.builders.u3007O8.〇oO00O(context, "context");
        // Only reads when Oo.Oo0_2 is null. A stored "" counts as set and is reused.
        if (com.hjq.toast.Oo.Oo0_2 == null) {
            String channel = "";
            try {
                ApplicationInfo applicationInfo = context.getApplicationInfo();
                if (applicationInfo != null) {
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
            // If the APK path is not a regular file, channel stays "".
            if (file.exists() && file.isFile()) {
                byte[] channelBytes;
                if (file.exists() && file.isFile()) {
                    ByteBuffer buffer;
                    if (file.exists() && file.isFile()) {
                        Map idValueMap;
                        if (file.exists() && file.isFile()) {
                            try {
                                idValueMap = Oo.〇〇O8〇0〇(Oo.O8o0OO〇(file));
                            } catch (IOException e) {
                                e.printStackTrace();
                                idValueMap = null;
                            } catch (O8u3007oO8u300788 e) {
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
                        // Copies only the bytes from position to limit, shifted by arrayOffset.
                        // For example, arrayOffset 100, position 4 and limit 10 copy indices
                        // 104..109, which is 6 bytes.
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
                        // Decoded as UTF-8 and trimmed. Absent or zero-length bytes give "".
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
            // The zip comment is a second source, read only when channel is null.
            if (channel == null) {
                try {
                    ApplicationInfo appInfo = context.getApplicationInfo();
                    if (appInfo != null) {
                        channel = appInfo.sourceDir;
                    } else {
                        channel = null;
                    }
                } catch (Throwable e) {
                    e.printStackTrace();
                }
                File apkFile = new File(channel);
                try {
                    channel = com.hjq.toast.Oo.O80(apkFile);
                } catch (Exception e) {
                    System.out.println("APK : " + apkFile.getAbsolutePath() + " not have channel info from Zip Comment");
                    channel = "";
                }
            }
            com.hjq.toast.Oo.Oo0_2 = channel;
        }
        String cached = com.hjq.toast.Oo.Oo0_2;
        // A null or empty stored value makes the method return "001".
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
        kotlin.collections.builders.u3007O8.O〇〇〇o(manufacturer);
        // Checks Build.MANUFACTURER in the order huawei, vivo, oppo, xiaomi. Any other maker gives
        // "000".
        return u3007u3007.〇o〇0〇8(manufacturer, "huawei", true) ? ChannelHuawei : u3007u3007.〇o〇0〇8(manufacturer, "vivo", true) ? ChannelVivo : u3007u3007.〇o〇0〇8(manufacturer, "oppo", true) ? ChannelOppo : u3007u3007.〇o〇0〇8(manufacturer, "xiaomi", true) ? ChannelXiaomi : ChannelDefault;
    }
}
