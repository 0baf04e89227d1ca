/*
 * Checks through reflection that PublicAPI, Experimental and SubjectToRemoval, together with its
 * date value, can be read at run time, which requires run-time retention.
 */
package com.beldetia.common.annotations;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import org.junit.jupiter.api.Test;

class AnnotationsAtRunTimeTest {
    @PublicAPI
    @Experimental
    static class Marked {
        @SubjectToRemoval(date = RemovalDate.JUL_01_2022)
        public void old() {
        }
    }

    @Test
    void annotationsAreReadByReflection() throws Exception {
        assertTrue(Marked.class.isAnnotationPresent(PublicAPI.class));
        assertTrue(Marked.class.isAnnotationPresent(Experimental.class));
        SubjectToRemoval removal = Marked.class.getMethod("old").getAnnotation(SubjectToRemoval.class);
        assertEquals(RemovalDate.JUL_01_2022, removal.date());
        // The test expects JUL_01_2022 to count as already passed.
        assertTrue(removal.date().isPassed());
    }
}
