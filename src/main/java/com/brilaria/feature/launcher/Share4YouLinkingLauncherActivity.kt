package com.brilaria.feature.launcher

import dagger.hilt.android.AndroidEntryPoint

/**
 * Flavor-specific implementation of the LinkingLauncherActivity.
 */
@AndroidEntryPoint
class Share4YouLinkingLauncherActivity : Hilt_Share4YouLinkingLauncherActivity()
