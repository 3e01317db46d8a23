package com.soltetia.sdk

import java.lang.reflect.Method

import org.junit.runners.model.FrameworkMethod
import org.robolectric.RobolectricTestRunner
import org.robolectric.internal.AndroidSandbox
import org.robolectric.internal.bytecode.Sandbox

/**
 * Robolectric's runner with the manifest's content providers installed while the application is
 * created, before its onCreate, as Android does at process start. Robolectric 4.18.1 can do this
 * (AndroidTestEnvironment.setInstallContentProviders) but its runner leaves it off.
 * The SDK's error reporting to Sentry is turned off before the providers start.
 */
class ProvidersStartedTestRunner(testClass: Class<*>) : RobolectricTestRunner(testClass) {
    override fun beforeTest(sandbox: Sandbox, method: FrameworkMethod, bootstrappedMethod: Method) {
        sandbox.bootstrappedClass<Any>(Logger::class.java).getField("disabled").setBoolean(null, true)
        val environment = (sandbox as AndroidSandbox).testEnvironment
        val installProviders = environment.javaClass.getMethod("setInstallContentProviders", Boolean::class.javaPrimitiveType)
        installProviders.invoke(environment, true)
        try {
            super.beforeTest(sandbox, method, bootstrappedMethod)
        } finally {
            installProviders.invoke(environment, false)
        }
    }
}
