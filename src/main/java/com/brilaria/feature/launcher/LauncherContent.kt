package com.brilaria.feature.launcher

import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember

/**
 * The launcher's content; LinkingLauncherActivityContent holds its body.
 */
@Composable
internal fun LauncherContent(activity: LinkingLauncherActivity) {
    val content = remember(activity) { LinkingLauncherActivityContent(activity) }
    content()
}
