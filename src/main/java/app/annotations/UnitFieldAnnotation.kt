/*
 * Parameterless marker kept in class files, shown in generated documentation and itself annotated
 * with UnitMarker using unit 1.
 */
package app.annotations

/**
 * 单位标记字段注解
 *
 * 作用在 方法、方法参数、字段（属性）、局部变量上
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
@UnitMarker(unit = 1)
@MustBeDocumented
annotation class UnitFieldAnnotation {
}
