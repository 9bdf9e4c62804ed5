package app.annotations

/** Marks an annotation class with the unit it stands for (meta-annotation of UnitFieldAnnotation). */
@Target(AnnotationTarget.ANNOTATION_CLASS)
@Retention(AnnotationRetention.BINARY)
annotation class UnitMarker(val unit: Int)
