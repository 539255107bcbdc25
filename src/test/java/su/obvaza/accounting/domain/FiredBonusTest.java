/*
 * Checks that a saved FiredBonus gets a generated id and that amounts left unset load as zero.
 */
package su.obvaza.accounting.domain;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNotEquals;

import org.junit.jupiter.api.Test;

class FiredBonusTest extends JpaTest {

    @Test
    void idIsGeneratedAndUnsetAmountsAreStoredAsZero() {
        FiredBonus bonus = new FiredBonus();
        bonus.setSession("s-1");
        bonus.setAccountNumber("ACC-10");
        save(bonus);
        // The id is set on the saved instance itself, so the generator ran during persist.
        assertNotEquals(0, bonus.getId());

        FiredBonus loaded = load(FiredBonus.class, bonus.getId());
        assertEquals("s-1", loaded.getSession());
        // None of the three amounts was set, yet each one loads as 0 and not as null.
        assertEquals(0L, loaded.getAmountOnDate());
        assertEquals(0L, loaded.getSubAfterDate());
        assertEquals(0L, loaded.getAddAfterDate());
    }
}
