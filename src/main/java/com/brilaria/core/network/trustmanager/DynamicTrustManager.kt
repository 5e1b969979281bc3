/*
 * Wraps the platform X509TrustManager built from a given KeyStore and hands every check to it. A
 * failed server check rebuilds that delegate from the same KeyStore and retries once, so
 * certificates added to the store after construction are honoured without a new instance. Client
 * checks and accepted issuers use whichever delegate is current.
 */
package com.brilaria.core.network.trustmanager

import java.security.KeyStore
import java.security.KeyStoreException
import java.security.NoSuchAlgorithmException
import java.security.cert.CertificateException
import java.security.cert.X509Certificate
import javax.net.ssl.TrustManagerFactory
import javax.net.ssl.X509TrustManager

/**
 * Trust manager that will check against dynamic trusted root certificates.
 */
class DynamicTrustManager(private val trustKeyStore: KeyStore?) : X509TrustManager {
    private lateinit var localTrustManager: X509TrustManager

    init {
        //We get the X509 Trust manager from a default created TrustManagerFactory.
        try {
            localTrustManager = createTrustManager(trustKeyStore)
        } catch (e: NoSuchAlgorithmException) {
            e.printStackTrace()
        }
    }

    //We create a trust manager which tracks custom root CA
    @Throws(NoSuchAlgorithmException::class, KeyStoreException::class)
    private fun createTrustManager(store: KeyStore?): X509TrustManager {
        val trustManagerFactory =
            TrustManagerFactory.getInstance(TrustManagerFactory.getDefaultAlgorithm())
        // A null KeyStore makes the factory fall back to the platform's default trust store.
        trustManagerFactory.init(store)
        // Only the first trust manager is used; the cast assumes the default algorithm puts an
        // X509TrustManager first.
        return trustManagerFactory.trustManagers[0] as X509TrustManager
    }

    @Throws(CertificateException::class)
    override fun checkServerTrusted(chain: Array<X509Certificate>, authType: String) {
        try {
            localTrustManager.checkServerTrusted(chain, authType)
        } catch (ce: Exception) {
            localTrustManager = createTrustManager(trustKeyStore)
            localTrustManager.checkServerTrusted(chain, authType)
        }
    }

    @Throws(CertificateException::class)
    override fun checkClientTrusted(chain: Array<X509Certificate>, authType: String) {
        localTrustManager.checkClientTrusted(chain, authType)
    }

    override fun getAcceptedIssuers(): Array<X509Certificate> {
        return localTrustManager.acceptedIssuers
    }
}
