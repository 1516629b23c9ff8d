/*
 * Supplies the player notification with a title, text, tap intent and large icon, all taken from
 * mediaDesc, which the service replaces before it attaches the player. The context comes from
 * Contexter.instance. The icon is returned at once from a drawable resource, and any remote image
 * is loaded with Glide and delivered later through the callback.
 */
package app.talrivik.media

import android.app.PendingIntent
import android.graphics.Bitmap
import android.graphics.BitmapFactory

import app.talrivik.R
import app.talrivik.models.MediaDescriptionModel

import com.bumptech.glide.Glide
import com.bumptech.glide.load.DataSource
import com.bumptech.glide.load.engine.GlideException
import com.bumptech.glide.request.RequestListener
import com.bumptech.glide.request.target.Target
import com.google.android.exoplayer2.Player
import com.google.android.exoplayer2.ui.PlayerNotificationManager
import com.melrolia.library.mvvmlibrary.utils.Contexter

class MediaDescriptionAdapter : PlayerNotificationManager.MediaDescriptionAdapter {

    /**
     * Placeholder with empty strings and the app icon, used until the service assigns the real
     * description.
     */
    var mediaDesc = MediaDescriptionModel("", "", "", "", "", R.drawable.ic_app)

    override fun getCurrentContentTitle(player: Player): String = mediaDesc.title

    override fun getCurrentContentText(player: Player): String = mediaDesc.description

    override fun createCurrentContentIntent(player: Player): PendingIntent? {
        // Throws if Contexter holds no context, whereas getCurrentLargeIcon returns null in that
        // case.
        val context = Contexter.instance.context!!
        // The launcher intent brings the app's task to the front as it is, or starts the app.
        val intent = context.packageManager.getLaunchIntentForPackage(context.packageName) ?: return null
        // Request code 0 with FLAG_UPDATE_CURRENT reuses one PendingIntent and refreshes it, and
        // FLAG_IMMUTABLE stops other apps from altering it.
        return PendingIntent.getActivity(context, 0, intent, PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_IMMUTABLE)
    }

    override fun getCurrentLargeIcon(player: Player, callback: PlayerNotificationManager.BitmapCallback): Bitmap? {
        val context = Contexter.instance.context ?: return null

        if (mediaDesc.image.isNotEmpty()) {
            Glide.with(context)
                    .asBitmap()
                    .load(mediaDesc.image)
                    .addListener(object : RequestListener<Bitmap> {
                        // Returning false leaves the failure to Glide's normal handling, and the
                        // resource icon already returned stays shown.
                        override fun onLoadFailed(e: GlideException?, model: Any?, target: Target<Bitmap>?, isFirstResource: Boolean): Boolean = false

                        override fun onResourceReady(resource: Bitmap?, model: Any?, target: Target<Bitmap>?, dataSource: DataSource?, isFirstResource: Boolean): Boolean {
                            if (resource != null) {
                                callback.onBitmap(resource)
                                return true
                            }
                            return false
                        }
                    })
                    .submit()
        }

        // This bitmap is shown until a loaded image arrives; with an empty image string it is the
        // only icon ever used.
        return BitmapFactory.decodeResource(context.resources, mediaDesc.bitmapResource)
    }
}
