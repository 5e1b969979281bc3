/*
 * Builds the TLS SSLContext used for sockets. Construction initializes the context with key
 * managers and a DynamicTrustManager over the injected KeyStore. init() must then be called to
 * read the configured CA certificate, store it under the alias "ca" and reinitialize the context
 * with a fresh trust manager. socketFactory always reads from the context, so callers get whatever
 * state the last initialization left. If loading the certificate fails, the error is printed and
 * the context is reinitialized with the trust manager it already had.
 */
package com.brilaria.core.network.trustmanager

import com.brilaria.core.domain.config.service.ApiConfigProvider
import com.brilaria.core.network.di.qualifier.SSLCertificatesKeyStore
import java.io.BufferedInputStream
import java.io.IOException
import java.net.MalformedURLException
import java.security.KeyManagementException
import java.security.KeyStore
import java.security.KeyStoreException
import java.security.NoSuchAlgorithmException
import java.security.SecureRandom
import java.security.cert.CertificateException
import java.security.cert.CertificateFactory
import java.security.cert.X509Certificate
import javax.net.ssl.KeyManagerFactory
import javax.net.ssl.SSLContext
import javax.net.ssl.SSLSocketFactory
import kotlin.text.Charsets
import timber.log.Timber

class SslCertificateAuthority(@SSLCertificatesKeyStore private val trustKeyStore: KeyStore,
                              private val apiConfigProvider: ApiConfigProvider) {
    private val keyManagementFactory: KeyManagerFactory
    /**
     * Replaced on each successful setup, and the private setter keeps outside code from swapping
     * it.
     */
    var trustManager: DynamicTrustManager
        private set

    private val context: SSLContext

    fun init() {
        setupCustomCertificateAuthority()
    }

    private fun setupCustomCertificateAuthority(): SSLSocketFactory {
        try {
            val cert = apiConfigProvider.getCertificate()
            // The configured certificate is base64 text; wrap it in PEM markers

            val caCertText = "-----BEGIN CERTIFICATE-----\n" +
                    cert.trim() +
                    "\n-----END CERTIFICATE-----"
            val certificateFactory = CertificateFactory.getInstance("X.509")
            val caCert: X509Certificate =
                BufferedInputStream(caCertText.byteInputStream(Charsets.UTF_8)).use { bis ->
                    (certificateFactory.generateCertificate(bis) as X509Certificate).also {
                        Timber.i("ca=" + it.subjectDN)
                    }
                }
            // setCertificateEntry overwrites any entry under this alias, so repeated init() calls
            // keep one CA rather than adding more.
            trustKeyStore.setCertificateEntry("ca", caCert)

            keyManagementFactory.init(trustKeyStore, null)

            // A new trust manager is built because its delegate reads the KeyStore at creation,
            // and the previous one was created before the CA was added.
            trustManager = DynamicTrustManager(trustKeyStore)
            context.init(
                keyManagementFactory.keyManagers,
                arrayOf(trustManager),
                SecureRandom()
            )
            return context.socketFactory
        } catch (e: CertificateException) {
            e.printStackTrace()
        } catch (e: NoSuchAlgorithmException) {
            e.printStackTrace()
        } catch (e: KeyStoreException) {
            e.printStackTrace()
        } catch (e: KeyManagementException) {
            e.printStackTrace()
        } catch (e: MalformedURLException) {
            e.printStackTrace()
        } catch (e: IOException) {
            e.printStackTrace()
        }
        // Reached only after a caught failure. trustManager is still the previous instance, and
        // the KeyStore may already hold the new CA if the failure came after it was stored.
        context.init(keyManagementFactory.keyManagers, arrayOf(trustManager), SecureRandom())
        return context.socketFactory
    }

    val socketFactory: SSLSocketFactory
        get() = context.socketFactory

    /**
     * Runs during construction because the properties above have no initializers, so the context
     * is usable before init() adds the CA.
     */
    init {
        keyManagementFactory = KeyManagerFactory.getInstance("X509")
        keyManagementFactory.init(trustKeyStore, null)
        trustManager = DynamicTrustManager(trustKeyStore)
        context = SSLContext.getInstance("TLS")
        context.init(
            keyManagementFactory.keyManagers,
            arrayOf(trustManager),
            SecureRandom()
        )
    }
}
