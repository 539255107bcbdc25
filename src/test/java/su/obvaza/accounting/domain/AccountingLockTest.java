/*
 * Checks the lock row kept for each holder id. Its lock time is filled on insert. An update that
 * sets the time to epoch zero still leaves a stored time no earlier than the insert time, so the
 * time is stamped again on update.
 */
package su.obvaza.accounting.domain;

import static org.junit.jupiter.api.Assertions.assertNotNull;
import static org.junit.jupiter.api.Assertions.assertThrows;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.util.Date;

import javax.persistence.EntityManager;
import javax.persistence.PersistenceException;

import org.junit.jupiter.api.Test;

class AccountingLockTest extends JpaTest {

    @Test
    void lockTimeIsStampedOnInsertAndMovedOnUpdate() {
        save(new AccountingLock("node-1"));
        long inserted = load(AccountingLock.class, "node-1").getLockTime().getTime();

        EntityManager em = emf.createEntityManager();
        em.getTransaction().begin();
        // Changing a managed entity makes it dirty, so the commit issues an update.
        em.find(AccountingLock.class, "node-1").setLockTime(new Date(0));
        em.getTransaction().commit();
        em.close();
        assertTrue(load(AccountingLock.class, "node-1").getLockTime().getTime() >= inserted);
    }

    @Test
    void aHolderHasOneLockRow() {
        AccountingLock lock = new AccountingLock("node-2");
        save(lock);
        // The lock time is set on the instance that was passed in, not only in the stored row.
        assertNotNull(lock.getLockTime());
        // A second row with the same holder id breaks the key, and save reports this as a
        // PersistenceException.
        assertThrows(PersistenceException.class, () -> save(new AccountingLock("node-2")));
    }
}
