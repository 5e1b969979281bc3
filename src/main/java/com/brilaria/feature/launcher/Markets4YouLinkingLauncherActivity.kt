package com.brilaria.feature.launcher

import dagger.hilt.android.AndroidEntryPoint

/**
 * Flavor-specific implementation of the LinkingLauncherActivity.
 */
@AndroidEntryPoint
class Markets4YouLinkingLauncherActivity : Hilt_Markets4YouLinkingLauncherActivity()
