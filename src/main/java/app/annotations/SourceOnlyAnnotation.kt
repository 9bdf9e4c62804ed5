/*
 * Parameterless marker for classes, annotation classes, functions, accessors, value parameters and
 * fields; only tools that work on source code can read it.
 */
package app.annotations

/**
 * 仅在源代码中使用的注解
 *
 * SOURCE 注解将不会保存至 .class 文件中
 */
@Target(
	AnnotationTarget.ANNOTATION_CLASS,
	AnnotationTarget.CLASS,
	AnnotationTarget.FUNCTION,
	AnnotationTarget.PROPERTY_GETTER,
	AnnotationTarget.PROPERTY_SETTER,
	AnnotationTarget.VALUE_PARAMETER,
	AnnotationTarget.FIELD
)
@Retention(AnnotationRetention.SOURCE)
annotation class SourceOnlyAnnotation
