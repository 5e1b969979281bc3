/*
 * Resolves the URI of a video bundled as a raw resource, builds an ExoPlayer that loops it and
 * starts on its own once ready, and puts that player in a full-size PlayerView with no controls.
 * None of these functions release the player.
 */
package com.brilaria.feature.auth.login.util

import android.content.Context
import android.net.Uri
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.core.net.toUri
import androidx.media3.common.MediaItem
import androidx.media3.common.Player
import androidx.media3.exoplayer.ExoPlayer
import androidx.media3.ui.AspectRatioFrameLayout
import androidx.media3.ui.PlayerView

fun getVideoUri(context: Context): Uri = "android.resource://${context.packageName}/raw/login_bg".toUri()

fun Context.buildExoPlayer(uri: Uri): ExoPlayer =
    ExoPlayer.Builder(this).build().apply {
        setMediaItem(MediaItem.fromUri(uri))
        repeatMode = Player.REPEAT_MODE_ALL
        playWhenReady = true
        // prepare comes last, so the media item, repeat mode and playWhenReady are all set before
        // loading begins.
        prepare()
    }

fun Context.buildPlayerView(exoPlayer: ExoPlayer) = PlayerView(this).apply {
    player = exoPlayer
    layoutParams = FrameLayout.LayoutParams(
        ViewGroup.LayoutParams.MATCH_PARENT,
        ViewGroup.LayoutParams.MATCH_PARENT
    )
    useController = false
    // Zoom mode fills the view by cropping the video instead of letterboxing it.
    resizeMode = AspectRatioFrameLayout.RESIZE_MODE_ZOOM
}
