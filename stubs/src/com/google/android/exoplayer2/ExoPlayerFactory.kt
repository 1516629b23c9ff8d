// Stand-in for ExoPlayerFactory (absent from the served ExoPlayer 2.14.2): hands on to SimpleExoPlayer.Builder.
package com.google.android.exoplayer2

import android.content.Context
import com.google.android.exoplayer2.trackselection.TrackSelector

object ExoPlayerFactory {
    @JvmStatic
    fun newSimpleInstance(context: Context, trackSelector: TrackSelector): SimpleExoPlayer =
            SimpleExoPlayer.Builder(context).setTrackSelector(trackSelector).build()
}
