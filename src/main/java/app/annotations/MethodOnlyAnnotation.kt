/*
 * Parameterless marker limited to functions and property accessors, kept in class files.
 */
package app.annotations

@Target(
	AnnotationTarget.FUNCTION,
	AnnotationTarget.PROPERTY_GETTER,
	AnnotationTarget.PROPERTY_SETTER
)
@Retention(AnnotationRetention.BINARY)
annotation class MethodOnlyAnnotation
