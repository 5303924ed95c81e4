package io.micronaut.test.extensions.spock

import io.micronaut.test.extensions.TestClassRun
import org.spockframework.runtime.extension.IGlobalExtension
import org.spockframework.runtime.extension.IMethodInterceptor
import org.spockframework.runtime.model.SpecInfo

/**
 * A Spock Test extension for the Micronaut Framework.
 *
 * Runs every specification inside an application context, started before its first feature and closed
 * after its last: spec instances get their injected fields before setup, and the context's test method
 * interceptors wrap setup, each feature and cleanup.
 */
class MicronautSpockExtension : IGlobalExtension {

    override fun visitSpec(spec: SpecInfo) {
        lateinit var run: TestClassRun
        spec.addInterceptor { invocation ->
            run = TestClassRun(spec.reflection, invocation.sharedInstance)
            try {
                invocation.proceed()
            } finally {
                run.close()
            }
        }
        spec.addSetupInterceptor { invocation ->
            run.inject(invocation.instance)
            run.interceptBeforeEach(invocation.instance, invocation.feature.featureMethod.reflection) { invocation.proceed() }
        }
        val featureInterceptor = IMethodInterceptor { invocation ->
            run.interceptTest(invocation.instance, invocation.method.reflection) { invocation.proceed() }
        }
        spec.allFeatures.forEach { it.featureMethod.addInterceptor(featureInterceptor) }
        spec.addCleanupInterceptor { invocation ->
            run.interceptAfterEach(invocation.instance, invocation.feature.featureMethod.reflection) { invocation.proceed() }
        }
    }
}
