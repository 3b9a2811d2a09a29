/*
 * Stand-in for VasDolly's V1SchemeUtil (com.tencent.vasdolly:common, not served): the V1 scheme keeps the channel in
 * the ZIP comment; this reads that comment as the channel text.
 */
package com.tencent.vasdolly.common;

import java.io.File;
import java.io.RandomAccessFile;
import java.nio.charset.StandardCharsets;

public final class V1SchemeUtil {

    private V1SchemeUtil() {
    }

    public static String readChannel(File apk) throws Exception {
        try (RandomAccessFile file = new RandomAccessFile(apk, "r")) {
            long eocd = V2SchemeUtil.findEocdOffset(file);
            int commentLength = V2SchemeUtil.read(file, eocd + 20, 2).getShort(0) & 0xffff;
            if (commentLength == 0) {
                throw new Exception("zip has no comment, so no v1 channel");
            }
            byte[] comment = new byte[commentLength];
            file.seek(eocd + 22);
            file.readFully(comment);
            return new String(comment, StandardCharsets.UTF_8).trim();
        }
    }
}
