/*
 * Plays a video whose URL arrives in the fragment arguments, using an ExoPlayer shown in the bound
 * videoView, and switches the screen between full-screen landscape and a windowed portrait layout.
 * Lifecycle callbacks create the player through initPlayer and free it through releasePlayer, and
 * releasePlayer stores the position, window index and play flag in fields so the next player
 * resumes from them. Which callbacks do this depends on the API level. On every orientation
 * change, and on each onStart, setConfigurationChanged hides or shows the system bars, the video's
 * bottom margin and the AppActivity toolbar.
 */
package app.talrivik.ui.app.action

import android.content.pm.ActivityInfo
import android.content.res.Configuration
import android.net.Uri
import android.os.Bundle
import android.util.TypedValue
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.widget.FrameLayout
import androidx.lifecycle.ViewModelProviders
import app.talrivik.BR
import app.talrivik.R
import app.talrivik.databinding.FragmentActionVideoBinding
import app.talrivik.ui.app.AppActivity
import app.talrivik.utils.FunctionUtils
import app.talrivik.viewmodel.app.action.ActionVideoViewModel
import com.google.android.exoplayer2.MediaItem
import com.google.android.exoplayer2.SimpleExoPlayer
import com.google.android.exoplayer2.util.MimeTypes
import com.google.android.exoplayer2.util.Util

