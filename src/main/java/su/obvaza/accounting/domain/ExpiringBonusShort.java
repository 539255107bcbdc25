/*
 * Interface with two getters: an end date and a Long amount.
 */
package su.obvaza.accounting.domain;

import java.util.Date;

public interface ExpiringBonusShort {
    Date getDateEnd();

    Long getAmountBurn();
}
