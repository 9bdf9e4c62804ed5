/*
 * Parameterless marker for functions, accessors, value parameters, fields and local variables,
 * kept in class files but not readable at runtime.
 */
package app.annotations

/**
 * 局部变量字段注解
 */
@Target(
	AnnotationTarget.FUNCTION,
	AnnotationTarget.PROPERTY_GETTER,
	AnnotationTarget.PROPERTY_SETTER,
	AnnotationTarget.VALUE_PARAMETER,
	AnnotationTarget.FIELD,
	AnnotationTarget.LOCAL_VARIABLE
)
@Retention(AnnotationRetention.BINARY)
@MustBeDocumented
annotation class LocalFieldAnnotation {
}
