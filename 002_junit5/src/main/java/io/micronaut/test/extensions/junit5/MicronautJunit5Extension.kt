package io.micronaut.test.extensions.junit5

import io.micronaut.test.extensions.TestClassRun
import org.junit.jupiter.api.extension.AfterAllCallback
import org.junit.jupiter.api.extension.ExtensionContext
import org.junit.jupiter.api.extension.InvocationInterceptor
import org.junit.jupiter.api.extension.InvocationInterceptor.Invocation
import org.junit.jupiter.api.extension.ReflectiveInvocationContext
import org.junit.jupiter.api.extension.TestInstancePostProcessor
import java.lang.reflect.Method

/**
 * Runs a test class inside an application context, started before its first test and closed after its
 * last: test instances get their injected fields, and the context's test method interceptors wrap each
 * before-each method, test and after-each method.
 */
class MicronautJunit5Extension : TestInstancePostProcessor, AfterAllCallback, InvocationInterceptor {

    override fun postProcessTestInstance(testInstance: Any, context: ExtensionContext) {
        context.getStore(NAMESPACE)
            .getOrComputeIfAbsent(context.requiredTestClass, { TestClassRun(it, testInstance) }, TestClassRun::class.java)
            .inject(testInstance)
    }

    override fun afterAll(context: ExtensionContext) {
        context.getStore(NAMESPACE).remove(context.requiredTestClass, TestClassRun::class.java)?.close()
    }

    override fun interceptBeforeEachMethod(invocation: Invocation<Void>, invocationContext: ReflectiveInvocationContext<Method>, context: ExtensionContext) =
        intercept(invocation, context, TestClassRun::interceptBeforeEach)

    override fun interceptTestMethod(invocation: Invocation<Void>, invocationContext: ReflectiveInvocationContext<Method>, context: ExtensionContext) =
        intercept(invocation, context, TestClassRun::interceptTest)

    override fun interceptAfterEachMethod(invocation: Invocation<Void>, invocationContext: ReflectiveInvocationContext<Method>, context: ExtensionContext) =
        intercept(invocation, context, TestClassRun::interceptAfterEach)

    /**
     * JUnit's invocation is the end of the chain; where an interceptor did not proceed, it is skipped.
     */
    private fun intercept(invocation: Invocation<Void>, context: ExtensionContext, phase: (TestClassRun, Any, Method, TestClassRun.Body) -> Any?) {
        var proceeded = false
        val run = context.getStore(NAMESPACE).get(context.requiredTestClass, TestClassRun::class.java)
        phase(run, context.requiredTestInstance, context.requiredTestMethod, TestClassRun.Body {
            proceeded = true
            invocation.proceed()
        })
        if (!proceeded) {
            invocation.skip()
        }
    }

    private companion object {
        val NAMESPACE: ExtensionContext.Namespace = ExtensionContext.Namespace.create(MicronautJunit5Extension::class.java)
    }
}
