/*
 * Read-only view of one expiring-bonus entry: a card id, a date range, an amount to burn and asset
 * ids packed into one string.
 */
package su.obvaza.accounting.domain;

import java.util.Date;

public interface AccountingExpiringBonusEntry {

    public String getIdCard();
    public Date getDateBeg();
    public Date getDateEnd();
    public Long getAmountBurn();
    public String getAssetIds();
}
