/*
 * Pins the numeric values of CardStatus. The three deprecated statuses each share a value with a
 * current one. findByValue returns the current status for a value, and convertFromDeprecated maps
 * each deprecated status to its current one.
 */
package su.obvaza.accounting.domain;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNull;
import static su.obvaza.accounting.domain.CardStatus.*;

import java.util.Arrays;
import java.util.List;
import java.util.stream.Collectors;
import java.util.stream.IntStream;

import org.junit.jupiter.api.Test;

/**
 * Silences warnings from referring to the deprecated statuses.
 */
@SuppressWarnings("deprecation")
class CardStatusTest {

    @Test
    void findByValueGivesTheCurrentStatusOfEachValue() {
        // Values 0 to 4 each resolve to a current status, even where a deprecated status also has
        // value 0, 1 or 3.
        assertEquals(List.of(EARN_PAY, NO_OPERATION, WITHDRAWAL, EARN_ONLY, PAY_ONLY),
                IntStream.rangeClosed(0, 4).mapToObj(CardStatus::findByValue).collect(Collectors.toList()));
        // No status has value 5, so the result is null rather than an exception.
        assertNull(CardStatus.findByValue(5));
    }

    @Test
    void valuesAreSharedByEachDeprecatedStatusAndItsCurrentOne() {
        // In declaration order, the values 0, 1 and 3 each appear twice, once for the deprecated
        // status and once for its current one.
        assertEquals(List.of(0, 1, 2, 3, 0, 1, 3, 4),
                Arrays.stream(CardStatus.values()).map(CardStatus::getValue).collect(Collectors.toList()));
    }

    @Test
    void convertFromDeprecatedMapsTheDeprecatedStatusesOnly() {
        assertEquals(EARN_PAY, CardStatus.convertFromDeprecated(ACTIVE));
        assertEquals(NO_OPERATION, CardStatus.convertFromDeprecated(BLOCKED));
        assertEquals(EARN_ONLY, CardStatus.convertFromDeprecated(ANONYMOUS_CARD));
        // Current statuses, WITHDRAWAL among them, come back unchanged.
        for (CardStatus unchanged : List.of(WITHDRAWAL, EARN_PAY, NO_OPERATION, EARN_ONLY, PAY_ONLY)) {
            assertEquals(unchanged, CardStatus.convertFromDeprecated(unchanged));
        }
    }
}
