/*
 * Checks that every TransactionReason value leads back to its own reason through findByValue, that
 * MANUAL is 2, and that 3 matches no reason.
 */
package su.obvaza.accounting.domain;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNull;

import org.junit.jupiter.api.Test;

class TransactionReasonTest {

    @Test
    void findByValueIsTheInverseOfGetValue() {
        for (TransactionReason reason : TransactionReason.values()) {
            assertEquals(reason, TransactionReason.findByValue(reason.getValue()));
        }
        assertEquals(2, TransactionReason.MANUAL.getValue());
        // No reason has value 3, so the result is null.
        assertNull(TransactionReason.findByValue(3));
    }
}
