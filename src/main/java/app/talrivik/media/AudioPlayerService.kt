/*
 * Plays one audio stream in an Android service and mirrors it in a media notification. onCreate
 * builds the player and its helpers. Binding with an intent loads the MediaDescriptionModel it
 * carries, prepares its URL and attaches the player to the notification, and the binder exposes
 * that same player to clients. Posting the notification moves the service to the foreground,
 * cancelling it stops the service, and a start command can pause playback.
 */
package app.talrivik.media

import android.app.Notification
import android.app.Service
import android.content.Intent
import android.net.Uri
import android.os.Binder
import android.os.IBinder

import app.talrivik.R
import app.talrivik.models.MediaDescriptionModel
import app.talrivik.utils.FunctionUtils

import com.google.android.exoplayer2.ExoPlayerFactory
import com.google.android.exoplayer2.Player
import com.google.android.exoplayer2.SimpleExoPlayer
import com.google.android.exoplayer2.source.ExtractorMediaSource
import com.google.android.exoplayer2.trackselection.DefaultTrackSelector
import com.google.android.exoplayer2.ui.PlayerNotificationManager
import com.google.android.exoplayer2.upstream.DefaultDataSourceFactory
import com.google.android.exoplayer2.util.Util

class AudioPlayerService : Service() {

    /**
     * Hands bound clients the service's own player, so any controls they apply act on the playback
     * this service manages.
     */
    inner class AudioServiceBinder : Binder() {
        fun getExoPlayerInstance(): SimpleExoPlayer = player
    }

    private lateinit var player: SimpleExoPlayer
    private lateinit var playerDataSource: DefaultDataSourceFactory
    private lateinit var playerMediaDescription: MediaDescriptionAdapter
    private lateinit var playerNotificationManager: PlayerNotificationManager

    override fun onCreate() {
        super.onCreate()
        player = ExoPlayerFactory.newSimpleInstance(this, DefaultTrackSelector())
        player.addListener(object : Player.EventListener {})
        playerDataSource = DefaultDataSourceFactory(this, Util.getUserAgent(this, "AudioDemo"))
        playerMediaDescription = MediaDescriptionAdapter()
        playerNotificationManager = PlayerNotificationManager.createWithNotificationChannel(
                this, "playback_channel",
                R.string.playback_channel_name, 88,
                playerMediaDescription, notificationListener)
    }

    /**
     * Binding with an intent starts playback, and the extra bundle_media_player_detail must be
     * present or the !! throws. A null intent still returns a binder, but no media is loaded.
     */
    override fun onBind(intent: Intent?): IBinder? {
        intent?.let {
            player.playWhenReady = true

            val media = intent.getParcelableExtra<MediaDescriptionModel>("bundle_media_player_detail")
            playerMediaDescription.mediaDesc = media!!
            loadMedia(media.url)
            displayNotification()
        }
        return AudioServiceBinder()
    }

    override fun onDestroy() {
        playerNotificationManager.setPlayer(null)
        player.release()
        super.onDestroy()
    }

    override fun onStartCommand(intent: Intent?, flags: Int, startId: Int): Int {
        intent?.let {
            // A value of 0 pauses playback; -1 (extra absent) or any other value leaves playback
            // unchanged.
            val action = it.getIntExtra("playPauseAction", -1)
            if (action == 0) {
                player.playWhenReady = false
            }
        }
        return super.onStartCommand(intent, flags, startId)
    }

    private fun loadMedia(url: String) {
        // The URL first goes through FunctionUtils.addHttp, then becomes a progressive extractor
        // source built on the shared data source factory.
        val mediaSource = ExtractorMediaSource
                .Factory(playerDataSource)
                .createMediaSource(Uri.parse(FunctionUtils.addHttp(url)))

        player.prepare(mediaSource)
    }

    private fun displayNotification() {
        // set display properties
        playerNotificationManager.setUseNavigationActions(false)
        // Zero increments remove the fast-forward and rewind buttons from the notification.
        playerNotificationManager.setFastForwardIncrementMs(0)
        playerNotificationManager.setRewindIncrementMs(0)
        playerNotificationManager.setSmallIcon(R.drawable.ic_play_circle)

        // transfert datas to system ui
        playerNotificationManager.setPlayer(player)
    }

    // on player close callback
    private val notificationListener = object : PlayerNotificationManager.NotificationListener {
        // Moves the service to the foreground with the player notification each time it is posted.
        override fun onNotificationPosted(notificationId: Int, notification: Notification, ongoing: Boolean) {
            startForeground(notificationId, notification)
        }

        override fun onNotificationCancelled(notificationId: Int, dismissedByUser: Boolean) {
            stopSelf()
        }
    }
}
