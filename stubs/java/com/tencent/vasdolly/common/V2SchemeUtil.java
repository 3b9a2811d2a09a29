/*
 * Stand-in for VasDolly's V2SchemeUtil (com.tencent.vasdolly:common, not served): reads the APK Signing Block
 * (the block between the zip entries and the central directory, ending in "APK Sig Block 42") and its ID-value pairs,
 * where VasDolly's channel writer stores the channel.
 */
package com.tencent.vasdolly.common;

import com.tencent.vasdolly.common.apk.SignatureNotFoundException;

import java.io.File;
import java.io.IOException;
import java.io.RandomAccessFile;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.util.LinkedHashMap;
import java.util.Map;

public final class V2SchemeUtil {

    private static final int EOCD_SIZE = 22;
    private static final int EOCD_MAGIC = 0x06054b50;
    private static final long BLOCK_MAGIC_LO = 0x20676953204b5041L; // "APK Sig "
    private static final long BLOCK_MAGIC_HI = 0x3234206b636f6c42L; // "Block 42"

    private V2SchemeUtil() {
    }

    /** The whole signing block, size fields and magic included, as a little-endian heap buffer. */
    public static ByteBuffer getApkSigningBlock(File apk) throws IOException, SignatureNotFoundException {
        try (RandomAccessFile file = new RandomAccessFile(apk, "r")) {
            long centralDirOffset = read(file, findEocdOffset(file) + 16, 4).getInt(0) & 0xffffffffL;
            if (centralDirOffset < 32) {
                throw new SignatureNotFoundException("APK too small for an APK Signing Block");
            }
            ByteBuffer footer = read(file, centralDirOffset - 24, 24);
            long blockSize = footer.getLong(0);
            if (footer.getLong(8) != BLOCK_MAGIC_LO || footer.getLong(16) != BLOCK_MAGIC_HI) {
                throw new SignatureNotFoundException("No APK Signing Block before the ZIP Central Directory");
            }
            long blockStart = centralDirOffset - blockSize - 8;
            if (blockSize < 24 || blockStart < 0 || blockSize > Integer.MAX_VALUE - 8) {
                throw new SignatureNotFoundException("APK Signing Block size out of range: " + blockSize);
            }
            ByteBuffer block = read(file, blockStart, (int) (blockSize + 8));
            if (block.getLong(0) != blockSize) {
                throw new SignatureNotFoundException("APK Signing Block sizes in header and footer differ");
            }
            return block;
        }
    }

    /** The block's ID-value pairs; each value is a slice of the block, positioned at its first byte. */
    public static Map<Integer, ByteBuffer> getAllIdValue(ByteBuffer block) throws SignatureNotFoundException {
        ByteBuffer pairs = block.duplicate().order(ByteOrder.LITTLE_ENDIAN);
        pairs.position(8);
        pairs.limit(block.capacity() - 24);
        Map<Integer, ByteBuffer> idValues = new LinkedHashMap<>();
        while (pairs.hasRemaining()) {
            if (pairs.remaining() < 8) {
                throw new SignatureNotFoundException("Truncated ID-value pair length");
            }
            long length = pairs.getLong();
            if (length < 4 || length > pairs.remaining()) {
                throw new SignatureNotFoundException("ID-value pair length out of range: " + length);
            }
            int next = pairs.position() + (int) length;
            int id = pairs.getInt();
            ByteBuffer value = pairs.slice();
            value.limit((int) length - 4);
            idValues.put(id, value);
            pairs.position(next);
        }
        return idValues;
    }

    /** Finds the End of Central Directory record (it may be followed by a comment of up to 65535 bytes). */
    static long findEocdOffset(RandomAccessFile file) throws IOException, SignatureNotFoundException {
        long length = file.length();
        if (length < EOCD_SIZE) {
            throw new SignatureNotFoundException("Not a ZIP file");
        }
        int tailSize = (int) Math.min(length, EOCD_SIZE + 0xffff);
        ByteBuffer tail = read(file, length - tailSize, tailSize);
        for (int pos = tailSize - EOCD_SIZE; pos >= 0; pos--) {
            int commentLength = tail.getShort(pos + 20) & 0xffff;
            if (tail.getInt(pos) == EOCD_MAGIC && pos + EOCD_SIZE + commentLength == tailSize) {
                return length - tailSize + pos;
            }
        }
        throw new SignatureNotFoundException("No ZIP End of Central Directory record");
    }

    static ByteBuffer read(RandomAccessFile file, long offset, int size) throws IOException {
        byte[] bytes = new byte[size];
        file.seek(offset);
        file.readFully(bytes);
        return ByteBuffer.wrap(bytes).order(ByteOrder.LITTLE_ENDIAN);
    }
}
