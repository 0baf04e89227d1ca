package com.beldetia.common.annotations;

import java.lang.annotation.Documented;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

/**
 * Marks an API or implementation that is removable. To report the code that
 * this annotation is applied to once its removal date has passed, use the
 * Annotation Processing Tool (APT) together with
 * {@code ProcessRemoveableDeprecations}.
 * 
 *
 */
@Documented
@Retention(RetentionPolicy.SOURCE)
public @interface SubjectToRemoval {
    /**
     * Specifies the date when this element is removed.
     * 
     * @return the date of the removal of this element
     */
    RemovalDate date();
}
