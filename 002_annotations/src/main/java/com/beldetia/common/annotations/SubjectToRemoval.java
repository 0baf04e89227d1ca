package com.beldetia.common.annotations;

import java.lang.annotation.Documented;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

/**
 * Annotation type to track classes, interfaces, enums, annotations, public methods,
 * public fields that will be removed from the Public API at a specific date
 */
@Documented
@Retention(RetentionPolicy.RUNTIME)
@PublicAPI
public @interface SubjectToRemoval {
    /**
     * @return planned removal date
     */
    RemovalDate date();
}
