package com.beldetia.common.annotations.util;

import java.util.Calendar;

/**
 * A utility class holding constant data connected to the Gregorian calendar's
 * quarters. In this context, the first quarter is from January to March, the
 * year ending with the fourth quarter from October to December.
 * 
 *
 */
public final class Quarters {
    /**
     * Contains the first month of each quarter (0-based).
     */
    public static final int[] STARTING_MONTHS = { Calendar.JANUARY, Calendar.APRIL,
            Calendar.JULY, Calendar.OCTOBER };
}