class ActionVideoFragment : ActionBaseFragment<FragmentActionVideoBinding, ActionVideoViewModel>(),
    ActionVideoNavigator {

    companion object {
        /**
         * A null args leaves arguments unset, so initPlayer later finds no URL and no player is
         * built.
         */
        fun newInstance(args: Bundle? = null): ActionVideoFragment {
            val fragment = ActionVideoFragment()
            if (args != null)
                fragment.arguments = args
            return fragment
        }
    }

    private var mViewModel: ActionVideoViewModel? = null
    private var player: SimpleExoPlayer? = null

    /**
     * State carried across a release: releasePlayer copies it out of the player and
     * initializePlayer feeds it back through playWhenReady and seekTo, so a new player starts at
     * window 0 and position 0 only the first time.
     */
    private var playWhenReady = true
    private var currentWindow = 0
    private var playbackPosition = 0L

    /**
     * Lazily fetches the ViewModel scoped to this fragment and caches it, so later calls return
     * the same instance.
     */
    override fun getViewModel(): ActionVideoViewModel {
        mViewModel?.let { return it }
        mViewModel = ViewModelProviders.of(this).get(ActionVideoViewModel::class.java)
        return mViewModel!!
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        val view = super.onCreateView(inflater, container, savedInstanceState)
        initController(savedInstanceState)
        return view
    }

    override fun onStart() {
        super.onStart()
        // Above API 23 the player lives from onStart to onStop, so it keeps playing while visible
        // but not resumed; at 23 and below it lives from onResume to onPause.
        if (Util.SDK_INT > 23)
            initPlayer()
        setConfigurationChanged()
    }

    override fun onResume() {
        super.onResume()
        // On newer APIs the null check rebuilds the player only if onStart did not create one.
        if (Util.SDK_INT <= 23 || player == null)
            initPlayer()
    }

    override fun onPause() {
        super.onPause()
        if (Util.SDK_INT <= 23)
            releasePlayer()
    }

    override fun onStop() {
        super.onStop()
        if (Util.SDK_INT > 23)
            releasePlayer()
        // Restores the system bars when leaving, so a stop in landscape does not keep the activity
        // full-screen.
        showSystemUI()
    }

    private fun initController(savedInstanceState: Bundle?) {
        activity?.run {
            // Lets the sensor choose any of the four rotations, which produces the landscape
            // configuration that setConfigurationChanged reacts to.
            this.requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_FULL_SENSOR
        }
    }

    private fun initPlayer() {
        arguments?.run {
            // Without a "bundle_action_to" string nothing is created and the player stays null.
            this.getString("bundle_action_to")?.let {
                initializePlayer(it)
            }
        }
    }

    /**
     * A player is built and prepared only when none exists; the media item is appended on every
     * call, so calling this twice on a live player queues the URL twice.
     */
    private fun initializePlayer(url: String) {
        if (player == null) {
            context?.run {
                player = SimpleExoPlayer.Builder(this).build()
                player?.run {
                    dataBinding.videoView.player = this
                    this.playWhenReady = this@ActionVideoFragment.playWhenReady
                    this.seekTo(currentWindow, playbackPosition)
                    this.prepare()
                }
            }
        }
        val uri = Uri.parse(FunctionUtils.addHttp(url))
        val mediaItem = buildMediaItem(uri)
        player?.addMediaItem(mediaItem)
    }

    private fun buildMediaItem(uri: Uri): MediaItem {
        // A URL without a path segment is matched as "". A name containing "m3u8" gets HLS and one
        // ending in ".mpd" gets DASH; anything else, such as "clip.mp4", "a.mp3" or "film.webm",
        // gets MP4, which plays it as a progressive file.
        val path = uri.lastPathSegment ?: ""
        return if (!path.contains("m3u8") && !path.endsWith(".mpd")) {
            MediaItem.Builder()
                .setUri(uri)
                .setMimeType(MimeTypes.APPLICATION_MP4)
                .build()
        } else if (path.contains("m3u8")) {
            MediaItem.Builder()
                .setUri(uri)
                .setMimeType(MimeTypes.APPLICATION_M3U8)
                .build()
        } else {
            MediaItem.Builder()
                .setUri(uri)
                .setMimeType(MimeTypes.APPLICATION_MPD)
                .build()
        }
    }

    private fun releasePlayer() {
        if (player != null) {
            player?.run {
                // Reads position, window and play flag before release, because the released player
                // can no longer be the source for them.
                playbackPosition = this.currentPosition
                currentWindow = this.currentWindowIndex
                this@ActionVideoFragment.playWhenReady = this.playWhenReady
                this.release()
            }
            // Clearing the field lets initializePlayer build a fresh player next time and makes a
            // second release a no-op.
            player = null
        }
    }

    override fun onConfigurationChanged(newConfig: Configuration) {
        super.onConfigurationChanged(newConfig)
        setConfigurationChanged()
    }

    private fun setConfigurationChanged() {
        // Landscape gets full-screen playback; portrait and any other orientation get the windowed
        // layout.
        if (resources.configuration.orientation == Configuration.ORIENTATION_LANDSCAPE)
            hideSystemUI()
        else
            showSystemUI()
    }

    private fun hideSystemUI() {
        activity?.window?.let { window ->
            val decorView = window.decorView
            decorView.systemUiVisibility = (View.SYSTEM_UI_FLAG_IMMERSIVE
                    // Set the content to appear under the system bars so that the
                    // content doesn't resize when the system bars hide and show.
                    or View.SYSTEM_UI_FLAG_LAYOUT_STABLE
                    or View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION
                    or View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN

                    // Hide the nav bar and status bar
                    or View.SYSTEM_UI_FLAG_HIDE_NAVIGATION
                    or View.SYSTEM_UI_FLAG_FULLSCREEN)

            // The window may extend past the screen edges; showSystemUI clears this flag again.
            activity?.window?.setFlags(
                WindowManager.LayoutParams.FLAG_LAYOUT_NO_LIMITS,
                WindowManager.LayoutParams.FLAG_LAYOUT_NO_LIMITS
            )

            // No bottom margin, so the video fills the whole window.
            setMarginBottomVideoView(0)
            if (activity is AppActivity)
                (activity as AppActivity).expandedToolbar(isExpanded = false, withAnimation = false)
        }
    }

    private fun showSystemUI() {
        activity?.window?.let { window ->
            val decorView = window.decorView
            decorView.systemUiVisibility =
                View.SYSTEM_UI_FLAG_LAYOUT_STABLE or View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION or View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN

            activity?.window?.clearFlags(WindowManager.LayoutParams.FLAG_LAYOUT_NO_LIMITS)
            // The bottom margin is the theme's action bar height in pixels, e.g. 56dp at density
            // 2.0 gives 112 px; if the attribute does not resolve, the margin is left unchanged.
            val tv = TypedValue()
            activity!!.theme.run {
                if (this.resolveAttribute(android.R.attr.actionBarSize, tv, true))
                    setMarginBottomVideoView(
                        TypedValue.complexToDimensionPixelSize(
                            tv.data, activity!!.resources.displayMetrics
                        )
                    )
            }
            if (activity is AppActivity)
                (activity as AppActivity).expandedToolbar(isExpanded = true, withAnimation = false)
        }
    }

    private fun setMarginBottomVideoView(bottom: Int) {
        // Replaces the view's layout params with fresh match-parent ones, so only the bottom
        // margin survives from any earlier setting.
        val lp = FrameLayout.LayoutParams(
            ViewGroup.LayoutParams.MATCH_PARENT,
            ViewGroup.LayoutParams.MATCH_PARENT
        )
        lp.setMargins(0, 0, 0, bottom)
        dataBinding.videoView.layoutParams = lp
    }

    // data binding variable id
    override fun getBinding(): Int {
        return BR.viewModel
    }

    override fun getLayoutId(): Int {
        return R.layout.fragment_action_video
    }

}
