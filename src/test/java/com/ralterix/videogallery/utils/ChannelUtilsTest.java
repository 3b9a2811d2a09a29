package com.ralterix.videogallery.utils;

import static org.junit.Assert.assertEquals;

import android.app.Application;
import android.content.ContextWrapper;
import android.content.pm.ApplicationInfo;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.io.File;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;

@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class ChannelUtilsTest {

    /** An APK whose signing block carries the channel under VasDolly's id is read once and then served from the cache. */
    @Test
    public void readsChannelFromApkSigningBlockOnce() throws Exception {
        // Other tests in this sandbox may have filled the class's cache already.
        java.lang.reflect.Field cache = ChannelUtils.class.getDeclaredField("mChannelCache");
        cache.setAccessible(true);
        cache.set(null, null);
        byte[] channel = " 003 ".getBytes(StandardCharsets.UTF_8);
        int blockSize = 8 + 4 + channel.length + 24;
        ByteBuffer apk = ByteBuffer.allocate(blockSize + 8 + 22).order(ByteOrder.LITTLE_ENDIAN);
        apk.putLong(blockSize).putLong(4 + channel.length).putInt(0x881155ff).put(channel)
                .putLong(blockSize).put("APK Sig Block 42".getBytes(StandardCharsets.US_ASCII));
        // End of Central Directory: an empty central directory right after the signing block.
        apk.putInt(0x06054b50).putInt(0).putShort((short) 0).putShort((short) 0).putInt(0).putInt(blockSize + 8).putShort((short) 0);
        File file = File.createTempFile("channel", ".apk");
        file.deleteOnExit();
        Files.write(file.toPath(), apk.array());
        ApplicationInfo info = new ApplicationInfo();
        info.sourceDir = file.getAbsolutePath();
        ContextWrapper context = new ContextWrapper(null) {
            @Override
            public ApplicationInfo getApplicationInfo() {
                return info;
            }
        };

        assertEquals("003", ChannelUtils.INSTANCE.getChannel(context));
        file.delete();
        assertEquals("003", ChannelUtils.INSTANCE.getChannel(context));
    }
}
