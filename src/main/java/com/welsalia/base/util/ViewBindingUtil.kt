package com.welsalia.base.util

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.viewbinding.ViewBinding
import java.lang.reflect.ParameterizedType

/**
 * Inflates the binding class that a screen names as a type argument of its base class, through
 * the binding's static inflate(LayoutInflater, ViewGroup, boolean).
 */
object ViewBindingUtil {

    fun inflate(owner: Any, inflater: LayoutInflater, container: ViewGroup?): ViewBinding {
        val bindingClass = findBindingClass(owner.javaClass)
            ?: throw IllegalStateException("${owner.javaClass.name} names no ViewBinding type argument")
        val inflate = bindingClass.getMethod(
            "inflate", LayoutInflater::class.java, ViewGroup::class.java, Boolean::class.javaPrimitiveType
        )
        return inflate.invoke(null, inflater, container, false) as ViewBinding
    }

    private fun findBindingClass(start: Class<*>): Class<*>? {
        var type: Class<*>? = start
        while (type != null && type != Any::class.java) {
            val generic = type.genericSuperclass
            if (generic is ParameterizedType) {
                for (argument in generic.actualTypeArguments) {
                    if (argument is Class<*> && ViewBinding::class.java.isAssignableFrom(argument)
                        && argument != ViewBinding::class.java) {
                        return argument
                    }
                }
            }
            type = type.superclass
        }
        return null
    }
}
