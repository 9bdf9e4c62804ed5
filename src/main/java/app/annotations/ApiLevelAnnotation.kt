/*
 * Declares an annotation with two Int parameters, both defaulting to 1, for classes, functions,
 * accessors, constructors, fields, files and other annotations.
 */
package app.annotations

/**
 * Api级别注解
 */
@Target(
	AnnotationTarget.ANNOTATION_CLASS,
	AnnotationTarget.CLASS,
	AnnotationTarget.FUNCTION,
	AnnotationTarget.PROPERTY_GETTER,
	AnnotationTarget.PROPERTY_SETTER,
	AnnotationTarget.CONSTRUCTOR,
	AnnotationTarget.FIELD,
	AnnotationTarget.FILE
)
/**
 * Kept in class files but not readable through runtime reflection.
 */
@Retention(AnnotationRetention.BINARY)
@MustBeDocumented
annotation class ApiLevelAnnotation(
	val api: Int = 1,
	val value: Int = 1
)
