/*
 * Robolectric tests, pinned to API 35, that open ViewerActivity with a file path and an image
 * flag. They check that a picture shows in the zoom view, that a video's path reaches the
 * VideoView with a toast on playback failure, and that the back button finishes the activity.
 */
package com.syrenix.statussaver.downloadstatus.newstatus.saveit.ui

import android.content.Intent
import android.view.View
import org.robolectric.RuntimeEnvironment
import org.junit.Assert.*
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowToast

@RunWith(RobolectricTestRunner::class)
@Config(sdk = [35])
class ViewerActivityTest {
    private fun open(path: String, isImage: Boolean): ViewerActivity {
        // The extra keys extraFilePath and extraISImg must match the keys the activity reads.
        val intent = Intent(RuntimeEnvironment.getApplication(), ViewerActivity::class.java)
            .putExtra("extraFilePath", path).putExtra("extraISImg", isImage)
        return Robolectric.buildActivity(ViewerActivity::class.java, intent).setup().get()
    }

    @Test
    fun aPictureOpensInTheZoomView() {
        val viewer = open("/sdcard/a.jpg", true)
        assertEquals(View.VISIBLE, viewer.binding.myZoomageView.visibility)
        assertEquals(View.GONE, viewer.binding.vidView.visibility)
    }

    @Test
    fun aVideoPlaysInTheVideoViewAndAFailureShowsTheToast() {
        val viewer = open("/sdcard/v.mp4", false)
        assertEquals(View.GONE, viewer.binding.myZoomageView.visibility)
        val video = shadowOf(viewer.binding.vidView)
        assertEquals("/sdcard/v.mp4", video.videoPath)
        // Calls the error listener the activity registered on the VideoView directly, as a
        // playback failure would, passing no player. The activity must answer with the toast
        // checked below.
        video.onErrorListener.onError(null, 1, 0)
        assertEquals("Sorry We were unable to play this video", ShadowToast.getTextOfLatestToast())
    }

    @Test
    fun backClosesTheViewer() {
        val viewer = open("/sdcard/a.jpg", true)
        viewer.binding.back.performClick()
        assertTrue(viewer.isFinishing)
    }
}
