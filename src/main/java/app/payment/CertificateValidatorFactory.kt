/*
 * Builds a CertificateValidator, typed as CertificateChecker, from a Context and a list of
 * certificate resource ids that it takes from the two providers.
 */
package app.payment

import android.content.Context
import dagger.internal.DaggerGenerated
import dagger.internal.Factory
import dagger.internal.InstanceFactory
import dagger.internal.QualifierMetadata
import dagger.internal.ScopeMetadata

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
class CertificateValidatorFactory(
    private val module: CertificatesModule,
    private val contextProvider: Factory<Context>,
    private val certsProvider: InstanceFactory<List<Int>>,
) : Factory<CertificateChecker> {

    /**
     * Both providers are asked again on each call, and a new validator is constructed every time.
     */
    override fun get(): CertificateChecker {
        val context = contextProvider.get()
        val certsResourceIds = certsProvider.get()
        return CertificateValidator(context, certsResourceIds)
    }
}
