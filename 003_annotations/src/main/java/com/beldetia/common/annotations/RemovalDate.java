package com.beldetia.common.annotations;

import java.time.LocalDate;
import java.time.Month;

/**
 * The planned removal date of the annotated element.
 */
@PublicAPI
public enum RemovalDate {
    JUL_01_2023(2023, Month.JULY),
    JAN_01_2024(2024, Month.JANUARY);

    private final LocalDate date;

    RemovalDate(final int year, final Month month) {
        // The day is always the first of the month.
        this.date = LocalDate.of(year, month, 1);
    }

    /**
     * Returns true if this removal date has passed.
     *
     * @return whether this removal date has passed
     */
    public boolean isPassed() {
        // Strict comparison with today's default-zone date, so this returns false on the removal
        // day itself.
        return this.date.isBefore(LocalDate.now());
    }
}
