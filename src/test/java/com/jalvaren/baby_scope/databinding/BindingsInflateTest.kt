package com.jalvaren.baby_scope.databinding

import android.view.ContextThemeWrapper
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.viewbinding.ViewBinding
import com.jalvaren.baby_scope.R
import org.junit.Assert.assertNotNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.ParameterizedRobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import java.io.File

/**
 * Inflates every layout through its binding's static inflate(LayoutInflater, ViewGroup, boolean),
 * so a layout that lacks a view the binding needs (or has it with another class) fails here.
 * Bindings whose getRoot() is null by design (no root field) are left out.
 */
@RunWith(ParameterizedRobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class BindingsInflateTest(private val name: String) {

    @Test
    fun inflatesThroughBinding() {
        val context = ContextThemeWrapper(RuntimeEnvironment.getApplication(), R.style.AppTheme)
        val inflate = Class.forName("$PACKAGE.$name").getMethod(
            "inflate", LayoutInflater::class.java, ViewGroup::class.java, Boolean::class.javaPrimitiveType
        )
        val binding = inflate.invoke(null, LayoutInflater.from(context), null, false) as ViewBinding
        assertNotNull(name, binding.root)
    }

    companion object {
        private const val PACKAGE = "com.jalvaren.baby_scope.databinding"

        @JvmStatic
        @ParameterizedRobolectricTestRunner.Parameters(name = "{0}")
        fun bindings(): List<Array<Any>> {
            val dir = File(BindingsInflateTest::class.java.classLoader!!
                .getResource(PACKAGE.replace('.', '/') + "/ActivityMainBinding.class")!!.toURI()).parentFile
            return dir.list()!!.filter { it.endsWith("Binding.class") }.map { it.removeSuffix(".class") }
                .filter { n ->
                    val c = Class.forName("$PACKAGE.$n")
                    c.declaredFields.any { it.name == "rootView" } && c.methods.any {
                        it.name == "inflate" && it.parameterTypes.size == 3
                    }
                }
                .sorted().map { arrayOf<Any>(it) }
        }
    }
}
