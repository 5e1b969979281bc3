/*
 * Exposes a single initialisation step for SSL certificate handling.
 */
package com.brilaria.core.domain.ssl_certificate.repository

interface SslCertificateRepository {
    fun init()
}
