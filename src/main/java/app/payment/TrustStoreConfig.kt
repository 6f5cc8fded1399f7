/*
 * Builds a keystore from X.509 certificates kept in raw resources, then derives an X509 trust
 * manager and a TLS SSLContext from it. All of this happens once, in init. The getters return
 * these fixed objects.
 */
package app.payment

import android.content.Context
import java.security.KeyStore
import java.security.cert.CertificateFactory
import javax.net.ssl.SSLContext
import javax.net.ssl.TrustManagerFactory
import javax.net.ssl.X509TrustManager

class TrustStoreConfig(
    context: Context,
    certsIds: List<Int>
) : CertificateChecker {

    private val trustStore: KeyStore
    private val trustManager: X509TrustManager
    private val sslContext: SSLContext

    override fun getTrustManager(): X509TrustManager =
        trustManager

    override fun getKeyStore(): KeyStore = trustStore

    override fun getSslContext(): SSLContext = sslContext

    init {
        trustStore = KeyStore.getInstance(KeyStore.getDefaultType()).apply {
            // load(null, null) creates an empty keystore. Entries can't be added until the
            // keystore has been loaded.
            load(null, null)
        }
        val certFactory = CertificateFactory.getInstance("X.509")
        // Each stream is closed by use once its certificate has been generated.
        val certificates = certsIds.map {
            context.resources.openRawResource(it)
        }.map { stream ->
            stream.use { certFactory.generateCertificate(it) }
        }
        // Aliases are list positions, so for three ids the entries are "0", "1" and "2".
        certificates.forEachIndexed { i, cert ->
            trustStore.setCertificateEntry(i.toString(), cert)
        }
        val trustManagerFactory = TrustManagerFactory.getInstance(
            TrustManagerFactory.getDefaultAlgorithm()
        ).apply {
            init(trustStore)
        }
        // Falls back to the first trust manager when none is an X509TrustManager
        trustManager = trustManagerFactory.trustManagers.filterIsInstance<X509TrustManager>().firstOrNull()
            ?: trustManagerFactory.trustManagers[0] as X509TrustManager

        sslContext = SSLContext.getInstance("TLS").apply {
            // Null key managers mean no client certificate is offered, and null randomness means
            // the default SecureRandom is used. The context uses the trust managers from the same
            // factory.
            init(null, trustManagerFactory.trustManagers, null)
        }
    }
}
