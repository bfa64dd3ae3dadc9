/*
 * Checks MediaShareHelper.encode, which writes a ByteBuffer's bytes to a file and reports success.
 * It also checks two NativeAdBinder helpers: the EXIF orientation lookup by index and the test for
 * a media store URI. The TemporaryFolder rule gives each test a fresh directory.
 */
package app.media.share;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.net.Uri;

import com.bumptech.glide.load.Options;

import java.io.File;
import java.nio.ByteBuffer;
import java.nio.file.Files;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class LibraryMediaTest {
    @Rule
    public TemporaryFolder tmp = new TemporaryFolder();

    @Test
    public void encodeWritesTheBuffersBytes() throws Exception {
        File file = new File(tmp.getRoot(), "frame.bin");
        byte[] bytes = {9, 8, 7, 6, 5};
        assertTrue(MediaShareHelper.INSTANCE.encode(ByteBuffer.wrap(bytes), file, new Options()));
        assertArrayEquals(bytes, Files.readAllBytes(file.toPath()));
    }

    @Test
    public void exifIndexMapsZeroToFiveOntoOneToSixElseOne() {
        NativeAdBinder b = NativeAdBinder.INSTANCE;
        // Indices 0 to 5 map to index plus one, so 2 gives 3 and 5 gives 6; anything outside that
        // range, such as 6 or -1, falls back to 1.
        assertEquals(1, b.findExifOrientation(0));
        assertEquals(3, b.findExifOrientation(2));
        assertEquals(6, b.findExifOrientation(5));
        assertEquals(1, b.findExifOrientation(6));
        assertEquals(1, b.findExifOrientation(-1));
    }

    @Test
    public void mediaUriIsOnlyContentWithMediaAuthority() {
        NativeAdBinder b = NativeAdBinder.INSTANCE;
        assertTrue(b.isMediaUri(Uri.parse("content://media/external/images/media/3")));
        // Only a content scheme with an authority of exactly "media" passes, so a longer authority
        // or a file URI fails, and null gives false instead of throwing.
        assertFalse(b.isMediaUri(Uri.parse("content://media.docs/x")));
        assertFalse(b.isMediaUri(Uri.parse("file://media/x")));
        assertFalse(b.isMediaUri(null));
    }
}
