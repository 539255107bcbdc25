/*
 * JPA entity for a row of the accountingLock table, keyed by the lockedBy string. The entity sets
 * its own lock time on every insert and update, so callers only supply the key.
 */
package su.obvaza.accounting.domain;

import java.util.Date;

import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.Id;
import javax.persistence.PrePersist;
import javax.persistence.PreUpdate;
import javax.persistence.Table;

@Entity
@Table(name = "accountingLock")
public class AccountingLock {

    @Id
    @Column(name = "lockedBy", nullable = false)
    private String lockedBy;

    @Column(name = "lockTime", nullable = false)
    private Date lockTime;

    public AccountingLock(String lockedBy) {
        this.lockedBy = lockedBy;
    }

    /**
     * Runs before both insert and update, so lockTime reflects the last write and fills the
     * non-null column; any value given to setLockTime is overwritten when the entity is saved.
     */
    @PrePersist @PreUpdate
    public void onUpdate() {
        lockTime = new Date();
    }

    public String getLockedBy() {
        return lockedBy;
    }

    public Date getLockTime() {
        return lockTime;
    }

    public void setLockedBy(String lockedBy) {
        this.lockedBy = lockedBy;
    }

    public void setLockTime(Date lockTime) {
        this.lockTime = lockTime;
    }

    /**
     * No-argument constructor for JPA; lockedBy stays null here and must be set before persisting,
     * since it is the non-null primary key.
     */
    public AccountingLock() {
    }
}
