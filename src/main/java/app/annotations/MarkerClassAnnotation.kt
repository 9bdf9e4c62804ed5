/*
 * Carries any number of annotation classes in markerClass and applies to nearly every declaration
 * kind, type aliases and files included. It is kept in class files but not readable at runtime,
 * and is not marked for documentation.
 */
package app.annotations

import kotlin.reflect.KClass

/**
 * 标记类注解
 */
@Target(
	AnnotationTarget.CLASS,
	AnnotationTarget.PROPERTY,
	AnnotationTarget.LOCAL_VARIABLE,
	AnnotationTarget.VALUE_PARAMETER,
	AnnotationTarget.CONSTRUCTOR,
	AnnotationTarget.FUNCTION,
	AnnotationTarget.PROPERTY_GETTER,
	AnnotationTarget.PROPERTY_SETTER,
	AnnotationTarget.FILE,
	AnnotationTarget.TYPEALIAS
)
@Retention(AnnotationRetention.BINARY)
annotation class MarkerClassAnnotation(
	vararg val markerClass: KClass<out Annotation>
)
