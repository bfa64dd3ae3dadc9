/*
 * Exercises CommitContentDelegate, which turns content committed by an input method into a
 * receive-content payload for a view. setUp registers an image listener that records every payload
 * it gets. The first test expects a commit to deliver the content URI, the link URI, the
 * input-method source and the original info in the extras. The second expects a failed permission
 * request to return false and deliver nothing.
 */
package app.input;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.content.ClipDescription;
import android.net.Uri;
import android.view.View;
import android.view.inputmethod.InputContentInfo;

import androidx.core.view.ContentInfoCompat;
import androidx.core.view.ViewCompat;
import androidx.core.view.inputmethod.InputContentInfoCompat;
import org.robolectric.RuntimeEnvironment;

import java.lang.reflect.Field;
import java.lang.reflect.Proxy;
import java.util.ArrayList;
import java.util.List;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class LibraryCommitContentTest {
    private final Uri content = Uri.parse("content://ime/gif/1");
    private final Uri link = Uri.parse("https://example.com/1");
    private final List<ContentInfoCompat> received = new ArrayList<>();
    private View view;

    @Before
    public void setUp() {
        view = new View(RuntimeEnvironment.getApplication());
        // Returning null tells the framework the whole payload was consumed.
        ViewCompat.setOnReceiveContentListener(view, new String[]{"image/*"}, (v, payload) -> {
            received.add(payload);
            return null;
        });
    }

    private InputContentInfo info() {
        return new InputContentInfo(content, new ClipDescription("gif", new String[]{"image/gif"}), link);
    }

    @Test
    public void committedContentReachesTheViewsReceiver() {
        boolean ok = new CommitContentDelegate(view).onCommitContent(InputContentInfoCompat.wrap(info()), 1, null);
        assertTrue(ok);
        assertEquals(1, received.size());
        ContentInfoCompat payload = received.get(0);
        assertEquals(ContentInfoCompat.SOURCE_INPUT_METHOD, payload.getSource());
        assertEquals(content, payload.getClip().getItemAt(0).getUri());
        assertEquals(link, payload.getLinkUri());
        assertNotNull(payload.getExtras().getParcelable("androidx.core.view.extra.INPUT_CONTENT_INFO"));
    }

    @Test
    public void failingPermissionRequestRefusesTheContent() throws Exception {
        InputContentInfo info = info();
        // A URI token whose take() fails, as when the input method's grant is gone.
        Field token = InputContentInfo.class.getDeclaredField("mUriToken");
        token.setAccessible(true);
        token.set(info, Proxy.newProxyInstance(token.getType().getClassLoader(), new Class<?>[]{token.getType()},
                (proxy, method, args) -> {
                    throw new SecurityException("no grant");
                }));
        // Both tests pass the same flags, so the failing token is the only difference in this run.
        boolean ok = new CommitContentDelegate(view).onCommitContent(InputContentInfoCompat.wrap(info), 1, null);
        assertFalse(ok);
        // Nothing reaches the listener, so the delegate returns before delivering when the
        // permission request fails.
        assertTrue(received.isEmpty());
    }
}
