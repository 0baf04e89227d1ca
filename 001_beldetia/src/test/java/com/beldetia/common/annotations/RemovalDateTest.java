package com.beldetia.common.annotations;

import static org.junit.jupiter.api.Assertions.assertTrue;

import org.junit.jupiter.api.Test;

class RemovalDateTest {
    @Test
    void everyQuarterDateUpToOctober2017HasPassed() {
        // Each constant maps its quarter onto Quarters.STARTING_MONTHS; all lie before today.
        for (RemovalDate date : RemovalDate.values()) {
            // The constant's name in the message shows which date has not passed.
            assertTrue(date.isPassed(), date.name());
        }
    }
}
