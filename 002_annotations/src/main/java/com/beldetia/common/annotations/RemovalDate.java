package com.beldetia.common.annotations;

import java.util.Calendar;

/**
 * Enum to track the subject to removal element to be removed at a specific date
 */
@PublicAPI
public enum RemovalDate {
    JAN_01_2022(2022, Calendar.JANUARY),
    JUL_01_2022(2022, Calendar.JULY),

    JAN_01_2023(2023, Calendar.JANUARY),
    JUL_01_2023(2023, Calendar.JULY),
    ;

    /**
     * Each constant holds its own Calendar in the default time zone; set() keeps the current time
     * of day, so the boundary is not midnight.
     */
    private final Calendar calendar = Calendar.getInstance();
    RemovalDate(int year, int month) {
        calendar.set(year, month, 1);
    }

    /**
     * Compares against the current time on every call, so the result changes once the first day of
     * that month arrives.
     */
    public boolean isPassed() {
        return calendar.before(Calendar.getInstance());
    }
}
