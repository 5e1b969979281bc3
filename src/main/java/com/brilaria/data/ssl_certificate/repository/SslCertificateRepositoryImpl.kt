/*
 * Exposes the repository's `init` by handing the call straight to the injected
 * `SslCertificateAuthority` and returning whatever it returns.
 */
package com.brilaria.data.ssl_certificate.repository

import com.brilaria.core.domain.ssl_certificate.repository.SslCertificateRepository
import com.brilaria.core.network.trustmanager.SslCertificateAuthority

class SslCertificateRepositoryImpl(
    private val sslCertificateAuthority: SslCertificateAuthority,
) : SslCertificateRepository {

    override fun init() = sslCertificateAuthority.init()
}
