/*
 * Checks that two RemovalDate constants report as passed and that reflection finds PublicAPI on
 * the enum itself.
 */
package com.beldetia.common.annotations;

import static org.junit.jupiter.api.Assertions.assertTrue;

import org.junit.jupiter.api.Test;

class RemovalDateTest {
    @Test
    void datesHavePassedAndTypeIsPublicApiAtRunTime() {
        assertTrue(RemovalDate.JUL_01_2023.isPassed());
        assertTrue(RemovalDate.JAN_01_2024.isPassed());
        assertTrue(RemovalDate.class.isAnnotationPresent(PublicAPI.class));
    }
}
