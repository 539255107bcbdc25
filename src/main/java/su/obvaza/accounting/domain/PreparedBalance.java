/*
 * Plain holder, not an entity, for an active and an inactive Long balance; both are null until
 * set.
 */
package su.obvaza.accounting.domain;

public class PreparedBalance {
    private Long activeBalance;
    private Long inActiveBalance;

    public Long getActiveBalance() {
        return activeBalance;
    }

    public Long getInActiveBalance() {
        return inActiveBalance;
    }

    public void setActiveBalance(Long activeBalance) {
        this.activeBalance = activeBalance;
    }

    public void setInActiveBalance(Long inActiveBalance) {
        this.inActiveBalance = inActiveBalance;
    }
}
