package com.brilaria.feature.launcher.vm

import com.brilaria.core.domain.ssl_certificate.repository.SslCertificateRepository
import com.brilaria.remote_config.FireBaseRemoteConfig

/**
 * apply initial config setup.
 */
internal class InitialConfigSetup(
    private val fireBaseRemoteConfig: FireBaseRemoteConfig,
    private val sslCertificateAuthority: SslCertificateRepository,
    private val viewModel: LinkingLauncherViewModel
) {

    /**
     * Remote config setup finishes before the SSL repository is initialized, and the flag is
     * emitted last, so observers see true only after both.
     */
    suspend fun execute() {
        // wait for remote config initial setup.
        fireBaseRemoteConfig.waitForSetupFinished()

        // init ssl certificate repository.
        sslCertificateAuthority.init()

        // notify initial config finished.
        viewModel.isInitialConfigFinished.emit(true)
    }
}
