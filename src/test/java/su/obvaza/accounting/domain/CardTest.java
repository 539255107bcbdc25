/*
 * Tests Card persistence. Each status or account change adds a history entry that carries the
 * terminal and the account known at that moment. The status column stores the current form of a
 * deprecated status, while history keeps the status as it was given. The actual and ERE balance
 * subclasses for one card id go into separate tables.
 */
package su.obvaza.accounting.domain;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNull;

import java.util.Comparator;
import java.util.List;

import org.junit.jupiter.api.Test;

class CardTest extends JpaTest {

    @Test
    void statusAndAccountChangesAreStoredWithTheirHistory() {
        Account account = new Account();
        account.setNumber("ACC-7");
        Terminal terminal = new Terminal();
        terminal.setTerminalId("T-7");
        Card card = new Card();
        card.setIdcard("7");
        card.setNumber("7700007");
        // No account is set yet, so this first history entry has a null account number.
        card.setStatus(terminal, CardStatus.BLOCKED, "lost");
        // The two-argument setAccount also adds an entry, repeating the current status BLOCKED
        // with the new account.
        card.setAccount(terminal, account);
        // The deprecated ACTIVE is expected to be stored in the status column as EARN_PAY.
        card.setStatus(terminal, CardStatus.ACTIVE);
        save(account, terminal, card);

        Card loaded = load(Card.class, "7");
        // The native query reads the raw column of cardAccounting, without any conversion on load.
        assertEquals("EARN_PAY", reader.createNativeQuery("select status from cardAccounting where idcard = ?1")
                .setParameter(1, "7").getSingleResult());
        // The additional status set with BLOCKED is still there after the later ACTIVE change,
        // which gave none.
        assertEquals("lost", loaded.getAdditionalStatus());
        assertEquals("ACC-7", loaded.getAccountNumber());
        List<CardTransaction> history = loaded.getCardOperations();
        // Sorting by the identity id puts the entries in the order they were inserted.
        history.sort(Comparator.comparing(CardTransaction::getId));
        assertEquals(3, history.size());
        assertEquals(CardStatus.BLOCKED, history.get(0).getStatus());
        assertNull(history.get(0).getAccountNumber());
        assertEquals(CardStatus.BLOCKED, history.get(1).getStatus());
        assertEquals("ACC-7", history.get(1).getAccountNumber());
        assertEquals(CardStatus.ACTIVE, history.get(2).getStatus());
        assertEquals("T-7", history.get(2).getTerminal().getTerminalId());
    }

    @Test
    void actualAndEreBalancesOfOneCardAreStoredInTheirOwnTables() {
        ActualBalanceOnCard actual = new ActualBalanceOnCard();
        actual.setIdCard("9");
        actual.setActiveBalance(100L);
        actual.setInActiveBalance(20L);
        EreBalanceOnCard ere = new EreBalanceOnCard();
        ere.setIdCard("9");
        ere.setActiveBalance(300L);
        // Both rows use card id 9 without colliding, because each subclass has its own table.
        save(actual, ere);

        ActualBalanceOnCard loadedActual = load(ActualBalanceOnCard.class, "9");
        assertEquals(100L, loadedActual.getActiveBalance());
        assertEquals(20L, loadedActual.getInActiveBalance());
        assertEquals(300L, load(EreBalanceOnCard.class, "9").getActiveBalance());
        // The ERE table holds exactly one row, so the actual balance was not written there.
        assertEquals(1L, ((Number) reader.createNativeQuery("select count(*) from ereBalanceOnCard")
                .getSingleResult()).longValue());
    }
}
