/*
 * Catches layouts that no longer match their generated bindings. bindingClasses finds the bindings
 * in the compiled output. The single test then inflates each one by reflection under the app theme
 * and records every failure by its root cause instead of stopping at the first. It fails once,
 * with the full list.
 */
package com.pelletro.tengu.databinding

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.appcompat.view.ContextThemeWrapper
import androidx.test.core.app.ApplicationProvider
import androidx.viewbinding.ViewBinding
import com.pelletro.tengu.R
import java.io.File
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/**
 * Inflates every view binding of the app (every class of this package in the build) through its static
 * inflate(LayoutInflater, ViewGroup, boolean), in the app theme: each layout holds the views its binding
 * looks up, of the types it casts them to.
 */
@RunWith(RobolectricTestRunner::class)
class BindingsInflateTest {

    /**
     * Lists the directory that holds ActivityMainBinding's compiled class, so that class must
     * exist and the classes must be plain files, not inside a jar. Names containing $ are nested
     * classes and are dropped. The ViewBinding check drops other classes that end in Binding.
     * Sorting keeps the failure list in a stable order.
     */
    private fun bindingClasses(): List<Class<*>> {
        val pkg = BindingsInflateTest::class.java.`package`!!.name
        // the compiled classes directory that holds this package's bindings
        val url = javaClass.classLoader!!.getResource(pkg.replace('.', '/') + "/ActivityMainBinding.class")
        val dir = File(url.toURI()).parentFile
        return dir.list()!!
            .filter { it.endsWith("Binding.class") && !it.contains('$') }
            .sorted()
            .map { Class.forName("$pkg.${it.removeSuffix(".class")}") }
            .filter { ViewBinding::class.java.isAssignableFrom(it) }
    }

    @Test
    fun everyBindingInflatesItsLayout() {
        val context = ContextThemeWrapper(ApplicationProvider.getApplicationContext(), R.style.AppTheme)
        val inflater = LayoutInflater.from(context)
        val classes = bindingClasses()
        // the 109 bindings of the first commit and the 10 written since (the chat kit's bindings are not the app's)
        assertTrue("only ${classes.size} binding classes: ${classes.map { it.simpleName }}", classes.size >= 119)
        val failures = mutableListOf<String>()
        for (cls in classes) {
            try {
                val inflate = cls.getMethod("inflate", LayoutInflater::class.java, ViewGroup::class.java,
                    Boolean::class.javaPrimitiveType)
                // inflate is static, hence the null receiver; a null parent with attach set to
                // false inflates the layout on its own.
                val binding = inflate.invoke(null, inflater, null, false) as ViewBinding
                assertNotNull(cls.simpleName, binding.root)
                // Each public field is one of the binding's views, and every one must come back
                // non-null.
                for (field in cls.fields) {
                    assertNotNull("${cls.simpleName}.${field.name}", field.get(binding))
                }
            } catch (e: Throwable) {
                // Reflection wraps a failure from inflate in an InvocationTargetException, so the
                // innermost cause carries the useful message.
                val cause = generateSequence(e) { it.cause }.last()
                failures += "${cls.simpleName}: ${cause.javaClass.simpleName}: ${cause.message}"
            }
        }
        assertEquals("bindings that did not inflate:\n" + failures.joinToString("\n"), 0, failures.size)
    }
}
