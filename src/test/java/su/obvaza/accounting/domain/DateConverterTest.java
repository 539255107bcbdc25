/*
 * Tests DateConverter, which turns a dash-separated year-month-day string into a Date at local
 * midnight and back again. A day past the end of its month rolls over into the next month. Null,
 * empty or differently formatted input gives null.
 */
package su.obvaza.accounting.domain;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNull;

import java.util.Calendar;
import java.util.Date;
import java.util.GregorianCalendar;

import org.junit.jupiter.api.Test;

class DateConverterTest {

    private final DateConverter converter = new DateConverter();

    @Test
    void dayIsStoredAtLocalMidnightAndReadBack() {
        Date stored = converter.convertToDatabaseColumn("2026-03-15");
        // A GregorianCalendar built without time fields gives local midnight in the default time
        // zone, the same zone the converter uses.
        assertEquals(new GregorianCalendar(2026, Calendar.MARCH, 15).getTime(), stored);
        assertEquals("2026-03-15", converter.convertToEntityAttribute(stored));
    }

    @Test
    void anOutOfRangeDayRollsOver() {
        // Day 30 of a 28-day February is two days past its end, so it lands on the 2nd of March.
        assertEquals(new GregorianCalendar(2026, Calendar.MARCH, 2).getTime(),
                converter.convertToDatabaseColumn("2026-02-30"));
    }

    @Test
    void missingOrUnparseableValuesGiveNull() {
        assertNull(converter.convertToDatabaseColumn(null));
        assertNull(converter.convertToDatabaseColumn(""));
        // A dotted, day-first string does not match the format and gives null rather than an
        // exception.
        assertNull(converter.convertToDatabaseColumn("15.03.2026"));
        assertNull(converter.convertToEntityAttribute(null));
    }
}
