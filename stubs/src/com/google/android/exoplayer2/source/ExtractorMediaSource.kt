// Stand-in for ExtractorMediaSource (absent from the served ExoPlayer 2.14.2): its Factory is ProgressiveMediaSource's.
package com.google.android.exoplayer2.source

import com.google.android.exoplayer2.upstream.DataSource

object ExtractorMediaSource {
    fun Factory(dataSourceFactory: DataSource.Factory) = ProgressiveMediaSource.Factory(dataSourceFactory)
}
